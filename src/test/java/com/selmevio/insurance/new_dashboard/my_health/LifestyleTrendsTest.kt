/*
 * Checks the lifestyle trend screens against a member whose walks are posted before each test.
 * memberWithAWeekOfWalks clears the cache, stores a fresh membership id and posts the same three
 * step windows for each of the last eight days. The tests then open AktivoYourLifestyleTrends or
 * LifeStyleScoreDetailActivity. They wait through StandInLogin.waitFor until the shown averages
 * reach the values those walks give, and switch between week and month to check that the charts
 * are redrawn.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin.waitFor
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import java.time.LocalDate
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class LifestyleTrendsTest {

    /** Logs a new member in whose last eight days each had the same walks. */
    private fun memberWithAWeekOfWalks() {
        // Clears cached responses, so data from an earlier test is not shown for this member.
        CacheManager.clearCahce()
        // A nanoTime suffix gives each call its own member, so posted steps never pile up across
        // tests.
        val member = "PHM-lss-" + System.nanoTime()
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId(member); setMobileNumber("9876543211"); setToken("t") }
        // Every day: 30 min at 120 steps/min, 60 min at 50/min in the morning and 30 min at 20/min at night.
        val steps = (0..7).flatMap { ago ->
            val d = LocalDate.now().minusDays(ago.toLong())
            listOf(Triple("06:00", "06:30", 3600), Triple("07:00", "08:00", 3000), Triple("22:00", "22:30", 600)).map { (from, to, n) ->
                """{"startTime":"$d $from:00","endTime":"$d $to:00","field":"steps","value":"$n"}"""
            }
        }.joinToString(",")
        // The whole batch is posted in one call under the member's id in the p1 header, and the
        // response is closed unread.
        OkHttpClient().newCall(Request.Builder().url("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/StepAndroidBackDate")
            .header("p1", member).post("""{"steps":{"steps_data":[$steps]}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachTabShowsTheDailyAverageOfItsActivityTypeAboveAChartThatEndsInTheWindow() {
        memberWithAWeekOfWalks()

        val intent = Intent(RuntimeEnvironment.getApplication(), AktivoYourLifestyleTrends::class.java).putExtra("type", "sleep")
        val screen = Robolectric.buildActivity(AktivoYourLifestyleTrends::class.java, intent).setup().get()
        // Maps each tab fragment's class name to its average line; each fragment must have a view,
        // or requireView throws.
        fun averages() = screen.supportFragmentManager.fragments.associate { it.javaClass.simpleName to it.requireView().findViewById<TextView>(R.id.averagetime).text.toString() }
        waitFor("tabs' averages") { averages().values.all { it.startsWith("Your average") } }
        // The "sleep" type opens the pager on its fourth page, index 3.
        assertEquals(3, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // Exercise is the 30 min at 120/min, and light is the 60 plus 30 min, which makes 1 hour
        // 30; sleep's 7 hour 30 and sedentary's 14 hour 30 fill the remaining 22 hours of the 24.
        assertEquals(mapOf("ExerciseFragment" to "Your average: 30 min/day", "LightActivityFragment" to "Your average: 1 hour 30 min/day",
            "SedentaryFragment" to "Your average: 14 hour 30 min/day", "SleepFragment" to "Your average: 7 hour 30 min/day"), averages())
        // Each tab's chart, its day letters at its foot, ends inside the window.
        screen.supportFragmentManager.fragments.forEach {
            val chart = it.requireView().findViewById<View>(R.id.exercisebarchart)
            // The chart's top in the window plus its height must not pass the root view's bottom,
            // in the 411 by 891 dp window set above.
            assertTrue(it.javaClass.simpleName, IntArray(2).also { at -> chart.getLocationInWindow(at) }[1] + chart.height <= chart.rootView.height)
        }
        // A finger on Month shows the month's weeks.
        Start.tap(screen.supportFragmentManager.fragments.first { it is SleepFragment }.requireView().findViewById(R.id.exercisemonth))
        // The month is taken as shown once the sleep average moves off the week's value.
        waitFor("month's average") { averages()["SleepFragment"] != "Your average: 7 hour 30 min/day" }
        Start.shot(screen.window.decorView, "LifestyleTrendsSleepMonth")
    }

    @Test
    fun theLifestyleScoreScreenShowsTheDailyScoreAverage() {
        memberWithAWeekOfWalks()
        val fromNotification = Intent(RuntimeEnvironment.getApplication(), LifeStyleScoreDetailActivity::class.java).putExtra("fromNotifications", "LifestyleScoreGraph")
        val screen = Robolectric.buildActivity(LifeStyleScoreDetailActivity::class.java, fromNotification).setup().get()
        val average = screen.findViewById<TextView>(R.id.lineChart_averagetime)
        // Opened as if from a notification, the detail should reach 69 minutes a day for these
        // walks.
        waitFor("daily average") { average.text.toString() == "Your daily average : 69mins" }
        assertEquals("Your daily average : 69mins", average.text.toString())
    }

    @Test
    fun theLifestyleScoreMonthShownAgainAfterTheWeekDrawsItsOwnWeeks() {
        memberWithAWeekOfWalks()
        val screen = Robolectric.buildActivity(LifeStyleScoreDetailActivity::class.java).setup().get()
        val average = screen.findViewById<TextView>(R.id.lineChart_averagetime)
        val chart = screen.findViewById<LineChart>(R.id.chatlayout)
        // Taps Week and waits for its 69-minute daily average.
        fun week() { Start.tap(screen.findViewById(R.id.exerciseweekk)); waitFor("the week") { average.text.toString() == "Your daily average : 69mins" } }
        // Taps Month, waits for the weekly average text, and returns how many entries the chart
        // holds, or 0 when it has no data.
        fun month(): Int { Start.tap(screen.findViewById(R.id.exercisemonthh)); waitFor("the month") { average.text.startsWith("Your weekly average") }; return chart.data?.entryCount ?: 0 }
        week()
        val weeks = month()
        assertTrue(weeks > 0)
        week()
        // Showing the month again must draw the same number of weeks, not add to those drawn
        // before.
        assertEquals("the month's weeks drawn again", weeks, month())
    }
}
