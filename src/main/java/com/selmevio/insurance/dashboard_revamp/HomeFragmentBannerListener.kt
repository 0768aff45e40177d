package com.selmevio.insurance.dashboard_revamp

import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

/**
 * Shows the first CleverTap display unit as the native display banner once units are loaded.
 */

class HomeFragmentBannerListener(private val fragment: HomeFragment) : DisplayUnitListener {
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        Log.e("Native Display", "inside onDisplayUnitsLoaded")
        // A null or empty units list leaves the banner unset.
        if (units.isNullOrEmpty()) return
        Log.e( "Clevertap units size", units?.get(0)?.contents!!.size.toString())
        // Uses the first unit held by the default CleverTap instance, not the units argument.
        fragment.setNativeDisplayBanner(CleverTapAPI.getDefaultInstance(fragment.activity)
                ?.getAllDisplayUnits()?.firstOrNull() ?: return)
    }

}
