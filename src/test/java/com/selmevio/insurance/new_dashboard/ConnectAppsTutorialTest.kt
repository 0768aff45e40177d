/*
 * Checks the tutorial screen. Its underlined tracker link opens SmartWatchConnectActivity with the
 * fromGFitTutorial flag and keeps the tutorial open, while skip opens the dashboard and finishes
 * the tutorial.
 */
package com.selmevio.insurance.new_dashboard

import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectAppsTutorialTest {

    /** After registration the tutorial offers the other trackers, or a skip straight to the dashboard. */
    @Test
    fun theTutorialLinksToTheOtherTrackersAndSkipsToTheDashboard() {
        val activity = Robolectric.buildActivity(ConnectAppsTutorialActivity::class.java).setup().get()
        val link = activity.findViewById<TextView>(R.id.txt_tracking_devices)
        assertEquals("Click here to connect with Garmin,Fitbit,Strava,Mi Band", link.text.toString())
        // The cast to Spanned fails if the text was set as a plain String, so this also proves
        // that the link carries styling.
        assertTrue((link.text as Spanned).getSpans(0, link.text.length, UnderlineSpan::class.java).isNotEmpty())

        link.performClick()
        val devices = shadowOf(activity).nextStartedActivity
        assertEquals(SmartWatchConnectActivity::class.java.name, devices.component!!.className)
        assertTrue(devices.getBooleanExtra("fromGFitTutorial", false))
        // The link leaves the tutorial running so back returns to it, unlike skip below.
        assertTrue(!activity.isFinishing)

        activity.findViewById<TextView>(R.id.txt_skip).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
