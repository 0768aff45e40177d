package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent

import com.selmevio.insurance.models.HABookingResponse

/**
 * Action that configures the intent to launch the booking web page with the access URL.
 *
 * @param response The HA-booking API response containing the access URL.
 */
internal class HaBookingLaunchIntentConfig(
    private val response: HABookingResponse?
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // Only the first data entry's access URL is used, and "&fromApp" is appended directly to
        // it.
        intent.putExtra("url", response?.data?.get(0)?.data?.accessUrl + "&fromApp")
        intent.putExtra("title", "Book Health Assessment")
    }
}
