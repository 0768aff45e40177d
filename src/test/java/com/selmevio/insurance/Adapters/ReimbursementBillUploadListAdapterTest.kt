package com.selmevio.insurance.Adapters

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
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

    private lateinit var activity: ReimbursementActivity
    private lateinit var bills: RecyclerView

    /** Opens the medicine bills step of a reimbursement claim for a signed-in member. */
    private fun openMedicineBills(): View {
        StandInLogin.logIn("9876543211")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        activity = Robolectric.buildActivity(ReimbursementActivity::class.java).setup().get()
        val claim = ReimbursementClaimMedicineDetails.newInstance(Bundle().apply {
            putString("policy_no", "31-26-0004217-00"); putString("patient_name", "Rohit Verma"); putString("cover_name", "Medicines")
            putString("familyID", "PHM4217002"); putString("userMemberID", "PHM4217002")
        })
        activity.supportFragmentManager.beginTransaction().add(R.id.reimbursement_container, claim).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return claim.requireView().also { bills = it.findViewById(R.id.lst_medicine_bill_upload) }
    }

    private fun row(bill: Int) = bills.findViewHolderForAdapterPosition(bill)!!.itemView
    private fun files(bill: Int) = row(bill).findViewById<RecyclerView>(R.id.recycler_bills_uploaded).adapter!!.itemCount
    private fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun bill(name: String, seed: Int) = File(app.filesDir, name).apply { writeBytes(kotlin.random.Random(seed).nextBytes(4096)) }

    private fun pickFor(bill: Int, file: File) {
        // The upload icon has no picture in this layout, so it has no size to tap: it is clicked.
        row(bill).findViewById<View>(R.id.img_bills_uploaded).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_choose_file).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", file)))
        runFor(3_000)
    }

    @Test
    fun aFileStaysWithTheBillItWasPickedFor() {
        val view = openMedicineBills()
        view.findViewById<View>(R.id.btn_add_bill).let { Start.scrollTo(it); Start.tap(it) }
        shadowOf(Looper.getMainLooper()).idle()
        val bill = bill("pharmacy_bill.jpg", 3)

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

    @Test
    fun aBillKeepsTheFilesOfAnEarlierUploadWhenTheDialogIsOpenedAgain() {
        openMedicineBills()
        pickFor(0, bill("pharmacy_bill_1.jpg", 4))
        pickFor(0, bill("pharmacy_bill_2.jpg", 5))
        assertEquals(2, files(0))

        // The second file is deleted from the bill: the bill still holds the first.
        val second = row(0).findViewById<RecyclerView>(R.id.recycler_bills_uploaded).findViewHolderForAdapterPosition(1)!!.itemView
        Start.tap(second.findViewById(R.id.img_delete))
        runFor(2_000)
        assertEquals(1, files(0))
    }

    @Test
    fun aFilePickedWithARejectedOneTakesItsOwnPlaceUnderTheBill() {
        val view = openMedicineBills()
        view.findViewById<View>(R.id.btn_add_bill).let { Start.scrollTo(it); Start.tap(it) }
        shadowOf(Looper.getMainLooper()).idle()

        // Two files picked at once for the second bill: an empty one, which the server refuses, and a bill.
        row(1).findViewById<View>(R.id.img_bills_uploaded).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_choose_file).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val (empty, bill) = listOf(File(app.filesDir, "empty_bill.jpg").apply { writeBytes(ByteArray(0)) }, bill("chemist_bill.jpg", 6))
            .map { FileProvider.getUriForFile(app, "com.selmevio.insurance.provider", it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("bills", empty).apply { addItem(ClipData.Item(bill)) } })
        runFor(3_000)
        assertEquals(1, files(1))
    }

    @Test
    fun aRejectedFileLeavesABillThatAlreadyHasAFile() {
        openMedicineBills()
        pickFor(0, bill("pharmacy_bill_3.jpg", 7))
        // An empty file, which the server refuses, picked as the first bill's second file.
        pickFor(0, File(app.filesDir, "empty_bill_2.jpg").apply { writeBytes(ByteArray(0)) })
        assertEquals(1, files(0))
    }

    @Test
    fun theBillsLeftAfterARemovalShowTheirOwnAmountAndDate() {
        val view = openMedicineBills()
        fun addBill() = view.findViewById<View>(R.id.btn_add_bill).let { Start.scrollTo(it); Start.tap(it); shadowOf(Looper.getMainLooper()).idle() }
        addBill(); addBill()
        listOf("1200", "450", "780").forEachIndexed { i, amount -> row(i).findViewById<EditText>(R.id.edt_amount).setText(amount) }
        row(2).findViewById<View>(R.id.img_date_of_admission).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 10, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }

        // The second bill is removed: the third moves up into its row, and keeps its date when the rows are drawn again.
        row(1).findViewById<View>(R.id.btn_remove_bill).let { Start.scrollTo(it); Start.tap(it) }
        shadowOf(Looper.getMainLooper()).idle()
        addBill()
        assertEquals(listOf("780", "5/11/2026"), listOf(row(1).findViewById<EditText>(R.id.edt_amount).text.toString(), row(1).findViewById<TextView>(R.id.txt_date_of_admission).text.toString()))
    }
}
