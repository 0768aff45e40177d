/*
 * Builds at most two provider tabs, reading the mapped features from PrefHelper again on every
 * call rather than caching them. getCount counts the active features, and getItem and getPageTitle
 * put the pharmacy tab at position 1 when diagnostic centres are active and at position 0
 * otherwise. For example, with both features active the count is 2, position 0 is "Tab-1" and
 * position 1 is "Tab-2"; with only pharmacies active the count is 1 and position 0 is "Tab-2".
 */
package com.selmevio.insurance.HealthServices.health_providers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.utils.PrefHelper;

/**
 * Tabs come from the mapped features saved in PrefHelper: diagnostic centres come first when
 * active, followed by pharmacies when active.
 */
public class HealthProviders_ViewPagerAdapter extends FragmentPagerAdapter
{
    /**
     * FragmentPagerAdapter keeps created fragments in this manager and calls getItem only when a
     * position has no fragment yet.
     */
    public HealthProviders_ViewPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    /**
     * False when the stored features or the diagnostic entry is missing, so callers need no null
     * checks of their own.
     */
    private boolean isDiagActive()
    {
        MappedFeatures.DataBean mappedFeatures = new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures();
        return mappedFeatures != null && mappedFeatures.getHS_DIAG_CENTRES() != null && mappedFeatures.getHS_DIAG_CENTRES().isISACTIVE();
    }

    @Override
    public Fragment getItem(int position)
    {

        // Positions follow the active features in order; null is returned for any other position.
        if (position == 0 && isDiagActive())
        {
            return new DiagnosticCentersFragment();
        }
        else if (position == (isDiagActive() ? 1 : 0) && new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES().isISACTIVE())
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
        // Ranges from 0 to 2; 0 when no mapped features are stored.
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
        // A title is returned for the active feature shown at that position, with positions
        // following the active features in order; every other case returns null.
        if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures() != null)
        {
            if (position == 0 && isDiagActive())
            {
                return "Tab-1";
            }
            // The pharmacy title needs a non-null pharmacy entry, checked before isISACTIVE is
            // called.
            if (new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES() != null)
            {
                if (position == (isDiagActive() ? 1 : 0) && new PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures().getHS_PHARMACIES().isISACTIVE())
                {
                    return "Tab-2";
                }
            }
        }
        return null;
    }
}
