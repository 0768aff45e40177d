/*
 * Drives the community comments screens through posting, cheering, reporting, editing and deleting
 * a comment. Each test uses a feed id built from System.nanoTime, so every run starts from an
 * empty thread. A membership id is written to preferences before each screen is built, which
 * decides who is acting. Answers arrive after the click, so waitFor polls a condition while
 * advancing the main looper. Rows are read by binding fresh view holders from the adapter rather
 * than from laid-out children. Pausing and stopping a controller, then restarting and resuming it,
 * replays a return to a screen, and that return is what makes the screen reload.
 */
package com.selmevio.insurance.Dashboard.Community

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunityCommentsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for at most ten seconds of wall time. Each round moves the main looper clock 20 ms
     * forward and sleeps 20 ms so that work from other threads can post back. It returns silently
     * on timeout, which leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Creates and binds a new holder with view type 0 for every position, so rows reflect the
     * adapter's data even before layout. A list with no adapter yet gives an empty list, which
     * lets callers poll on it.
     */
    private fun rows(list: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = (list.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The membership id is saved after the controller is built but before setup, so the screen's
     * creation already reads this member. The controller is returned so that callers can pause,
     * stop and resume the screen.
     */
    private fun comments(member: String, feed: String) = Robolectric.buildActivity(CommunityCommentsActivity::class.java,
        Intent(app, CommunityCommentsActivity::class.java).putExtra("feed_id", feed)).also { PrefHelper(app).setMembershipId(member) }.setup()

    @Test
    fun aCommentIsPostedCheeredByAnotherMemberAndHiddenFromHimOnceHeReportsIt() {
        val feed = "F-comments-${System.nanoTime()}"
        val rohit = comments("PHM4217002", feed).get()
        // A fresh feed has no comments, so the screen must reach its empty state before anything
        // is posted.
        waitFor { rohit.findViewById<View>(R.id.ll_no_comments).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, rohit.findViewById<View>(R.id.ll_no_comments).visibility)
        rohit.findViewById<EditText>(R.id.edt_comment).setText("Great start!")
        rohit.findViewById<View>(R.id.img_add_comment).performClick()
        val list = rohit.findViewById<RecyclerView>(R.id.recycler_comments)
        waitFor { rows(list).isNotEmpty() }
        assertEquals("Rohit Verma: Great start!", rows(list).single().let { text(it, R.id.text_user_name) + ": " + text(it, R.id.text_comment) })
        // After a successful post the input field is cleared.
        assertEquals("", rohit.findViewById<EditText>(R.id.edt_comment).text.toString())
        // The comment's id is kept here because the report screen below needs it.
        val id = rohit.commentsList.single().id

        // A second member opens the same feed on a second screen.
        val meera = comments("PHM4217003", feed)
        val theirs = meera.get().findViewById<RecyclerView>(R.id.recycler_comments)
        waitFor { rows(theirs).isNotEmpty() }
        rows(theirs).single().findViewById<View>(R.id.ll_like_dislike).performClick()
        // The cheer count changes only after the answer arrives, so the wait reads the row's text
        // each round. singleOrNull allows for a moment when the list is empty.
        waitFor { rows(theirs).singleOrNull()?.let { text(it, R.id.text_total_likes) } == "1 Cheers" }
        assertEquals("1 Cheers", text(rows(theirs).single(), R.id.text_total_likes))

        // Her own comment stays hers to read once she has reported his.
        meera.get().findViewById<EditText>(R.id.edt_comment).setText("Thanks, Rohit!")
        meera.get().findViewById<View>(R.id.img_add_comment).performClick()
        StandInLogin.waitFor("her comment") { meera.get().findViewById<EditText>(R.id.edt_comment).text.isEmpty() }
        // Pausing and stopping the screen lets the resume below run the screen's return path,
        // where the comments are reloaded.
        meera.pause().stop()
        val report = Robolectric.buildActivity(CommunityReportActivity::class.java,
            Intent(app, CommunityReportActivity::class.java).putExtra("feed_id", feed).putExtra("comment_id", id)).setup().get()
        report.findViewById<RadioButton>(R.id.radio_spam).isChecked = true
        report.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { report.isFinishing }
        assertTrue(report.isFinishing)

        meera.restart().start().resume()
        // Coming back empties the list until the reload answers.
        StandInLogin.waitFor("the comments reloaded") { meera.get().commentsList.isNotEmpty() }
        // After the report, the reload must list only her own comment; the reported one is left
        // out for her.
        assertEquals(listOf("Thanks, Rohit!"), meera.get().commentsList.map { it.comment })
    }

    @Test
    fun aMemberEditsHisCommentAndThenDeletesIt() {
        val feed = "F-edit-${System.nanoTime()}"
        val screen = comments("PHM4217001", feed)
        val asha = screen.get()
        asha.findViewById<EditText>(R.id.edt_comment).setText("Frist walk done")
        asha.findViewById<View>(R.id.img_add_comment).performClick()
        waitFor { asha.commentsList.isNotEmpty() }
        val mine = asha.commentsList.single()

        screen.pause().stop()
        // The edit screen reads its ids under other extra keys than the comments screen: "feedid"
        // and "commentid", along with the current text.
        val edit = Robolectric.buildActivity(CommunityEditCommentActivity::class.java, Intent(app, CommunityEditCommentActivity::class.java)
            .putExtra("feedid", feed).putExtra("commentid", mine.id).putExtra("comment", mine.comment)).setup().get()
        assertEquals("Frist walk done", edit.findViewById<EditText>(R.id.edt_comment).text.toString())
        edit.findViewById<EditText>(R.id.edt_comment).setText("First walk done")
        edit.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { edit.isFinishing }
        screen.restart().start().resume()
        // This is the same activity instance as before, now resumed, so its list must reload to
        // show the edited text.
        waitFor { asha.commentsList.singleOrNull()?.comment == "First walk done" }
        assertEquals("First walk done", asha.commentsList.single().comment)

        // Calls the screen's delete handler directly, with the comment's id and position 0 in the
        // list.
        asha.onDeleteClicked(mine.id, 0)
        waitFor { asha.commentsList.isEmpty() }
        // Once the last comment is gone, the empty view returns with the string resource meant for
        // no comments.
        assertEquals(View.VISIBLE, asha.findViewById<View>(R.id.ll_no_comments).visibility)
        assertEquals(asha.getString(R.string.community_no_comments), asha.findViewById<TextView>(R.id.txt_no_comments).text.toString())
    }
}
