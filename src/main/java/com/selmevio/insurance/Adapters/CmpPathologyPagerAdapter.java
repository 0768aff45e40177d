/*
 * Supplies a fragment pager with one pathology page per DRMConstruct entry, titled by its sub
 * category. Each page is a new PathologyDetailFragment holding its position plus the entry's
 * monthly and annual reimbursement cost, visit count and available balance.
 */
package com.selmevio.insurance.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.Profile.PathologyDetailFragment;
import com.selmevio.insurance.models.CMPResponseModel;

import java.util.List;

public class CmpPathologyPagerAdapter extends FragmentStatePagerAdapter {

    List<String> subCategory;
    List<CMPResponseModel.DRMConstruct> listItems;

    public CmpPathologyPagerAdapter(FragmentManager fm, List<CMPResponseModel.DRMConstruct> list) {
        super(fm);
       this.listItems = list;
    }

    @Override
    public Fragment getItem(int position) {
        return PathologyDetailFragment.newInstance(position, listItems.get(position).getReimbursementCostMonthly(), listItems.get(position).getReimbursementCostAnual(),
                listItems.get(position).getNumberOfVisits(), listItems.get(position).getBalanceAvailable());
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come straight from getSubCategory, so tab labels follow the list order.
        return listItems.get(position).getSubCategory();
    }
}
