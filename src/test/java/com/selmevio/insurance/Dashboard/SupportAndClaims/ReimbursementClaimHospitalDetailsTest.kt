/*
 * Walks the reimbursement claim's hospital details step. fill either picks the hospital or types
 * one in, then sets dates, times, amount and ailment. returnDocuments answers the document upload
 * screen with a file that is really uploaded through the API. The tests then submit and check four
 * things: the success dialog and the move to claims tracking; that nothing follows when the member
 * leaves while documents are being attached; that missing mandatory documents and a same-day
 * discharge hold the claim back; and that a typed hospital name is stored on the claim.
 * Asynchronous steps wait through waitFor.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.OCR.UploadOCRDocument
import com.selmevio.insurance.OCR.UploadedDocumentList
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.LocalDate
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

@RunWith(RobolectricTestRunner::class)
class ReimbursementClaimHospitalDetailsTest {
    /**
     * Holds the city field's first adapter, recorded by fill; pick waits until a field's adapter
     * is a different object.
     */
    private var placeholder: Any? = null

    /**
     * Polls for up to ten seconds, advancing the main looper 20 ms and sleeping 20 ms each round,
     * and returns silently on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun pick(field: AutoCompleteTextView, text: String) {
        // Besides replacing the placeholder, the adapter must have entries, so an empty list that
        // is still loading is never searched.
        waitFor { field.adapter != null && field.adapter !== placeholder && field.adapter.count > 0 }
        val shown = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        val i = shown.indexOf(text).also { assertTrue("$text not in $shown", it >= 0) }
        field.setText(text, false)
        // The throwaway ListView only gives onItemClick an AdapterView parent. Calling setText
        // with false above keeps filtering from running.
        field.onItemClickListener.onItemClick(ListView(field.context).apply { adapter = field.adapter }, null, i, i.toLong())
    }

    private fun date(view: View, day: LocalDate) {
        view.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are 0-based in DatePickerDialog, so a June date (6) is set as 5.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun time(view: View, hour: Int) {
        view.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Minutes are fixed at 15; only the hour varies.
        picker.updateTime(hour, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Passed as claims_document, and expected back unchanged on the intent that opens the upload
     * screen.
     */
    private val documents = arrayListOf("Claim form*", "Discharge summary*", "Final hospital bill*", "Investigation reports")

    /** Opens the hospital details step for Arjun's in-patient claim and fills all but its documents, typing the hospital's name when one is given. */
    private fun fill(activity: ReimbursementActivity, admitted: LocalDate, discharged: LocalDate, typedHospital: String? = null): View {
        val details = ReimbursementClaimHospitalDetails().apply {
            arguments = Bundle().apply {
                putString("policy_no", "31-26-0005513-00"); putString("patient_name", "Arjun Kulkarni"); putString("cover_name", "In-patient Hospitalization")
                putString("familyID", "PHM5513002"); putString("userMemberID", "PHM5513002"); putStringArrayList("claims_document", documents)
            }
        }
        // commitNow makes the view available at once for requireView.
        activity.supportFragmentManager.beginTransaction().add(R.id.reimbursement_container, details).commitNow()
        val view = details.requireView()
        // Recorded before any pick, so that pick can tell the placeholder from a loaded list.
        placeholder = view.findViewById<AutoCompleteTextView>(R.id.auto_complete_city).adapter
        pick(view.findViewById(R.id.auto_complete_state), "Maharashtra")
        pick(view.findViewById(R.id.auto_complete_city), "Pune")
        val hospital = view.findViewById<AutoCompleteTextView>(R.id.auto_complete_hospital_name)
        // Typing waits until the field is enabled. It skips the suggestion listener, so no listed
        // hospital is selected.
        if (typedHospital == null) pick(hospital, "Deccan City Hospital") else { waitFor { hospital.isEnabled }; hospital.setText(typedHospital) }
        date(view.findViewById(R.id.img_date_of_admission), admitted)
        date(view.findViewById(R.id.img_date_of_discharge), discharged)
        time(view.findViewById(R.id.txt_time_of_admission), 8)
        time(view.findViewById(R.id.txt_time_of_discharge), 18)
        view.findViewById<EditText>(R.id.edt_claim_amount).setText("62000.50")
        view.findViewById<EditText>(R.id.edt_description_ailment).setText("Dengue fever")
        view.findViewById<CheckBox>(R.id.chk_term_condition).isChecked = true
        return view
    }

    /** Answers the document screen as it does: the flag tells whether every mandatory document was uploaded. */
    private fun returnDocuments(activity: ReimbursementActivity, view: View, allMandatory: Boolean): Intent {
        // The click must start the upload screen. Its intent is taken here and answered below as
        // if that screen had returned.
        view.findViewById<View>(R.id.upload_document).performClick()
        val upload = shadowOf(activity).nextStartedActivity
        // This shared flag is set as the upload screen would set it, before the result is
        // delivered. A value of false leaves a mandatory document missing.
        GenericConstants.OCR_DOC_UPLOAD_FLAG = allMandatory
        // A real synchronous upload supplies the physicalPath placed in the returned document
        // entry.
        val file = MultipartBody.Part.createFormData("Files", "arjun-claim-form.pdf", "%PDF-1.4 form".toRequestBody("application/pdf".toMediaType()))
        val stored = RetrofitService.createUnencryptedService().create(API::class.java)
            .postUploadClaimDocumentUsingFormData("arjun-claim-form.pdf".toRequestBody("text/plain".toMediaType()), file).execute().body()!!.data
        val uploaded = arrayListOf(UploadedDocumentList("arjun-claim-form.pdf", "", 0, 0, false, arrayListOf(), false, stored.physicalPath, ""))
        // receiveResult delivers the list under doc_list to the activity's result handling, as the
        // upload screen would on success.
        shadowOf(activity).receiveResult(upload, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("doc_list", uploaded))
        return upload
    }

    @Test
    fun anInPatientClaimWithItsHospitalAndDocumentsIsRegisteredAndLeadsToTracking() {
        PrefHelper(RuntimeEnvironment.getApplication()).setMembershipId("PHM5513001")
        val activity = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        val today = LocalDate.now()
        val view = fill(activity, today.minusDays(6), today.minusDays(2))
        assertEquals("FC Road, Shivajinagar, Pune 411005", view.findViewById<EditText>(R.id.edt_hospital_address).text.toString())

        // Passing true marks every mandatory document as uploaded, so submission can go ahead.
        val upload = returnDocuments(activity, view, true)
        assertEquals(UploadOCRDocument::class.java.name, upload.component!!.className)
        assertEquals(documents, upload.getStringArrayListExtra("claims_document"))
        // trimEnd drops trailing whitespace after the numbered file name.
        assertEquals(" (1) arjun-claim-form.pdf", view.findViewById<TextView>(R.id.fileName).text.toString().trimEnd())
        view.findViewById<View>(R.id.btn_submit).performClick()

        var done: Dialog? = null
        // Only a dialog holding the feedback text view counts, because the loading dialog is the
        // latest one before it.
        waitFor { done = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.txt_feedback_recieved) != null }; done != null }
        assertTrue("no success dialog; toast: ${ShadowToast.getTextOfLatestToast()}", done != null)
        val message = done!!.findViewById<TextView>(R.id.txt_feedback_recieved).text.toString()
        // Only the number's shape is checked: 1121 followed by eleven digits.
        assertTrue(message, message.matches(Regex("Your reimbursement claim 1121\\d{11} has been registered successfully")))
        assertTrue(done!!.findViewById<TextView>(R.id.txt_note).text.startsWith("Your reimbursement claim has been registered. We will review"))
        done!!.findViewById<View>(R.id.btn_return).performClick()
        val tracking = shadowOf(activity).nextStartedActivity
        assertEquals(HostingActivity::class.java.name, tracking.component!!.className)
        assertEquals("claims", tracking.getStringExtra("host"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMemberWhoGoesBackWhileTheDocumentsAreAttachedLeavesWithoutTheClaimsDialog() {
        PrefHelper(RuntimeEnvironment.getApplication()).setMembershipId("PHM5513001")
        val screen = Robolectric.buildActivity(ReimbursementActivity::class.java).setup()
        val today = LocalDate.now()
        val view = fill(screen.get(), today.minusDays(6), today.minusDays(2))
        // Documents are returned with every mandatory one present, so submission proceeds to
        // registration.
        returnDocuments(screen.get(), view, true)
        view.findViewById<View>(R.id.btn_submit).performClick()
        // The claim is registered (its loading closes) and its documents go on to be attached as the member goes back.
        val loading = ShadowDialog.getLatestDialog()
        // The loading dialog is taken right after the click, so waiting until it closes means
        // registration has answered.
        waitFor { !loading.isShowing }
        screen.get().onBackPressed()
        // Tearing the activity down leaves any later callbacks to arrive after destroy.
        screen.pause().stop().destroy()
        // waitFor is used here as a two-second pause that keeps pumping the looper, so late
        // callbacks run before the check.
        val settle = System.currentTimeMillis() + 2_000
        waitFor { System.currentTimeMillis() > settle }
        // The latest dialog must not be the success dialog. A dialog is assumed to exist, at least
        // the loading one.
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_feedback_recieved))
    }

    @Test
    fun aClaimIsHeldBackUntilEveryMandatoryDocumentIsInAndForASameDayDischarge() {
        PrefHelper(RuntimeEnvironment.getApplication()).setMembershipId("PHM5513001")
        val activity = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        val day = LocalDate.now().minusDays(3)
        // Admission and discharge fall on the same day, three days ago, so a date check applies
        // once documents are in.
        val view = fill(activity, day, day)
        fun submit(): String {
            view.findViewById<View>(R.id.btn_submit).performClick()
            // One idle runs the work the click posted to the main thread before the newest toast
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Please upload all the mandatory documents", submit())
        returnDocuments(activity, view, false)
        // With the flag false the same toast repeats, so documents returned without all mandatory
        // ones do not count.
        assertEquals("Please upload all the mandatory documents", submit())
        returnDocuments(activity, view, true)
        // With all documents in, the same-day dates are what stop the claim, so the document check
        // comes first.
        assertEquals("Selected Dates Cannot Be Same", submit())
        assertEquals(null, ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txt_feedback_recieved))
    }

    @Test
    fun aHospitalTypedInWithoutPickingIsClaimedUnderItsOwnName() {
        PrefHelper(RuntimeEnvironment.getApplication()).setMembershipId("PHM5513001")
        val activity = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        val today = LocalDate.now()
        val view = fill(activity, today.minusDays(9), today.minusDays(7), "Sahyadri Nursing Home")
        returnDocuments(activity, view, true)
        view.findViewById<View>(R.id.btn_submit).performClick()
        var done: Dialog? = null
        waitFor { done = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.txt_feedback_recieved) != null }; done != null }
        // The first run of 15 digits in the message is taken as the claim number.
        val number = Regex("\\d{15}").find(done!!.findViewById<TextView>(R.id.txt_feedback_recieved).text)!!.value
        // The claim history is read back for the member id given as familyID and userMemberID,
        // taken from the first entry of data.
        val claims = RetrofitService.createUnencryptedService().create(API::class.java).getDashboardClaimsHistory("PHM5513002").execute().body()!!.data[0].claimHistory
        assertEquals("Sahyadri Nursing Home", claims.first { it.claimNumber == number }.hospitalName)
    }
}
