/*
 * Robolectric tests pass BKPushAction.onReceive an open action with a JSON appData payload, then
 * read the activity it started from the application's shadow. A redirect_to key routes to an app
 * screen and is echoed as fromNotifications. A link key opens the URL with ACTION_VIEW.
 */
package com.selmevio.insurance.Firebase

import android.content.Intent
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BKPushActionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun tap(appData: String): Intent {
        BKPushAction().onReceive(app, Intent().putExtra("actionData", "open").putExtra("appData", appData))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aTappedPushOpensItsScreenOrItsLink() {
        val screen = tap("""{"redirect_to":"track_claims"}""")
        assertEquals(TrackClaimsActivity::class.java.name, screen.component!!.className)
        assertEquals("track_claims", screen.getStringExtra("fromNotifications"))
        val link = tap("""{"link":"https://www.insurer.example/offers"}""")
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.insurer.example/offers", link.dataString)
    }

    @Test
    fun aTappedPushForWellnessCentresOpensThemOutsideAnyScreen() {
        val screen = tap("""{"redirect_to":"wellness_centres"}""")
        assertEquals(WellnessActivity::class.java.name, screen.component!!.className)
        // redirect_to wellness_centres arrives as type wellness_centers. NEW_TASK is needed
        // because the start comes from a receiver's context, not from an activity.
        assertEquals("wellness_centers", screen.getStringExtra("type"))
        assertTrue((screen.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0)
    }
}
