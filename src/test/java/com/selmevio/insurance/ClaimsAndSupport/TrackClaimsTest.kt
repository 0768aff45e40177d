package com.selmevio.insurance.ClaimsAndSupport

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class TrackClaimsTest {

    @Test
    fun theTrackClaimsPushListsTheMembersClaimWithItsDateAndStatus() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9876543211")
        val request = CashlessClaimSubmitRequestModel().apply {
            policyNumber = "31-26-0004217-00"; patientName = "Meera Verma"; familyId = "PHM4217003"; intimationType = "Reimbursement"
            hospitalName = "City Care"; dateOfAdmission = "12/6/2026"; claimAmount = 9500
        }
        val number = RetrofitService.createServiceClaims().create(API::class.java).postSubmitCashlessClaim(request).execute().body()!!.data.claimNumber

        val screen = Robolectric.buildActivity(TrackClaimsActivity::class.java,
            Intent(app, TrackClaimsActivity::class.java).putExtra("fromNotifications", "track_claims")).setup().get()
        val list = screen.findViewById<ListView>(R.id.lst_track_claims)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val row = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .first { it.findViewById<TextView>(R.id.txt_claim_id).text == number }
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), row.findViewById<TextView>(R.id.txt_intimation_date).text.toString())
        assertEquals("Claim Intimated", row.findViewById<TextView>(R.id.txt_claim_status).text.toString())

        // The claim number tells its type: the reimbursement filter keeps the claim, the cashless one leaves it out.
        fun listed() = (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.txt_claim_id).text.toString() }
        screen.findViewById<TextView>(R.id.txt_reimbursement).performClick()
        assertTrue(number in listed())
        screen.findViewById<TextView>(R.id.txt_cashless).performClick()
        assertFalse(number in listed())
    }
}
