/*
 * Types into the FAQ search screen and reads back the questions it lists, the label shown while
 * searching or when nothing matches, and the effect of the clear button. Results come
 * asynchronously, so each check first polls with waitFor until the list or the label changes. When
 * started with the claims_faq extra, the screen keeps only claim questions.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FAQSearchActivityTest {

    /**
     * Polls for up to ten seconds, advancing the main looper 20 ms and sleeping 20 ms each round.
     * It returns without failing and leaves that to the next assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Creates and binds a holder for each position directly instead of reading laid-out children,
     * so every item's question is read whatever the RecyclerView has drawn.
     */
    private fun questions(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { i ->
        val holder = list.adapter!!.createViewHolder(list, 0)
        // The adapter's holder type is not known here, so it is cast to a plain ViewHolder adapter
        // in order to call bindViewHolder.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, i)
        holder.itemView.findViewById<TextView>(R.id.txt_questions).text.toString()
    }

    @Test
    fun typedTextListsTheMatchingQuestionsAndClearingEmptiesTheList() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FAQSearchActivity::class.java, Intent(app, FAQSearchActivity::class.java)).setup().get()
        val field = activity.findViewById<EditText>(R.id.auto_complete_faq_search)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_faq_search_result)
        val searching = activity.findViewById<TextView>(R.id.txt_searching)

        field.setText("claim")
        // The searching label goes away once results arrive.
        waitFor { searching.visibility == View.GONE }
        assertEquals(listOf("How do I file a reimbursement claim?", "When is a cashless claim settled?"), questions(list))

        field.setText("device")
        // Waits on the item count rather than the label, because the label may already be hidden
        // from the first search.
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("How do I link my fitness device?"), questions(list))

        activity.findViewById<View>(R.id.img_clear).performClick()
        assertEquals("", field.text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun fromTheClaimsFaqOnlyClaimQuestionsAreKept() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FAQSearchActivity::class.java,
            Intent(app, FAQSearchActivity::class.java).putExtra("claims_faq", true)).setup().get()
        val field = activity.findViewById<EditText>(R.id.auto_complete_faq_search)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_faq_search_result)
        val searching = activity.findViewById<TextView>(R.id.txt_searching)

        field.setText("How do I")
        // The text "How do I" also matches the device question seen in the first test, but with
        // claims_faq only the claim question remains.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("How do I file a reimbursement claim?"), questions(list))

        field.setText("login")
        waitFor { searching.text.toString() == "No results found" }
        assertEquals("No results found", searching.text.toString())
        assertEquals(View.VISIBLE, searching.visibility)
    }

    @Test
    fun aSearchThatMatchesNoQuestionSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FAQSearchActivity::class.java, Intent(app, FAQSearchActivity::class.java)).setup().get()
        val searching = activity.findViewById<TextView>(R.id.txt_searching)
        activity.findViewById<EditText>(R.id.auto_complete_faq_search).setText("xylophone")
        // Waits for the label to leave its searching text, then expects the no-results text in its
        // place.
        waitFor { searching.text.toString() != "Searching...." }
        assertEquals("No results found", searching.text.toString())
        assertEquals(View.VISIBLE, searching.visibility)
    }
}
