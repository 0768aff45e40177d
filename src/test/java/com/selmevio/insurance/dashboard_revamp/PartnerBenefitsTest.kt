/*
 * Opens the dashboard home for two logged-in members and checks that a partner benefit card and a
 * top action start their screens for one member and are absent for the other. home() logs in,
 * builds DashboardActivity, finds the home fragment's section container and polls until the
 * benefits list holds the expected count. tap() brings a card into view and taps it. Launched
 * screens are read back, in launch order, from the dashboard's shadow.
 */
package com.selmevio.insurance.dashboard_revamp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.PharmEasyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PartnerBenefitsTest {

    /** The home's loads still in flight land in this test, not in the next one's set-up. */
    @After
    fun letTheLoadsInFlightLand() {
        // The main looper is idled 100 ms at a time for one whole second, whatever is pending,
        // while short real sleeps let background threads post their results.
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    /**
     * Depth-first search for the first TextView with exactly this text that isShown, so views
     * inside an invisible ancestor are skipped; null when nothing matches.
     */
    private fun shown(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    /** The home of [mobile]'s member, its wellness benefits listed ([count] cards). */
    private fun home(mobile: String, count: Int): Pair<DashboardActivity, RecyclerView> {
        StandInLogin.logIn(mobile)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val sections = (dashboard.supportFragmentManager.findFragmentByTag("homeRevamp") as HomeFragment).requireView().findViewById<ViewGroup>(R.id.sectionContainer)
        // Re-run on every call and matched by the section's title text, not its index, so it sees
        // sections added after set-up.
        fun wellness() = (0 until sections.childCount).map { sections.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.lblBenefitsTitle)?.text == "Explore Health Ecosystem" }?.findViewById<RecyclerView>(R.id.recycler_benefits)
        // Also waits for the top-action list's adapter, since that list is tapped later.
        StandInLogin.waitFor("wellness benefits") { wellness()?.adapter?.itemCount == count && sections.findViewById<RecyclerView>(R.id.recycler_top_action)?.adapter != null }
        StandInLogin.settle(dashboard)
        return dashboard to wellness()!!
    }

    /** A finger swipes [list] to the card at [position], and the home up to it, then taps the card that says [text]. */
    private fun tap(list: RecyclerView, position: Int, text: String) {
        // Scrolling first makes the list lay out the card at that position so shown() can find it;
        // each 300 ms idle lets layout settle before the next lookup or the tap.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val card = shown(list, text)!!
        Start.scrollTo(card)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Start.tap(card)
    }

    @Test
    fun aPolicysPartnerBenefitAndTopActionOpenTheirScreensAndAMemberWithoutThemHasNeither() {
        val (dashboard, wellness) = home("9876547470", 11)
        tap(wellness, 4, "Order medicines")
        // Drains started intents until one targets the expected activity class, skipping earlier
        // launches; if none matches, first() throws.
        val medicines = generateSequence { shadowOf(dashboard).nextStartedActivity }.first { it.component?.className == PharmEasyActivity::class.java.name }
        assertEquals("https://medicines.partner.example/order?fromApp=1", medicines.getStringExtra("url"))

        tap(dashboard.findViewById(R.id.recycler_top_action), 2, "My dental plan")
        assertEquals(MyDentalPlanActivity::class.java.name, shadowOf(dashboard).nextStartedActivity?.component?.className)

        // A member whose policy gives no partner benefits: the Activ Age and diabetes cards end the list.
        val (other, list) = home("9876543210", 4)
        // Position 3 is the last of the four cards, so the list's end is laid out before the
        // partner card's absence is checked.
        list.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(shown(list, "Order medicines"))
        assertNull(shown(other.findViewById(R.id.recycler_top_action), "My dental plan"))
    }
}
