/*
 * Checks the yesterday screen against data each test puts in place first. One test posts two days
 * of step spells to the server under a fresh member, then waits for the screen's lifestyle score
 * and activity totals. The other stores two sleep segments in the local accelerometer table, lets
 * the dashboard upload them, then waits for the screen's sleep total. Both poll the main looper
 * with a time limit, since the figures arrive asynchronously.
 */
package com.selmevio.insurance.Accelerometer

import android.os.Looper
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ShowYesterDayDataTest {

    @Test
    fun yesterdaysLifestyleScoreComesFromTheStepsPushed() {
        CacheManager.clearCahce()
        // A nanoTime suffix gives each run a member id of its own, so steps posted by earlier runs
        // are not added to this run's totals.
        val member = "PHM-yday-" + System.nanoTime()
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId(member); setMobileNumber("9876543211"); setToken("t") }
        // The last two days: 30 min at 120 steps/min, 60 min at 50/min in the morning and 30 min at 20/min at night.
        val steps = (1..2).flatMap { ago ->
            val d = LocalDate.now().minusDays(ago.toLong())
            listOf(Triple("06:00", "06:30", 3600), Triple("07:00", "08:00", 3000), Triple("22:00", "22:30", 600)).map { (from, to, n) ->
                """{"startTime":"$d $from:00","endTime":"$d $to:00","field":"steps","value":"$n"}"""
            }
        }.joinToString(",")
        // Posts both days' spells in one body, with the member id in the p1 header. execute()
        // blocks until the server answers, and the response is closed at once, so the screen opens
        // only after the server has replied.
        OkHttpClient().newCall(Request.Builder().url("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/StepAndroidBackDate")
            .header("p1", member).post("""{"steps":{"steps_data":[$steps]}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val screen = Robolectric.buildActivity(ShowYesterDayData::class.java).setup().get()
        // The totals are seconds and add up to 86400, one day. 1800 matches the 30-minute spell at
        // 120 steps a minute, and 5400 matches the 60 + 30 minutes of the two slower spells.
        val expected = listOf("LifeStyle Score : 69", "Sleep : 27000", "Light Activity : 5400", "Exercise : 1800", "Sedentary : 52200")
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of real time, letting the main looper run between checks, until
        // every expected text shows.
        while (!Start.visibleTexts(screen).containsAll(expected) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(Start.visibleTexts(screen).toString(), Start.visibleTexts(screen).containsAll(expected))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNightTheHomeUploadsIsYesterdaysSleep() {
        StandInLogin.logIn("9876513303")
        val dao = AccelerometerDatabase.getDatabase(RuntimeEnvironment.getApplication()).accelerometerDao()
        // The sleep tracking service's segments of last night: still from 23:00 to 02:00, and from 02:10 to 06:30.
        val night = LocalDate.now().minusDays(1)
        val morning = LocalDate.now()
        // Both segments carry the night's date as sleepDate, even the one that starts after
        // midnight.
        runBlocking { dao.insertData(arrayListOf(
            AccelerometerDatabaseTable(0, "Movement", "$night 23:00:00.000", "$morning 02:00:00.000", 11, System.currentTimeMillis(), "$night"),
            AccelerometerDatabaseTable(0, "Movement_Seven", "$morning 02:10:00.000", "$morning 06:30:00.000", 12, System.currentTimeMillis(), "$night"))) }
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // An empty table is taken as the sign that the dashboard has uploaded the night.
        StandInLogin.waitFor("the night uploaded") { runBlocking { dao.getAllData() }.isEmpty() }

        val screen = Robolectric.buildActivity(ShowYesterDayData::class.java).setup().get()
        // 26400 s is 10800 for 23:00–02:00 plus 15600 for 02:10–06:30; the 10 minutes between the
        // segments are not counted.
        StandInLogin.waitFor("yesterday's sleep") { "Sleep : 26400" in Start.visibleTexts(screen) }
        Start.shot(screen.window.decorView, "YesterdaysSleep")
    }
}
