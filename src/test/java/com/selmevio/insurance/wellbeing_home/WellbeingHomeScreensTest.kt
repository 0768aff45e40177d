/*
 * Drives the wellbeing home screen under Robolectric. Each test stores a wellness ID and a
 * membership ID, waits for the category list, and clicks a video. It then feeds RESULT_OK back
 * from the player and expects the Activ Day success dialog. The first test goes on from the dialog
 * to the review screen, rates the session, picks a suggestion and submits. The second reaches the
 * video through a category's listing screen instead.
 */
package com.selmevio.insurance.wellbeing_home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WellbeingHomeScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper until the check holds or ten seconds pass (answers come back on other threads). */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Creates and binds a view holder for position i straight through the adapter, so a row can be
     * clicked without measuring or laying out the RecyclerView. The returned view is not added to
     * the list.
     */
    private fun row(list: RecyclerView, i: Int) = list.adapter!!.run { createViewHolder(list, getItemViewType(i)).also { bindViewHolder(it, i) } }.itemView

    @Test
    fun aVideoWatchedToItsEndEarnsTheDaysActivDayAndCanBeRated() {
        PrefHelper(app).apply { setWellnessId("WB-HOME-0001"); setMembershipId("HS-WB-0001") }
        val activity = Robolectric.buildActivity(WellbeingHomeActivity::class.java).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.rvVideo)
        waitFor { categories.adapter != null }
        assertEquals(2, categories.adapter!!.itemCount)
        val yoga = row(categories, 0)
        // The category row holds its own nested list, which uses the same rvVideo ID as the outer
        // list.
        val videos = yoga.findViewById<RecyclerView>(R.id.rvVideo)
        assertEquals(3, videos.adapter!!.itemCount)
        assertEquals(View.VISIBLE, yoga.findViewById<View>(R.id.lblViewAll).visibility)

        row(videos, 0).performClick()
        // The click is expected to start the player for a result, carrying the video's ID in the
        // url extra.
        val player = shadowOf(activity).nextStartedActivityForResult
        assertEquals("yt-stretch-01", player.intent.getStringExtra("url"))
        // Robolectric hands RESULT_OK to the activity's result callback, as if the player had
        // closed after the video ended.
        shadowOf(activity).receiveResult(player.intent, Activity.RESULT_OK, null)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.wellbeing_activ_day_success), dialog.findViewById<TextView>(R.id.lblErrorDesc).text.toString())

        dialog.findViewById<View>(R.id.txt_rate_session).performClick()
        val review = Robolectric.buildActivity(WellbeingReviewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val suggestions = review.findViewById<RecyclerView>(R.id.recycler_suggestion)
        waitFor { suggestions.adapter != null }
        review.findViewById<RatingBar>(R.id.rating_bar).rating = 3f
        (suggestions.adapter!!.run { createViewHolder(suggestions, 0).also { bindViewHolder(it, 1) } } as WellbeingSuggestionViewHolder).txtSuggestion.performClick()
        review.findViewById<View>(R.id.btn_getStarted).performClick()
        // Submitting is expected to finish the review screen and start the home screen again.
        waitFor { review.isFinishing }
        assertTrue(review.isFinishing)
        assertEquals(WellbeingHomeActivity::class.java.name, shadowOf(review).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVideoOfACategorysListWatchedToItsEndEarnsTheDaysActivDay() {
        Start.installProviders()
        PrefHelper(app).apply { setWellnessId("WB-HOME-0002"); setMembershipId("HS-WB-0002") }
        val home = Robolectric.buildActivity(WellbeingHomeActivity::class.java).setup().get()
        val categories = home.findViewById<RecyclerView>(R.id.rvVideo)
        waitFor { categories.adapter != null }
        row(categories, 0).findViewById<View>(R.id.vwHeader).performClick()
        // Clicking the header starts the listing for a result, and that intent is used to build
        // the listing screen.
        val listing = Robolectric.buildActivity(WellbeingCategoryVideoListingActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        row(listing.findViewById(R.id.rvVideo), 0).performClick()
        val player = shadowOf(listing).nextStartedActivityForResult
        shadowOf(listing).receiveResult(player.intent, Activity.RESULT_OK, null)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.wellbeing_activ_day_success), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.lblErrorDesc).text.toString())
    }
}
