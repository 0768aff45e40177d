/*
 * Drives the claims screens under Robolectric, end to end. Each test files a claim through
 * ClaimsRepository, a Retrofit service or the claim form itself, finds that claim's row in a list,
 * and taps it. It then checks the class and CLAIM_NUMBER extra of the intent that the tap started,
 * and builds the next activity from that intent. Screens load asynchronously, so waitUntil keeps
 * the main looper running until a condition holds. laidOut forces a RecyclerView to create its
 * rows before they are searched. StandInLogin.logIn or PrefHelper set the member whose claims the
 * screens show, and each nextStartedActivity call takes the oldest intent from the application's
 * queue, so the order of taps and reads matters.
 */
package com.selmevio.insurance.new_claims

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementFragmentNew
import com.selmevio.insurance.OCR.UploadOCRDocument
import com.selmevio.insurance.new_claims.modals.UnderDeficiencyDocumentData
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.new_dashboard.HostingActivity
import java.io.File
import android.view.View
import android.widget.TextView
import com.selmevio.insurance.new_dashboard.editLabel
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimRequest
import com.selmevio.insurance.new_claims.modals.UpdateClaimObj
import com.selmevio.insurance.new_dashboard.repository.ClaimsRepository
import com.selmevio.insurance.utils.PrefHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ClaimDetailsTest {

    /**
     * Polls done for up to millis of wall-clock time, advancing the main looper's clock by 100 ms
     * and sleeping 20 ms each round so work on other threads can post back. It returns silently on
     * timeout, so callers assert afterwards. With a done that is always false, it acts as a fixed
     * pause.
     */
    private fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and layout then uses a 1080 by 4000 box. Only rows
     * that fit in that height become children; rows below 4000 px are not found by getChildAt.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFiledClaimOpensFromTheListAndItsTrackerShowsTheStandInsStatus() {
        val app = RuntimeEnvironment.getApplication()
        // Same member and policy as the claim filed below.
        PrefHelper(app).apply { membershipId = "PHM5513002"; policyNumber = "31-26-0005513-00" }
        val filed = runBlocking {
            get<ClaimsRepository>(ClaimsRepository::class.java).postRaisePrePostClaim(RaisePrePostClaimRequest(listOf(UpdateClaimObj(
                "31-26-0005513-00", "", "PHM5513002", "App", "Reimbursement", "Hospitalisation", "18500", "1", "2"))))
        }
        // The number by which the row and the details intent are matched.
        val number = filed.data!!.data.Claim_Number

        val all = Robolectric.buildActivity(ClaimsViewAllActivity::class.java).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.recycler_view_all)
        // Waits for items, then lays the list out so its rows exist as child views.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.laidOut()
        // first throws if no laid-out row shows the number, for example when the claim sits below
        // the 4000 px box.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_policy_no).text == number }
        row.findViewById<View>(R.id.main_container).performClick()
        // Takes the intent the row's click started.
        val details = shadowOf(app).nextStartedActivity
        assertEquals(ActivityNewClaimDetails::class.java.name, details.component!!.className)
        assertEquals(number, details.getStringExtra("CLAIM_NUMBER"))

        // Built from the captured intent, so the screen receives the same CLAIM_NUMBER extra.
        val screen = Robolectric.buildActivity(ActivityNewClaimDetails::class.java, details).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_claims_details)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.laidOut()
        val texts = Start.visibleTexts(screen)
        // The match is exact, including the trailing space in "Documents under review ".
        assertTrue(texts.toString(), "Claim Intimated" in texts && "Documents under review " in texts && "Claim Paid" in texts)

        // The claim tab shows the claim number once it has loaded.
        Start.tap(screen.findViewById(R.id.txt_claims))
        waitUntil { "Claim Number" in Start.visibleTexts(screen) }
        assertTrue(Start.visibleTexts(screen).toString(), number in Start.visibleTexts(screen))
        Start.shot(rows, "ClaimInfo")
        // This claim was filed with no documents, so the documents tab shows the empty message.
        Start.tap(screen.findViewById(R.id.txt_documents))
        waitUntil { "No documents found" in Start.visibleTexts(screen) }
        assertTrue(Start.visibleTexts(screen).toString(), "No documents found" in Start.visibleTexts(screen))
    }

    /** Files a reimbursement claim for Meera (the logged-in Rohit's daughter) as the claim form does; its number. */
    private fun fileForTheDaughter(): String {
        // The family ID differs from the logged-in member's, so the claim is filed for another
        // member of the family.
        val request = CashlessClaimSubmitRequestModel().apply {
            policyNumber = "31-26-0004217-00"; patientName = "Meera Verma"; familyId = "PHM4217003"; intimationType = "Reimbursement"
            hospitalName = "City Care"; dateOfAdmission = "12/6/2026"; claimAmount = 18500
        }
        // The call runs synchronously. body()!! throws if the server answers without a parsed
        // body.
        return RetrofitService.createServiceClaims().create(API::class.java).postSubmitCashlessClaim(request).execute().body()!!.data.claimNumber
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun claimsForTheDaughterShowTheirDatesInBothListsAndAFingerOnEachOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        // Logs in the member whose family holds the policy used in fileForTheDaughter.
        StandInLogin.logIn("9876543211")
        // Two claims are filed so the loop below must find each one in a list that holds both.
        val numbers = listOf(fileForTheDaughter(), fileForTheDaughter())
        /** A finger on [view] opens the details of claim [number]: the details' intent. */
        fun tapOpens(view: View, number: String): Intent {
            // Scrolls the view into place before tapping, then checks and returns the intent the
            // tap started.
            Start.scrollTo(view)
            Start.tap(view)
            val details = shadowOf(app).nextStartedActivity
            assertEquals(ActivityNewClaimDetails::class.java.name, details.component!!.className)
            assertEquals(number, details.getStringExtra("CLAIM_NUMBER"))
            return details
        }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its list can be looked up on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ClaimsNewFragment.newInstance()).commitNow()
        val ongoing = host.findViewById<RecyclerView>(R.id.recycler_ongoing_claims)
        // Both items and child views are needed before a row can be read.
        waitUntil { (ongoing.adapter?.itemCount ?: 0) > 0 && ongoing.childCount > 0 }
        Start.shot(ongoing, "ClaimsLanding")
        val current = (0 until ongoing.childCount).map { ongoing.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_claim_no).text == numbers[1] }
        // The ongoing list shows a fixed date for the later claim, while the view-all list below
        // shows the day the claim was filed.
        assertEquals("06 Dec,26", current.findViewById<TextView>(R.id.txt_policy_date).text.toString())
        tapOpens(current.findViewById(R.id.txt_claim_no), numbers[1])
        // The text is checked first, then the link is tapped, and it must open the raise-a-claim
        // screen.
        Start.tap(host.findViewById<TextView>(R.id.txt_view_all).also { assertEquals("Raise a new claim", it.text.toString()) })
        assertEquals(ClaimsRaiseNewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val all = Robolectric.buildActivity(ClaimsViewAllActivity::class.java).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.recycler_view_all)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        Start.shot(list, "ClaimsViewAll")
        // Assigned on every pass, so after the loop it holds the intent for the last number.
        lateinit var details: Intent
        for (number in numbers) {
            // The list scrolled a row at a time until the claim's row shows (the family's other claims may stand before it).
            val row = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(R.id.txt_policy_no).text == number }
            }
            // The expected date is computed from today in the same dd MMM,yy pattern.
            assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM,yy")), row.findViewById<TextView>(R.id.txt_claim_date).text.toString())
            assertEquals("Meera Verma", row.findViewById<TextView>(R.id.txt_name).text.toString())
            details = tapOpens(row.findViewById(R.id.txt_policy_no), number)
        }

        // Opens the details of the second claim filed, which has the same patient as the first.
        val screen = Robolectric.buildActivity(ActivityNewClaimDetails::class.java, details).setup().get()
        assertEquals("Meera Verma", screen.findViewById<TextView>(R.id.txt_user_name).text.toString())
        assertEquals("Member ID : PHM4217003", screen.findViewById<TextView>(R.id.txt_member_id).text.toString())
    }

    @Test
    fun aClaimOwingDocumentsIsUploadedFromItsRowAndThenOffersAPrePostHospitalisationClaim() {
        val app = RuntimeEnvironment.getApplication()
        // Logs in the member whose policy and member ID the claim below uses.
        StandInLogin.logIn("9812345670")
        // Grants the media permission so the upload screens can open the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val number = runBlocking {
            get<ClaimsRepository>(ClaimsRepository::class.java).postRaisePrePostClaim(RaisePrePostClaimRequest(listOf(UpdateClaimObj(
                "31-26-0005530-00", "", "PHM5530001", "App", "Reimbursement", "Hospitalisation", "26000", "1", "1"))))
        }.data!!.data.Claim_Number
        // Builds a fresh HostingActivity on the claims tab on each call, so the list reloads and
        // reflects the claim's current state. It polls up to 10 s for the claim's row with the
        // given link visible, and row!! throws if none appears.
        fun claimRow(link: Int): View {
            val host = Robolectric.buildActivity(HostingActivity::class.java, Intent(app, HostingActivity::class.java).putExtra("host", "claims")).setup().get()
            var row: View? = null
            val end = System.currentTimeMillis() + 10_000
            while (row == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val list = host.findViewById<RecyclerView>(R.id.recycler_ongoing_claims)?.laidOut()
                row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.txt_claim_no)?.text == number && it.findViewById<View>(link).visibility == View.VISIBLE }
            }
            return row!!
        }

        // No documents yet: the row offers their upload, and the tracker names the ones owed.
        val owing = claimRow(R.id.containerUploadDocuments)
        assertEquals(View.GONE, owing.findViewById<View>(R.id.txt_raise_prepost_claim).visibility)
        owing.findViewById<View>(R.id.containerUploadDocuments).performClick()
        // Takes started intents until one targets UnderDeficiency, discarding any others started
        // before it.
        var upload: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (upload == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            upload = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == UnderDeficiency::class.java.name }
        }
        val screen = Robolectric.buildActivity(UnderDeficiency::class.java, upload).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.pendingDocumentList).laidOut()
        // The claim owes three documents, one row each.
        assertEquals(3, rows.adapter!!.itemCount)
        for (i in 0 until 3) {
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.uploadDocument).performClick()
            // Each upload click starts a picker for a result. The result hands back a content URI
            // for a small PDF file through the app's FileProvider authority.
            val picker = shadowOf(screen).nextStartedActivityForResult
            val file = File(app.filesDir, "document$i.pdf").apply { writeText("%PDF-1.4 $i") }
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", file)))
        }
        // Submit becomes enabled once all three documents are in.
        waitUntil { screen.findViewById<View>(R.id.submitDocument).isEnabled }
        // The queue is emptied so the peek below sees only what the submit starts.
        shadowOf(app).clearNextStartedActivities()
        screen.findViewById<View>(R.id.submitDocument).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PrePostClaimSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Its documents in, the claim offers a pre/post-hospitalisation claim with the documents that one needs.
        claimRow(R.id.txt_raise_prepost_claim).findViewById<View>(R.id.txt_raise_prepost_claim).performClick()
        val prePost = shadowOf(app).nextStartedActivity
        assertEquals(RaisePrePostClaimsActivity::class.java.name, prePost.component!!.className)
        assertEquals(number, prePost.getStringExtra("CLAIM_NUMBER"))
        // The pre/post screen receives a non-empty list of the documents it requires.
        assertTrue(prePost.getStringArrayListExtra("claims_document")!!.isNotEmpty())
    }

    @Test
    fun aDomiciliaryClaimFiledWithItsClaimFormOwesItsOtherDocumentsWhichAreUploadedFromItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9876547470")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Writes text to a file in filesDir and returns its content URI through the app's
        // FileProvider authority.
        fun uri(name: String, text: String) = FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", File(app.filesDir, name).apply { writeText(text) })

        // The text is uploaded as the claim form's content.
        val claimForm = "CLAIM FORM - PART A (to be filled in by the insured)\nPolicy number: 31-26-0004747-00   Member ID: PHM4747001\n" +
            "Name of the patient: Vikram Rao   Gender: Male   Date of birth: 10/02/1968\nAddress: 9, Hill Crest, Baner, Pune 411045   Mobile: 9876547470\n" +
            "Claim for: domiciliary hospitalisation. Treated at home for viral fever with dehydration, as no bed was free at the nearest hospital.\n" +
            "Treating doctor: Dr. Anil Joshi, Joshi Clinic, Kothrud. Treatment from 04/12/2026 to 08/12/2026, with a nurse at home twice a day.\n" +
            "Expenses claimed: doctor's visits 2,500.00; nursing 3,200.00; medicines 1,850.00; tests 950.00. Total claimed: 8,500.00\n" +
            "Other health insurance: none. Treated for this illness before: no. Doctor's registration number: MMC 2004/03/1187.\n" +
            "Bank account for the payment: savings account ending 4471, IFSC given on the cancelled cheque sent with the claim.\n" +
            "I declare that the information given in this claim form is true and complete, and that no other claim is made for this treatment.\n" +
            "Signed: Vikram Rao   Place: Pune   Date: 10/12/2026\n"
        // The claim as the member files it: the cover, then the claim form, which the member labels as also holding the doctor's
        // certificate and the bills (the three documents the form asks for), and the hospital stay.
        val claim = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        // The three spinners are set in this order. Each waits for its choice to appear in the
        // adapter, then pauses 1.5 s before selecting it by index and idling the looper.
        for ((id, choice) in listOf(R.id.spnr_policy_no to "31-26-0004747-00", R.id.spnr_patient_name to "Vikram Rao", R.id.spnr_cover_name to "Domiciliary Hospitalization")) {
            val spinner = claim.findViewById<Spinner>(id)
            waitUntil { (0 until (spinner.adapter?.count ?: 0)).any { spinner.adapter.getItem(it) == choice } }
            waitUntil(1_500) { false }
            spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == choice })
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Submitting the cover choices shows the ReimbursementFragmentNew form.
        claim.findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one such fragment is attached.
        val form = claim.supportFragmentManager.fragments.filterIsInstance<ReimbursementFragmentNew>().single().requireView()
        form.findViewById<View>(R.id.upload_document).performClick()
        // Kept so the upload screen's result can be delivered back to this request at the end of
        // the upload.
        val started = shadowOf(claim).nextStartedActivityForResult.intent
        val upload = Robolectric.buildActivity(UploadOCRDocument::class.java, started).setup().get()
        waitUntil { upload.findViewById<RecyclerView>(R.id.mandatoryDocumentList).adapter != null }
        upload.findViewById<View>(R.id.uploadDocument).performClick()
        // Chooses the folder option in the source dialog, which starts the file picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_choose_folder).performClick()
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(uri("vikram_claim_form.txt", claimForm)))
        // Depth-first search for a TextView whose text equals the given string exactly; it returns
        // null if none matches.
        fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        // The edit link only appears once the uploaded file's row is laid out.
        waitUntil { find(upload.findViewById<RecyclerView>(R.id.uploadedFileList).laidOut(), editLabel) != null }
        find(upload.findViewById(R.id.uploadedFileList), editLabel)!!.performClick()
        val labels = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.labelList).laidOut()
        // Ticks every label the dialog lists, so the one file carries all of them.
        for (i in 0 until labels.childCount) labels.getChildAt(i).findViewById<CheckBox>(R.id.checkBox).isChecked = true
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitDocument).performClick()
        waitUntil { upload.findViewById<View>(R.id.submitDocument).isEnabled }
        upload.findViewById<View>(R.id.submitDocument).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeDialog).performClick()
        // Hands the upload screen's result back to the claim, as if that screen had finished.
        shadowOf(claim).receiveResult(started, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        form.findViewById<EditText>(R.id.edt_claim_amount).setText("8500")
        form.findViewById<EditText>(R.id.descriptionEdit).setText("Fever nursed at home")
        // Each date picker is accepted with its preset date.
        for (date in listOf(R.id.img_date_of_admission, R.id.img_date_of_discharge)) {
            form.findViewById<View>(date).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        form.findViewById<CheckBox>(R.id.chk_term_condition).isChecked = true
        form.findViewById<View>(R.id.btn_submit).performClick()
        // The feedback dialog with a return button signals that the claim was submitted.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_return) != null }
        // The claim number is the first run of 15 digits in the feedback text; the !! fails the
        // test if there is none.
        val number = Regex("\\d{15}").find(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_feedback_recieved).text)!!.value
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_return).performClick()

        // No label of the app's names a doctor's certificate, so the claim's documents hold none: the claim lists as owing it.
        val host = Robolectric.buildActivity(HostingActivity::class.java, shadowOf(claim).nextStartedActivity).setup().get()
        var row: View? = null
        // The closure assigns row, so it is set once the wait ends.
        waitUntil {
            val list = host.findViewById<RecyclerView>(R.id.recycler_ongoing_claims)?.laidOut()
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.txt_claim_no)?.text == number }
            row != null
        }
        // The row shows the upload link because a document is still owed.
        assertEquals(View.VISIBLE, row!!.findViewById<View>(R.id.containerUploadDocuments).visibility)
        row!!.findViewById<View>(R.id.vgData).performClick()
        // The details screen opens from the row's data area.
        val details = Robolectric.buildActivity(ActivityNewClaimDetails::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val uploadLink = details.findViewById<View>(R.id.containerUploadDocuments)
        // The upload link is tapped only after the details list has loaded.
        waitUntil { details.findViewById<RecyclerView>(R.id.rv_claims_details).adapter != null }
        uploadLink.performClick()
        val owed = shadowOf(app).nextStartedActivity
        // Exactly one document is owed, by its listed name.
        assertEquals(listOf("Doctor's certificate*"),
            owed.getParcelableArrayListExtra<UnderDeficiencyDocumentData>("pending_document_name")!!.map { it.DocumentName })
        val pending = Robolectric.buildActivity(UnderDeficiency::class.java, owed).setup().get()
        val rows = pending.findViewById<RecyclerView>(R.id.pendingDocumentList).laidOut()
        // One pass, for the single owed document.
        for (i in 0 until 1) {
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.uploadDocument).performClick()
            shadowOf(pending).receiveResult(shadowOf(pending).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri("owed$i.pdf", "%PDF-1.4 $i")))
        }
        waitUntil { pending.findViewById<View>(R.id.submitDocument).isEnabled }
        // The queue is emptied so the peek below sees only what the submit starts.
        shadowOf(app).clearNextStartedActivities()
        pending.findViewById<View>(R.id.submitDocument).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PrePostClaimSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCashlessClaimsDetailsShowItsClaimedAmountBesideItsDateOfAdmission() {
        val app = RuntimeEnvironment.getApplication()
        // The intent is built by hand, so the screen shows these extras without any claim being
        // filed.
        val intent = Intent(app, ActivityNewClaimDetails::class.java).putExtra("CLAIM_NUMBER", "CL-261201-00042")
            .putExtra("claim_amount", "18500").putExtra("date_of_admission", "12-Jun-2026").putExtra("is_cashless", true)
        val screen = Robolectric.buildActivity(ActivityNewClaimDetails::class.java, intent).setup().get()
        // Amount and admission date each carry their own label, and the date is shown as passed
        // in.
        assertEquals("Claimed Amount : ₹ 18500", screen.findViewById<TextView>(R.id.txt_claimed_amt).text.toString())
        assertEquals("Date of Admission : 12-Jun-2026", screen.findViewById<TextView>(R.id.txt_reimbursement_amt).text.toString())
    }
}
