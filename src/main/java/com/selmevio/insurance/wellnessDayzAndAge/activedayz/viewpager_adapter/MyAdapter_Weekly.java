/*
 * Feeds a pager with one WeeklyFragment page per entry of TITLES_WEEKLY, which also supplies the
 * tab labels. Both lists are kept by reference, not copied. Every page gets its position, the
 * whole title list and the whole FromDateToDate list.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.wellnessDayzAndAge.activedayz.WeeklyFragment;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.model.FromDateToDate;

import java.util.List;

// defining and initializing list titles
public class  MyAdapter_Weekly extends FragmentStatePagerAdapter {

    List<String> TITLES_WEEKLY;
    List<FromDateToDate> TITLES_WEEKLY_withoutsuffix;
    public MyAdapter_Weekly(FragmentManager fragmentManager, List<String> TITLES_WEEKLY, List<FromDateToDate> TITLES_WEEKLY_withoutsuffix) {
        super(fragmentManager);

        this.TITLES_WEEKLY=TITLES_WEEKLY;
        this.TITLES_WEEKLY_withoutsuffix=TITLES_WEEKLY_withoutsuffix;

    }
    @Override
    public int getCount() {
        // The count follows TITLES_WEEKLY alone, so the FromDateToDate list is not checked against
        // it.
        return TITLES_WEEKLY.size();
    }

    @Override
    public Fragment getItem(int position) {
        WeeklyFragment weeklyFragment=WeeklyFragment.newInstance(position,TITLES_WEEKLY,TITLES_WEEKLY_withoutsuffix);
        return weeklyFragment;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES_WEEKLY.get(position);
    }
}
