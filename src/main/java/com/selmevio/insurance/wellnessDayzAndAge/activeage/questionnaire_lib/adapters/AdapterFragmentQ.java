/*
 * Backs a fragment-state pager with one page per entry in a list of template fragments, using a
 * parallel list of type names to choose how each page is built. For "FragmentTextSimple" or
 * "FragmentSelectOption" entries it builds a fresh fragment from the template's argument bundle;
 * any other entry is returned as the stored fragment itself.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.fragment.FragmentSelectOption;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.fragment.FragmentTextSimple;

import java.util.ArrayList;

public class AdapterFragmentQ extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> fragments;
    public ArrayList<String> typeQuessionaire;

    public AdapterFragmentQ(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> typeQuessionaire) {
        super(fm);
        this.fragments = fragments;
        this.typeQuessionaire = typeQuessionaire;
    }

    @Override
    public Fragment getItem(int position) {
        // Type names match case-insensitively and are indexed by the same position as fragments,
        // so typeQuessionaire must hold at least getCount() entries; each template must carry the
        // four bundle keys these factories read back.
        if (this.typeQuessionaire.get(position).equalsIgnoreCase("FragmentTextSimple")) {
            return FragmentTextSimple.newInstance(fragments.get(position).getArguments().getInt("position"),fragments.get(position).getArguments().getString("type"),
                fragments.get(position).getArguments().getString("end"), fragments.get(position).getArguments().getBoolean("retake"));
        } else if (this.typeQuessionaire.get(position).equalsIgnoreCase("FragmentSelectOption")) {
            return FragmentSelectOption.newInstance(fragments.get(position).getArguments().getInt("position"),fragments.get(position).getArguments().getString("type"),
                fragments.get(position).getArguments().getString("end"), fragments.get(position).getArguments().getBoolean("retake"));
        } else
            return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

}
