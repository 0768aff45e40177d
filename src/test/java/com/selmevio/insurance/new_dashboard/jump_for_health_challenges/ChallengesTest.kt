/*
 * Covers the challenge screens. One test builds ChallengesInformation from an intent, first
 * without the activity recognition permission, where Join now hands off to JumpPermissionActivity
 * and finishes. Then, with the permission granted, the join is refused: a progress dialog comes
 * and goes, Join now stays enabled and nothing is started. Two tests log in, reach the Challenges
 * tab through openChallenges, and save screenshots under native graphics. One follows a previous
 * challenge to its leaderboard; the other joins a new one and finds it among the ongoing
 * challenges after a restart. The last test binds NewChallengesAdapter to an undated challenge.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChallengesTest {

    /** A finger on the home's News feed, then on its Challenges tab. */
    private fun openChallenges(home: DashboardActivity) {
        StandInLogin.tapHomeTab(home, R.id.community)
        val tabs = home.findViewById<TabLayout>(R.id.sliding_tabs)
        // The lambda reads the tabs again on each call, so it sees tabs added after the News feed
        // opens.
        val challengesTab = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == home.getString(R.string.challenges) } }
        StandInLogin.waitFor("the Challenges tab") { challengesTab() != null }
        Start.tap(challengesTab()!!.view)
    }

    @Test
    fun joiningAJumpChallengeNeedsTheMotionPermissionAndAnOpenChallenge() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { setMembershipId("PHM4217002"); setMobileNumber("9876543211"); setToken("t") }
        val details = Intent(app, ChallengesInformation::class.java).putExtra("type", "Jump").putExtra("permission", "Physical Motion")
            .putExtra("challengeId", "Jump-2020-01-01").putExtra("challenge_status", "Live")
        val asking = Robolectric.buildActivity(ChallengesInformation::class.java, details).setup().get()
        // The motion permission has not been granted yet, so Join now goes to the permission
        // screen.
        asking.findViewById<TextView>(R.id.joinNow).performClick()
        assertEquals(JumpPermissionActivity::class.java.name, shadowOf(asking).nextStartedActivity.component!!.className)
        assertTrue(asking.isFinishing)

        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // A fresh activity is built from the same intent, now with the permission granted.
        val refused = Robolectric.buildActivity(ChallengesInformation::class.java, details).setup().get()
        val join = refused.findViewById<TextView>(R.id.joinNow)
        StandInLogin.waitFor("Join now") { join.isShown }
        // The count is kept so the check below looks only at dialogs shown after the tap.
        val shown = ShadowDialog.getShownDialogs().size
        Start.tap(join)
        // The refusal shows the member no words: the Loading… that the tap put up goes, and Join now is there to tap again.
        StandInLogin.waitFor("the join refused") { ShadowDialog.getShownDialogs().drop(shown).any { it is ProgressDialog && shadowOf(it).message?.toString() == app.getString(R.string.progressdialog_text) } &&
            !ShadowDialog.getLatestDialog().isShowing && join.isEnabled }
        // The screen stays open after the refusal.
        assertFalse(refused.isFinishing)
        // Nothing is started after the refusal.
        assertNull(shadowOf(refused).nextStartedActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberWhoWalkedLastMonthsStepsChallengeFindsItUnderPreviousChallengesWithItsLeaderboard() {
        StandInLogin.logIn("9876543211")
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        openChallenges(home)
        val previous = home.findViewById<RecyclerView>(R.id.previousChallengesRecyclerView)
        // Waits for both visibility and at least one laid-out card.
        StandInLogin.waitFor("Previous challenges") { previous.isShown && previous.childCount > 0 }
        // getChildAt(0) is the first laid-out card, not necessarily adapter position 0.
        val card = previous.getChildAt(0)
        assertEquals("10,000 Steps a Day", card.findViewById<TextView>(R.id.title).text.toString())
        Start.scrollTo(card)
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(home.window.decorView, "PreviousChallenges")
        Start.tap(card)
        val board = StandInLogin.started(JumpLeaderboardActivity::class.java)
        val rows = board.findViewById<RecyclerView>(R.id.rvLeaderboardList)
        // Exactly three rows must be laid out before they are read.
        StandInLogin.waitFor("the leaderboard") { rows.childCount == 3 }
        Start.scrollTo(rows)
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(board.window.decorView, "PreviousChallengeLeaderboard")
        // Each row joins rank, name and count with spaces: rank "2", name "You" and count "268,900
        // Steps" give "2 You 268,900 Steps".
        assertEquals(listOf("1 Priya Kulkarni 312,400 Steps", "2 You 268,900 Steps", "3 Sameer Desai 241,750 Steps"), (0 until rows.childCount).map { i ->
            listOf(R.id.txtRank, R.id.txtName, R.id.txtCount).joinToString(" ") { rows.getChildAt(i).findViewById<TextView>(it).text.toString() } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberJoinsThisMonthsJumpChallengeFromTheListThenOpensItWithAFingerOnItsOngoingCardsTitle() {
        StandInLogin.logIn("9876543211")
        // The controller is kept so the lifecycle can be driven after the join.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val home = dashboard.get()
        openChallenges(home)
        val newOnes = home.findViewById<RecyclerView>(R.id.newChallengesRecyclerView)
        StandInLogin.waitFor("New challenges") { newOnes.isShown && newOnes.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(home.window.decorView, "NewChallenges")
        // The tap lands on the card's title view, not on the card as a whole.
        Start.tap(newOnes.getChildAt(0).findViewById(R.id.title))
        // The permission is granted after the card tap but before Join now, so the join goes
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val info = StandInLogin.started(ChallengesInformation::class.java)
        StandInLogin.waitFor("Join now") { info.findViewById<TextView>(R.id.joinNow).isShown }
        Start.tap(info.findViewById(R.id.joinNow))
        // The joined challenge's screen finishes itself once the join goes through.
        StandInLogin.waitFor("the challenge joined") { info.isFinishing }
        assertEquals(JumpInstructionActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)

        // Takes the dashboard through stop and restart, as when returning from the joined
        // challenge's screens, before the ongoing list is read.
        dashboard.pause().stop().restart().start().resume()
        val ongoing = home.findViewById<RecyclerView>(R.id.onGoingChallengesRecyclerView)
        StandInLogin.waitFor("Ongoing challenges") { ongoing.isShown && ongoing.childCount > 0 }
        val title = ongoing.getChildAt(0).findViewById<TextView>(R.id.title)
        assertEquals("Jump for Health", title.text.toString())
        Start.scrollTo(title)
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(home.window.decorView, "OngoingChallenges")
        Start.tap(title)
        // The leaderboard receives the challenge's name in its title extra.
        assertEquals("Jump for Health", StandInLogin.started(JumpLeaderboardActivity::class.java).intent.getStringExtra("title"))
    }

    @Test
    fun aNewChallengeWithoutDatesStillShowsItsCard() {
        // The theme wrapper lets the inflated card resolve AppTheme attributes.
        val app = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // All date fields are empty strings.
        val undated = ChallengeDetail("Jump", "Jump for Health", "", "", "", "", "", "", "Live", "", "", "Join Now", "", "Physical Motion", "", "Jump for Health", "Jump-undated", "", "", "", "", "")
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = NewChallengesAdapter(app, listOf(undated)) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The card must still bind its join text when no dates are given.
        assertEquals("Join the Jump Challenge", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.joinChallenges).text.toString())
    }
}
