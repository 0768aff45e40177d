/*
 * Seeds the activity server with a week of steps for another member, then opens
 * LeaderboardStepsCalorieActivity for a member with no activity. On the Steps tab it checks the
 * rank, the last-week label, how the average bar is drawn and the chart. It then switches to
 * Calories and checks the rank again. Native graphics mode lets the average ProgressBar be drawn
 * into a bitmap whose pixels are read.
 */
package com.selmevio.insurance.leaderboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin.waitFor
import com.selmevio.insurance.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class LeaderboardStepsCalorieTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberWithNoActivityRanksLastAndSeesTheirEmptyWeek() {
        // Another member walked 5,000 steps each day of last week, Monday to Sunday.
        val lastMonday = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value + 6L)
        // Offsets 0 to 6 give seven daily events, joined with the default ", " separator into the
        // events array.
        val events = (0L..6L).joinToString { """{"eventDate":"${lastMonday.plusDays(it)}","eventCode":"Steps","eventValues":[{"name":"steps","value":5000}]}""" }
        OkHttpClient().newCall(Request.Builder().url(BuildConfig.ACTIVEDAYZURL + "User/PushActivityData")
            .post("""{"wellnessID":"WB-LB-0002","events":[$events]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The member whose screen opens has a wellness ID other than the one just seeded, so they
        // have no activity.
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("HS-LB-0001"); setWellnessId("WB-LB-0001") }
        val activity = Robolectric.buildActivity(LeaderboardStepsCalorieActivity::class.java).setup().get()
        val rank = activity.findViewById<TextView>(R.id.txt_rank)
        waitFor("rank") { rank.text.isNotEmpty() }
        // No loading circle or error card stands under the toolbar once the leaderboard is in.
        assertFalse(activity.findViewById<View>(R.id.progress_bar).isShown)
        assertFalse(activity.findViewById<View>(R.id.layout_black_error).isShown)
        assertEquals("Last Week ( $lastMonday - ${lastMonday.plusDays(6)} )", activity.findViewById<TextView>(R.id.txt_activ_dayz).text.toString())
        // The Steps tab, shown on opening, names its bars, and each bar shows its share: the
        // average of all users fills the bar's whole height up to its share, the track past it.
        assertEquals("Average Daily Steps Walked", activity.findViewById<TextView>(R.id.lblAverageDaily).text.toString())
        val average = activity.findViewById<ProgressBar>(R.id.progress_bar_average)
        // Progress strictly between 0 and max ensures that both the fill and the track appear in
        // the drawing.
        waitFor("the average's share") { average.progress in 1 until average.max }
        val drawn = Bitmap.createBitmap(average.width, average.height, Bitmap.Config.ARGB_8888).also { average.draw(Canvas(it)) }
        val fill = activity.getColor(R.color.colorPrimary)
        // The left column's top and bottom pixels both have the fill colour, showing the fill
        // spans the bar's height, while the top-right pixel, past the share, does not.
        assertEquals(listOf(fill, fill), listOf(drawn.getPixel(0, 0), drawn.getPixel(0, drawn.height - 1)))
        assertNotEquals(fill, drawn.getPixel(drawn.width - 1, 0))
        assertEquals("out of ${rank.text}+ users!", activity.findViewById<TextView>(R.id.txt_out_of_rank).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.txt_steps).text.toString())
        val chart = activity.findViewById<BarChart>(R.id.bar_chart_leaderboard)
        waitFor("chart data") { chart.data != null }
        // Two data sets of seven entries each, one per day of the week.
        assertEquals(listOf(7, 7), chart.data.dataSets.map { it.entryCount })

        activity.findViewById<View>(R.id.txt_header_calories).performClick()
        // Clearing the rank makes the wait below end only when the Calories tab's rank arrives,
        // not on the Steps rank still shown.
        rank.text = ""
        waitFor("rank") { rank.text.isNotEmpty() }
        assertEquals("Your Calories", activity.findViewById<TextView>(R.id.lblYourStepsCalorie).text.toString())
        assertEquals("out of ${rank.text}+ users!", activity.findViewById<TextView>(R.id.txt_out_of_rank).text.toString())
    }
}
