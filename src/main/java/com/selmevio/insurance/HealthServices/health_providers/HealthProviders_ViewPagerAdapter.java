package com.selmevio.insurance.HealthServices.health_providers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.utils.PrefHelper;

/**
 * Tabs come from the mapped features saved in PrefHelper: position 0 is diagnostic centres and
 * position 1 is pharmacies.
 */
public class HealthProviders_ViewPagerAdapter extends FragmentPagerAdapter
{
    public HealthProviders_ViewPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public Fragment getItem(int position)
    {

        // Each position is tied to one feature and returns null when that feature is inactive.
        if (position == 0 && new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_DIAG_CENTRES().isISACTIVE())
        {
            return new DiagnosticCentersFragment();
        }
        else if (position == 1 && new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES().isISACTIVE())
        {
            return new PharmaciesFragment();
        }
        else
            {
            return null;
        }
    }


    @Override
    public int getCount()
    {
        // Counts active features, from 0 to 2. Both active gives 2; only pharmacies active gives
        // 1; missing mapped features give 0.
        int viewCount = 0;

        MappedFeatures.DataBean mappedFeatures = new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures();
        if (mappedFeatures != null)
        {
            if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_DIAG_CENTRES() != null)
            {
                if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_DIAG_CENTRES().isISACTIVE())
                {
                    viewCount++;
                }
            }
            if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES() != null)
            {
                if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES().isISACTIVE())
                {
                    viewCount++;
                }
            }
        }
        return viewCount;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // A title is returned only when both feature entries exist and the feature for that
        // position is active; every other case returns null.
        if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures() != null)
        {
            if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_DIAG_CENTRES() != null)
            {
                if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES() != null)
                {
                    if (position == 0 && new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_DIAG_CENTRES().isISACTIVE())
                    {
                        return "Tab-1";
                    }
                    if (position == 1 && new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES().isISACTIVE())
                    {
                        return "Tab-2";
                    }
                }
            }
        }
        return null;
    }
}
