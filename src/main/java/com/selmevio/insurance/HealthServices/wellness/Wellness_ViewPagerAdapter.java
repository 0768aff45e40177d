/*
 * Supplies the two pages of a wellness tab pager: page 0 is WellnessCentersFragment and page 1 is
 * FitnessAssessmentFragment, titled "Tab-1" and "Tab-2".
 */
package com.selmevio.insurance.HealthServices.wellness;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class Wellness_ViewPagerAdapter extends FragmentPagerAdapter {

    public Wellness_ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {

        // Positions other than 0 and 1 give null. The pager asks only for positions below
        // getCount, which is 2.
        Fragment fragment = null;
        if (i == 0) {
            fragment = new WellnessCentersFragment();
        } else if (i == 1) {
            fragment = new FitnessAssessmentFragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        if (position == 0) {
            title = "Tab-1";
        }
        if (position == 1) {
            title = "Tab-2";
        }
        return title;
    }
}
