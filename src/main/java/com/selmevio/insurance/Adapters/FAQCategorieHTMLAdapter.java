/*
 * Gives a pager one FAQ detail fragment per category, each titled by its type string. The
 * claims_faq flag is fixed at construction. When it is set, the pager shows only the category at
 * position 0; otherwise every category in the list gets a page.
 */
package com.selmevio.insurance.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.Dashboard.FAQCategoriesDetailFragment;
import com.selmevio.insurance.models.FAQCategoriesList;

import java.util.List;

public class FAQCategorieHTMLAdapter extends FragmentStatePagerAdapter {

    List<FAQCategoriesList> listItems;
    private boolean claims_faq;

    public FAQCategorieHTMLAdapter(FragmentManager fm, List<FAQCategoriesList> listItems, boolean claims_faq) {
        super(fm);
        this.listItems = listItems;
        this.claims_faq = claims_faq;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is built from its position, the category id and the flag.
        return FAQCategoriesDetailFragment.newInstance(position, listItems.get(position).getId(), claims_faq);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every branch returns getfAQTypes, so the title is the same whatever the flag is.
        if (claims_faq)
            if (listItems.get(position).getfAQTypes().equals("Claims"))
                return listItems.get(position).getfAQTypes();
            else
                return listItems.get(position).getfAQTypes();
        else
            return listItems.get(position).getfAQTypes();
    }

    @Override
    public int getCount() {
        // With the flag set, a list of five categories still gives one page, not five.
        if (claims_faq)
            return 1;
        else
            return listItems.size();
    }
}
