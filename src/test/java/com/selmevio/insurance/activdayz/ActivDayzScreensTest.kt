/*
 * Robolectric tests of the ActivDayz home screen and the Demo screen. Each test stores member ids,
 * sometimes pushes steps and calories with push, then checks bound views, started activities,
 * broadcasts or dialogs. Here waitFor runs idle, which executes only tasks already due and leaves
 * the looper clock where it is. The Demo tests call demoMember first and drive the activity
 * lifecycle by hand, to check what the screen does on stop, restart and resume.
 */
package com.selmevio.insurance.activdayz

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import android.view.View
import android.view.ViewGroup
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ActivDayzScreensTest {

    /**
     * Polls up to ten seconds of wall time. idle runs only the main-thread tasks already due,
     * without moving the clock, and the 20 ms sleep gives network threads time. It returns on
     * timeout without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Syncs a day's steps and calories to the API stand-in, as a tracker's push does. */
    private fun push(wellnessId: String, day: LocalDate, steps: Int, calories: Int) {
        // Builds two events for the day. For example, 8421 steps and 312 calories give event code
        // "Steps" with value name "steps", and "Calories" with "calories", joined by a comma into
        // the events array.
        val events = listOf("Steps" to steps, "Calories" to calories).joinToString(",") { (code, v) ->
            """{"eventDate":"$day","eventCode":"$code","eventValues":[{"name":"${code.lowercase()}","value":$v}]}""" }
        val body = """{"wellnessID":"$wellnessId","events":[$events]}""".toRequestBody("application/json".toMediaType())
        // The synchronous call means the events are stored before the caller builds any screen.
        OkHttpClient().newCall(Request.Builder().url("https://activity.insurer.example/activedays/api/User/PushActivityData").post(body).build())
            .execute().close()
    }

    /**
     * The Demo screen's member, with the created-at date a login stores: the screen's weeks and
     * months run from it, and from year 0 without it, which keeps the main thread busy long after.
     */
    private fun demoMember(wellnessId: String) = PrefHelper(RuntimeEnvironment.getApplication()).apply {
        setMembershipId("PHM4217001"); setWellnessId(wellnessId)
        // Written straight into "MyPrefs" with commit, which writes synchronously, so the value is
        // stored before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0).edit().putString("createdat", "01/05/2026 10:00:00 AM").commit()
    }

    @Test
    fun calendarShowsTodaysSyncedSteps() {
        // A login starts with no day cached by an earlier screen.
        CacheManager.clearCahce()
        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.setMembershipId("PHM4217001")
        prefs.setWellnessId("W7100001")
        push("W7100001", LocalDate.now(), 8421, 312)
        val activity = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        val steps = activity.binding.txtStepsValue
        // Only the steps text is waited on; calories is asserted right after, so both must be set
        // in the same pass.
        waitFor { steps.text.toString() == "8421" }
        assertEquals("8421", steps.text.toString())
        assertEquals("312", activity.binding.txtCaloriesValue.text.toString())
        // The leaderboard card says when it was updated as a date and time to read.
        val updated = activity.binding.txtLeaderboardLastSync
        waitFor { updated.text.isNotEmpty() }
        // The text must be "Updated ", a two-digit day, a capitalised three-letter month, a
        // four-digit year, a two-digit hour and minute, AM or PM, and a trailing space. Kotlin's
        // assert checks only when JVM assertions are enabled.
        assert(updated.text.matches(Regex("Updated \\d\\d [A-Z][a-z]{2} \\d{4}, \\d\\d:\\d\\d [AP]M "))) { updated.text }
    }

    @Test
    fun theInfoCardLeadsToHowActivDayzAreEarned() {
        Start.installProviders()
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM4217001"); setWellnessId("W7100001") }
        val activity = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        // The card is clicked only once its container is visible.
        waitFor { activity.binding.containerInfo.visibility == android.view.View.VISIBLE }
        activity.binding.cardInfo.performClick()
        // nextStartedActivity returns the intent the click started; only its target class is
        // compared.
        assertEquals(ActivDayzTutorials::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBannerLeadsToActivDayzEarnedAtHome() {
        Start.installProviders()
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM4217002"); setWellnessId("W7100002") }
        val activity = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        val banners = activity.binding.rvActivDayzBanner
        waitFor { banners.childCount > 0 }
        // The first of the two cards fills the width; the how-to card follows it.
        assertEquals(2, banners.adapter!!.itemCount)
        val card = banners.getChildAt(0)
        // texts lists the card's shown, non-blank texts in view order, so the order of title and
        // button is checked too.
        assertEquals(listOf("Earn an Activ Day at home", "Get started"), texts(card))
        card.performClick()
        assertEquals(WellbeingHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDevicesCountOpensTheTrackersToConnect() {
        Start.installProviders()
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM4217001"); setWellnessId("W7100001") }
        val activity = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        val count = activity.binding.txtDeviceConnected
        // The suffix check waits until the count text has been bound.
        waitFor { count.text.endsWith("device(s) connected") }
        Start.tap(count)
        assertEquals(SmartWatchConnectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDemoScreenHearsNoSyncResultOnceStoppedAgain() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = demoMember("W7100001")
        val screen = Robolectric.buildActivity(ActiveDayzActivity_Demo::class.java).setup()
        // Stop, restart and a second stop: whatever the screen registers on start and drops on
        // stop goes through this twice.
        screen.pause().stop().restart().start().resume().pause().stop()
        // Had a receiver outlived the stop, the broadcast would reach it; the flag is expected to
        // stay true.
        prefs.setRefreshClicked(true)
        // sendBroadcastSync delivers to receivers on this thread before it returns, so no wait is
        // needed.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("GOOGLE_FIT_ACTION"))
        assertEquals(true, prefs.refreshClicked)
        screen.destroy()
    }

    @Test
    fun theDemoScreenOpenedOfflineFetchesTheActivDayzTotalOnceBackOnline() {
        val app = RuntimeEnvironment.getApplication()
        demoMember("W7100003")
        // Yesterday's and today's events; the total expected below is 2, one for each of these
        // days.
        push("W7100003", LocalDate.now().minusDays(1), 10500, 120)
        push("W7100003", LocalDate.now(), 11200, 80)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // The screen is created while offline, so its first load cannot reach the server.
        val screen = Robolectric.buildActivity(ActiveDayzActivity_Demo::class.java).setup()
        // Back online, the member comes back to the screen.
        connectivity.setActiveNetworkInfo(network)
        // Pausing and resuming runs onResume again, now with the network back.
        screen.pause().resume()
        val total = screen.get().findViewById<TextView>(R.id.text_totalactive_dayz)
        val end = System.currentTimeMillis() + 10_000
        // Unlike waitFor, this loop moves the looper clock 100 ms per round and does not sleep.
        while (total.text.toString() != "2" && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals("2", total.text.toString())
        screen.pause().stop().destroy()
    }

    @Test
    fun aGroupPolicyMemberAskingToRaiseARequestIsToldToAskHr() {
        val app = RuntimeEnvironment.getApplication()
        demoMember("W7100001")
        // "G" as the stored policyType marks a group policy member.
        app.getSharedPreferences("MyPrefs", 0).edit().putString("policyType", "G").commit()
        val screen = Robolectric.buildActivity(ActiveDayzActivity_Demo::class.java).setup()
        val link = screen.get().findViewById<TextView>(R.id.text_activ_days_request)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        // android.R.id.message is the message view of the platform AlertDialog.
        assertEquals("Please contact your HR to get access to this section!",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        screen.pause().stop().destroy()
    }

    /** The texts that a view shows. */
    private fun texts(view: View): List<String> = when {
        // Hidden views and everything under them add nothing, TextViews add their non-blank text,
        // and groups recurse in child order.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
