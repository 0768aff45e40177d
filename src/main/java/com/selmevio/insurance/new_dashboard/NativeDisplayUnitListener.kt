/*
 * Takes CleverTap native display units for HealthReturnsV2Activity and logs the first unit's
 * content count. It then passes the first unit held by the default CleverTap instance to the
 * activity's banner setter.
 */
package com.selmevio.insurance.new_dashboard

import android.util.Log

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

class NativeDisplayUnitListener(private val activity: HealthReturnsV2Activity) : DisplayUnitListener {
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        Log.e("Native Display", "inside onDisplayUnitsLoaded")
        val list = units?.firstOrNull()?.contents
        val size = list?.size
        Log.e("Clevertap units size", "$size")
        // The banner comes from allDisplayUnits, not the units argument; if there is no default
        // instance or no unit, the method returns without updating the banner.
        activity.setNativeDisplayBanner(CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.firstOrNull() ?: return)
    }
}
