/*
 * Checks community posting end to end across the group, feed, compose, comments, cheers and intro
 * screens. Each test chooses its member by writing a membership id to preferences. Some state is
 * set up directly over HTTP through call and postedBefore, which join a group, post, cheer and
 * read back a member's feeds. The rest comes from driving the screens, where a click only records
 * an intent and started pulls the one for the wanted screen so it can be built. Pausing and
 * stopping a controller, then restarting, starting and resuming it, replays a return to a screen.
 * row binds each position with the adapter's own view type, so lists that mix row layouts read
 * correctly.
 */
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

    /**
     * Polls for at most ten seconds, giving the main looper 20 ms and sleeping 20 ms each round,
     * and returns silently on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Waits until a feed fragment is attached to the landing screen, then returns the first one.
     */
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
        val counts = group.findViewById<TextView>(R.id.text_total_members_posts)
        // Other members may be in the group already (the stand-in is shared by the run): the member makes one more.
        val before = counts.text.toString().substringBefore(" Members").toInt()
        group.findViewById<TextView>(R.id.text_join).performClick()
        waitFor { "\u2022" in counts.text }
        // The post count is 0, because the member has not posted yet.
        assertEquals("${before + 1} Members \u2022 0 Post", counts.text.toString())

        // The group list is a static that an earlier test may have filled: the wait below is for this member's.
        MyGroupDataProvider.getInstance().clear()
        val landing = Robolectric.buildActivity(CommunityLandingActivity::class.java).setup()
        val feed = feedOf(landing.get())
        // Waits until the provider holds three groups and the feed adapter has bound a holder, so
        // the feed is fully loaded before the compose screen opens.
        waitFor { MyGroupDataProvider.getInstance().size() == 3 && feed.mAdapter.viewHolder != null }
        // The landing screen is paused and stopped while the compose screen is in front.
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
        // The post is the first entity of type 1 in the reloaded feed.
        waitFor { newFeed.entities.any { it.type == 1 } }
        val post = newFeed.entities.first { it.type == 1 }
        assertEquals("Morning stretches done", post.extData.textStatus)
        // The post carries the group it was made in.
        assertEquals("Yoga Circle", post.groupDetails.title)
        // The row is bound at the post's index in entities, and its time text starts with a space
        // and a bullet.
        assertEquals(" \u2022 a moment ago", row(newFeed.requireView().findViewById(R.id.recycler_feed), newFeed.entities.indexOf(post))
            .findViewById<TextView>(R.id.text_post_time).text.toString())

        // A comment on it counts once the feed comes back.
        reopened.pause().stop()
        val comments = Robolectric.buildActivity(CommunityCommentsActivity::class.java, Intent(app, CommunityCommentsActivity::class.java).putExtra("feed_id", post.id)).setup().get()
        comments.findViewById<EditText>(R.id.edt_comment).setText("Well done")
        comments.findViewById<android.view.View>(R.id.img_add_comment).performClick()
        waitFor { comments.commentsList.isNotEmpty() }
        // Resuming the landing screen, which is still open, reloads the feed, and the post's
        // comment count must rise to one.
        reopened.restart().start().resume()
        waitFor { newFeed.entities.any { it.type == 1 && it.totalComments == 1 } }
        assertEquals(1, newFeed.entities.first { it.type == 1 }.totalComments)

        // The group lists the post once.
        val again = Robolectric.buildActivity(GroupDetailActivity::class.java,
            Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, "12")).setup().get()
        val posts = again.findViewById<RecyclerView>(R.id.recycler_group_posts)
        waitFor { (posts.adapter?.itemCount ?: 0) > 1 }
        // After more than one row shows, another second of looper time lets any late load add rows
        // before the count is checked.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // Two rows are expected: the post, and one other row, which the next test shows at
        // position 0 as the entry for a new post. So the post is listed only once.
        assertEquals(2, posts.adapter!!.itemCount)
    }

    @Test
    fun aGroupsScreenCountsThePostAndTheCommentMadeFromIt() {
        PrefHelper(app).setMembershipId("PHM4217001")
        // Clears the static group list so that this screen does not start from another test's
        // groups.
        MyGroupDataProvider.getInstance().clear()
        val screen = Robolectric.buildActivity(GroupDetailActivity::class.java,
            Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, "14")).setup()
        val group = screen.get()
        waitFor { group.findViewById<TextView>(R.id.text_group_title).text.toString() == "Runners" }
        group.findViewById<TextView>(R.id.text_join).performClick()
        val counts = group.findViewById<TextView>(R.id.text_total_members_posts)
        // The text ends with "Post" only once the counts have been rebuilt after the join.
        waitFor { counts.text.endsWith("Post") }
        assertEquals("1 Members \u2022 0 Post", counts.text.toString())
        val posts = group.findViewById<RecyclerView>(R.id.recycler_group_posts)
        // Row 0 is the new-post entry, and its click records the intent for the compose screen.
        row(posts, 0).findViewById<android.view.View>(R.id.rl_new_post).performClick()
        screen.pause().stop()
        // The non-null assertion fails here if no compose intent was recorded.
        val compose = Robolectric.buildActivity(FeedComposePostActivity::class.java, started(group, FeedComposePostActivity::class.java)!!).setup().get()
        compose.findViewById<EditText>(R.id.EdittextCompose).setText("Ran 5 km today")
        compose.findViewById<TextView>(R.id.txt_submit).performClick()
        waitFor { compose.isFinishing }
        // Returning to the group reloads it, and the counts must then show the one post.
        screen.restart().start().resume()
        waitFor { counts.text.toString() == "1 Members \u2022 1 Post" }
        assertEquals("1 Members \u2022 1 Post", counts.text.toString())

        // Only post rows have a comment counter, so singleOrNull gives the one post's counter, or
        // null while the post row is not yet there.
        fun comments() = (0 until posts.adapter!!.itemCount).map { row(posts, it) }.mapNotNull { it.findViewById<TextView>(R.id.text_total_comments) }.singleOrNull()
        waitFor { comments() != null }
        comments()!!.performClick()
        screen.pause().stop()
        val thread = Robolectric.buildActivity(CommunityCommentsActivity::class.java, started(group, CommunityCommentsActivity::class.java)!!).setup().get()
        // A new post has no comments, so the comments screen must show its empty view before
        // anything is posted.
        waitFor { thread.findViewById<android.view.View>(R.id.ll_no_comments).visibility == android.view.View.VISIBLE }
        thread.findViewById<EditText>(R.id.edt_comment).setText("Well run")
        thread.findViewById<android.view.View>(R.id.img_add_comment).performClick()
        waitFor { thread.commentsList.isNotEmpty() }
        // After the return the group reloads, and the post row's counter must read "1 Comments".
        screen.restart().start().resume()
        waitFor { comments()?.text.toString() == "1 Comments" }
        assertEquals("1 Comments", comments()?.text.toString())
    }

    @Test
    fun theIntroGoesOnToTheAvatarStepOnceTheTermsAreAccepted() {
        val intro = Robolectric.buildActivity(CommunityIntroActivity::class.java).setup().get()
        // The terms box must be checked before the start button moves the intro on.
        intro.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        intro.findViewById<android.view.View>(R.id.txt_get_started).performClick()
        // The avatar step is shown and the start button is no longer shown.
        assertTrue(intro.findViewById<android.view.View>(R.id.avatarProfileImage).isShown)
        assertTrue(!intro.findViewById<android.view.View>(R.id.txt_get_started).isShown)
    }

    /**
     * Creates each holder with getItemViewType, so a list with several row layouts binds each
     * position in its own layout.
     */
    private fun row(list: RecyclerView, i: Int) = list.adapter!!.run { createViewHolder(list, getItemViewType(i)).also { bindViewHolder(it, i) } }.itemView

    private val community = "https://api.insurer.example/healthinsurance/hServices_v2/api/Community/"
    /**
     * Sends a POST when a body is given and a GET otherwise, then parses the response body as
     * JSON. The use block closes the response.
     */
    private fun call(path: String, body: RequestBody? = null) =
        OkHttpClient().newCall(Request.Builder().url(community + path).apply { body?.let { post(it) } }.build()).execute().use { JSONObject(it.body!!.string()) }

    /** What a member did in the community beforehand: joined the group and posted in it. The post's id. */
    private fun postedBefore(member: String, group: String, text: String): String {
        // Joins the group first, then posts the text in it as a multipart form with isedit "0".
        call("JoinLeaveGroupCommunity", """{"memberid":"$member","groupid":"$group","isjoin":true}""".toRequestBody("application/json".toMediaType()))
        call("PostEditCommunityFeeds", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("memberid", member).addFormDataPart("text", text)
            .addFormDataPart("groupId", group).addFormDataPart("isedit", "0").build())
        // Reads the member's feeds and returns the id of the first one, which is taken to be the
        // post just made.
        return call("MyFeedLikesCommunity", """{"memberid":"$member"}""".toRequestBody("application/json".toMediaType())).getJSONObject("data").getJSONArray("feeds").getJSONObject(0).getString("id")
    }

    /**
     * Pops recorded intents until one names the wanted class and returns null if there is none,
     * which the intro check further down relies on.
     */
    private fun started(activity: android.app.Activity, type: Class<*>): Intent? {
        var intent = shadowOf(activity).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) intent = shadowOf(activity).nextStartedActivity
        return intent
    }

    /**
     * Logs the member in, opens the group, waits for more than one row and returns the screen with
     * all its rows bound.
     */
    private fun group(member: String, id: String): Pair<GroupDetailActivity, List<android.view.View>> {
        PrefHelper(app).setMembershipId(member)
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, id)).setup().get()
        val posts = group.findViewById<RecyclerView>(R.id.recycler_group_posts)
        waitFor { (posts.adapter?.itemCount ?: 0) > 1 }
        return group to (0 until posts.adapter!!.itemCount).map { row(posts, it) }
    }

    @Test
    fun aNewMemberSetsAnAvatarInTheIntroAndIsThenGreetedAsAReturningMember() {
        PrefHelper(app).setMembershipId("PHM4747001")
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java,
            Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, "13")).setup().get()
        waitFor { group.findViewById<TextView>(R.id.text_group_title).text.toString() == "Healthy Eating" }
        group.findViewById<TextView>(R.id.text_join).performClick()
        // Joining as a new member starts the intro, so the wait is for any recorded intent.
        waitFor { shadowOf(group).peekNextStartedActivity() != null }
        val intro = Robolectric.buildActivity(CommunityIntroActivity::class.java, started(group, CommunityIntroActivity::class.java)!!).setup().get()
        intro.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        intro.findViewById<android.view.View>(R.id.txt_get_started).performClick()
        val avatars = intro.findViewById<android.widget.GridView>(R.id.grid_view)
        // The grid is measured and laid out by hand so that it has children, and then the item at
        // position 2 is clicked.
        avatars.measure(0, 0); avatars.layout(0, 0, 1080, 1920)
        avatars.performItemClick(avatars.getChildAt(2), 2, avatars.adapter.getItemId(2))
        intro.findViewById<TextView>(R.id.ExploreGroups).performClick()
        waitFor { intro.isFinishing }
        assertTrue(intro.isFinishing)
        // The picture chosen is the member's, served where the app was told.
        val picture = PrefHelper(app).communityProfilePic
        val served = OkHttpClient().newCall(Request.Builder().url(picture).build()).execute().use { it.body!!.bytes() }
        // The address saved in preferences must serve the same bytes as avatars.jpg in the intro's
        // cache directory.
        assertTrue(served.contentEquals(java.io.File(intro.cacheDir, "avatars.jpg").readBytes()))

        // Back in the group, the member is no longer new to the community.
        shadowOf(app).clearNextStartedActivities()
        val again = Robolectric.buildActivity(GroupDetailActivity::class.java,
            Intent(app, GroupDetailActivity::class.java).putExtra(GroupDetailActivity.GROUP_ID, "13")).setup().get()
        waitFor { again.findViewById<TextView>(R.id.text_group_title).text.toString() == "Healthy Eating" }
        // A second of looper time gives the screen the chance to start the intro, and none must be
        // recorded.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals(null, started(again, CommunityIntroActivity::class.java))
        // The second visit leaves the saved picture as it was.
        assertEquals(picture, PrefHelper(app).communityProfilePic)
    }

    @Test
    fun theCheersOfAPostListWhoGaveThemLatestFirst() {
        val post = postedBefore("PHM5513001", "14", "Ran 5 km before work")
        // Two other members cheer the post through query parameters, so these calls are GET
        // requests.
        for (member in listOf("PHM4747001", "PHM5530001")) call("LikeFeedCommunity?memberid=$member&feedid=$post")
        val (group, rows) = group("PHM5513001", "14")
        // Finds the post row whose cheer text reads "2 Cheers" and opens its list of cheers.
        rows.firstNotNullOf { it.findViewById<TextView>(R.id.text_total_likes)?.takeIf { t -> t.text.toString() == "2 Cheers" } }.performClick()
        val cheers = Robolectric.buildActivity(FeedLikesMemberActivity::class.java, started(group, FeedLikesMemberActivity::class.java)!!).setup().get()
        val list = cheers.findViewById<RecyclerView>(R.id.recycler_cheers)
        waitFor { list.adapter != null }
        // The second member to cheer is listed before the first.
        assertEquals(listOf("Kiran", "Vikram"), (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.text_name).text.toString() })
    }

    @Test
    fun aMemberDeletesTheirPostFromTheGroup() {
        postedBefore("PHM5530001", "15", "Slept eight hours")
        val (group, rows) = group("PHM5530001", "15")
        // The more button of the row holding the post opens its menu.
        rows.first { r -> r.findViewById<TextView>(R.id.text_post)?.text?.toString() == "Slept eight hours" }.findViewById<android.view.View>(R.id.img_more).performClick()
        // The post's menu, shown in its own window: its Delete item.
        shadowOf(Looper.getMainLooper()).idle()
        val window = shadowOf(app).latestPopupWindow.contentView
        // Searches the popup's view tree depth first and returns the first ListView it finds.
        fun list(v: android.view.View): android.widget.ListView? = v as? android.widget.ListView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // The menu is measured with a height of at most 2000 px and laid out so that its item
        // views exist to be clicked.
        val menu = list(window)!!.apply { measure(0, android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.AT_MOST)); layout(0, 0, measuredWidth, measuredHeight) }
        // Items are matched by the text of their appcompat title view, and the position of
        // "Delete" is used for the click.
        val delete = (0 until menu.childCount).first { (menu.getChildAt(it).findViewById<TextView>(androidx.appcompat.R.id.title)).text.toString() == "Delete" }
        menu.performItemClick(menu.getChildAt(delete), delete, menu.adapter.getItemId(delete))
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Post deleted successfully" }
        assertEquals("Post deleted successfully", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // After the delete, the member's feeds hold no post.
        assertEquals(0, call("MyFeedLikesCommunity", """{"memberid":"PHM5530001"}""".toRequestBody("application/json".toMediaType())).getJSONObject("data").getJSONArray("feeds").length())
    }

    @Test
    fun aPostThatCameWithoutItsGroupTakesTheMembersCheer() {
        postedBefore("PHM8802003", "11", "Walked to work")
        PrefHelper(app).setMembershipId("PHM8802003")
        MyGroupDataProvider.getInstance().clear()
        val feed = feedOf(Robolectric.buildActivity(CommunityLandingActivity::class.java).setup().get())
        // Clearing the static group list and opening the feed as the member makes the post show
        // among the feed entities.
        waitFor { feed.entities.any { it.type == 1 && it.extData.textStatus == "Walked to work" } }
        val post = feed.entities.first { it.type == 1 && it.extData.textStatus == "Walked to work" }
        // The service sent this post without its group details.
        com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse.Feed::class.java.getDeclaredField("groupDetails").apply { isAccessible = true }.set(post, null)
        row(feed.requireView().findViewById(R.id.recycler_feed), feed.entities.indexOf(post)).findViewById<android.view.View>(R.id.img_post_like).performClick()
        // The tap must set liked and raise totalLikes to one even without group details.
        waitFor { post.liked }
        assertTrue(post.liked)
        assertEquals(1, post.totalLikes)
    }
}
