/*
 * Receives CleverTap native display units and passes one unit to the ActivDayz activity for its
 * banner.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

class BannerDisplayUnitListener(private val activity: ActivDayzActivityNew) : DisplayUnitListener {

    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        Log.e(
            "Native Display",
            "inside onDisplayUnitsLoaded"
        )
        // The payload of the delivered units is only logged here. The banner itself is read
        // separately from the default CleverTap instance below.
        val contents = units?.firstOrNull()?.contents
        Log.e(
            "Clevertap units size",
            contents?.size.toString()
        )
        // If there is no default instance or it holds no units, the elvis return exits the method
        // without calling setNativeDisplayBanner.
        activity.setNativeDisplayBanner(
            CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.firstOrNull() ?: return
        )
    }
}
