/*
 * Robolectric tests of the breathing dashboard's week list, the tracking screen with its exercise
 * picker and pause control, and the monthly chart. Started activities are built by hand from the
 * intents the shadows capture. The dashboard is stopped and restarted around a session, so that it
 * reloads. waitFor gives each wait a minimum of looper time as well as wall time, and the row
 * helper binds list rows off screen for reading.
 */
package com.selmevio.insurance.breath

import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BreathingScreensTest {

    /** Waits [seconds] of the wall's time and of the looper's, so that a slow machine still lets the session's time pass. */
    private fun waitFor(seconds: Long = 10, check: () -> Boolean) {
        // Runs until check passes or both budgets are spent. For example, seconds = 15 gives 150
        // rounds of 100 ms, at least 15 s of looper time, and the loop also keeps going until 15 s
        // of wall time have passed.
        val end = System.currentTimeMillis() + seconds * 1000
        var ticks = seconds * 10
        while (!check() && (ticks-- > 0 || System.currentTimeMillis() < end)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Creates and binds a new holder for position i, so any row can be read whether or not it is
     * laid out; the returned view is not attached.
     */
    private fun row(list: RecyclerView, i: Int) = list.adapter!!.run { createViewHolder(list, getItemViewType(i)).also { bindViewHolder(it, i) } }.itemView

    @Test
    fun aFinishedSessionIsSentAndMarksTodayOnTheWeekAndTheMonth() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("HS-BR-0001"); setPolicyNumber("PB-0001") }
        val dashboard = Robolectric.buildActivity(BreathingDashboardActivity::class.java).setup()
        val week = dashboard.get().findViewById<RecyclerView>(R.id.rvBreathing)
        waitFor { week.adapter != null }
        assertEquals(7, week.adapter!!.itemCount)
        // Today's index is the row whose txtToday is visible; first() throws if no row is.
        val today = (0 until 7).first { row(week, it).findViewById<View>(R.id.txtToday).visibility == View.VISIBLE }
        // Before any session, today's row shows as not tracked.
        assertEquals(View.VISIBLE, row(week, today).findViewById<View>(R.id.txtNotTracked).visibility)

        dashboard.get().findViewById<View>(R.id.cardLogExercise).performClick()
        val tracking = Robolectric.buildActivity(BreathTrackingActivity::class.java, shadowOf(dashboard.get()).nextStartedActivity).setup().get()
        // The dashboard is stopped while the session runs, as when another screen covers it.
        dashboard.pause().stop()
        waitFor { tracking.findViewById<TextView>(R.id.txtSelectExercise).text.isNotEmpty() }
        assertEquals("Quick calm", tracking.findViewById<TextView>(R.id.txtSelectExercise).text.toString())
        // Up to 15 s of looper time for the session to end and show its dialog.
        waitFor(15) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)

        // Restarting and resuming the dashboard should reload the week, which makes today's date
        // appear.
        dashboard.restart().resume()
        waitFor { row(week, today).findViewById<View>(R.id.txtDate).visibility == View.VISIBLE }
        // Day and month with leading zeros, for example "07/03" for 7 March.
        assertEquals(LocalDate.now().run { "%02d/%02d".format(dayOfMonth, monthValue) },
            row(week, today).findViewById<TextView>(R.id.txtDate).text.toString())

        dashboard.get().findViewById<View>(R.id.cardBreathingExerciseTracker).performClick()
        val month = Robolectric.buildActivity(BreathingExerciseMonthlyChartActivity::class.java, shadowOf(dashboard.get()).nextStartedActivity).setup().get()
        val grid = month.findViewById<GridView>(R.id.calendarGridView)
        waitFor { grid.adapter != null }
        // Every grid item is read as a calendar entry, and today's is found by its ISO date.
        val day = (0 until grid.adapter.count).map { grid.adapter.getItem(it) as BreathingExerciseDataForCalenderList }
            .first { it.breathDate == LocalDate.now().toString() }
        assertEquals(1 to 1, day.breathEligible to day.breathCount)
    }

    @Test
    fun selectExerciseListsTheExercisesAndAFingerPicksOne() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("HS-BR-0002"); setPolicyNumber("PB-0001") }
        val tracking = Robolectric.buildActivity(BreathTrackingActivity::class.java).setup().get()
        val chosen = tracking.findViewById<TextView>(R.id.txtSelectExercise)
        waitFor { chosen.text.isNotEmpty() }
        // The exercise starts at once, and each of its ticks rebinds the picker's rows, which drops a click on its way
        // to a row; the member pauses it first.
        Start.tap(tracking.findViewById(R.id.imgPlayPauseBtn))
        Start.tap(tracking.findViewById(R.id.cardSelectExercise))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBreathingExerciseList)
        // At least two rows, so another exercise can be picked.
        waitFor { list.childCount > 1 }
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text.toString() }
        // The first title that differs from the one chosen now.
        val other = titles.indexOfFirst { it != chosen.text.toString() }
        Start.tap(list.getChildAt(other))
        assertEquals(titles[other], chosen.text.toString())
    }

    @Test
    fun aPausedExerciseStaysPausedWhileTheMemberIsAway() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("HS-BR-0003"); setPolicyNumber("PB-0001") }
        val screen = Robolectric.buildActivity(BreathTrackingActivity::class.java).setup()
        val time = screen.get().findViewById<TextView>(R.id.txtTimeCount)
        waitFor { screen.get().findViewById<TextView>(R.id.txtSelectExercise).text.isNotEmpty() }
        Start.tap(screen.get().findViewById(R.id.imgPlayPauseBtn))
        // The sleep and idle let the pause take effect before the time shown is read.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = time.text.toString()
        screen.pause().stop()
        // Up to 5 s of looper time in which the timer text is expected not to change; the wait
        // simply runs out.
        waitFor(5) { time.text.toString() != shown }
        screen.restart().resume()
        assertEquals(shown, time.text.toString())
    }

    @Test
    fun anExhalePausedAndResumedGoesOnToTheLastHold() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("HS-BR-0004"); setPolicyNumber("PB-0001") }
        val screen = Robolectric.buildActivity(BreathTrackingActivity::class.java).setup()
        val tracking = screen.get()
        val step = tracking.findViewById<TextView>(R.id.txtStepName)
        waitFor { tracking.findViewById<TextView>(R.id.txtSelectExercise).text.isNotEmpty() }
        Start.tap(tracking.findViewById(R.id.imgPlayPauseBtn))
        Start.tap(tracking.findViewById(R.id.cardSelectExercise))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBreathingExerciseList)
        waitFor { list.childCount > 1 }
        // Box breathing: inhale, hold, exhale and hold again, 4 s each.
        Start.tap((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtTitle).text.toString() == "Box breathing" })
        // Up to 20 s for Exhale, which follows 8 s of inhale and hold.
        waitFor(20) { step.text.toString() == "Exhale" }
        // Pause, then resume at once.
        Start.tap(tracking.findViewById(R.id.imgPlayPauseBtn))
        Start.tap(tracking.findViewById(R.id.imgPlayPauseBtn))
        // After the exhale, the next step must be the last Hold, not a restart of the cycle.
        waitFor(10) { step.text.toString() != "Exhale" }
        assertEquals("Hold", step.text.toString())
        screen.pause().stop().destroy()
    }
}
