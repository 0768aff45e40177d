/*
 * Exercises the profile completion screen in four flows. Two flows save a social link or health
 * goals and compare the completion percentage before and after. A third follows the link for a
 * member without a health id. The fourth opens a linked health id's card. The percentage is read
 * each time from a freshly built ProfileCompletionActivity, whose label fills asynchronously, so
 * every reading reflects the server's current record. Navigation is checked through the intents
 * captured by the shadow activity rather than by running the next screen.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.profile_pic.ui.EditSocialProfileActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.HealthGoalsActivity
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

@RunWith(RobolectricTestRunner::class)
class ProfileCompletionTest {

    /**
     * Pumps the main looper and sleeps until the condition holds or 10 s pass; a timeout is not
     * reported here.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A new activity is built on every call, so the label shows the state after the most recent
     * save rather than a stale screen.
     */
    private fun percentShown(): String {
        val a: Activity = Robolectric.buildActivity(ProfileCompletionActivity::class.java).setup().get()
        val label = a.findViewById<TextView>(R.id.lblPercent1)
        waitFor { label.text.isNotEmpty() }
        return label.text.toString()
    }

    @Test
    fun savingASocialLinkRaisesTheProfilesCompletion() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM4217001"); setMobileNumber("9876543210"); setToken("t") }
        // This member starts at 60%, and one added link lifts the figure to 70% below.
        assertEquals("Your profile is 60% complete!", percentShown())

        val edit = Robolectric.buildActivity(EditSocialProfileActivity::class.java).setup().get()
        edit.findViewById<TextView>(R.id.txt_twitter_link).text = "https://x.example/asha"
        // Only the Twitter field gets an address; the Instagram field keeps the "Add Link" label.
        edit.findViewById<TextView>(R.id.txt_insta_link).text = "Add Link"
        edit.findViewById<TextView>(R.id.btn_social_submit).performClick()
        // Submit finishes the editor after the save, so the next percentage reading is taken
        // afterwards.
        waitFor { edit.isFinishing }
        assertEquals("Your profile is 70% complete!", percentShown())
    }

    @Test
    fun aMemberWithNoHealthIdIsOfferedThePageThatCreatesOne() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM4217001"); setMobileNumber("9876543210"); setToken("t") }
        val profile = Robolectric.buildActivity(ProfileCompletionActivity::class.java).setup().get()
        val link = profile.findViewById<TextView>(R.id.linkAbhaId)
        // The click listener is attached once the profile has loaded, so its presence means the
        // link is ready.
        waitFor { link.hasOnClickListeners() }
        link.performClick()
        val page = shadowOf(profile).nextStartedActivity
        assertEquals("Create Abha", page.getStringExtra("title"))
        // The mobile number in the query string is the one stored in PrefHelper above.
        assertEquals("https://abha.insurer.example/create?mobile=9876543210", page.getStringExtra("url"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberWithALinkedHealthIdOpensItsCardFromViewHealthCard() {
        StandInLogin.logIn("9845091641")
        // The home keeps the member's features, the ABHA section among them.
        StandInLogin.settle(Robolectric.buildActivity(com.selmevio.insurance.new_dashboard.DashboardActivity::class.java).setup().get())
        val profile = Robolectric.buildActivity(ProfileCompletionActivity::class.java).setup().get()
        val rows = profile.findViewById<RecyclerView>(R.id.recyler_abha_details)
        // Rows appear once the linked health-id record arrives; the first row is the only one
        // inspected.
        waitFor { rows.childCount > 0 }
        assertEquals("nandini.rao@abdm", rows.getChildAt(0).findViewById<TextView>(R.id.abhaemailid).text.toString())
        // With a health id already linked, the creation link is not shown.
        assert(!profile.findViewById<View>(R.id.linkAbhaId).isShown)
        val view = rows.getChildAt(0).findViewById<TextView>(R.id.txtViewHealthCard)
        Start.scrollTo(view)
        // Idling after the scroll runs any queued main-thread work before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        Start.tap(view)
        val card = shadowOf(profile).nextStartedActivity
        assertEquals(YourHealthIdActivity::class.java.name, card.component!!.className)
        // The card address is passed under "Cardpath", the extra YourHealthIdActivity reads.
        assertEquals("https://abha.insurer.example/cards/91-4502-7781-3306.png", card.getStringExtra("Cardpath"))
    }

    @Test
    fun savingActivitiesAndHealthGoalsCompletesThatPartOfTheProfile() {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM4217003"); setMobileNumber("9876543210"); setToken("t") }
        // Member PHM4217003 starts at 50%, and saving health goals takes it to 60%.
        assertEquals("Your profile is 50% complete!", percentShown())

        val goals = Robolectric.buildActivity(HealthGoalsActivity::class.java).setup().get()
        val task = goals.findViewById<TextView>(R.id.txt_fitness_task)
        waitFor { task.text.isNotEmpty() }
        assertEquals("Walking", task.text.toString())
        // The activity is picked from the list its arrow opens, and saved with the button.
        val picker = goals.findViewById<ImageView>(R.id.img_health_intent_info)
        // The arrow that opens the picker must have an image set.
        assertNotNull(picker.drawable)
        picker.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 1, getItemIdAtPosition(1)) }
        assertEquals("Running", task.text.toString())
        assertEquals("Save", goals.findViewById<TextView>(R.id.btn_submit).text.toString())
        goals.findViewById<TextView>(R.id.btn_submit).performClick()
        waitFor { goals.isFinishing }
        // The percentage is read only after the save has finished the goals screen.
        assertEquals("Your profile is 60% complete!", percentShown())
    }
}
