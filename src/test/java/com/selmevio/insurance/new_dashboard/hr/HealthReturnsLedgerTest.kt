/*
 * Checks how HealthReturnsAdaptor and HealthReturnsMontlyLedgerAdapter render health-returns rows.
 * In the first test the months sit in a year row that starts collapsed; a tap expands it, and
 * after a second layout two month rows are read. Amounts show a rupee sign, at most two decimals
 * and no trailing zeros, and the one-letter codes appear as Green and Amber. The second test
 * checks that a month that is not first expands on one tap. The last two bind one holder twice,
 * first to a month with a code and then to one without, to check that reuse clears the earlier
 * score text and image.
 */
package com.selmevio.insurance.new_dashboard.hr

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Adapters.HROpenCloseBalEntity
import com.selmevio.insurance.Adapters.HealthReturnsMontlyLedgerAdapter
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HealthReturnsLedgerTest {

    @Test
    fun aYearOpensToItsMonthsWhoseFirstShowsTheMonthsReturnsAndBalance() {
        val app = RuntimeEnvironment.getApplication()
        // The first month carries "g" and the second "a" in the ninth position; the assertions
        // below expect Green and Amber for them.
        val months = arrayListOf(ListMonths(100.0, 107.456, 7.0, 0.0, 7.0, "Nov 2026", "", "0", "g", "21", "0", "20"),
            ListMonths(0.0, 100.0, 100.0, 0.0, 0.0, "Oct 2026", "", "0", "a", "9", "0", "0"))
        // Wrapped in one HREntityModel, both months sit under a single year row at adapter
        // position 0.
        val ledger = HealthReturnsAdaptor(app, "Activ Health Platinum Enhanced", arrayListOf(HREntityModel("2026", months)), false) {}
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = ledger }
        // Lays out 1080 wide and at most 4000 high. It is called again after expanding so the
        // nested month list gets holders.
        fun layOut() = list.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
        layOut()
        val year = list.findViewHolderForAdapterPosition(0)!!.itemView
        val monthList = year.findViewById<RecyclerView>(R.id.recycler_montly_ledger)
        // The month list starts collapsed.
        assertEquals(View.GONE, monthList.visibility)
        year.findViewById<View>(R.id.ll_year).performClick()
        assertEquals(View.VISIBLE, monthList.visibility)

        // Without this second layout, the expanded month list would have no holders to read.
        layOut()
        val rows = (0..1).map { monthList.findViewHolderForAdapterPosition(it)!!.itemView }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        // 7.0 shows as "₹7", and 107.456 rounds to "₹107.46".
        assertEquals("₹7", text(rows[0], R.id.txt_hr))
        assertEquals("₹107.46", text(rows[0], R.id.txtCloseBalValue))
        assertEquals("Green", text(rows[0], R.id.txt_hhs))
        // The used value is hidden on the first month row.
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.txt_used_value).visibility)
        assertEquals("₹0", text(rows[1], R.id.txt_hr))
        assertEquals("Amber", text(rows[1], R.id.txt_hhs))
    }

    @Test
    fun aClosedMonthOpensOnItsFirstTapWhileTheFirstMonthIsOpen() {
        val app = RuntimeEnvironment.getApplication()
        val months = arrayListOf(ListMonths(100.0, 107.456, 7.0, 0.0, 7.0, "Nov 2026", "", "0", "g", "21", "0", "20"),
            ListMonths(0.0, 100.0, 100.0, 0.0, 0.0, "Oct 2026", "", "0", "a", "9", "0", "0"))
        // Here the months are passed in directly, so position 1 is the October row itself.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = HealthReturnsAdaptor(app, "Activ Health Platinum Enhanced", months, false) {} }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val october = list.findViewHolderForAdapterPosition(1)!!.itemView
        // A single tap must be enough while the first month is open.
        october.findViewById<View>(R.id.containerTop).performClick()
        assertEquals(View.VISIBLE, october.findViewById<View>(R.id.containerEarnedUsed).visibility)
    }

    @Test
    fun aRowThatShowedAHeartScoreShowsNoneForAMonthWithout() {
        val app = RuntimeEnvironment.getApplication()
        val months = arrayListOf(ListMonths(100.0, 107.456, 7.0, 0.0, 7.0, "Nov 2026", "", "0", "g", "21", "0", "20"),
            ListMonths(0.0, 100.0, 100.0, 0.0, 0.0, "Oct 2026", "", "0", "", "9", "0", "0"))
        val ledger = HealthReturnsAdaptor(app, "Activ Health Platinum Enhanced", months, false) {}
        // One holder is bound to two positions in turn, as recycling would do.
        val row = ledger.createViewHolder(FrameLayout(app), ledger.getItemViewType(0))
        ledger.bindViewHolder(row, 0)
        ledger.bindViewHolder(row, 1)
        assertEquals("", row.itemView.findViewById<TextView>(R.id.txt_hhs).text.toString())
        // A null drawable shows that the image left from the first bind was cleared.
        assertNull(row.itemView.findViewById<ImageView>(R.id.img_hhs).drawable)
    }

    @Test
    fun aStatementRowThatShowedAHeartScoreShowsNoneForAMonthWithout() {
        val app = RuntimeEnvironment.getApplication()
        // Each column is a two-entry list, and index 0 feeds row 0.
        fun two(a: String, b: String) = arrayListOf(a, b)
        val balances = listOf(HROpenCloseBalEntity("0", "540", "540", "0", "", ""), HROpenCloseBalEntity("540", "540", "0", "0", "", ""))
        // The eighth column holds "r" for row 0 and an empty code for row 1.
        val ledger = HealthReturnsMontlyLedgerAdapter(app, two("12", "11"), two("2026", "2026"), two("540", "0"), two("540", "0"), two("0", "0"),
            two("26", "3"), two("0", "0"), two("r", ""), two("540", "0"), two("0", "0"), two("0", "0"), HashMap(), two("30", "0"), true,
            "Activ Health Platinum Enhanced", "0", {}, balances)
        // One holder, bound twice below, mirrors the recycling case of the test above.
        val row = ledger.createViewHolder(FrameLayout(app), 0)
        ledger.bindViewHolder(row, 0)
        ledger.bindViewHolder(row, 1)
        assertEquals("", row.itemView.findViewById<TextView>(R.id.txt_hhs).text.toString())
        assertNull(row.itemView.findViewById<ImageView>(R.id.img_hhs).drawable)
    }
}
