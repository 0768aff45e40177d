/*
 * Builds rows of the claims list adapter through getView and checks what each claim shows. Its
 * type comes from its claim number, and its sub-status becomes a label and colour through the map
 * passed in. The second test reuses one row for a second claim to check that a type shown earlier
 * is cleared.
 */
package com.selmevio.insurance.Adapters

import android.widget.FrameLayout
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.models.DashboardClaimsHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TrackClaimsActivityListAdapterTest {

    @Test
    fun eachClaimShowsItsTypeAndTheLabelOfItsSubStatusInItsGroupsColour() {
        val app = RuntimeEnvironment.getApplication()
        // 11210000017 is expected to read Reimbursement and 11110000023 Cashless; "Unknown" has no
        // entry in the label map.
        val claims = listOf("11210000017" to "Pending Approval", "11110000023" to "Deficient 2nd Reminder", "11210000031" to "Claim Repudiated", "11110000042" to "Paid",
            "11210000055" to "Unknown").map { (number, sub) -> DashboardClaimsHistory().ClaimHistory().apply { claimNumber = number; subStatus = sub } }
        val labels = mapOf("Pending Approval" to "Under Process", "Deficient 2nd Reminder" to "Under Deficiency", "Claim Repudiated" to "Rejected", "Paid" to "Settled")
        // One date is given per claim, and the third argument is null.
        val adapter = TrackClaimsActivityListAdapter(app, claims, null, claims.map { Date(0) }, labels)
        val rows = claims.indices.map { adapter.getView(it, null, FrameLayout(app)) }
        val status = rows.map { it.findViewById<TextView>(R.id.txt_claim_status) }
        assertEquals(listOf("Under Process", "Under Deficiency", "Rejected", "Settled", ""), status.map { it.text.toString() })
        // The two pending sub-statuses share light blue, a repudiated claim gets the primary
        // colour, a paid one green, and the unmapped one an empty label in yellow.
        assertEquals(listOf(R.color.light_blue, R.color.light_blue, R.color.colorPrimary, R.color.hhs_green, R.color.hhs_yellow).map { app.getColor(it) },
            status.map { it.currentTextColor })
        assertEquals(listOf("Reimbursement", "Cashless"), rows.take(2).map { it.findViewById<TextView>(R.id.txt_claim_type).text.toString() })
    }

    @Test
    fun aRowReusedForAClaimOfNeitherPrefixShowsNoEarlierType() {
        val app = RuntimeEnvironment.getApplication()
        val claims = listOf("11110000023", "31210000017").map { DashboardClaimsHistory().ClaimHistory().apply { claimNumber = it; subStatus = "Paid" } }
        val adapter = TrackClaimsActivityListAdapter(app, claims, null, claims.map { Date(0) }, mapOf("Paid" to "Settled"))
        val row = adapter.getView(0, null, FrameLayout(app))
        assertEquals("Cashless", row.findViewById<TextView>(R.id.txt_claim_type).text.toString())
        // Passing the first row as convertView makes the adapter rebind it, so its type has to be
        // overwritten for 31210000017 rather than kept.
        adapter.getView(1, row, FrameLayout(app))
        assertEquals("", row.findViewById<TextView>(R.id.txt_claim_type).text.toString())
    }
}
