/*
 * Checks that a goal picked on PersonaActivity is saved in PrefHelper and comes back selected when
 * the screen opens again. waitFor polls the main looper for up to ten seconds, and goals() uses it
 * to wait for an adapter and laid-out rows.
 */
package com.selmevio.insurance.dashboard_revamp

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonaActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns as soon as done is true; on timeout it returns quietly and leaves the failure to the
     * next assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun goals(activity: PersonaActivity): RecyclerView {
        val grid = activity.findViewById<RecyclerView>(R.id.rvPersona)
        waitFor { grid.adapter != null && grid.childCount > 0 }
        return grid
    }

    @Test
    fun theGoalPickedIsSavedAndComesBackSelected() {
        // Membership ID and token are stored before the activity is built, so they are already set
        // when it loads.
        val prefs = PrefHelper(app).apply { setMembershipId("PHM4217002"); setToken("session-1") }
        val first = Robolectric.buildActivity(PersonaActivity::class.java).setup().get()
        val grid = goals(first)
        assertEquals(5, grid.adapter!!.itemCount)
        // Position 1 is the second of the five goals; the asserts expect it saved as "Sleep" and
        // shown as "Sleep better".
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        first.findViewById<View>(R.id.btnGetStarted).performClick()
        var next: android.content.Intent? = null
        // The lambda assigns next as it polls, so the loop ends once the dashboard launch is
        // recorded.
        waitFor { next = shadowOf(first).nextStartedActivity; next != null }
        assertEquals(DashboardActivity::class.java.name, next!!.component!!.className)
        assertEquals("Sleep", prefs.persona)

        val again = Robolectric.buildActivity(PersonaActivity::class.java).setup().get()
        val rows = goals(again).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        // Only laid-out rows are inspected; exactly one radio must be checked, and it must be on
        // the saved goal's row.
        assertEquals(listOf("Sleep better"), rows.filter { it.findViewById<CompoundButton>(R.id.radIndicator).isChecked }
            .map { it.findViewById<TextView>(R.id.txtTitle).text.toString() })
    }
}
