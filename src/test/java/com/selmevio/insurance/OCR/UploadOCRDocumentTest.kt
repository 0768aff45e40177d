/*
 * Tests UploadOCRDocument as a reimbursement claim's hospital details step opens it: picked files
 * are read by the server, the document types found show as chips on each file, mandatory documents
 * are ticked off, and Submit is enabled only once all are in. openUploadScreen builds
 * ReimbursementActivity with a ReimbursementClaimHospitalDetails fragment, taps its upload control
 * and starts the upload screen from the captured intent. pick drives the document picker for one
 * file and waits for its upload. Saved documents return through the activity result to the
 * fragment, and a later screen lists what the server read.
 */
package com.selmevio.insurance.OCR

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimHospitalDetails
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UploadOCRDocumentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls done for up to 10 seconds, each round advancing the main looper by 100 ms of virtual
     * time and sleeping 20 ms; a timeout returns quietly and leaves the next assertion to fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The upload screen as the hospital details step of Kiran's in-patient claim starts it. */
    private lateinit var claim: ReimbursementActivity
    /**
     * Set by openUploadScreen and read after it, so the upload result can be checked on this
     * fragment.
     */
    private lateinit var details: ReimbursementClaimHospitalDetails
    /**
     * The intent the fragment started for result; receiveResult needs it to route the upload
     * screen's result back to claim.
     */
    private lateinit var started: Intent

    /**
     * commitNow adds the fragment synchronously, so its view exists for the click; every call
     * builds a new claim activity and fragment and overwrites claim, details and started.
     */
    private fun openUploadScreen(policy: String = "31-26-0005530-00", member: String = "PHM5530001"): UploadOCRDocument {
        claim = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        details = ReimbursementClaimHospitalDetails().apply {
            arguments = Bundle().apply {
                putString("policy_no", policy); putString("patient_name", "Kiran Shah"); putString("cover_name", "In-patient Hospitalization")
                putString("familyID", member); putString("userMemberID", member)
                // The fragment's document names; with these, the tests expect the upload screen's
                // mandatory list to hold "Discharge summary" alone.
                putStringArrayList("claims_document", arrayListOf("Claim form*", "Discharge summary*", "Final hospital bill*", "Investigation reports"))
            }
        }
        claim.supportFragmentManager.beginTransaction().add(R.id.reimbursement_container, details).commitNow()
        details.requireView().findViewById<View>(R.id.upload_document).performClick()
        started = shadowOf(claim).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(UploadOCRDocument::class.java, started).setup().get()
    }

    /** Taps Upload document (Upload another doc once a file is in), picks a file in the document picker it opens, and waits for its upload. */
    private fun pick(upload: UploadOCRDocument, file: File) {
        // Whichever of the two upload controls is shown is used; first throws if neither is.
        val control = listOf(R.id.uploadDocument, R.id.upload_another_doc).map { upload.findViewById<View>(it) }.first { it.isShown }
        Start.scrollTo(control)
        Start.tap(control)
        // Chooses the folder option in the source dialog, which must start an ACTION_OPEN_DOCUMENT
        // picker for result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_choose_folder).performClick()
        val picker = shadowOf(upload).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Answers the picker with a content URI from the app's FileProvider authority, so the file
        // must sit in a directory that provider exposes, filesDir here.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", file)))
        // Waits until no listed file is still uploading; a pick that adds no file leaves the list
        // empty, which ends the wait at once.
        waitUntil { upload.ocrArrayList.none { it.isUploading } }
    }

    /**
     * Measures and lays the list out at 1080 by 1920 so its rows exist, then returns them in
     * order.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Texts of the documentType chips; every child there must be a TextView or the cast throws.
     */
    private fun View.chips() = findViewById<ViewGroup>(R.id.documentType).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }

    /** A discharge summary and its hospital bill, a page each, as a text file. */
    private fun dischargeAndBill(): File {
        val summary = "DISCHARGE SUMMARY\nDeccan City Hospital, FC Road, Shivajinagar, Pune 411005\nPatient: Kiran Shah   Age: 41   IP No: 2611-0457\n" +
            "Treating doctor: Dr. Nisha Rao, MD (Medicine)\nAdmitted: 04/12/2026 08:15   Went home: 08/12/2026 18:15\n" +
            "Condition on going home: stable, eating well, platelets 1,10,000 per microlitre.\n" +
            "Diagnosis: Dengue fever with thrombocytopenia\nCourse in hospital: admitted with high fever and body ache; platelets fell to 42,000 " +
            "on day two and rose to 1,10,000 with fluids and rest. Afebrile for 48 hours before going home.\n" +
            "Medicines on going home: paracetamol 650 mg when needed for fever; oral rehydration salts, one sachet in a litre of water daily.\n" +
            "Advice on going home: plenty of oral fluids and rest for a week; no painkillers other than paracetamol; platelet count after five days.\n" +
            "Come back at once for bleeding gums, black stools, vomiting or abdominal pain.\nFollow-up: Dr. Anil Joshi, Joshi Clinic, Kothrud, in one week.\n"
        val bill = "FINAL HOSPITAL BILL\nDeccan City Hospital   Bill No: DCH/26/11873\nRoom rent, 4 days        16,000.00\n" +
            "Nursing and doctor visits  9,500.00\nPharmacy                 11,240.50\nPlatelet counts (6)       3,600.00\nTotal                    40,340.50\n"
        // The form feed between the two texts is the page break that makes the file two pages.
        return File(app.filesDir, "kiran_discharge.txt").apply { writeText(summary + "\u000c" + bill) }
    }

    @Test
    fun aPickedDocumentIsReadPageByPageAndTheDocumentsItHoldsAreShownAndTickedOff() {
        Start.installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The member and policy in PrefHelper match those openUploadScreen passes by default.
        PrefHelper(app).apply { membershipId = "PHM5530001"; policyNumber = "31-26-0005530-00" }
        val doc = dischargeAndBill()

        val upload = openUploadScreen()
        val mandatory = upload.findViewById<RecyclerView>(R.id.mandatoryDocumentList)
        waitUntil { mandatory.adapter != null }
        assertEquals(listOf("Discharge summary"), mandatory.rows().map { it.findViewById<TextView>(R.id.documentText).text.toString() })
        // Submit stays disabled while the mandatory document is not in.
        assertTrue(!upload.findViewById<View>(R.id.submitDocument).isEnabled)

        pick(upload, doc)

        val row = upload.findViewById<RecyclerView>(R.id.uploadedFileList).rows().single()
        assertEquals("kiran_discharge.txt", row.findViewById<TextView>(R.id.fileName).text.toString())
        // One file yields a chip for each document found in it, followed by the Add Label chip.
        assertEquals(listOf("Discharge summary", "Bills-(Hospital/Pharmacy/Lab)", "Add Label"), row.chips())
        assertTrue(upload.mandatoryDocumentList.single().isUploaded)
        assertTrue(upload.findViewById<View>(R.id.submitDocument).isEnabled)

        // Saved, the documents go back to the claim's hospital details step.
        upload.findViewById<View>(R.id.submitDocument).performClick()
        // Saving shows a dialog; closing it must end the screen with RESULT_OK and raise the
        // shared upload flag.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeDialog).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        assertTrue(GenericConstants.OCR_DOC_UPLOAD_FLAG)
        // Hands the result back to the claim activity under the original request; the fragment's
        // fileName field must then list the one file after a count prefix.
        shadowOf(claim).receiveResult(started, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        assertEquals(" (1) kiran_discharge.txt", details.requireView().findViewById<TextView>(R.id.fileName).text.toString().trimEnd())

        // Back on this claim later, the server lists the document it read.
        val again = openUploadScreen()
        // A new screen for the same claim starts empty and fills its list asynchronously; the wait
        // ends once it holds a file.
        waitUntil { again.ocrArrayList.isNotEmpty() }
        assertEquals(listOf("Discharge summary", "Bills-(Hospital/Pharmacy/Lab)", "Add Label"),
            again.findViewById<RecyclerView>(R.id.uploadedFileList).rows().single().chips())
    }

    @Test
    fun aDocumentTheOcrCannotReadIsLabelledByTheMemberAndDeletingItUnticksItsDocument() {
        Start.installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PrefHelper(app).apply { membershipId = "PHM1313001"; policyNumber = "31-26-0001313-00" }
        val upload = openUploadScreen("31-26-0001313-00", "PHM1313001")
        waitUntil { upload.findViewById<RecyclerView>(R.id.mandatoryDocumentList).adapter != null }
        val submit = upload.findViewById<View>(R.id.submitDocument)
        val list = upload.findViewById<RecyclerView>(R.id.uploadedFileList)

        // Seeded random bytes give the same unreadable content on every run; with no document
        // found the file gets only "Other" and Add Label, and nothing is ticked.
        pick(upload, File(app.filesDir, "blurred_scan.jpg").apply { writeBytes(kotlin.random.Random(7).nextBytes(4096)) })
        assertEquals(listOf("Other", "Add Label"), list.rows().single().chips())
        assertTrue(!upload.mandatoryDocumentList.single().isUploaded)
        assertTrue(!submit.isEnabled)

        val chips = list.rows().single().findViewById<ViewGroup>(R.id.documentType)
        // The last chip is Add Label; it opens a dialog listing the labels to choose from, here a
        // single row.
        chips.getChildAt(chips.childCount - 1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val choice = dialog.findViewById<RecyclerView>(R.id.labelList).rows().single()
        assertEquals("Discharge summary", choice.findViewById<TextView>(R.id.documentLabel).text.toString())
        // Ticking the label and submitting must add it as a chip before Add Label, tick the
        // mandatory document and enable Submit.
        choice.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        dialog.findViewById<View>(R.id.submitDocument).performClick()
        waitUntil { upload.mandatoryDocumentList.single().isUploaded }
        assertEquals(listOf("Other", "Discharge summary", "Add Label"), list.rows().single().chips())
        assertTrue(submit.isEnabled)

        // Deleting needs the alert's positive button; afterward the list is empty, a toast
        // confirms it, the document is unticked and Submit is disabled again.
        list.rows().single().findViewById<View>(R.id.deleteDocument).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { upload.ocrArrayList.isEmpty() }
        assertEquals("Document deleted", ShadowToast.getTextOfLatestToast())
        assertTrue(!upload.mandatoryDocumentList.single().isUploaded)
        assertTrue(!submit.isEnabled)
    }

    @Test
    fun aPickedDocumentThatCannotBeReadAddsNoFile() {
        Start.installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PrefHelper(app).apply { membershipId = "PHM5530001"; policyNumber = "31-26-0005530-00" }
        val upload = openUploadScreen()
        waitUntil { upload.findViewById<RecyclerView>(R.id.mandatoryDocumentList).adapter != null }

        // The file is never created, so the picker returns a URI for a file that does not exist,
        // and no file may be added.
        pick(upload, File(app.filesDir, "moved_away.pdf"))

        assertTrue(upload.ocrArrayList.isEmpty())
    }

    /**
     * The fixed screen size sets how much of the list fits above submitDocument; Start.scrollTo
     * brings the button into reach before the tap.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun afterFourFilesAFingerScrollsToSubmitDocumentAndTheFilesGoBackToTheClaim() {
        Start.installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PrefHelper(app).apply { membershipId = "PHM7720001"; policyNumber = "31-26-0007731-00" }
        val upload = openUploadScreen("31-26-0007731-00", "PHM7720001")
        waitUntil { upload.findViewById<RecyclerView>(R.id.mandatoryDocumentList).adapter != null }
        assertTrue(!upload.findViewById<View>(R.id.submitDocument).isEnabled)
        pick(upload, dischargeAndBill())
        // Three unreadable images, each with its own seed, follow the readable document; Submit
        // must be enabled once all are in.
        for (i in 1..3) pick(upload, File(app.filesDir, "receipt_$i.jpg").apply { writeBytes(kotlin.random.Random(i).nextBytes(4096)) })
        val submit = upload.findViewById<View>(R.id.submitDocument)
        assertTrue(submit.isEnabled)

        Start.scrollTo(submit)
        Start.tap(submit)
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeDialog))
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        // All four files must come back in the result's "doc_list" extra, the unreadable ones
        // included.
        assertEquals(4, shadowOf(upload).resultIntent.getParcelableArrayListExtra<UploadedDocumentList>("doc_list")!!.size)
    }
}
