/*
 * Robolectric tests hand MyFirebaseMessagingService a RemoteMessage whose mydata entry holds a
 * JSON payload. The posted notification is then found in the shadow NotificationManager by the
 * payload's template_id, not its notification_id. savedIntent unwraps the notification's content
 * intent to show which screen it opens. In two tests that intent also launches the screen, so
 * later behaviour can be checked. Member state is set before each message, because each payload
 * carries member_ID or mobile_number values that the test pairs with it.
 */
package com.selmevio.insurance.Firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.MainActivity
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.PrefHelper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun theAppsOwnPushIsShownAndOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).membershipId = "PHM4217001"
        val data = """{"notification_id":40,"template_id":7,"title":"Claim RR-261215-00001","body":"Your claim is under review",
            "channel_id":"claims","channel_name":"Claims","buttonArray":[{"name":"Track"},{"name":"Later"}],
            "parameters":{"redirect_to":"track_claims","member_ID":"PHM4217001"}}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("stand-in@fcm").addData("mydata", data).build())
        // The lookup uses id 7, the template_id, while the payload's notification_id is 40.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(7)
        assertEquals("Claim RR-261215-00001", shadowOf(shown).contentTitle)
        // savedIntent is the intent wrapped inside the PendingIntent.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(TrackClaimsActivity::class.java.name, opens.component!!.className)
        assertEquals("track_claims", opens.getStringExtra("fromNotifications"))
    }

    @Test
    fun aCorporateBenefitPushSignsTheMemberUpForItsBenefitFromTheHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9820077201")
        val data = """{"notification_id":41,"template_id":8,"title":"Your annual health check-up","body":"Book it with your corporate benefits",
            "channel_id":"benefits","channel_name":"Benefits","buttonArray":[{"name":"Book"},{"name":"Later"}],"moduleName":"HEALTH_CHECKUP",
            "parameters":{"redirect_to":"corporate_benefit","member_ID":"GHM7720001"}}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("stand-in@fcm").addData("mydata", data).build())
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(8)
        // Toasts are reset so only those shown after the dashboard launch are counted.
        ShadowToast.reset()
        Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        val signedUp = "Neha, you are signed up for your corporate benefits"
        // Sign-up completes after asynchronous work. The main looper is advanced in 100 ms steps,
        // with real sleeps, for up to ten seconds until that toast has shown.
        val end = System.currentTimeMillis() + 10_000
        while (!ShadowToast.showedToast(signedUp) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(ShadowToast.showedToast(signedUp))
    }

    @Test
    fun aWellnessIdPushForThisPhoneIsShownAndOpensTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).setMobileNumber("9876500042")
        val data = """{"notification_id":42,"template_id":9,"title":"Your wellness id is ready","body":"Tap to see your wellness benefits",
            "channel_id":"wellness","channel_name":"Wellness","buttonArray":[{"name":"Open"},{"name":"Later"}],
            "parameters":{"redirect_to":"wellness_id_generated","mobile_number":"9876500042","wellness_ID":"WB-0042","member_ID":"PHM0042"}}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("stand-in@fcm").addData("mydata", data).build())
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(9)
        // Safe calls mean a missing intent fails the equality check instead of throwing.
        assertEquals(DashboardActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent?.component?.className)
    }

    @Test
    fun aPushThatOpensTheAppShowsTheTutorialOnce() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9820077201")
        val data = """{"notification_id":42,"template_id":9,"title":"Your wellness benefits","body":"See what your plan offers",
            "channel_id":"wellness","channel_name":"Wellness","buttonArray":[{"name":"Open"},{"name":"Later"}],
            "parameters":{"redirect_to":"wellness_landing","member_ID":"GHM7720001"}}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("stand-in@fcm").addData("mydata", data).build())
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(9)
        // MainActivity is launched from the notification's intent, and everything it starts is
        // drained next.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        // generateSequence stops at the first null, so this collects every started activity. The
        // tutorial must appear exactly once among them.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(1, opened.count { it == HealthReturnsTutorial::class.java.name })
    }
}
