/*
 * Checks that a member can change their occupation and income from the profile and that the change
 * is saved. The profile screen is opened and the test waits for the member's record. Tapping the
 * edit arrow starts ProfessionalAcademicActivity, and the started intent is replayed into a new
 * build so the extras it carries reach the edit screen. There the test picks from an AlertDialog
 * list, types an income into a bottom sheet and submits. A fresh profile is then opened, waiting
 * for the new occupation text to appear, and the saved values and hidden arrow are checked.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.profile_pic.ui.ProfessionalAcademicActivity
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

@RunWith(RobolectricTestRunner::class)
class ProfessionalAcademicTest {

    /**
     * Polls for up to 10 s, running main-thread callbacks between checks so asynchronous loads can
     * finish; it returns quietly on timeout and leaves the failure to the next assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of every TextView under v, depth first; views that are not TextViews add
     * nothing, and subclasses such as buttons are included.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Opens the profile and waits until it shows [text]: the member's profile record, whose policy number the edit arrows hand on, has come. */
    private fun profile(text: String): Activity {
        val a = Robolectric.buildActivity(ProfileCompletionActivity::class.java).setup().get()
        waitFor { text in texts(a.window.decorView) }
        return a
    }

    @Test
    fun chosenOccupationAndIncomeAreSavedAndShownOnTheProfile() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM6641001"); setMobileNumber("9812345671"); setToken("t") }
        val start = profile("Priya Nair")
        val arrow = start.findViewById<View>(R.id.img_prof_acad__end)
        assertEquals(View.VISIBLE, arrow.visibility)
        arrow.performClick()
        // Building from the intent the arrow started hands the edit screen whatever extras the
        // profile put on it.
        val edit = Robolectric.buildActivity(ProfessionalAcademicActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val occupation = edit.findViewById<TextView>(R.id.txt_salaried)
        // The occupation field fills only after the edit screen's own load, so the edits below
        // wait for it.
        waitFor { occupation.text.isNotEmpty() }

        edit.findViewById<View>(R.id.img_prof_acad__end).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 picks the second occupation in the list, which is why "Self-employed" is
        // expected on the profile later.
        picker.listView.performItemClick(null, 1, 1)
        picker.dismiss()
        edit.findViewById<View>(R.id.img_prof_acad__end2).performClick()
        val income = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // findViewById on a dialog is nullable, hence the !!; the income is entered as plain
        // digits.
        income.findViewById<EditText>(R.id.edt_data)!!.setText("1200000")
        income.findViewById<View>(R.id.btn_done)!!.performClick()
        edit.findViewById<View>(R.id.btn_submit).performClick()
        // Submit finishes the screen only after the save returns, so isFinishing marks a completed
        // save.
        waitFor { edit.isFinishing }
        assertTrue(edit.isFinishing)

        // Waiting on the new occupation text, rather than the name, confirms the refreshed record
        // has come.
        val again = profile("Self-employed")
        val shown = texts(again.window.decorView)
        assertTrue(shown.toString(), "Self-employed" in shown && "1200000" in shown)
        // Once the section is filled, its edit arrow is hidden.
        assertEquals(View.GONE, again.findViewById<View>(R.id.img_prof_acad__end).visibility)
    }
}
