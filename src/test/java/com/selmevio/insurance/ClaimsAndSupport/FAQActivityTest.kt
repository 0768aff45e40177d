/*
 * Robolectric tests that start the FAQ screen with different landing extras and check which
 * questions and category tabs it shows. waitFor is shared by both tests: it lets the screen's
 * loading finish before anything is read. The claims test reads the rows from the list's adapter
 * and checks that answers start collapsed and open on a tap. It also checks that claims markup
 * turns into bullets and that the search button opens the FAQ search screen with the claims flag
 * set. The second test checks that a support landing shows four tabs and an app-issues landing
 * shows only one.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selmevio.insurance.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FAQActivityTest {

    /**
     * Polls done for up to 10 seconds and then returns quietly even if it is still false, so a
     * timeout shows up as a failed assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advancing the paused main looper by 20 ms runs the callbacks posted for that span,
            // and the real sleep gives background threads time to deliver their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun theClaimsFaqListsClaimQuestionsAndATapOpensTheAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FAQActivity::class.java,
            Intent(app, FAQActivity::class.java).putExtra("claims_landing", "claim_faq")).setup().get()
        waitFor { (activity.findViewById<ListView>(R.id.lst_faq_ques_ans)?.adapter?.count ?: 0) > 0 }
        val list = activity.findViewById<ListView>(R.id.lst_faq_ques_ans)
        // Passing null as convertView makes the adapter build a new row for each position, so
        // every row is a separate view.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        assertEquals(listOf("How do I file a reimbursement claim?", "When is a cashless claim settled?"),
            rows.map { it.findViewById<TextView>(R.id.txt_questions).text.toString() })
        // The second row's answer stays hidden until its row is tapped.
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.txt_answers).visibility)

        rows[1].findViewById<View>(R.id.ll_main).performClick()
        // The row is built again after the click so it shows the adapter's state at that moment
        // rather than the view taken before the tap.
        val opened = list.adapter.getView(1, null, list).findViewById<TextView>(R.id.txt_answers)
        assertEquals(View.VISIBLE, opened.visibility)
        assertEquals("When the hospital sends the final bill.", opened.text.toString().trim())
        // A claims answer's list markup shows as bullets.
        rows[0].findViewById<View>(R.id.ll_main).performClick()
        assertEquals("\u2022Upload the bills\u2022Track the claim in the app",
            list.adapter.getView(0, null, list).findViewById<TextView>(R.id.txt_answers).text.toString().trim())

        activity.findViewById<View>(R.id.fab_faq_search).performClick()
        // nextStartedActivity hands back, and removes, the next intent the application started.
        val search = shadowOf(app).nextStartedActivity
        assertEquals(com.selmevio.insurance.Dashboard.SupportAndClaims.FAQSearchActivity::class.java.name, search.component!!.className)
        assertEquals(true, search.getBooleanExtra("claims_faq", false))
    }

    @Test
    fun theLandingPicksTheCategoriesShown() {
        val app = RuntimeEnvironment.getApplication()
        val support = Robolectric.buildActivity(FAQActivity::class.java,
            Intent(app, FAQActivity::class.java).putExtra("support_landing", "support_faq")).setup().get()
        waitFor { (support.findViewById<ViewPager>(R.id.faq_pager).adapter?.count ?: 0) > 0 }
        val tabs = support.findViewById<ViewPager>(R.id.faq_pager).adapter!!
        // The support landing shows these four category titles in this order.
        assertEquals(listOf("Claims", "Link Device", "App Issues", "Login"), (0 until tabs.count).map { tabs.getPageTitle(it).toString() })

        val issues = Robolectric.buildActivity(FAQActivity::class.java,
            Intent(app, FAQActivity::class.java).putExtra("activDayz_landing", "app_issues")).setup().get()
        waitFor { (issues.findViewById<ListView>(R.id.lst_faq_ques_ans)?.adapter?.count ?: 0) > 0 }
        val pager = issues.findViewById<ViewPager>(R.id.faq_pager).adapter!!
        // An app-issues landing narrows the pager to a single category.
        assertEquals(1, pager.count)
        assertEquals("App Issues", pager.getPageTitle(0).toString())
        val list = issues.findViewById<ListView>(R.id.lst_faq_ques_ans)
        // Only the last row is checked for the visible txt_facing_issue view.
        val row = list.adapter.getView(list.adapter.count - 1, null, list)
        assertEquals("The app closes when I open it", row.findViewById<TextView>(R.id.txt_questions).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.txt_facing_issue).visibility)
    }
}
