/*
 * Drives a proposer's email change from start to finish under Robolectric. It seeds the
 * preferences and empties the cache, then opens EditPolicyEmailActivity with the policy and member
 * as extras and submits a new address. It then follows the confirmation dialog's View details
 * button into PolicyDetailsActivity and reads the email shown there. Answers arrive off the main
 * thread, so each step polls with waitUntil before it asserts.
 */
package com.selmevio.insurance.Profile

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.CacheManager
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
class EditEmailTest {

    /**
     * Polls done for up to ten seconds. Each round advances the paused main looper by 100 ms, so
     * posted and delayed callbacks run, then sleeps 20 ms so background threads can deliver. On
     * timeout it returns quietly, and the assertion after it is what fails.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theProposersNewEmailIsRequestedEndorsedAndShownInThePolicyDetails() {
        val app = RuntimeEnvironment.getApplication()
        CacheManager.clearCahce()
        PrefHelper(app).apply { membershipId = "PHM5513001"; policyNumber = "31-26-0005513-00" }
        val intent = Intent(app, EditPolicyEmailActivity::class.java).putExtra("policyno", "31-26-0005513-00").putExtra("memberName", "Priya Kulkarni")
            .putExtra("email", "priya.kulkarni@mail.example").putExtra("type", "Proposer").putExtra("memberid", "PHM5513001").putExtra("phone", "9876500013")
        val screen = Robolectric.buildActivity(EditPolicyEmailActivity::class.java, intent).setup().get()
        // Waits for the screen's first dialog to close. While there is no dialog yet, `isShowing
        // == false` is not true, so the loop keeps waiting.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        screen.findViewById<EditText>(R.id.edt_update_email).setText("priya.k@mail.example")
        screen.findViewById<Button>(R.id.btn_submit).performClick()
        // The feedback text holds a request number beginning with CAS- only once the request is
        // answered, so the wait keys on that prefix.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_feedback_recieved)?.text?.contains("CAS-") == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.txt_feedback_recieved).text.contains("Your Request No. is CAS-"))

        dialog.findViewById<Button>(R.id.btn_view_details).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PolicyDetailsActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(PolicyDetailsActivity::class.java, next).setup().get()
        val email = details.findViewById<TextView>(R.id.txt_email)
        waitUntil { email.text.isNotEmpty() }
        assertEquals("priya.k@mail.example", email.text.toString())
    }
}
