/*
 * Supplies a fragment pager with one page per disease entry, each a MedicineDetailsFragment given
 * its position and disease name, which also serves as the tab title.
 */
package com.selmevio.insurance.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.Profile.MedicineDetailsFragment;
import com.selmevio.insurance.models.CMPMedicineListResponse;

import java.util.List;

public class CmpMedicineListPagerAdapter extends FragmentStatePagerAdapter {

    List<CMPMedicineListResponse.MedicineDiseaseList> medicineDiseaseList;

    public CmpMedicineListPagerAdapter(FragmentManager fm, List<CMPMedicineListResponse.MedicineDiseaseList> medicineDiseaseList) {
        super(fm);
        // The list is held by reference, so changes to it show up once the pager is told the data
        // changed.
        this.medicineDiseaseList = medicineDiseaseList;
    }

    @Override
    public Fragment getItem(int position) {
        return MedicineDetailsFragment.newInstance(position, medicineDiseaseList.get(position).getDiseaseName());
    }

    @Override
    public int getCount() {
        return medicineDiseaseList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return medicineDiseaseList.get(position).getDiseaseName();
    }

    /**
     * Every page is dropped and rebuilt on each change notification, even pages whose entry is
     * unchanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the ViewPager recreate its pages whenever the data set changes
        return POSITION_NONE;
    }
}
