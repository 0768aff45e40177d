/*
 * Receives CleverTap native display callbacks and passes the first display unit held by the
 * default CleverTap instance to the dashboard activity's banner.
 */
package com.selmevio.insurance.breath

import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

class BannerDisplayUnitListener(private val activity:BreathingDashboardActivity):DisplayUnitListener {

    override fun onDisplayUnitsLoaded(displayUnits: ArrayList<CleverTapDisplayUnit>?) {
        Log.e("Native Display", "inside onDisplayUnitsLoaded")

        val clevertapUnitsContent = displayUnits?.firstOrNull()?.contents

        Log.e("Clevertap units size",clevertapUnitsContent?.size.toString())

        // The banner comes from the SDK's full unit list rather than the callback argument, which
        // is only logged; with no instance or no units, the method returns without calling the
        // activity.
        var displayUnitResponse = CleverTapAPI.getDefaultInstance(activity)
            ?.allDisplayUnits
        activity.setNativeDisplayBanner(displayUnitResponse?.firstOrNull() ?: return)
    }
}
