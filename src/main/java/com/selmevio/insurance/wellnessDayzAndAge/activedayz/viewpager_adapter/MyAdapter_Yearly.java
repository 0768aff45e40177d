/*
 * Pager adapter over fragments and titles added in pairs. The two lists are indexed together:
 * getItem and getPageTitle read the same position, and getCount follows the fragment list.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the yearly view: the fragments added, each under its year as title.
 */
public class MyAdapter_Yearly extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public MyAdapter_Yearly(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Adding both in one call keeps each title at its fragment's index; pages added after the
     * pager is set need notifyDataSetChanged.
     */
    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The stored instance is returned, so the adapter keeps every added fragment alive.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
