/*
 * Runs two assistance screens under Robolectric and checks what they show and what they start. The
 * second-opinion test opens its screen with a notification extra and lets the main looper run so
 * that texts filled in after setup appear. It then checks that the call icon starts a dial intent,
 * and that going back starts the dashboard with the same extra and finishes the screen. The travel
 * test taps one section header twice to check that its text opens and closes while another section
 * stays hidden.
 */
package com.selmevio.insurance.Dashboard.AssistAmerica

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistAmericaScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so the providers are installed before any activity is built.
     */
    @Before
    fun startFirebase() = Start.installProviders()

    @Test
    fun secondOpinionFromAnInAppNotificationDialsTheConfiguredNumberAndGoesBackToTheDashboard() {
        val screen = Robolectric.buildActivity(SecondOpinionAssistAmericaActivity::class.java,
            Intent(app, SecondOpinionAssistAmericaActivity::class.java).putExtra("fromNotifications", "second_opinion")).setup().get()
        assertEquals("Second E-Opinion", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The toolbar title is already set after setup, but the other texts are checked only after
        // the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Free second medical e-opinion by Call assistance", screen.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("Call Call assistance @ 1800-000-0000", screen.findViewById<TextView>(R.id.assist_name_num).text.toString())
        screen.findViewById<View>(R.id.image_call).performClick()
        // nextStartedActivity takes the oldest recorded intent, so this call returns the dial
        // intent and the call after the back press returns the intent that the back press started.
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1800-000-0000", dial.dataString)

        // Going back from a screen opened from a notification must start the dashboard explicitly
        // and pass the notification extra on to it.
        screen.onBackPressed()
        val dashboard = shadowOf(screen).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        assertEquals("second_opinion", dashboard.getStringExtra("fromNotifications"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun travelEmergencySectionsOpenAndCloseOnTap() {
        val screen = Robolectric.buildActivity(TravelEmergencyServicesActivity::class.java).setup().get()
        assertEquals("Travel Medical Emergency", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val medical = screen.findViewById<View>(R.id.txt_medical)
        val row = screen.findViewById<View>(R.id.ll_medical)
        row.performClick()
        assertEquals(View.VISIBLE, medical.visibility)
        // The emergency section stays hidden while the medical one opens, so a tap on one header
        // changes only its own text.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.txt_emergency).visibility)
        row.performClick()
        assertEquals(View.GONE, medical.visibility)
    }
}
