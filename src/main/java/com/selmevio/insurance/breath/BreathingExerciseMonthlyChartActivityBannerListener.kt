/*
 * Receives CleverTap native display units and passes the first one to the monthly chart activity's
 * banner.
 */
package com.selmevio.insurance.breath

import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

class BreathingExerciseMonthlyChartActivityBannerListener(private val activity: BreathingExerciseMonthlyChartActivity) :
    DisplayUnitListener {

    public override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        // you will get display units here
        Log.e("Native Display", "inside onDisplayUnitsLoaded")
        val units1 = units?.firstOrNull()?.contents
        Log.e("Clevertap units size", units1?.size.toString())
        // The callback's own list is used only for logging. The banner comes from the default
        // instance's full list, and nothing is passed when that instance or list is missing.
        activity.setNativeDisplayBanner(CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.firstOrNull() ?: return) //Always show first display unit available
    }

}
