/*
 * Supplies the two tabs of a fragment pager: a feed page at position 0 and a groups page at
 * position 1, each with an upper-case title.
 */
package com.selmevio.insurance.Dashboard.Community.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevio.insurance.Dashboard.Community.FeedFragment;
import com.selmevio.insurance.Dashboard.Community.GroupFragment;

public class CommunityFragmentAdapter  extends FragmentPagerAdapter {

    /**
     * Passed through unchanged to the feed page under the key "fromNotifications"; the groups page
     * never receives it.
     */
    private String fromNotifications;

    public CommunityFragmentAdapter(FragmentManager fm, String fromNotifications) {
        super(fm);
        this.fromNotifications = fromNotifications;
    }

    @Override
    public Fragment getItem(int position) {
        // Create a new fragment corresponding to the position
        Fragment fragment;
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("fromNotifications", fromNotifications);
                fragment = FeedFragment.newInstance(bundle);
                return fragment;
            case 1:
                fragment = GroupFragment.newInstance(null);
                return fragment;
            // Any other position falls back to a feed page built with a null bundle, so it lacks
            // the fromNotifications value.
            default:
                return FeedFragment.newInstance(null);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        switch (position) {
            case 0:
                return "MY FEED";
            case 1:
                return "GROUPS";
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem and getPageTitle; raising it without adding
        // cases yields extra plain feed pages.
        return 2;
    }
}
