/*
 * Chooses which tabs the network screen shows, based on the mapped features stored through
 * PrefHelper. With no stored features, doctors sit at position 0 and hospitals at 1. If doctors
 * are inactive only hospitals show, at 0; otherwise, if hospitals are inactive, only doctors show,
 * at 0; otherwise both show. getCount applies the same checks, so the pager asks getItem only for
 * positions that return a fragment, and titles are fixed placeholders.
 */
package com.selmevio.insurance.HealthServices.our_network;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.utils.PrefHelper;

public class OurNetwork_ViewPagerAdapter extends FragmentPagerAdapter {
    private int count = 1;
    private PrefHelper prefHelper=new PrefHelper(ActivHealthApplication.getInstance());
    private MappedFeatures.DataBean mpD;

    public OurNetwork_ViewPagerAdapter(FragmentManager fm) {
        super(fm);


    }

    @Override
    public Fragment getItem(int position) {
        // The features are read again on each call, so getItem and getCount follow whatever is
        // stored at that moment.
        if (prefHelper.getMappedFeatures()!=null) {
            mpD=prefHelper.getMappedFeatures();
            if (!mpD.getHS_NETWORK_DOCTORS().isISACTIVE()) {
                if (position == 0) {
                    return new HospitalsFragment();
                }
            } else if (!mpD.getHS_NETWORK_HOSP().isISACTIVE()) {
                if (position == 0) {
                    return new NetworkDoctorsFragment();
                }

            } else {
                if (position == 0) {
                    return new NetworkDoctorsFragment();
                } else if (position == 1) {
                    return new HospitalsFragment();
                }
            }
        }else {
            if (position == 0) {
                return new NetworkDoctorsFragment();
            } else if (position == 1) {
                return new HospitalsFragment();
            }
        }
        // Reached only for a position beyond the count that the same feature state gives.
        return null;
    }

    @Override
    public int getCount() {
        if (prefHelper.getMappedFeatures()!=null) {
            mpD=prefHelper.getMappedFeatures();
            if (!mpD.getHS_NETWORK_DOCTORS().isISACTIVE()) {
                return 1;
            } else if (!mpD.getHS_NETWORK_HOSP().isISACTIVE()) {
                return 1;
            } else {
                return 2;
            }
        }else {
            return 2;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Tab-1";
        } else if (position == 1) {
            return "Tab-2";
        }
        return null;
    }
}
