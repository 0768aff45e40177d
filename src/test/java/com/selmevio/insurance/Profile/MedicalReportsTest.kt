/*
 * Checks the medical reports screens. Reports are created by filing a claim directly over OkHttp
 * or through the reimbursement form. They are then reached from the My policy tab, from a voice
 * request on the dashboard, from a deep link, or by starting MedicalReportsActivity with a policy
 * number. Each path ends at the member spinner and the report list, whose rows start
 * OpenPDFViewActivity with the document's URL. Robolectric only records started activities, so
 * each next screen is built from the intent read off the application's shadow. Answers are
 * asynchronous, so assertions follow waitUntil.
 */
package com.selmevio.insurance.Profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementFragmentNew
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.OCR.UploadedDocumentList
import com.selmevio.insurance.OpenPDFViewActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.GenericConstants
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MedicalReportsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Base for every path given to call. Claims made through it exist before any screen opens.
     */
    private val api = "https://api.insurer.example/"

    /**
     * Sends a GET, or a POST when body is given, to api + url on the calling thread, since execute
     * blocks. It then parses the whole answer as one JSON object; use closes the response. A
     * missing body or non-JSON answer throws and fails the test.
     */
    private fun call(url: String, body: RequestBody? = null) = OkHttpClient().newCall(Request.Builder().url(api + url)
        .apply { if (body != null) post(body) }.build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Wraps a JSON object as an application/json request body for call.
     */
    private fun json(o: JSONObject) = o.toString().toRequestBody("application/json".toMediaType())

    /** Files a claim for [memberId] at the stand-in and submits [file] as its document. */
    private fun claimWithDocument(memberId: String, file: String) {
        val claims = "healthinsurance/ClaimServices/api/"
        // Raises a pre/post claim for the single member and keeps the Claim_Number from the
        // answer's data object, which the submit below names.
        val number = call(claims + "Claim/RaisePrePostClaim", json(JSONObject().put("UpdateClaimObj", JSONArray().put(JSONObject().put("MemberId", memberId)))))
            .getJSONObject("data").getString("Claim_Number")
        // Uploads a four-byte body starting with %PDF under the file's name, with the same name as
        // the AppPath part.
        call(claims + "RaiseClaim/UploadClaimDocumentUsingFormData", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("AppPath", file)
            .addFormDataPart("file", file, "%PDF".toRequestBody("application/pdf".toMediaType())).build())
        call(claims + "RaiseClaim/submit", json(JSONObject().put("claimNumber", number).put("filesName", JSONArray().put("/claims/documents/$file"))))
    }

    /**
     * Polls done for up to ten seconds, in 100 ms main-looper steps with 20 ms sleeps, and gives
     * up without failing.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Collects every TextView under v, depth first in child order; a leaf that is not a TextView
     * adds nothing. Views are read whether shown or not.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    @Test
    fun myPolicysMedicalReportsListEachMembersReportsAndOpenOne() {
        Start.installProviders()
        // The claim for PHM1330302 is filed before login, so its document is already a report when
        // the screen first loads.
        claimWithDocument("PHM1330302", "blood-test.pdf")
        StandInLogin.logIn("9876513303")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Selecting the bottom menu item swaps in the My policy fragment; the idle runs that
        // transaction so the fragment can be found by its tag.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        shadowOf(Looper.getMainLooper()).idle()
        val page = dashboard.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView()
        // A lambda, so the tab view is looked up anew on each use rather than kept from the first
        // lookup.
        val documentsTab = { page.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view }
        waitUntil { documentsTab().isShown }
        documentsTab().performClick()
        waitUntil { texts(page).any { it.text.toString() == "Medical Reports" } }
        var row: View = texts(page).first { it.text.toString() == "Medical Reports" }
        // The row's click sits on mainContainer, so the walk climbs parents from the label to that
        // id. With no such ancestor, the cast of a non-View parent throws.
        while (row.id != R.id.mainContainer) row = row.parent as View
        row.performClick()

        val reports = Robolectric.buildActivity(MedicalReportsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val members = reports.findViewById<Spinner>(R.id.spnr_member_id)
        val failure = reports.findViewById<TextView>(R.id.text_failure)
        // The failure text fills once the first member's reports are answered.
        waitUntil { failure.text.isNotEmpty() }
        // Members are listed in policy order. Sameer Desai has no reports, while Anita Desai,
        // PHM1330302, has the claim's document.
        assertEquals(listOf("Sameer Desai", "Anita Desai"), (0 until members.count).map { members.getItemAtPosition(it) })
        assertEquals("No medical reports found for Sameer Desai", failure.text.toString())

        // Picking the second member loads Anita Desai's reports into the list.
        members.setSelection(1)
        val list = reports.findViewById<RecyclerView>(R.id.recycler_members)
        waitUntil { list.childCount > 0 }
        // A report row shows its date in the pattern dd, MMM yyyy, and the claim was filed today.
        val today = SimpleDateFormat("dd, MMM yyyy").format(Date())
        assertEquals(today, list.getChildAt(0).findViewById<TextView>(R.id.text_report).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.rl_med_rep_item).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(OpenPDFViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://digitalapis.insurer.example/claims/documents/blood-test.pdf", opened.getStringExtra("url"))

        // Started directly with a member id and title, this screen shows the same document outside
        // the spinner screen; the title becomes its header.
        val documents = Robolectric.buildActivity(MedicalReportsDocumentsActivity::class.java, Intent(app, MedicalReportsDocumentsActivity::class.java)
            .putExtra("member_id", "PHM1330302").putExtra("title", "Anita Desai")).setup().get()
        val documentList = documents.findViewById<RecyclerView>(R.id.recycler_members)
        waitUntil { documentList.childCount > 0 }
        assertEquals("Anita Desai", documents.findViewById<TextView>(R.id.text_header).text.toString())
        assertEquals(today, documentList.getChildAt(0).findViewById<TextView>(R.id.text_report).text.toString())
    }

    @Test
    fun askingTheDashboardByVoiceForMedicalReportsListsTheMembersOfTheMembersActivePolicy() {
        StandInLogin.logIn("9876513303")
        // A device with speech recognition, for which the dashboard shows its microphone.
        val recognizer = ComponentName("speech.example", "speech.example.Recognizer")
        // Registering a fake activity with an ACTION_RECOGNIZE_SPEECH filter lets a query for that
        // action resolve.
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(recognizer); addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)) }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.btn_speech).performClick()
        val asked = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // The recognition request is answered by hand with one phrase in EXTRA_RESULTS, where a
        // recognizer returns its candidates.
        shadowOf(dashboard).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("medical reports")))
        // The dashboard may start other activities first, so started intents are drained until
        // MedicalReportsActivity appears. Once nextStartedActivity yields null, the sequence ends
        // and first throws.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MedicalReportsActivity::class.java.name }

        val reports = Robolectric.buildActivity(MedicalReportsActivity::class.java, opened).setup().get()
        val members = reports.findViewById<Spinner>(R.id.spnr_member_id)
        waitUntil { members.count > 0 }
        assertEquals(listOf("Sameer Desai", "Anita Desai"), (0 until members.count).map { members.getItemAtPosition(it) })
    }

    @Test
    fun aReportsLinkToAPolicyThatIsNotThereSaysSoAndBackOpensTheDashboardAfresh() {
        StandInLogin.logIn("9876513303")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A listener that ignores every selection, passed because navigateToDeepLink takes one.
        val listener = object : PolicytListAdapter.PolicyDropDownEventListener {
            override fun selectedPolicy(policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String, policyExpired: String, email: String,
                                        fullName: String, gender: String, mobilePhone: String, lName: String, mName: String, dateOfBirth: String) {}
        }
        // deepLinkTo=MR carries a policy number that none of this member's policies has; the
        // screen is still started and reports the miss.
        Deeplink().navigateToDeepLink(app, Uri.parse("https://app.insurer.example/open?deepLinkTo=MR&PolicyNumber=31-26-0099999-00"), activity, activity, listener, true)
        val reports = Robolectric.buildActivity(MedicalReportsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val failure = reports.findViewById<TextView>(R.id.text_failure)
        waitUntil { failure.text.isNotEmpty() }
        assertEquals("No policy has this number", failure.text.toString())
        assertEquals(View.VISIBLE, reports.findViewById<View>(R.id.img_info).visibility)

        // Back here starts DashboardActivity and finishes the reports screen, as the checks below
        // expect.
        reports.onBackPressed()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, home.component!!.className)
        val fresh = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking leaves out unrelated flags, so the check passes whenever all three are set.
        assertEquals(fresh, home.flags and fresh)
        assertTrue(reports.isFinishing)
    }

    @Test
    fun aDomiciliaryClaimsTwoDocumentsAreAmongThePatientsMedicalReports() {
        StandInLogin.logIn("9876543211")
        val activity = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        val claim = ReimbursementFragmentNew().apply {
            arguments = Bundle().apply {
                putString("policy_no", "31-26-0004217-00"); putString("patient_name", "Rohit Verma"); putString("cover_name", "Domiciliary Hospitalization")
                // docName lists the two documents a domiciliary claim asks for; the asterisks are
                // part of the names.
                putString("familyID", "PHM4217002"); putString("userMemberID", "PHM4217002"); putStringArrayList("docName", arrayListOf("Doctor's certificate*", "Bills-(Hospital/Pharmacy/Lab)*"))
            }
        }
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(R.id.reimbursement_container, claim).commitNow()
        val view = claim.requireView()
        // Admission and discharge are both set four days back, keeping both dates in the past and
        // on the same day.
        val day = LocalDate.now().minusDays(4)
        for (id in listOf(R.id.img_date_of_admission, R.id.img_date_of_discharge)) {
            view.findViewById<View>(id).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        view.findViewById<EditText>(R.id.edt_claim_amount).setText("7400")
        view.findViewById<EditText>(R.id.descriptionEdit).setText("Typhoid, treated at home")
        view.findViewById<CheckBox>(R.id.chk_term_condition).isChecked = true
        view.findViewById<View>(R.id.upload_document).performClick()
        val upload = shadowOf(activity).nextStartedActivity
        val files = listOf("rohit-certificate.pdf", "rohit-bills.pdf")
        // The test does the document picker's work itself. It posts each file through the app's
        // unencrypted Retrofit API and builds an UploadedDocumentList from each stored
        // physicalPath.
        val uploaded = ArrayList(files.map { name ->
            val stored = RetrofitService.createUnencryptedService().create(API::class.java).postUploadClaimDocumentUsingFormData(name.toRequestBody("text/plain".toMediaType()),
                MultipartBody.Part.createFormData("Files", name, "%PDF-1.4 $name".toRequestBody("application/pdf".toMediaType()))).execute().body()!!.data
            UploadedDocumentList(name, "", 0, 0, false, arrayListOf(), false, stored.physicalPath, "")
        })
        // A shared static value, set before the result is delivered rather than carried in the
        // intent.
        GenericConstants.OCR_DOC_UPLOAD_FLAG = true
        // The picked documents return as doc_list, answering the upload's request.
        shadowOf(activity).receiveResult(upload, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("doc_list", uploaded))
        view.findViewById<View>(R.id.btn_submit).performClick()
        // Waits only for the feedback dialog to exist, not for any particular text.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txt_feedback_recieved) != null }

        val reports = Robolectric.buildActivity(MedicalReportsActivity::class.java,
            Intent(app, MedicalReportsActivity::class.java).putExtra("policyNumber", "31-26-0004217-00")).setup().get()
        val members = reports.findViewById<Spinner>(R.id.spnr_member_id)
        // The first member's reports load first, as a member sees them before picking another: an answer still coming would replace the pick's.
        val list = reports.findViewById<RecyclerView>(R.id.recycler_members)
        // The first member's answer is in only when all three hold: more than one member, the
        // progress bar gone, and either a list adapter or the failure text showing.
        waitUntil { members.count > 1 && reports.findViewById<View>(R.id.progress_bar).visibility == View.GONE &&
            (list.adapter != null || reports.findViewById<View>(R.id.text_failure).visibility == View.VISIBLE) }
        // The current adapter is kept so the wait after the pick can tell a new adapter from this
        // one.
        val first = list.adapter
        // Selects Rohit Verma by name; first throws if he is not listed.
        members.setSelection((0 until members.count).first { members.getItemAtPosition(it) == "Rohit Verma" })
        waitUntil { list.adapter !== first && list.childCount >= 2 }
        // Clicks each bound row in order and reads the url extra of the activity it starts.
        val urls = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.rl_med_rep_item).performClick(); shadowOf(app).nextStartedActivity.getStringExtra("url") }
        // Each uploaded file must end some URL; the message lists the URLs found.
        assertTrue(urls.toString(), files.all { f -> urls.any { it!!.endsWith(f) } })
    }
}
