package com.selmevio.insurance.Dashboard.Community

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun feedOf(activity: CommunityLandingActivity): FeedFragment {
        waitFor { activity.supportFragmentManager.fragments.any { it is FeedFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().first()
    }

    @Test
    fun aMemberJoinsAGroupPostsInItAndSeesThePostInTheFeed() {
        PrefHelper(app).setMembershipId("PHM4217002")
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java,
            Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, "12")).setup().get()
        val title = group.findViewById<TextView>(R.id.text_group_title)
        waitFor { title.text.toString() == "Yoga Circle" }
        assertEquals("Yoga Circle", title.text.toString())
        group.findViewById<TextView>(R.id.text_join).performClick()
        val counts = group.findViewById<TextView>(R.id.text_total_members_posts)
        waitFor { counts.text.startsWith("1 Members") }
        assertEquals("1 Members \u2022 0 Post", counts.text.toString())

        // The group list is a static that an earlier test may have filled: the wait below is for this member's.
        MyGroupDataProvider.getInstance().clear()
        val landing = Robolectric.buildActivity(CommunityLandingActivity::class.java).setup()
        val feed = feedOf(landing.get())
        waitFor { MyGroupDataProvider.getInstance().size() == 3 && feed.mAdapter.viewHolder != null }
        landing.pause().stop()
        val compose = Robolectric.buildActivity(FeedComposePostActivity::class.java,
            Intent(app, FeedComposePostActivity::class.java).putExtra("isEdit", "0").putExtra("from", "fromFeed")).setup().get()
        compose.findViewById<EditText>(R.id.EdittextCompose).setText("Morning stretches done")
        compose.findViewById<TextView>(R.id.txt_submit).performClick()
        waitFor { compose.isFinishing }
        assertTrue(compose.isFinishing)

        // The member opens the feed anew after posting.
        val reopened = Robolectric.buildActivity(CommunityLandingActivity::class.java).setup()
        val newFeed = feedOf(reopened.get())
        waitFor { newFeed.entities.any { it.type == 1 } }
        val post = newFeed.entities.first { it.type == 1 }
        assertEquals("Morning stretches done", post.extData.textStatus)
        assertEquals("Yoga Circle", post.groupDetails.title)
        assertEquals(" \u2022 a moment ago", row(newFeed.requireView().findViewById(R.id.recycler_feed), newFeed.entities.indexOf(post))
            .findViewById<TextView>(R.id.text_post_time).text.toString())

        // A comment on it counts once the feed comes back.
        reopened.pause().stop()
        val comments = Robolectric.buildActivity(CommunityCommentsActivity::class.java, Intent(app, CommunityCommentsActivity::class.java).putExtra("feed_id", post.id)).setup().get()
        comments.findViewById<EditText>(R.id.edt_comment).setText("Well done")
        comments.findViewById<android.view.View>(R.id.img_add_comment).performClick()
        waitFor { comments.commentsList.isNotEmpty() }
        reopened.restart().start().resume()
        waitFor { newFeed.entities.any { it.type == 1 && it.totalComments == 1 } }
        assertEquals(1, newFeed.entities.first { it.type == 1 }.totalComments)

        // The group lists the post once.
        val again = Robolectric.buildActivity(GroupDetailActivity::class.java,
            Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, "12")).setup().get()
        val posts = again.findViewById<RecyclerView>(R.id.recycler_group_posts)
        waitFor { (posts.adapter?.itemCount ?: 0) > 1 }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals(2, posts.adapter!!.itemCount)
    }

    @Test
    fun aGroupsScreenCountsThePostAndTheCommentMadeFromIt() {
        PrefHelper(app).setMembershipId("PHM4217001")
        MyGroupDataProvider.getInstance().clear()
        val screen = Robolectric.buildActivity(GroupDetailActivity::class.java,
            Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, "14")).setup()
        val group = screen.get()
        waitFor { group.findViewById<TextView>(R.id.text_group_title).text.toString() == "Runners" }
        group.findViewById<TextView>(R.id.text_join).performClick()
        val counts = group.findViewById<TextView>(R.id.text_total_members_posts)
        waitFor { counts.text.endsWith("Post") }
        assertEquals("1 Members \u2022 0 Post", counts.text.toString())
        val posts = group.findViewById<RecyclerView>(R.id.recycler_group_posts)
        row(posts, 0).findViewById<android.view.View>(R.id.rl_new_post).performClick()
        screen.pause().stop()
        val compose = Robolectric.buildActivity(FeedComposePostActivity::class.java, started(group, FeedComposePostActivity::class.java)).setup().get()
        compose.findViewById<EditText>(R.id.EdittextCompose).setText("Ran 5 km today")
        compose.findViewById<TextView>(R.id.txt_submit).performClick()
        waitFor { compose.isFinishing }
        screen.restart().start().resume()
        waitFor { counts.text.toString() == "1 Members \u2022 1 Post" }
        assertEquals("1 Members \u2022 1 Post", counts.text.toString())

        fun comments() = (0 until posts.adapter!!.itemCount).map { row(posts, it) }.mapNotNull { it.findViewById<TextView>(R.id.text_total_comments) }.singleOrNull()
        waitFor { comments() != null }
        comments()!!.performClick()
        screen.pause().stop()
        val thread = Robolectric.buildActivity(CommunityCommentsActivity::class.java, started(group, CommunityCommentsActivity::class.java)).setup().get()
        waitFor { thread.findViewById<android.view.View>(R.id.progress_bar_comments).visibility == android.view.View.GONE }
        thread.findViewById<EditText>(R.id.edt_comment).setText("Well run")
        thread.findViewById<android.view.View>(R.id.img_add_comment).performClick()
        waitFor { thread.commentsList.isNotEmpty() }
        screen.restart().start().resume()
        waitFor { comments()?.text.toString() == "1 Comments" }
        assertEquals("1 Comments", comments()?.text.toString())
    }

    private fun started(activity: android.app.Activity, type: Class<*>): Intent {
        var intent = shadowOf(activity).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) intent = shadowOf(activity).nextStartedActivity
        return intent
    }

    @Test
    fun theIntroGoesOnToTheAvatarStepOnceTheTermsAreAccepted() {
        val intro = Robolectric.buildActivity(CommunityIntroActivity::class.java).setup().get()
        intro.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        intro.findViewById<android.view.View>(R.id.txt_get_started).performClick()
        assertTrue(intro.findViewById<android.view.View>(R.id.avatarProfileImage).isShown)
        assertTrue(!intro.findViewById<android.view.View>(R.id.txt_get_started).isShown)
    }

    private fun row(list: RecyclerView, i: Int) = list.adapter!!.run { createViewHolder(list, getItemViewType(i)).also { bindViewHolder(it, i) } }.itemView
}
