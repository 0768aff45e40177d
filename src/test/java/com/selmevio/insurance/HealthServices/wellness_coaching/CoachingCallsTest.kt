/*
 * Tests two wellness coaching request forms, a counsellor call and a smoke cessation programme.
 * Each test fills the form, checks that an incomplete submit is refused with a toast, then
 * completes it and calls submitAndOpenReport. That helper follows the result screen into the
 * conversation reports and returns the first row of the report page that opens. The row is checked
 * against the submitted contact number and comments, which the reports load back from the server
 * for the member id set in PrefHelper.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity
import com.selmevio.insurance.HealthServices.conversations_reports.CounsellorFragment
import com.selmevio.insurance.HealthServices.conversations_reports.SmokeFragment
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoachingCallsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls for at most 10 seconds, advancing the main looper by 100 ms and sleeping 20 ms each
     * round; on timeout it returns and the next assertion fails.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Submits the filled form, follows the result screen to the reports and gives the first row of the page it opens. */
    private fun submitAndOpenReport(activity: android.app.Activity, goTo: Int, page: Class<*>): View {
        activity.findViewById<View>(R.id.btn_submit).performClick()
        var started: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in started when found;
        // the loop waits for the submit call to finish and start the result screen.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        // GOTO tells the result screen which report page to open; a missing extra reads as 0 and
        // fails the comparison.
        assertEquals(goTo, started!!.getIntExtra(HCMResultActivity.GOTO, 0))
        assertTrue(activity.isFinishing)
        val result = Robolectric.buildActivity(HCMResultActivity::class.java, started).setup().get()
        result.findViewById<View>(R.id.btn_view_all).performClick()
        val reports = Robolectric.buildActivity(ConversationReportsActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        val list = reports.supportFragmentManager.fragments.single { page.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter != null }
        // The pager index is one below the GOTO value, so the GOTO constants count pages from 1.
        assertEquals(goTo - 1, reports.findViewById<ViewPager>(R.id.cr_pager).currentItem)
        // Binds position 0 into a fresh holder of view type 0 and returns its view without laying
        // out the list.
        return list.adapter!!.run { createViewHolder(list, 0).also { bindViewHolder(it, 0) } }.itemView
    }

    @Test
    fun aCounsellorCallRequestIsListedInTheMembersCounsellorReports() {
        // The membership id is what the submitted request and the report list read back are tied
        // to.
        PrefHelper(app).setMembershipId("U2-COUNSEL-0001")
        val activity = Robolectric.buildActivity(CounsellorOnCallActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.contact_no).setText("9876512345")
        // With the comments still empty, submit is refused with a toast and the form stays open.
        activity.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please enter your comments!", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.comments).setText("Trouble sleeping")
        val row = submitAndOpenReport(activity, HCMResultActivity.COUNSELLOR_ON_CALL, CounsellorFragment::class.java)
        assertEquals("9876512345", row.findViewById<TextView>(R.id.contact_no_value_text).text.toString())
        assertEquals("Trouble sleeping", row.findViewById<TextView>(R.id.comments_value_text).text.toString())
    }

    @Test
    fun aQuitSmokingRequestNeedsFrequencyAndTimingAndIsListedInTheSmokeReports() {
        PrefHelper(app).setMembershipId("U2-SMOKE-0001")
        val activity = Robolectric.buildActivity(SmokeCessationProgramActivity::class.java).setup().get()
        fun pick(id: Int, position: Int) = activity.findViewById<Spinner>(id).run {
            // setSelection does not call the listener synchronously here, so it is invoked
            // directly with a null view and an id of 0.
            setSelection(position); onItemSelectedListener?.onItemSelected(this, null, position, 0) }
        activity.findViewById<EditText>(R.id.contact_no).setText("9876554321")
        activity.findViewById<EditText>(R.id.comments).setText("Ten a day")
        pick(R.id.frequency, 2)
        activity.findViewById<View>(R.id.btn_submit).performClick()
        // A frequency has been chosen but no timing, so submit is blocked on the timing check.
        assertEquals("Select Timing", ShadowToast.getTextOfLatestToast())
        pick(R.id.timings, 1)
        val row = submitAndOpenReport(activity, HCMResultActivity.SMOKE_CESSATION, SmokeFragment::class.java)
        assertEquals("9876554321", row.findViewById<TextView>(R.id.contact_no_value_text).text.toString())
        assertEquals("Ten a day", row.findViewById<TextView>(R.id.comments_value_text).text.toString())
    }
}
