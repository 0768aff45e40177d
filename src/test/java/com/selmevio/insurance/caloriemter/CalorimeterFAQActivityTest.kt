/*
 * Checks under Robolectric that the FAQ screen's list holds three question rows, that a row shows
 * its question and answer strings, and that clicking the row's ll_main view toggles the answer
 * between gone and visible, starting from gone.
 */
package com.selmevio.insurance.caloriemter

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalorimeterFAQActivityTest {
    @Test
    fun tappingAQuestionOpensAndClosesItsAnswer() {
        val activity = Robolectric.buildActivity(CalorimeterFAQActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.list_q_n_a)
        assertEquals(3, list.adapter.count)
        // Position 1 is the second question; the row is built straight from the adapter into a
        // throwaway FrameLayout, so no layout or scrolling is needed to read it.
        val row = list.adapter.getView(1, null, FrameLayout(activity))
        assertEquals(activity.getString(R.string.cal_faq_ques2), row.findViewById<TextView>(R.id.txt_questions).text)
        val answer = row.findViewById<TextView>(R.id.txt_answers)
        assertEquals(activity.getString(R.string.cal_faq_ans2), answer.text)
        assertEquals(View.GONE, answer.visibility)
        // Two clicks on the same row view check both directions of the toggle: the first shows the
        // answer, the second hides it again.
        row.findViewById<View>(R.id.ll_main).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        row.findViewById<View>(R.id.ll_main).performClick()
        assertEquals(View.GONE, answer.visibility)
    }
}
