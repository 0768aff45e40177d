/*
 * Drives the pre/post claim document screens under Robolectric. A row's browse button opens a
 * chooser dialog, the chosen option starts a file picker or the camera, and the picked file is fed
 * back as the activity result. The upload finishes asynchronously, so waitUntil pumps the main
 * looper until the row's entity reports isUploaded. The tests then press submit and check either
 * the success screen and the claims list, or the toast that blocks submission when no uploaded
 * file remains. Membership and policy are written to PrefHelper before each activity is built.
 */
package com.selmevio.insurance.new_claims

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.content.FileProvider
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrePostClaimFilingTest {

    /**
     * Checks done between 100 ms looper idles and 20 ms sleeps, for at most 10 s. It returns
     * quietly on timeout, so callers assert afterwards.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun prePostClaimUploadsItsBillFilesItAndTheClaimListShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        Start.installProviders()
        // The permission is granted before the browse click, so the flow runs with media read
        // access already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PrefHelper(app).apply { membershipId = "PHM4217001"; policyNumber = "31-26-0004217-00" }
        // A real file under filesDir lets the FileProvider authority used below map it to a
        // content URI.
        val bill = File(app.filesDir, "pharmacy_bill.pdf").apply { writeText("%PDF-1.4 bill") }

        // One document name gives one row. The claim number given here is the one the success
        // screen is later expected to receive.
        val intent = Intent(app, RaisePrePostClaimsActivity::class.java)
            .putExtra("claims_document", arrayListOf("Pharmacy bills*"))
            .putExtra("CLAIM_NUMBER", "RR-261201-00077").putExtra("Claimamount", "4200").putExtra("doc_flag", "2")
        val activity = Robolectric.buildActivity(RaisePrePostClaimsActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_claims_documents)
        // Measuring and laying out within a fixed 1080x1920 box makes the RecyclerView create its
        // row views; without this, getChildAt returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).findViewById<TextView>(R.id.txtBrowse).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ll_choose_folder).performClick()
        // The chooser's file option starts the picker for a result. This intent is needed both to
        // check its action and to send the answer back.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Clears the application's queue of started intents, so the later peek sees only what the
        // submit starts.
        shadowOf(app).clearNextStartedActivities()
        // Delivers RESULT_OK with the bill's content URI as data, the same shape of answer the
        // picker gives.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", bill)))
        // Index 0 is the row whose browse button was clicked.
        waitUntil { activity.listPrePostEntity!![0].isUploaded }
        assertTrue(activity.listPrePostEntity!![0].isUploaded)

        activity.findViewById<TextView>(R.id.btn_submit).performClick()
        // Submission starts the next screen only after asynchronous work. peek leaves the intent
        // queued, so nextStartedActivity below can still take it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val success = shadowOf(app).nextStartedActivity
        assertEquals(PrePostClaimSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("RR-261201-00077", success.getStringExtra("CLAIM_NUMBER"))

        // A fresh ClaimsViewAllActivity loads its list asynchronously, so the code waits for a
        // non-zero itemCount before laying out and reading rows.
        val all = Robolectric.buildActivity(ClaimsViewAllActivity::class.java).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.recycler_view_all)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // A containment check, because the claim number can sit inside a longer row text.
        assertTrue(Start.visibleTexts(all).any { "RR-261201-00077" in it })
    }

    @Test
    fun aBillUploadedToTheSecondRowAndRemovedAgainIsNotSubmitted() {
        val app = RuntimeEnvironment.getApplication()
        Start.installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PrefHelper(app).apply { membershipId = "PHM4217001"; policyNumber = "31-26-0004217-00" }
        val bill = File(app.filesDir, "lab_report.pdf").apply { writeText("%PDF-1.4 report") }

        val intent = Intent(app, RaisePrePostClaimsActivity::class.java)
            .putExtra("claims_document", arrayListOf("Pharmacy bills", "Lab reports"))
            .putExtra("CLAIM_NUMBER", "RR-261201-00078").putExtra("Claimamount", "1800").putExtra("doc_flag", "2")
        val activity = Robolectric.buildActivity(RaisePrePostClaimsActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_claims_documents)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Index 1 is the second row ("Lab reports"). Neither document name carries the trailing
        // "*" used in the first test.
        rows.getChildAt(1).findViewById<TextView>(R.id.txtBrowse).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ll_choose_folder).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", bill)))
        waitUntil { activity.listPrePostEntity!![1].isUploaded }
        // The row views can be rebound after the upload changes the entity, so the list is laid
        // out again before the second row's remove control is clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(1).findViewById<android.view.View>(R.id.imgRemoveImage).performClick()

        activity.findViewById<TextView>(R.id.btn_submit).performClick()
        // Two seconds of idling lets any posted toast or activity start run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Please upload image", ShadowToast.getTextOfLatestToast())
        // Null means the submit started no activity after the only upload was removed.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun theCameraOptionOfAPrePostClaimsDocumentTakesItsPhotoIntoAFileForTheUpload() {
        val app = RuntimeEnvironment.getApplication()
        Start.installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // This screen variant also takes a doc_list of PrePostDocumentUploadEntity rows beside the
        // document names.
        val intent = Intent(app, RaisePrePostClaimActivityNew::class.java)
            .putExtra("claims_document", arrayListOf("Pharmacy bills*"))
            .putExtra("doc_list", arrayListOf(PrePostDocumentUploadEntity("Pharmacy bills*", "demoFile", false, "", true, "")))
        val activity = Robolectric.buildActivity(RaisePrePostClaimActivityNew::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_claims_documents)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).findViewById<TextView>(R.id.txtBrowse).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ll_choose_camera).performClick()
        // The capture result is never delivered. The test only checks that the camera intent names
        // an output location through EXTRA_OUTPUT.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        assertTrue("no output file for the photo", camera.hasExtra(MediaStore.EXTRA_OUTPUT))
    }
}
