/*
 * Robolectric tests of the ActivDayz detail screen and its weekly adapter. Each screen test stores
 * a member's ids in PrefHelper, posts activity events synchronously over OkHttp, builds the
 * activity, and polls its visible texts until the expected values appear. waitFor only stops the
 * polling and never fails by itself, so each test asserts the same condition afterwards. The tests
 * cover the calories week and month tabs, the offline panel and its retry on the steps screen, a
 * two-session day that opens its detail, a resync that fails, and a reused cell bound again under
 * another filter.
 */
package com.selmevio.insurance.activdayz

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.activdayz.rewamp.ActivDayzInfoActivity
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzList_New
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.CalorieDetailActivity
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter.WeeklyAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ActivDayzInfoTest {

    /**
     * Polls done until it returns true or ten seconds of wall time pass. Each round moves the main
     * looper's clock 100 ms, running posted and delayed tasks, then sleeps 20 ms so background
     * threads such as network calls can progress. On timeout it returns quietly, and the caller's
     * assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the paused looper's clock, so delayed posts fire too; idle alone
            // would only run tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theCaloriesDetailShowsTheDaysAndTheMonthsWeeksOfBurntCalories() {
        // The screen reads these ids from PrefHelper, so they must be stored before the activity
        // is built; the wellness id matches the one in the pushed body.
        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.setMembershipId("PHM4215003")
        prefs.setWellnessId("W7115003")
        val today = LocalDate.now()
        // A single calorie event dated today with value 402, which the week list is expected to
        // show as "402 calories".
        val body = """{"wellnessID":"W7115003","events":[{"eventDate":"$today","eventCode":"ED-Calorie_Event","eventValues":[{"name":"calories","value":402}]}]}"""
        // execute blocks until the server answers, so the event is stored before the screen asks
        // for it; close releases the response body.
        OkHttpClient().newCall(Request.Builder().url("https://activity.insurer.example/activedays/api/User/PushActivityData")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

        // As the ActivDayz screen's calories card opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivDayzInfoActivity::class.java).putExtra("type", "Calories")
        // setup runs create, start, resume and visible; the data then loads asynchronously, hence
        // the wait that follows.
        val activity = Robolectric.buildActivity(ActivDayzInfoActivity::class.java, intent).setup().get()
        waitFor { "402 calories" in Start.visibleTexts(activity) }
        val week = Start.visibleTexts(activity)
        // The list is the failure message, so a failed check prints every visible text.
        assertTrue(week.toString(), "Calories burnt" in week && "402 calories" in week)

        // Tab 1 shows the month by weeks. Each week label is a day range and the short month name,
        // for example "8-14 Mar" for a day in March, which the regex below matches.
        activity.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        // Locale.ENGLISH fixes the abbreviation whatever the JVM's default locale is.
        val month = today.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        waitFor { Start.visibleTexts(activity).any { it.matches(Regex("\\d+-\\d+ $month")) } }
        val weeks = Start.visibleTexts(activity)
        // Today's 402 must also appear in the week row that holds today.
        assertTrue(weeks.toString(), weeks.any { it.matches(Regex("\\d+-\\d+ $month")) } && "402 calories" in weeks)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun offlineTheStepsScreenSaysSoAndAFingerOnRetryLoadsTheWeekOnceOnline() {
        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.setMembershipId("PHM4215003")
        prefs.setWellnessId("W7115003")
        // The shadow lets the test set what ConnectivityManager reports; the real network info is
        // saved so it can be put back.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no active network, the screen is already offline when it first loads.
        connectivity.setActiveNetworkInfo(null)
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivDayzInfoActivity::class.java).putExtra("type", "Steps")
        val activity = Robolectric.buildActivity(ActivDayzInfoActivity::class.java, intent).setup().get()
        val offline = activity.findViewById<View>(R.id.no_internet_layout)
        // isShown is true only when the view and all of its ancestors are visible, so this waits
        // until the offline panel is really on screen.
        waitFor { offline.isShown }
        Start.shot(offline, "ActivDayzInfoOffline")
        assertTrue(Start.visibleTexts(activity).toString(), Start.visibleTexts(activity).containsAll(listOf("No internet connection", "Please check your internet connection and try again.", "Retry")))

        // The network is restored before the tap, so the retry's own connectivity check passes.
        connectivity.setActiveNetworkInfo(network)
        Start.tap(activity.findViewById(R.id.txt_retry))
        // The retry must both hide the offline panel and load the steps week, whose heading is
        // "Daily step count".
        waitFor { !offline.isShown && "Daily step count" in Start.visibleTexts(activity) }
        assertTrue(Start.visibleTexts(activity).toString(), !offline.isShown && "Daily step count" in Start.visibleTexts(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDayOfTwoSyncedSessionsCountsItsHighestIsEarnedAndOpensBothSessions() {
        // Ids differ from the first test, so the two members' events stay apart on the server.
        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.setMembershipId("PHM4215004")
        prefs.setWellnessId("W7115004")
        val today = LocalDate.now()
        // Two syncs of the tracker as the Google Fit sync sends them (the start, the activity and the app it came from, the
        // length in ms): a morning run of 350 kcal, then an evening walk of 180 kcal.
        for ((at, calories, type, length) in listOf(listOf("07:30:00", 350, "Running", 2700000), listOf("18:00:00", 180, "Walking", 1800000))) {
            // The date joins today with the start time. Values are sent as strings. A duration of
            // 2700000 ms is 45 minutes, so the run lasts from 07:30 to 08:15 AM, as the detail
            // screen must show.
            val body = """{"wellnessID":"W7115004","events":[{"eventDate":"$today $at","eventCode":"ED-Calorie_Event",
                "eventAttributes":[{"name":"source","value":"googlefit"},{"name":"source name","value":"Google Fit"},{"name":"type","value":"$type"}],
                "eventValues":[{"name":"duration","value":"$length"},{"name":"calories","value":"$calories"}]}]}"""
            OkHttpClient().newCall(Request.Builder().url("https://activity.insurer.example/activedays/api/User/PushActivityData")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), ActivDayzInfoActivity::class.java).putExtra("type", "Calories")
        val activity = Robolectric.buildActivity(ActivDayzInfoActivity::class.java, intent).setup().get()
        waitFor { "350 calories" in Start.visibleTexts(activity) }
        // Depth-first search of the view tree for the TextView whose text is exactly "350
        // calories"; it returns null if there is none, and the !! below then throws.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == "350 calories") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(activity.window.decorView)!!
        // Climbs the parents up to the view that carries the click listener, which is the day's
        // row. The list row shows 350, the higher session, rather than a sum of 530.
        while (!row.hasOnClickListeners()) row = row.parent as View
        // The day is an earned Activ Day: its row holds the Activ Day mark.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.img_activ_day_icon).visibility)
        Start.scrollTo(row)
        Start.shot(row, "ActivDayzCaloriesTwoSessions")
        Start.tap(row)
        // Robolectric does not launch started activities, so the captured intent is used to build
        // the detail screen with the same extras.
        val detail = Robolectric.buildActivity(CalorieDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { "Walking" in Start.visibleTexts(detail) }
        // Both sessions must be listed, each with its value, source, start and end times and
        // length; 07:30 plus 45 mins gives the 08:15 AM end.
        assertTrue(Start.visibleTexts(detail).toString(), Start.visibleTexts(detail).containsAll(listOf("Running", "350", "Google Fit", "07:30 AM", "08:15 AM", "45 mins", "Walking", "180")))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aDaysResyncThatFailsSaysSoOnItsStatusSheet() {
        val app = RuntimeEnvironment.getApplication()
        // A member whose Samsung Health is connected, as its connect screen leaves it.
        val prefs = PrefHelper(app)
        prefs.setMembershipId("PHM4215006")
        prefs.setWellnessId("W7115006")
        // These prefs record the tracker as connected and as the primary and only device, together
        // with the server-side status call below.
        prefs.setSyncedSHealth(true, false)
        prefs.setPrimaryDeviceConnected("Samsung Health")
        prefs.setNumberofdeviceconnected(1)
        val json = "application/json".toMediaType()
        // Marks device code SH as connected for this member on the server.
        OkHttpClient().newCall(Request.Builder().url("https://activity.insurer.example/activedays/api/Gen/ChangeDeviceStatus")
            .post("""{"MemberID":"PHM4215006","WellnessID":"W7115006","DeviceCode":"SH","Connected":"true"}""".toRequestBody(json)).build()).execute().close()
        // One steps event of 6543 for today, which the steps row must show.
        val body = """{"wellnessID":"W7115006","events":[{"eventDate":"${LocalDate.now()}","eventCode":"Steps","eventValues":[{"name":"steps","value":6543}]}]}"""
        OkHttpClient().newCall(Request.Builder().url("https://activity.insurer.example/activedays/api/User/PushActivityData")
            .post(body.toRequestBody(json)).build()).execute().close()

        val intent = Intent(app, ActivDayzInfoActivity::class.java).putExtra("type", "Steps")
        val activity = Robolectric.buildActivity(ActivDayzInfoActivity::class.java, intent).setup().get()
        waitFor { "6543 steps" in Start.visibleTexts(activity) }
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == "6543 steps") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The search covers only the rv_info list, so a matching text elsewhere on the screen
        // cannot be picked.
        var row = find(activity.findViewById(R.id.rv_info))!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        Start.scrollTo(row)
        Start.tap(row)
        // Tapping the row opens a dialog, which is kept so the later status sheet can be told
        // apart from it.
        val drawer = ShadowDialog.getLatestDialog()
        Start.tap(drawer.findViewById(R.id.submitButton))
        var sync: Intent? = null
        // Each poll drains the queue of started services and keeps the first intent aimed at
        // SHealthSyncDataService. nextStartedService removes entries as it returns them, and the
        // sequence ends when it returns null.
        waitFor { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == SHealthSyncDataService::class.java.name }?.also { sync = it } != null }
        // The connection drops as Samsung Health's sync starts.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and given one start command with flags 0 and start id 1.
        Robolectric.buildService(SHealthSyncDataService::class.java, sync).create().startCommand(0, 1)
        // Compares by identity: the wait ends once any dialog other than the first one is the
        // latest.
        waitFor { ShadowDialog.getLatestDialog() !== drawer }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Sync Failed!", sheet.findViewById<android.widget.TextView>(R.id.updateName).text.toString())
    }

    @Test
    fun aWeekDayShownForCaloriesThenForStepsShowsNoCalories() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PrefHelper(app)
        // The filter lives in prefs and the adapter reads it while binding; the old value is saved
        // and restored in finally, even when an assertion fails.
        val filter = prefs.activedayfilterselected
        try {
            val day = ActiveDayzList_New("2026-12-14", "5000", "", "", "320", "", "true", "Calorie Activity", null, null, "true", false)
            // A weekly adapter holding only the one day built above.
            val adapter = WeeklyAdapter(app, ArrayList(), ArrayList(), null, listOf(day), "")
            // The FrameLayout is only a parent for inflation; view type 0 is passed.
            val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
            prefs.setActivedayfilterselected("calories")
            // The first bind runs under the calories filter and fills the calories view of this
            // holder.
            adapter.onBindViewHolder(holder, 0)
            // The same cell, bound again once the filter is steps.
            prefs.setActivedayfilterselected("steps")
            // Binding the same holder again is what recycling does. The check requires the
            // calories view to be hidden or emptied, so a text left over from the calories bind
            // fails it.
            adapter.onBindViewHolder(holder, 0)
            assertEquals("5000", holder.steps.text.toString())
            assertTrue(holder.calories.text.toString(), holder.calories.visibility != View.VISIBLE || holder.calories.text.isEmpty())
        } finally {
            prefs.setActivedayfilterselected(filter)
        }
    }
}
