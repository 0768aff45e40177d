/*
 * Supplies FAQ category pages to a ViewPager, one FAQCategoriesDetailFragment per page, and passes
 * the mode flags on to each fragment. In the default mode there is one page per category and each
 * title is that category's name. In each of the special modes (claims, a landing value, wellbeing
 * score, login or register), getCount returns one page. The title for that page is then found by
 * searching the list for a fixed category id and falls back to a hard-coded label if that id is
 * missing or has an empty name.
 */
package com.selmevio.insurance.Adapters;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.Dashboard.SupportAndClaims.FAQCategoriesDetailFragment;
import com.selmevio.insurance.models.FAQCategoriesList;

import java.util.List;

public class FaqCategoriePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Needs at least one entry in any single-page mode, since getItem(0) reads the first element.
     */
    List<FAQCategoriesList> listItems;
    private boolean claims_faq;
    /**
     * Both strings must be non-null, because getPageTitle and getCount call equalsIgnoreCase on
     * them.
     */
    private String activDayzLanding;
    private String wellbeingScore;
    private boolean login_faq;
    private boolean register_faq;

    public FaqCategoriePagerAdapter(FragmentManager fm, List<FAQCategoriesList> listItems, boolean claims_faq, String activDayz_landing,
                                    String wellbeing_score, boolean login_faq, boolean register_faq) {
        super(fm);
        this.listItems = listItems;
        this.claims_faq = claims_faq;
        activDayzLanding = activDayz_landing;
        this.wellbeingScore = wellbeing_score;
        this.login_faq = login_faq;
        this.register_faq = register_faq;
    }

    @Override
    public Fragment getItem(int position) {
        // The category id always comes from the entry at the page position. In a single-page mode
        // that is the first list entry, while the title comes from the id search in getPageTitle.
        return FAQCategoriesDetailFragment.newInstance(position, listItems.get(position).getId(), claims_faq, activDayzLanding, wellbeingScore, login_faq, register_faq);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The claims flag is checked first and overrides every other mode.
        if (claims_faq) {

            String txtTitle = "";

            // A linear search stops at the first entry with id 3. If the list has none, or its
            // name is empty, TextUtils.isEmpty picks the fixed label instead.
            for (int i = 0; i < listItems.size(); i++) {
                if (listItems.get(i).getId() == 3) {
                    txtTitle = listItems.get(i).getfAQTypes();
                    break;
                }
            }

            return TextUtils.isEmpty(txtTitle) ? "Claims" : txtTitle;

        } else {

            if (activDayzLanding.equalsIgnoreCase("app_issues")) {

                String txtTitle = "";
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).getId() == 25) {
                        txtTitle = listItems.get(i).getfAQTypes();
                        break;
                    }
                }
                return TextUtils.isEmpty(txtTitle) ? "App Issues" : txtTitle;
            } else if (activDayzLanding.equalsIgnoreCase("link_device")) {

                String txtTitle = "";
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).getId() == 21) {
                        txtTitle = listItems.get(i).getfAQTypes();
                        break;
                    }
                }
                return TextUtils.isEmpty(txtTitle) ? "Link Devices" : txtTitle;
            } else if (wellbeingScore.equalsIgnoreCase("wellbeing_score")) {
                String txtTitle = "";
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).getId() == 28) {
                        txtTitle = listItems.get(i).getfAQTypes();
                        break;
                    }
                }
                return TextUtils.isEmpty(txtTitle) ? "Wellbeing score" : txtTitle;
            } else if (activDayzLanding.equalsIgnoreCase("sync_device")) {

                String txtTitle = "";
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).getId() == 26) {
                        txtTitle = listItems.get(i).getfAQTypes();
                        break;
                    }
                }
                return TextUtils.isEmpty(txtTitle) ? "Sync Devices" : txtTitle;
            }else if(login_faq){
                String txtTitle = "";
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).getId() == 30) {
                        txtTitle = listItems.get(i).getfAQTypes();
                        break;
                    }
                }
                return TextUtils.isEmpty(txtTitle) ? "Login" : txtTitle;
            }else if (register_faq){
                String txtTitle = "";
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).getId() == 29) {
                        txtTitle = listItems.get(i).getfAQTypes();
                        break;
                    }
                }
                return TextUtils.isEmpty(txtTitle) ? "Registration" : txtTitle;
            }else {
                // The default mode uses the category name at the page position directly, with no
                // fallback label.
                return listItems.get(position).getfAQTypes();
            }
        }
    }

    @Override
    public int getCount() {

        // Each special mode shows exactly one page. Only the default mode shows every category,
        // and it returns 0 pages for an empty list.
        if (claims_faq) {
            return 1;
        } else {
            if (wellbeingScore.equalsIgnoreCase("wellbeing_score")) {
                return 1;
            } else if (activDayzLanding.equalsIgnoreCase("app_issues")) {
                return 1;
            } else if (activDayzLanding.equalsIgnoreCase("sync_device")) {
                return 1;
            } else if (activDayzLanding.equalsIgnoreCase("link_device")) {
                return 1;
            } else if (login_faq) {
                return 1;
            } else if (register_faq) {
                return 1;
            } else {
                return listItems.size();
            }
        }
    }
}
