/*
 * Drives a logged-in dashboard to the wellness tab, then to its Mindfulness tab, finds the "Begin
 * now" card in the list and taps it. It then checks that the tap starts InnerHourResultsActivity
 * with the assessment's result text. Each step waits on what the one before produced: first the
 * feature mappings in preferences, then the tab strip, then the list's adapter.
 */
package com.selmevio.insurance.new_dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HappinessQuotientTest {

    /**
     * Advances the main looper's clock 100 ms at a time, so delayed posts run too, and sleeps 20
     * ms so background threads get real time. After ten seconds it returns without failing, so a
     * timeout shows up only in the step that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Searches depth first and returns the first match in child order. isShown leaves out any view
     * that is hidden itself, has a hidden ancestor or is not attached to a window.
     */
    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun happinessQuotientShowsTheResultsOfTheAssessmentTheMemberTook() {
        StandInLogin.logIn("9876513303")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The wellness tab is tapped only once the feature mappings have been stored.
        waitFor { PrefHelper(activity).mappedFeatures != null }
        StandInLogin.tapHomeTab(activity, R.id.wellness)
        waitFor { activity.findViewById<TabLayout>(R.id.sliding_tabs)?.isShown == true }
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        // first throws if no tab's text equals the localized Mindfulness string.
        val mindfulness = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.mindfulness) }.view
        Start.scrollTo(mindfulness)
        shadowOf(Looper.getMainLooper()).idle()
        Start.tap(mindfulness)
        val list = activity.findViewById<RecyclerView>(R.id.rvData)
        waitFor { list.adapter != null }
        // The finger swipes down the list to the card, then taps it.
        for (i in 0 until list.adapter!!.itemCount) if (findText(list, "Begin now") == null) { list.scrollToPosition(i); shadowOf(Looper.getMainLooper()).idle() }
        // This throws a null-pointer error if the scroll loop above never brought the card into
        // view.
        val begin = findText(list, "Begin now")!!
        Start.scrollTo(begin)
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing first means the peek below can only see an activity started by this tap.
        shadowOf(activity).clearNextStartedActivities()
        Start.tap(begin)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(InnerHourResultsActivity::class.java.name, results.component!!.className)
        assertEquals("72 of 100: you feel content most days", results.getStringExtra("result"))
    }
}
