/*
 * Receives CleverTap native display units and passes one of them to the leaderboard activity as
 * its banner.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

class NativeDisplayListener(private val activity: JumpLeaderboardActivity):DisplayUnitListener {
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        Log.e("Native Display","inside onDisplayUnitsLoaded")
        Log.e("Clevertap units size",units?.firstOrNull()?.contents?.size.toString())
       // The units passed in are only logged. The banner comes from the first unit of the default
       // instance's full list, and the method returns without a banner if there is no instance or
       // no unit.
       val unit= CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.firstOrNull() ?: return
       activity.setNativeDisplayBanner(unit)
    }

}
