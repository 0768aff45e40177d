/*
 * Receives display unit loads from the CleverTap SDK and hands the first display unit held by the
 * default instance to the activity as its banner.
 */
package com.selmevio.insurance.DiabetesRisk

import android.util.Log

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

internal class BannerSectionDisplayUnitListener(private val activity: MyChronicManagementProgramActivity) :
    DisplayUnitListener {
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        Log.e("Native Display","inside onDisplayUnitsLoaded")
        val cleverTapDispalyUnit = units?.firstOrNull()?.contents
        Log.e("Clevertap units size",cleverTapDispalyUnit?.size.toString())
        // The elvis return skips the activity call when there is no default instance or it holds
        // no display unit.
        activity.setNativeDisplayBanner(CleverTapAPI.getDefaultInstance(
            activity
        )?.allDisplayUnits?.firstOrNull() ?: return)
    }
}
