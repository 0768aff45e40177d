/*
 * Robolectric tests of ActivityChartActivity's monthly and yearly chart fragments. Each test uses
 * a fresh wellness id, so events pushed by other tests are not counted. It posts events
 * synchronously, builds the screen and finds the fragment's view in supportFragmentManager. It
 * then idles the looper and sleeps 20 ms in rounds until the watched text is right or ten seconds
 * pass, and asserts.
 */
package com.selmevio.insurance.activdayz

import android.os.Looper
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.activdayz.rewamp.ActivityChartActivity
import com.selmevio.insurance.activdayz.rewamp.MonthlyChartFragment
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.activdayz.rewamp.YearlyChartFragment
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class YearlyChartTest {

    @Test
    fun theYearlyTabCountsTheYearsActivDayzByMonth() {
        // nanoTime modulo 100000 keeps the last five digits at most; for example, a time ending in
        // 123456789 gives "W71556789".
        val wellnessId = "W715" + System.nanoTime() % 100000
        PrefHelper(RuntimeEnvironment.getApplication()).setWellnessId(wellnessId)
        val today = LocalDate.now()
        // A set, so duplicates collapse: on 1 or 2 January there are two days rather than three,
        // which is why the counts below use days.size.
        val days = setOf(today, today.withDayOfYear(1), today.withDayOfYear(2))
        // Every day carries 12000 steps.
        val events = days.joinToString(",") { """{"eventDate":"$it","eventCode":"Steps","eventValues":[{"name":"steps","value":12000}]}""" }
        OkHttpClient().newCall(Request.Builder().url("https://activity.insurer.example/activedays/api/User/PushActivityData")
            .post("""{"wellnessID":"$wellnessId","events":[$events]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val screen = Robolectric.buildActivity(ActivityChartActivity::class.java).setup().get()
        // Tab 1 switches to the yearly view; idle runs the fragment transaction it posts.
        screen.findViewById<TabLayout>(R.id.tablayout_filter).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if there are no yearly fragments or several of them.
        val yearly = screen.supportFragmentManager.fragments.filterIsInstance<YearlyChartFragment>().single().requireView()
        val total = yearly.findViewById<TextView>(R.id.txt_activ_dayz)
        val end = System.currentTimeMillis() + 10_000
        while (total.text.toString() != "${days.size} Active Dayz" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("${days.size} Active Dayz", total.text.toString())
        val grid = yearly.findViewById<GridView>(R.id.gridView)
        // Gets item i straight from the grid's adapter, without laying it out, and returns its
        // month name and count texts.
        fun month(i: Int) = grid.adapter.getView(i, null, grid).let {
            it.findViewById<TextView>(R.id.txt_month_name).text.toString() to it.findViewById<TextView>(R.id.txt_activdayz_count).text.toString() }
        // January's expected count is the number of days in month 1: 2 when today is in another
        // month, 3 when today is, say, 5 January.
        assertEquals("Jan" to "${days.count { it.monthValue == 1 }}", month(0))
        assertEquals(12, grid.adapter.count)
    }

    @Test
    fun theMonthsFooterCountsTheDaysEarnedByStepsAndByCalories() {
        val wellnessId = "W717" + System.nanoTime() % 100000
        PrefHelper(RuntimeEnvironment.getApplication()).setWellnessId(wellnessId)
        val month = LocalDate.now().withDayOfMonth(1)
        // Day one has 12000 steps and 250 calories, day two 4000 steps and 420 calories. The
        // footer must count one day earned by steps, one by calories and none at the gym.
        // plusDays(1) from the first day always stays in the same month.
        val events = listOf(Triple(month, "Steps", 12000), Triple(month, "Calories", 250), Triple(month.plusDays(1), "Steps", 4000), Triple(month.plusDays(1), "Calories", 420))
            .joinToString(",") { (day, code, v) -> """{"eventDate":"$day","eventCode":"$code","eventValues":[{"name":"${code.lowercase()}","value":$v}]}""" }
        OkHttpClient().newCall(Request.Builder().url("https://activity.insurer.example/activedays/api/User/PushActivityData")
            .post("""{"wellnessID":"$wellnessId","events":[$events]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val screen = Robolectric.buildActivity(ActivityChartActivity::class.java).setup().get()
        // first() is used here, where the other monthly tests use single().
        val monthly = screen.supportFragmentManager.fragments.filterIsInstance<MonthlyChartFragment>().first().requireView()
        fun count(id: Int) = monthly.findViewById<TextView>(id).text.toString()
        val end = System.currentTimeMillis() + 10_000
        // Only the steps count is waited on; the other two are read right after it.
        while (count(R.id.txt_steps_count) != "1" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("1", "1", "0"), listOf(R.id.txt_steps_count, R.id.txt_calories_count, R.id.txt_gym_count).map(::count))
    }

    @Test
    fun theMonthlyTabCountsTheBonusActivDayzEarnedAtHome() {
        val wellnessId = "W716" + System.nanoTime() % 100000
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setWellnessId(wellnessId)
            // The BonusAD feature is marked active in the stored mapped features before the screen
            // is built.
            setMappedFeatures(com.google.gson.Gson().fromJson("""{"BonusAD":{"ISACTIVE":true}}""", MappedFeatures.DataBean::class.java))
        }
        // Sent through the generic ProcessPostService envelope, which names the target API and
        // carries postData with an event at 09:30 today; the key is spelled as the API receives
        // it.
        val earned = """{"URL":"EarnActivDayzfromHomeAPI","postData":{"wellnesID":"$wellnessId","EventDate":"${LocalDate.now()}T09:30:00.000"}}"""
        OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/Service/ProcessPostService")
            .post(earned.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val screen = Robolectric.buildActivity(ActivityChartActivity::class.java).setup().get()
        val monthly = screen.supportFragmentManager.fragments.filterIsInstance<MonthlyChartFragment>().single().requireView()
        val bonus = monthly.findViewById<TextView>(R.id.bonus_text)
        val end = System.currentTimeMillis() + 10_000
        // The expected text ends with a space.
        while (bonus.text.toString() != "1 Bonus Activ Dayz " && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("1 Bonus Activ Dayz ", bonus.text.toString())
    }

    @Test
    fun previousTurnsTheMonthlyTabToTheMonthBefore() {
        PrefHelper(RuntimeEnvironment.getApplication()).setWellnessId("W718" + System.nanoTime() % 100000)
        val screen = Robolectric.buildActivity(ActivityChartActivity::class.java).setup().get()
        val monthly = screen.supportFragmentManager.fragments.filterIsInstance<MonthlyChartFragment>().first().requireView()
        val title = monthly.findViewById<TextView>(R.id.txt_date_title)
        // Full English month name and year, matching the title text.
        val month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)
        val end = System.currentTimeMillis() + 10_000
        // The test waits for the current month's title before tapping, so the tap starts from the
        // loaded month.
        while (title.text.toString() != LocalDate.now().format(month) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Start.tap(monthly.findViewById(R.id.img_previous))
        // minusMonths(1) crosses the year boundary, so in January the expected title is December
        // of the year before.
        assertEquals(LocalDate.now().minusMonths(1).format(month), title.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMonthBeforeReplacesTheCalendarOfThisMonth() {
        PrefHelper(RuntimeEnvironment.getApplication()).setWellnessId("W719" + System.nanoTime() % 100000)
        val screen = Robolectric.buildActivity(ActivityChartActivity::class.java).setup().get()
        val monthly = screen.supportFragmentManager.fragments.filterIsInstance<MonthlyChartFragment>().first().requireView()
        val calendars = monthly.findViewById<ViewGroup>(R.id.ll_custom_calendar)
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        waitFor { calendars.childCount > 0 }
        val thisMonth = calendars.getChildAt(0)
        Start.tap(monthly.findViewById(R.id.img_previous))
        // Waits until the last child is a different view from the original calendar.
        waitFor { calendars.getChildAt(calendars.childCount - 1) !== thisMonth }
        Start.shot(monthly, "MonthlyChartMonthBefore")
        // A single child shows that the earlier month's calendar was replaced, not added to.
        assertEquals(1, calendars.childCount)
    }
}
