package com.selmevio.insurance.leaderboard

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin.waitFor
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeaderboardStepsCalorieTest {

    @Test
    fun aMemberWithNoActivityRanksLastAndSeesTheirEmptyWeek() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("HS-LB-0001"); setWellnessId("WB-LB-0001") }
        val activity = Robolectric.buildActivity(LeaderboardStepsCalorieActivity::class.java).setup().get()
        val rank = activity.findViewById<TextView>(R.id.txt_rank)
        waitFor("rank") { rank.text.isNotEmpty() }
        // The Steps tab, shown on opening, names its bars, and each bar shows its share.
        assertEquals("Average Daily Steps Walked", activity.findViewById<TextView>(R.id.lblAverageDaily).text.toString())
        assertFalse(activity.findViewById<ProgressBar>(R.id.progress_bar_you).isIndeterminate)
        assertEquals("out of ${rank.text}+ users!", activity.findViewById<TextView>(R.id.txt_out_of_rank).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.txt_steps).text.toString())
        val chart = activity.findViewById<BarChart>(R.id.bar_chart_leaderboard)
        waitFor("chart data") { chart.data != null }
        assertEquals(listOf(7, 7), chart.data.dataSets.map { it.entryCount })

        activity.findViewById<View>(R.id.txt_header_calories).performClick()
        rank.text = ""
        waitFor("rank") { rank.text.isNotEmpty() }
        assertEquals("Your Calories", activity.findViewById<TextView>(R.id.lblYourStepsCalorie).text.toString())
        assertEquals("out of ${rank.text}+ users!", activity.findViewById<TextView>(R.id.txt_out_of_rank).text.toString())
    }
}
