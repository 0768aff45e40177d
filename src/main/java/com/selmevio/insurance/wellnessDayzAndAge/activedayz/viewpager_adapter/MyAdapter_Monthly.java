/*
 * Feeds a pager with one MonthlyFragment page per month title. The constructor rewrites each
 * incoming title: it strips the tags <br/>, <small>, </small>, <big> and </big>, then inserts a
 * line break after the first three characters. The rewritten list sets the page count and the tab
 * labels. Each page gets its position, the whole rewritten list and the two month-boundary lists
 * exactly as they were passed in.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyFragment;

import java.util.ArrayList;
import java.util.List;

// defining and initializing list titles
public class  MyAdapter_Monthly extends FragmentStatePagerAdapter {

    /**
     * Built here from the rewritten titles, so the caller's list is never changed.
     */
    List<String> TITLES_MONTHLY=new ArrayList<String>();
    List<String> TITLES_MONTHLY_temp;
    List<String> startofthemonth;
    List<String> endofthemonth;

    public MyAdapter_Monthly(FragmentManager fragmentManager,
                             List<String> TITLES_MONTHLY,
                             List<String> startofthemonth,
                             List<String> endofthemonth) {
        super(fragmentManager);
        this.TITLES_MONTHLY_temp=TITLES_MONTHLY;

        for(int pos=0;pos<TITLES_MONTHLY_temp.size();pos++)
        {
            String temp_months=TITLES_MONTHLY_temp.get(pos);

            temp_months=temp_months.replace("<br/>","");
            temp_months=temp_months.replace("<small>","");
            temp_months=temp_months.replace("</small>","");
            temp_months=temp_months.replace("<big>","");
            temp_months=temp_months.replace("</big>","");
            // For example, "ABC<small>99</small>" becomes "ABC99" and then "ABC\n99". A title
            // shorter than three characters after stripping throws
            // StringIndexOutOfBoundsException.
            String temp_months_lastmonth=temp_months.substring(0,3);
            String temp_months_lastmonthyear=temp_months.substring(3);
            String totalmonths=temp_months_lastmonth+"\n"+temp_months_lastmonthyear;
            this.TITLES_MONTHLY.add(totalmonths);
        }



        this.startofthemonth=startofthemonth;
        this.endofthemonth=endofthemonth;

    }
    @Override
    public int getCount() {
        return TITLES_MONTHLY.size();
    }

    @Override
    public Fragment getItem(int position) {
        MonthlyFragment monthlyFragment = MonthlyFragment.newInstance(position,TITLES_MONTHLY,startofthemonth,endofthemonth);
        return monthlyFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES_MONTHLY.get(position);
    }
}
