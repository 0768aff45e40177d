/*
 * Opens the fitness assessment history with two past FAObj entries passed as the "responseModel"
 * extra. It reads the rows without layout or scrolling, by building and binding a holder for each
 * adapter position by hand. The first row shows its level, its date taken and its expiry date,
 * each date written as day, short month and year. A level of 2 is coloured with the primary
 * colour, and a level of 4 with the dashboard green.
 */
package com.selmevio.insurance.Wellness

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.models.FAObj
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FitnessAssessmentHistoryTest {

    @Test
    fun eachPastAssessmentShowsItsLevelInItsBandsColourAndItsDates() {
        val app = RuntimeEnvironment.getApplication()
        val history = arrayListOf(FAObj(2, "Fitness", "Needs work", "2025-03-04T10:15:00", "2026-03-04T10:15:00"),
            FAObj(4, "Fitness", "Good", "2024-02-01T09:00:00", "2025-02-01T09:00:00"))
        val activity = Robolectric.buildActivity(FitnessAssessmentHistoryActivity::class.java,
            Intent(app, FitnessAssessmentHistoryActivity::class.java).putExtra("responseModel", history)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_FA_history)
        // Every holder is created with view type 0, which suits this adapter's single-kind rows;
        // the RecyclerView's own children are not used.
        val rows = (0 until list.adapter!!.itemCount).map { i -> list.adapter!!.run { createViewHolder(list, 0).also { bindViewHolder(it, i) } }.itemView }
        fun text(row: Int, id: Int) = rows[row].findViewById<TextView>(id)
        assertEquals(listOf("2", "04 Mar 2025", "04 Mar 2026"), listOf(R.id.txt_fa_level_value, R.id.txt_date_taken, R.id.txt_expiry_date).map { text(0, it).text.toString() })
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), text(0, R.id.txt_fa_level_value).currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.dashboard_activ_green), text(1, R.id.txt_fa_level_value).currentTextColor)
    }
}
