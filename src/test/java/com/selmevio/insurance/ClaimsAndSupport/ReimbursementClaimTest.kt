/*
 * Robolectric tests of the reimbursement claim screen, run with member details seeded in
 * PrefHelper before each screen is built. The pick extension is used by every spinner-driven test.
 * It waits for an item to appear, waits for a 1.5 s settling period, then selects the item, so
 * each later spinner has been refilled before it is used. The order of the steps matters: policy,
 * then patient, then cover, then submit. The tests check which fragment follows and what arguments
 * it receives. The camera test skips the spinners and adds the consultation fragment directly. It
 * then grants the camera permission by hand and checks that an image-capture intent is started.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimDoctorConsultationDetail
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimHospitalDetails
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReimbursementClaimTest {

    /**
     * Same polling as the other tests but with 100 ms looper steps, up to 10 seconds, and it
     * returns without failing on timeout.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun Spinner.pick(text: String) {
        // Waits until the adapter holds an item equal to text, then lets later loads settle.
        waitUntil { (0 until (adapter?.count ?: 0)).any { adapter.getItem(it) == text } }
        // The policy list's own selection and its refresh may each load the patients: let both answers land.
        val settle = System.currentTimeMillis() + 1_500
        // Polling on the clock keeps the main looper running during the 1.5 s, which a plain sleep
        // would not.
        waitUntil { System.currentTimeMillis() > settle }
        // first throws if text never appeared, which turns a missing option into a test failure
        // here.
        setSelection((0 until adapter.count).first { adapter.getItem(it) == text })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReimbursementClaimGoesOnToTheHospitalDetailsWithThePatientAndTheCoversDocuments() {
        // The membership id and policy number must be stored before the activity is built, so that
        // its setup loads this member's policies.
        PrefHelper(RuntimeEnvironment.getApplication()).apply { membershipId = "PHM5513001"; policyNumber = "31-26-0005513-00" }
        val screen = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        screen.findViewById<Spinner>(R.id.spnr_policy_no).pick("31-26-0005513-00")
        screen.findViewById<Spinner>(R.id.spnr_patient_name).pick("Arjun Kulkarni")
        screen.findViewById<Spinner>(R.id.spnr_cover_name).pick("In-patient Hospitalization")
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the submit added no hospital-details fragment or added more than one.
        val next = screen.supportFragmentManager.fragments.filterIsInstance<ReimbursementClaimHospitalDetails>().single()
        assertEquals("Arjun Kulkarni", next.requireArguments().getString("patient_name"))
        // The family id is the chosen patient's, PHM5513002, not the logged-in member's
        // PHM5513001.
        assertEquals("PHM5513002", next.requireArguments().getString("familyID"))
        assertEquals(listOf("Claim form- duly filled& signed*", "Discharge summary*", "Bills-(Hospital/Pharmacy/Lab)*", "Investigation reports"),
            next.requireArguments().getStringArrayList("claims_document"))
    }

    @Test
    fun aDomiciliaryClaimGoesOnWithItsOwnCoversDocuments() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { membershipId = "PHM5513001"; policyNumber = "31-26-0005513-00" }
        val screen = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        screen.findViewById<Spinner>(R.id.spnr_policy_no).pick("31-26-0005513-00")
        screen.findViewById<Spinner>(R.id.spnr_patient_name).pick("Arjun Kulkarni")
        screen.findViewById<Spinner>(R.id.spnr_cover_name).pick("Domiciliary Hospitalization")
        Start.tap(screen.findViewById(R.id.btn_submit))
        // A domiciliary cover leads to ReimbursementFragmentNew, whose document list is under the
        // docName key rather than claims_document.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<ReimbursementFragmentNew>().single()
        assertEquals(listOf("Claim form- duly filled& signed*", "Doctor's certificate*", "Bills-(Hospital/Pharmacy/Lab)*"),
            form.requireArguments().getStringArrayList("docName"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun onTheReimbursementFormYesShowsTheEmployeeIdFieldAndNoHidesIt() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { membershipId = "PHM5513001"; policyNumber = "31-26-0005513-00" }
        val screen = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        screen.findViewById<Spinner>(R.id.spnr_policy_no).pick("31-26-0005513-00")
        screen.findViewById<Spinner>(R.id.spnr_patient_name).pick("Arjun Kulkarni")
        screen.findViewById<Spinner>(R.id.spnr_cover_name).pick("Domiciliary Hospitalization")
        Start.tap(screen.findViewById(R.id.btn_submit))
        val form = screen.supportFragmentManager.fragments.filterIsInstance<ReimbursementFragmentNew>().single().requireView()
        val employeeId = form.findViewById<View>(R.id.employeeIDEditBox)
        // The employee id field starts hidden.
        assertEquals(View.GONE, employeeId.visibility)
        // The Yes option is scrolled into view and the looper idled before the tap, so the tap
        // lands on a laid-out view.
        form.findViewById<View>(R.id.employeeYes).let { Start.scrollTo(it); shadowOf(Looper.getMainLooper()).idle(); Start.tap(it) }
        assertEquals(View.VISIBLE, employeeId.visibility)
        Start.tap(form.findViewById(R.id.employeeNo))
        assertEquals(View.GONE, employeeId.visibility)
    }

    @Test
    fun aCameraPermissionGrantedFromTheConsultationsPrescriptionDialogGoesOnToTheCamera() {
        val app = RuntimeEnvironment.getApplication()
        // Shared storage holds the Pictures folder, as on a phone.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs(); ShadowEnvironment.setExternalStorageDirectory(parentFile!!.toPath()) }
        Start.installProviders()
        // A device with a camera app.
        val camera = ComponentName("camera.example", "camera.example.Camera")
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so the
        // capture intent resolves to an activity.
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(camera); addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
        val screen = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        // The consultation fragment is given its policy, patient and cover arguments directly
        // instead of being reached through the spinners.
        val form = ReimbursementClaimDoctorConsultationDetail().apply {
            arguments = Bundle().apply { putString("policy_no", "31-26-0005513-00"); putString("patient_name", "Arjun Kulkarni"); putString("cover_name", "Doctor Consultation") }
        }
        // commitNow adds the fragment at once, so its view exists for the next line.
        screen.supportFragmentManager.beginTransaction().add(R.id.reimbursement_container, form).commitNow()
        form.requireView().findViewById<View>(R.id.img_prescription).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_capture_image).performClick()
        // Holds the request code and permissions from the activity's permission request.
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(screen).nextStartedActivityForResult // the permission request's own screen
        // The permissions are granted in the shadow application first, so later permission checks
        // agree with the result delivered next.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The result callback is called by hand with every requested permission marked granted,
        // one entry per permission.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        // If no activity was started, started is null and the assertion fails on a null action.
        val started = shadowOf(screen).nextStartedActivityForResult?.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started?.action)
    }
}
