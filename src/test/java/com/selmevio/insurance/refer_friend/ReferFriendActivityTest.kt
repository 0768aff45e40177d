/*
 * Fills in the referral form with a city from the fetched list, a friend's name and a number,
 * submits it, and checks the text of the share intent. It then refers a second friend through the
 * share row that appears after the first submission. The share may arrive wrapped in a chooser, so
 * the text is read from the EXTRA_INTENT target when one is present.
 */
package com.selmevio.insurance.refer_friend

import com.selmevio.insurance.StandInLogin.waitFor
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferFriendActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMemberRefersAFriendInACityOfTheListAndSharesTheInvitation() {
        PrefHelper(app).membershipId = "PHM4217001"
        val screen = Robolectric.buildActivity(ReferFriendActivity::class.java).setup().get()
        val cities = screen.findViewById<Spinner>(R.id.spnCities)
        // Waits for more than one entry, since position 1 is the first city the test picks.
        waitFor("city list") { (cities.adapter?.count ?: 0) > 1 }
        assertEquals("Mumbai", cities.adapter.getItem(1))
        cities.setSelection(1)
        screen.findViewById<EditText>(R.id.edtName).setText("Kiran")
        screen.findViewById<EditText>(R.id.edtContNo).setText("9123456780")
        // The share row stays hidden until the form has been submitted once.
        assertFalse(screen.findViewById<View>(R.id.txt_share).isShown)
        screen.findViewById<View>(R.id.btnShareApp).performClick()
        waitFor("share row") { screen.findViewById<View>(R.id.txt_share).isShown }
        screen.findViewById<View>(R.id.txt_share).performClick()
        var shared: Intent? = null
        waitFor("share") { shadowOf(app).nextStartedActivity?.also { shared = it } != null }
        // A chooser intent carries the real share intent in EXTRA_INTENT; without one, the started
        // intent itself holds the text.
        val text = (shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared!!).getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing the text as the assertion message puts the actual invitation in a failure
        // report. The code must start with this member's membership id and a dash.
        assertTrue(text, text.startsWith("Hi Kiran, Asha invites you") && "code=PHM4217001-" in text)

        // A second friend, from the share row that took the submit button's place.
        screen.findViewById<EditText>(R.id.edtName).setText("Sunil")
        screen.findViewById<EditText>(R.id.edtContNo).setText("8123456789")
        // The second share taps only the share row; btnShareApp is not pressed again.
        screen.findViewById<View>(R.id.txt_share).performClick()
        // nextStartedActivity hands back only intents started since the last call, so this picks
        // up the second share alone.
        waitFor("second share") { shadowOf(app).nextStartedActivity?.also { shared = it } != null }
        assertTrue((shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared!!).getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hi Sunil, Asha invites you"))
    }
}
