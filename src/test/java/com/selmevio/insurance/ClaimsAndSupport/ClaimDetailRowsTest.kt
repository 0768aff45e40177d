/*
 * Binds one view holder of the claim detail adapter to three rows in turn and checks the value's
 * colour each time. The status row is yellow, the claim type row green, and an ordinary row black,
 * so a colour set for an earlier row has to be reset. The amount text is shown as given.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClaimDetailRowsTest {

    @Test
    fun claimDetailColoursStatusAndTypeRowsAndResetsOthers() {
        val context = RuntimeEnvironment.getApplication()
        // The type row's heading is upper case, "CLAIM TYPE", and is still expected to be
        // coloured.
        val adapter = ClaimDetailRevampAdapter(context, listOf(ClaimDetailRevampData("Claim Status", "Settled"),
            ClaimDetailRevampData("CLAIM TYPE", "Cashless"), ClaimDetailRevampData("Claim Amount", "\u20B9 1500")))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val value = holder.itemView.findViewById<TextView>(R.id.txt_heading_value)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(context.getColor(R.color.hhs_yellow), value.currentTextColor)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(context.getColor(R.color.claim_detail_green), value.currentTextColor)
        adapter.onBindViewHolder(holder, 2)
        assertEquals(Color.BLACK, value.currentTextColor)
        assertEquals("\u20B9 1500", value.text.toString())
    }
}
