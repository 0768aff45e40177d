/*
 * Walks members through raising cashless claims on Robolectric, with prefs or a sign-in setting
 * the member and the screens loading their lists asynchronously. Spinners are driven by waiting
 * until an entry appears, letting repeated loads settle, then selecting it. The cashless anywhere
 * form is filled field by field, and its dropdown row is found by searching the popup's views for
 * its text. The tests check which policies, patients and covers are offered, what the next
 * fragment is handed, that no claim goes on without a patient, and that a filled form raises a
 * request.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.selmevio.insurance.Dashboard.SupportAndClaims.CashlessClaimHospitalDetailFragment
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashlessClaimTest {

    /**
     * Polls for at most 10 s of real time, advancing the main looper 100 ms a pass. It returns
     * without failing, so the assertion that follows reports a timeout.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun Spinner.pick(text: String) {
        // Waits until the adapter holds an entry equal to text, treating a missing adapter as
        // empty.
        waitUntil { (0 until (adapter?.count ?: 0)).any { adapter.getItem(it) == text } }
        // The policy list's own selection of its one policy fires twice under Robolectric, and each loads the patients: let both answers land.
        val settle = System.currentTimeMillis() + 1_500
        waitUntil { System.currentTimeMillis() > settle }
        // Selects the first index whose entry matches, so a list filled twice still resolves to
        // its first copy.
        setSelection((0 until adapter.count).first { adapter.getItem(it) == text })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of an open list that reads [text]. */
    private fun rowOf(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Searches depth first through children in order and returns the first TextView whose text
        // matches exactly, or null if none does.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowOf(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aCashlessClaimGoesOnToTheHospitalDetailsWithThePolicyPatientAndInPatientCover() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { membershipId = "PHM5513001"; policyNumber = "31-26-0005513-00" }
        val raise = Robolectric.buildActivity(ClaimsRaiseNewActivity::class.java).setup().get()
        // The click starts the cashless screen, which is built from that started intent so its
        // extras reach it.
        raise.findViewById<View>(R.id.vgCashlessClaim).performClick()
        val screen = Robolectric.buildActivity(CashlessActivity::class.java, shadowOf(raise).nextStartedActivity).setup().get()
        screen.findViewById<Spinner>(R.id.spnr_policy_no).pick("31-26-0005513-00")
        screen.findViewById<Spinner>(R.id.spnr_patient_name).pick("Arjun Kulkarni")
        val cover = screen.findViewById<Spinner>(R.id.spnr_cover_name)
        // The cover list loads for the chosen patient, so its single entry is awaited before it is
        // read.
        waitUntil { cover.adapter?.count == 1 }
        assertEquals("Hospitalization Intimation", cover.adapter.getItem(0))
        screen.findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = screen.supportFragmentManager.fragments.filterIsInstance<CashlessClaimHospitalDetailFragment>().single()
        val args = next.requireArguments()
        // The member id handed on is the chosen patient's, PHM5513002, not the signed-in
        // PHM5513001. IPH is the code expected for Hospitalization Intimation.
        assertEquals(listOf("31-26-0005513-00", "Arjun Kulkarni", "PHM5513002", "IPH"),
            listOf(args.getString("policy_no"), args.getString("patient_name"), args.getString("userMemberID"), args.getString("cover_code")))
    }

    @Test
    fun onlyActivePoliciesAreOfferedTheOnlyOneIsChosenForTheMemberAndNoClaimGoesOnWithoutAPatient() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { membershipId = "PHM4217001"; policyNumber = "31-26-0004217-00" }
        val screen = Robolectric.buildActivity(CashlessActivity::class.java).setup().get()
        val policies = screen.findViewById<Spinner>(R.id.spnr_policy_no)
        val patients = screen.findViewById<Spinner>(R.id.spnr_patient_name)
        // Patients load only after a policy is selected, so waiting for them also waits for the
        // policy list.
        waitUntil { (patients.adapter?.count ?: 0) > 1 }
        // The member's expired policy 31-23-0001180-00 is left out.
        assertEquals(listOf("Select Policy Number", "31-26-0004217-00"), (0 until policies.adapter.count).map { policies.adapter.getItem(it) })
        // Robolectric's setSelection fires the selection at once and again at layout, so the patients may come twice.
        waitUntil { patients.adapter.count == 7 }
        // distinct() folds the names repeated by the two loads before the order is compared.
        assertEquals(listOf("Select Patient Name", "Asha Verma", "Rohit Verma", "Meera Verma"), (0 until patients.adapter.count).map { patients.adapter.getItem(it) }.distinct())
        screen.findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With only the header selected, submit shows the header's text as a toast and adds no
        // hospital details fragment.
        assertEquals("Select Patient Name", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is CashlessClaimHospitalDetailFragment })
    }

    @Test
    fun aMemberSignedInUnderTheirExpiredPolicysIdIsOfferedTheCoversOfTheActivePolicyTheyPick() {
        // Asha's member id of her expired policy; her mobile also holds the family policy.
        PrefHelper(RuntimeEnvironment.getApplication()).apply { membershipId = "PHM1180001"; policyNumber = "31-23-0001180-00" }
        val screen = Robolectric.buildActivity(CashlessActivity::class.java).setup().get()
        // Picking the active family policy under the expired policy's member id still has to load
        // that policy's patients and covers.
        screen.findViewById<Spinner>(R.id.spnr_policy_no).pick("31-26-0004217-00")
        screen.findViewById<Spinner>(R.id.spnr_patient_name).pick("Rohit Verma")
        val cover = screen.findViewById<Spinner>(R.id.spnr_cover_name)
        waitUntil { cover.adapter?.count == 1 }
        assertEquals("Hospitalization Intimation", cover.adapter?.getItem(0))
    }

    @Test
    fun cashlessAnywhereOpensFromRaiseAClaimAndItsFilledFormRaisesARequest() {
        StandInLogin.logIn("9876543210")
        val raise = Robolectric.buildActivity(ClaimsRaiseNewActivity::class.java).setup().get()
        Start.tap(raise.findViewById(R.id.cashlessAnyWhereLayout))
        val screen = Robolectric.buildActivity(CashlessAnyWhereActivity::class.java, shadowOf(raise).nextStartedActivity).setup().get()
        // The member chosen by a finger: a tap opens the list, a tap on its row picks it.
        val members = screen.findViewById<Spinner>(R.id.nameOfMemberSpnr)
        waitUntil { (0 until (members.adapter?.count ?: 0)).any { members.adapter.getItem(it) == "Meera Verma" } }
        // Tapping the spinner opens its list as a popup window; the row is then found in the
        // popup's content view and tapped.
        Start.tap(members)
        Start.tap(rowOf(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Meera Verma")!!)
        // Choosing a member fills the member id field, so the test waits for it before reading
        // PHM4217003.
        waitUntil { screen.findViewById<EditText>(R.id.memberId).text.isNotEmpty() }
        assertEquals("PHM4217003", screen.findViewById<EditText>(R.id.memberId).text.toString())
        mapOf(R.id.patientContactNumber to "9876543210", R.id.hospitalName to "Lakeside Clinic", R.id.hospitalAddress to "12 Lake Road, Pune",
            R.id.pinCode to "411001", R.id.hospitalContactNumber to "2024567890", R.id.email to "asha.verma@mail.example",
            R.id.expectedLengthOfStay to "3", R.id.expectedCostOfHospitalization to "45000", R.id.alimentDetails to "Fever")
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        val state = screen.findViewById<AutoCompleteTextView>(R.id.auto_complete_state)
        // Typing is held until the state list has loaded, since the list arrives asynchronously.
        waitUntil { (state.adapter?.count ?: 0) > 0 }
        state.setText("Mah")
        // Idling lets the filter for "Mah" run before the first suggestion is chosen with
        // performCompletion.
        shadowOf(Looper.getMainLooper()).idle()
        state.listSelection = 0
        state.performCompletion()
        val date = screen.findViewById<View>(R.id.img_date_of_admission)
        Start.scrollTo(date)
        Start.tap(date)
        // Both pickers are confirmed with the values they open on, the date first and then the
        // time.
        Start.tap((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        Start.tap((ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val submit = screen.findViewById<View>(R.id.btn_submit)
        Start.scrollTo(submit)
        Start.tap(submit)
        // The success dialog is awaited by its feedback text view, since the submission answers
        // asynchronously.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_feedback_recieved) != null }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_feedback_recieved).text.startsWith("Request Submitted Successfully \nYour Request No. is CAS-"))
    }
}
