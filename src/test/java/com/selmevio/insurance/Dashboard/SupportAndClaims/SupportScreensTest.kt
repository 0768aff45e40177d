/*
 * Opens HostingActivity on its faqs host. It checks that the FAQ categories become the pager's tab
 * titles in order, and that the first tab lists its questions. Both the pager adapter and the list
 * arrive after loading, so each is awaited with waitFor, which advances the main looper and sleeps
 * for up to ten seconds.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.HostingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    /**
     * Returns silently after ten seconds, leaving the failure to the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun faqsShowTheCategoriesAsTabsAndTheQuestionsOfEach() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HostingActivity::class.java).putExtra("host", "faqs")
        val activity = Robolectric.buildActivity(HostingActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.faq_pager)
        waitFor { pager.adapter != null }
        assertEquals(listOf("Claims", "Link Device", "App Issues", "Login"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })

        var list: ListView? = null
        // The list is looked up again on every poll, since it may not exist yet.
        waitFor { list = activity.findViewById(R.id.lst_faq_ques_ans); list?.adapter != null }
        assertEquals(2, list!!.adapter.count)
        // getView with no recycled view builds the first row so its question can be read.
        val row = list!!.adapter.getView(0, null, list)
        assertEquals("How do I file a reimbursement claim?", row.findViewById<TextView>(R.id.txt_questions).text.toString())
    }
}
