/*
 * Drives NoiseOrderTracking under Robolectric with two track-order responses that share one order
 * body and differ only in their code and timeline. The open helper parses each JSON with Gson and
 * hands the resulting TrackOrderReponse to the activity as an intent extra, so the screen is fed
 * the parsed object rather than text. The code 0 response carries shipment activities and is
 * checked for the order fields, the member chips and the last timeline row. The code 1 response
 * has no activities and is checked for the hidden status section and the update text.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.OrderTrackingCardBinding
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.TrackOrderReponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoiseOrderTrackingTest {
    /**
     * setup() takes the activity through create, start and resume, so the views read afterward are
     * already filled from the extra under the key "trackOrderResponse".
     */
    private fun open(json: String) = Robolectric.buildActivity(NoiseOrderTracking::class.java,
        Intent(RuntimeEnvironment.getApplication(), NoiseOrderTracking::class.java)
            .putExtra("trackOrderResponse", Gson().fromJson(json, TrackOrderReponse::class.java))).setup().get()

    /**
     * A bare run of JSON members without braces, so both cases can splice it into their own "data"
     * object; the second member has no LastName field.
     */
    private val order = """"Order_Id":"NW-2291","Device_Name":"ColorFit Pro","Device_Qty":1,"Courier_Name":"BlueDart","UpdateMessage":"Your watch ships soon",
        "FullAddress":{"Home_Address_1":"7, Green Park Society","Home_Address_2":"Baner Road","Home_Address_3":"Baner","Home_State":"Maharashtra","Home_City":"Pune","Home_Pincode":"411045"},
        "MemberDeatils":[{"MemberId":"PHM5513001","FirstName":"ARJUN","LastName":"KULKARNI"},{"MemberId":"PHM5513002","FirstName":"Priya"}]"""

    @Test
    fun anOrderInTransitShowsItsMembersAndTimelineAndAnUpdateHidesThem() {
        val shipped = open("""{"code":0,"msg":"","data":{$order,"Shipment_Track_Activities":[
            {"date":"2026-12-10 09:30:00","activity":"ORDER placed","Color":"green"},{"date":"2026-12-12 18:05:00","activity":"out for delivery","Color":"orange"}]}}""")
        assertEquals("Order ID : NW-2291", shipped.findViewById<TextView>(R.id.orderId).text.toString())
        assertEquals("Qty : 1", shipped.findViewById<TextView>(R.id.productQuantity).text.toString())
        assertEquals("BlueDart", shipped.findViewById<TextView>(R.id.lblPhoneNo).text.toString())
        assertEquals("7, Green Park Society,Baner Road,Baner,Maharashtra,,Pune,411045", shipped.findViewById<TextView>(R.id.addressText).text.toString())
        val members = shipped.findViewById<ChipGroup>(R.id.memberId)
        // Only one chip is expected although the order lists two members: the one with both a
        // first and a last name, shown in title case with its id in parentheses.
        assertEquals(listOf("Arjun Kulkarni - (PHM5513001)"), (0 until members.childCount).map { (members.getChildAt(it) as Chip).text.toString() })
        val timeline = shipped.findViewById<RecyclerView>(R.id.orderLayout)
        // A RecyclerView creates no child rows until it is measured and laid out, so without this
        // getChildAt(1) would return null.
        timeline.measure(0, 0); timeline.layout(0, 0, 1000, 2000)
        // Child 1 is the second and final shipment activity; getBinding returns the row's data
        // binding, and the !! fails the test if the row was not inflated through one.
        val last = DataBindingUtil.getBinding<OrderTrackingCardBinding>(timeline.getChildAt(1))!!
        assertEquals("Out For Delivery (December 12, 2026) 1", "${last.orderPlacedText.text} ${last.orderPlacedDate.text} ${last.orderPlacedIcon.text}")
        assertEquals(View.GONE, last.dottedIcon.visibility)

        // Code 1 with no Shipment_Track_Activities: the status section must be gone, and the
        // lblPhoneNo view that showed the courier now shows UpdateMessage under an "Update" label.
        val update = open("""{"code":1,"msg":"","data":{$order}}""")
        assertEquals(View.GONE, update.findViewById<View>(R.id.statusLayout).visibility)
        assertEquals("Your watch ships soon", update.findViewById<TextView>(R.id.lblPhoneNo).text.toString())
        assertEquals("Update", update.findViewById<TextView>(R.id.logisticPartnerText).text.toString())
    }
}
