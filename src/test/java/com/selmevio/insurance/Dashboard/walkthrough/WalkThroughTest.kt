/*
 * Robolectric tests cover how the walkthrough screens end, through WalkThroughActivity's got-it
 * button and HealthReturnsTutorial's close button. They check which activity starts next and
 * whether the current one finishes. For the walkthrough they also check that the first-time and
 * just-logged-in flags are cleared. The launch extras fromSettings, FROM_DASH and
 * isFromRegistration choose the branch, so each case builds its own activity from its own intent.
 */
package com.selmevio.insurance.Dashboard.walkthrough

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.selmevio.insurance.Dashboard.walkthrough.activity.WalkThroughActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkThroughTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun gotItEndsTheWalkthroughOnTheDashboardUnlessOpenedFromSettings() {
        // Both flags start true, so false values read later can only come from the click.
        val prefs = PrefHelper(app).apply { setIsFirstTime(true); setJustLoggedIn(true) }
        val first = Robolectric.buildActivity(WalkThroughActivity::class.java).setup().get()
        first.findViewById<View>(R.id.rlNext).performClick()
        val dashboard = shadowOf(first).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        assertTrue(dashboard.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(prefs.getIsFirstTime())
        assertFalse(prefs.getJustLoggedIn())
        assertTrue(first.isFinishing)

        // Opened with fromSettings, the same click starts nothing (nextStartedActivity is null)
        // and only finishes the screen.
        val fromSettings = Robolectric.buildActivity(WalkThroughActivity::class.java,
            Intent(app, WalkThroughActivity::class.java).putExtra("fromSettings", true)).setup().get()
        fromSettings.findViewById<View>(R.id.rlNext).performClick()
        assertNull(shadowOf(fromSettings).nextStartedActivity)
        assertTrue(fromSettings.isFinishing)
    }

    @Test
    fun gotItStillEndsTheWalkthroughAfterTheScreenTurns() {
        PrefHelper(app).apply { setIsFirstTime(true); setJustLoggedIn(true) }
        // recreate() tears down and rebuilds the activity as a configuration change does. The
        // rebuilt instance must still send the click to the dashboard.
        val turned = Robolectric.buildActivity(WalkThroughActivity::class.java).setup().recreate().get()
        Start.tap(turned.findViewById(R.id.rlNext))
        // Safe calls mean a missing start fails the equality check instead of throwing.
        assertEquals(DashboardActivity::class.java.name, shadowOf(turned).nextStartedActivity?.component?.className)
    }

    @Test
    fun healthReturnsTutorialLeadsToHealthReturnsOrToLinkingADevice() {
        val fromDashboard = Robolectric.buildActivity(HealthReturnsTutorial::class.java,
            Intent(app, HealthReturnsTutorial::class.java).putExtra(HealthReturnsTutorial.FROM_DASH, true)).setup().get()
        val proceed = fromDashboard.findViewById<TextView>(R.id.txt_close)
        assertEquals(app.getString(R.string.proceed_to_hr), proceed.text.toString())
        proceed.performClick()
        assertEquals("com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity", shadowOf(fromDashboard).nextStartedActivity.component!!.className)
        assertTrue(fromDashboard.isFinishing)

        val fromRegistration = Robolectric.buildActivity(HealthReturnsTutorial::class.java,
            Intent(app, HealthReturnsTutorial::class.java).putExtra("isFromRegistration", true)).setup().get()
        // From registration the back arrow is gone, and close moves on to the fitness tutorial
        // without finishing, so this screen stays below it.
        assertEquals(View.GONE, fromRegistration.findViewById<View>(R.id.img_toolbar_back).visibility)
        fromRegistration.findViewById<TextView>(R.id.txt_close).performClick()
        assertEquals(GoogleFitTutorial::class.java.name, shadowOf(fromRegistration).nextStartedActivity.component!!.className)
        assertFalse(fromRegistration.isFinishing)
    }
}
