package com.selmevio.insurance.Adapters

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.Dashboard.SupportAndClaims.ReimbursementClaimMedicineDetails
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReimbursementBillUploadListAdapterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aFileStaysWithTheBillItWasPickedFor() {
        StandInLogin.logIn("9876543211")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        val claim = ReimbursementClaimMedicineDetails.newInstance(Bundle().apply {
            putString("policy_no", "31-26-0004217-00"); putString("patient_name", "Rohit Verma"); putString("cover_name", "Medicines")
            putString("familyID", "PHM4217002"); putString("userMemberID", "PHM4217002")
        })
        activity.supportFragmentManager.beginTransaction().add(R.id.reimbursement_container, claim).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = claim.requireView()
        val bills = view.findViewById<RecyclerView>(R.id.lst_medicine_bill_upload)
        fun row(bill: Int) = bills.findViewHolderForAdapterPosition(bill)!!.itemView
        fun files(bill: Int) = row(bill).findViewById<RecyclerView>(R.id.recycler_bills_uploaded).adapter!!.itemCount
        view.findViewById<View>(R.id.btn_add_bill).let { Start.scrollTo(it); Start.tap(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val bill = File(app.filesDir, "pharmacy_bill.jpg").apply { writeBytes(kotlin.random.Random(3).nextBytes(4096)) }
        fun pickFor(bill: Int, file: File) {
            // The upload icon has no picture in this layout, so it has no size to tap: it is clicked.
            row(bill).findViewById<View>(R.id.img_bills_uploaded).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_choose_file).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", file)))
            val end = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        // The second bill gets its file while the first has none yet.
        pickFor(1, bill)
        assertEquals(1, files(1))

        // A third bill redraws every row: the file still shows under the second bill, not the first.
        view.findViewById<View>(R.id.btn_add_bill).let { Start.scrollTo(it); Start.tap(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, files(0))
        assertEquals(1, files(1))

        // The first bill then gets its file while the third was drawn last: it goes to the first.
        pickFor(0, bill)
        assertEquals(listOf(1, 1, 0), (0..2).map { files(it) })
    }
}
