/*
 * Checks the community group screens: the Groups tab of the landing screen, the All Groups screen
 * with its two lists, group detail, the members list and the events list. Every test acts as one
 * member, whose id is written to preferences before it runs. A click only records an intent, so
 * started pops recorded intents until one names the wanted screen, and the test then builds that
 * screen from it with Robolectric. waitFor polls while advancing the main looper so that answers
 * from other threads land. row binds a fresh view holder so adapter data can be read without
 * layout, while the tap test works on laid-out children through Start.scrollTo and Start.tap. One
 * test sends a join request straight over HTTP so that the screen loads with that state already in
 * place.
 */
package com.selmevio.insurance.Dashboard.Community

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersListingActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CommunityGroupsTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every test in this class acts as the same member.
     */
    @Before
    fun logIn() = PrefHelper(app).setMembershipId("PHM4217003")

    /**
     * Polls for at most ten seconds: each round gives the main looper 20 ms of time and sleeps 20
     * ms, and it returns quietly on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The row a list shows at this position, bound by its own adapter. */
    private fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every row is created with view type 0 and bound at the given position.
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /**
     * Pops recorded intents in order and discards those for other screens until one names the
     * wanted class. If no intent matches, it returns null.
     */
    private fun started(activity: android.app.Activity, type: Class<*>): Intent {
        var intent = shadowOf(activity).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) intent = shadowOf(activity).nextStartedActivity
        return intent
    }

    /**
     * Switches the pager to its second page, waits until a group fragment has a view, and then
     * waits until its list holds at least four groups. It returns the landing screen, whose
     * recorded intents later clicks read, together with the tab's view.
     */
    private fun groupsTab(): Pair<CommunityLandingActivity, View> {
        val landing = Robolectric.buildActivity(CommunityLandingActivity::class.java).setup().get()
        // The Groups tab is the second page of the pager.
        landing.viewPager.currentItem = 1
        waitFor { landing.supportFragmentManager.fragments.any { it is GroupFragment && it.view != null } }
        val tab = landing.supportFragmentManager.fragments.first { it is GroupFragment }.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_explore_groups)
        waitFor { (list.adapter?.itemCount ?: 0) >= 4 }
        return landing to tab
    }

    @Test
    fun aMemberOpensAGroupFromTheListJoinsItAndFindsHimselfAmongItsMembers() {
        val (landing, tab) = groupsTab()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_explore_groups)
        // Binding position 3 comes just before the wait for a fifth group, which then shows up as
        // the list's next page.
        row(list, 3)
        waitFor { list.adapter!!.itemCount == 5 }
        val names = (0 until 5).map { row(list, it).findViewById<TextView>(R.id.txt_group_name).text.toString() }
        assertEquals(listOf("Walkers Club", "Yoga Circle", "Healthy Eating", "Runners", "Sleep Better"), names)

        // The click records an intent for the detail screen, and the detail screen is built from
        // that intent.
        row(list, 4).findViewById<View>(R.id.card_group).performClick()
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, started(landing, GroupDetailActivity::class.java)).setup().get()
        val title = detail.findViewById<TextView>(R.id.text_group_title)
        waitFor { title.text.toString() == "Sleep Better" }
        assertEquals("Sleep Better", title.text.toString())
        detail.findViewById<View>(R.id.text_join).performClick()
        val counts = detail.findViewById<TextView>(R.id.text_total_members_posts)
        // The bullet appears only once the counts text has been rebuilt after the join.
        waitFor { counts.text.contains("\u2022") }
        // Only the tail of the text is checked, because the member count at the front depends on
        // who joined before.
        assertTrue(counts.text.toString(), counts.text.endsWith(" Members \u2022 0 Post"))

        counts.performClick()
        val members = Robolectric.buildActivity(GroupMembersListingActivity::class.java, started(detail, GroupMembersListingActivity::class.java)).setup().get()
        val memberList = members.findViewById<RecyclerView>(R.id.recycler_cheers)
        waitFor { memberList.adapter != null }
        // Each member row is bound from the adapter, and the joining member must be among the
        // names.
        val shown = (0 until memberList.adapter!!.itemCount).map { row(memberList, it).findViewById<TextView>(R.id.text_name).text.toString() }
        assertTrue(shown.toString(), "Meera Verma" in shown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTapOnAGroupsNameInAllGroupsJoinsItAndOpensItAndLaterATapUnderMyGroupsOpensIt() {
        val all = Robolectric.buildActivity(CommunityGroupActivity::class.java).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.recyler_join_group)
        waitFor { list.childCount > 0 }
        // The last group in view asks for the next page, and its answer (no more groups) sets new adapters,
        // which drops a click still on its way to the old rows. The finger lands on the list as it stands then.
        val firstPage = list.adapter
        // The wait is for the adapter to be replaced as well as for rows, so the tap lands on rows
        // of the final adapter.
        waitFor { list.adapter !== firstPage && list.childCount > 0 }
        Start.shot(list, "AllGroups")
        // The first laid-out row of the list of groups to join gives the name that is tapped.
        val name = list.getChildAt(0).findViewById<TextView>(R.id.txt_group_name)
        // Below the groups the member is in, the finger scrolls to it first.
        Start.scrollTo(name)
        Start.tap(name)
        waitFor { shadowOf(all).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, started(all, GroupDetailActivity::class.java)).setup().get()
        val title = detail.findViewById<TextView>(R.id.text_group_title)
        waitFor { title.text.isNotEmpty() }
        // The detail screen must show the same group whose name was tapped.
        assertEquals(name.text.toString(), title.text.toString())

        // All Groups again: the group now stands under My groups, and a tap there opens it, once.
        val again = Robolectric.buildActivity(CommunityGroupActivity::class.java).setup().get()
        val mine = again.findViewById<RecyclerView>(R.id.recyler_my_groups)
        waitFor { mine.childCount > 0 }
        val myFirstPage = mine.adapter
        waitFor { mine.adapter !== myFirstPage && mine.childCount > 0 }
        // Among the rows laid out under My groups, picks the one named like the group opened
        // above.
        val joined = (0 until mine.childCount).map { mine.getChildAt(it).findViewById<TextView>(R.id.txt_group_name) }.first { it.text == title.text }
        Start.shot(mine, "AllGroupsMyGroups")
        Start.scrollTo(joined)
        // Clears the intents recorded so far, so the checks below see only what this tap starts.
        shadowOf(again).clearNextStartedActivities()
        Start.tap(joined)
        waitFor { shadowOf(again).peekNextStartedActivity() != null }
        val visit = started(again, GroupDetailActivity::class.java)
        val visited = Robolectric.buildActivity(GroupDetailActivity::class.java, visit).setup().get().findViewById<TextView>(R.id.text_group_title)
        waitFor { visited.text.isNotEmpty() }
        assertEquals(title.text.toString(), visited.text.toString())
        // Once the first detail intent has been taken, no second one may remain, which shows that
        // the tap opened the group only once.
        assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.none { it.component?.className == GroupDetailActivity::class.java.name })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun allGroupsListsEachGroupOnce() {
        val all = Robolectric.buildActivity(CommunityGroupActivity::class.java).setup().get()
        val lists = listOf(R.id.recyler_join_group, R.id.recyler_my_groups).map { all.findViewById<RecyclerView>(it) }
        // Reads names from the laid-out children of both lists, so a group shown in both lists or
        // shown twice in one would be counted twice.
        fun names() = lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_group_name).text.toString() } }
        waitFor { names().size >= 5 }
        // The last group in view asks for the next page; it brings none.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // Sorting makes the check independent of which list holds each group, and any duplicate or
        // missing group makes the lists differ.
        assertEquals(listOf("Healthy Eating", "Runners", "Sleep Better", "Walkers Club", "Yoga Circle"), names().sorted())
    }

    @Test
    fun theEventsButtonListsTheComingEvents() {
        val (landing, tab) = groupsTab()
        val events = tab.findViewById<Button>(R.id.btnEvent)
        assertEquals(View.VISIBLE, events.visibility)
        events.performClick()
        val screen = Robolectric.buildActivity(CommunityEventsActivity::class.java, started(landing, CommunityEventsActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_community_events)
        // The events list counts as loaded once it has an adapter.
        waitFor { list.adapter != null }
        val first = row(list, 0)
        assertEquals(listOf("Yoga by the Lake", "Healthy Heart Camp"), (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.txt_event_name).text.toString() })
        // The time text holds two-digit days and month names around a fixed 07:00 to 10:00 range,
        // so the pattern matches any date.
        assertTrue(first.findViewById<TextView>(R.id.txt_event_time).text.matches(Regex("\\d\\d \\w+,07:00-\\d\\d \\w+,10:00")))
        assertEquals("Powai Lake, Mumbai", first.findViewById<TextView>(R.id.txt_event_location).text.toString())
        // An afternoon start keeps its PM marker.
        assertEquals("21 May,18:30", (list.adapter as CommunityEventsRecyclerAdapter).getFormattedDateFA("05/21/2026 06:30:00 PM"))
    }

    @Test
    fun allGroupsListsAGroupTheMemberJoinedUnderMyGroupsOnly() {
        // The join is sent before the screen opens, so the screen's first load already includes
        // it.
        val join = """{"memberid":"PHM4217003","groupid":"11","isjoin":true}"""
        OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/Community/JoinLeaveGroupCommunity")
            .post(join.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val groups = Robolectric.buildActivity(CommunityGroupActivity::class.java).setup().get()
        val mine = groups.findViewById<RecyclerView>(R.id.recyler_my_groups)
        val others = groups.findViewById<RecyclerView>(R.id.recyler_join_group)
        // Both lists must have adapters before any names are read.
        waitFor { mine.adapter != null && others.adapter != null }
        fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.txt_group_name).text.toString() }
        assertTrue(names(mine).toString(), "Walkers Club" in names(mine))
        // A group the member joined appears under My groups and not among the groups to join,
        // while a group not joined stays among the groups to join.
        assertTrue(names(others).toString(), "Walkers Club" !in names(others) && "Yoga Circle" in names(others))
    }
}
