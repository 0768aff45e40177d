/*
 * A Robolectric test that raises a support request and then finds it on the tracking screen. The
 * AutoCompleteTextView pick helper selects an item in a way that fires the field's item listener.
 * The test's order of steps matters: wait for the policy, set the category, set the type, enter
 * the details, then submit. The case number is taken from the confirmation dialog and looked for
 * among the tracking list's rows.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SupportRequestTest {

    /**
     * Polls done, idling the main looper in 100 ms steps, for up to 10 seconds, and returns
     * without failing on timeout.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Selects text the way a dropdown tap would, without opening the dropdown.
     */
    private fun AutoCompleteTextView.pick(text: String) {
        waitUntil { (0 until (adapter?.count ?: 0)).any { adapter.getItem(it) == text } }
        val at = (0 until adapter.count).first { adapter.getItem(it) == text }
        // Passing false sets the text without starting the adapter's filtering, so the item list
        // stays whole.
        setText(text, false)
        // A throwaway ListView holding the same adapter acts as the parent, so a listener that
        // reads the item from its parent finds it at position at.
        onItemClickListener.onItemClick(ListView(context).also { it.adapter = adapter }, null, at, at.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRaisedRequestIsTrackedWithItsCaseNumberAndStatus() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { membershipId = "PHM5513001"; policyNumber = "31-26-0005513-00" }
        val screen = Robolectric.buildActivity(SupportRaiseNewRequestActivity::class.java).setup().get()
        val policy = screen.findViewById<Spinner>(R.id.auto_complete_policy_no)
        // The policy spinner selects the stored policy number by itself once its items have
        // loaded.
        waitUntil { policy.selectedItem == "31-26-0005513-00" }
        screen.findViewById<AutoCompleteTextView>(R.id.auto_complete_request_category).pick("Policy Related")
        screen.findViewById<AutoCompleteTextView>(R.id.auto_complete_request_type).pick("Policy copy not received")
        screen.findViewById<EditText>(R.id.edt_details).setText("The policy copy mail never came")
        val submit = screen.findViewById<Button>(R.id.btn_submit)
        // Submit is enabled only once the category, type and details are set.
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_feedback_recieved)?.text?.contains("CAS-") == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Takes the first "CAS-" followed by digits, for example CAS-1042 from "Request CAS-1042
        // raised".
        val case = Regex("CAS-\\d+").find(dialog.findViewById<TextView>(R.id.txt_feedback_recieved).text)!!.value
        dialog.findViewById<Button>(R.id.btn_return).performClick()
        val track = shadowOf(app).nextStartedActivity
        assertEquals(TrackRequestActivity::class.java.name, track.component!!.className)

        // The tracking screen is built from the very intent the dialog started, so any extras it
        // carries are kept.
        val list = Robolectric.buildActivity(TrackRequestActivity::class.java, track).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_track_status)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates child rows only after it is measured and laid out, and a
        // 1080x4000 pixel layout leaves room for the rows to be created.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // first throws if no laid-out row shows this case id.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_case_id).text == case }
        assertEquals("Open", row.findViewById<TextView>(R.id.txt_case_status).text.toString())
        assertEquals("Policy Servicing Policy Copy", row.findViewById<TextView>(R.id.txt_resolution_type).text.toString())
    }
}
