/*
 * Checks two pieces of My Health: MyHealthFragment's well-being score card and
 * HealthRecordViewHolder's safe range. memberWithActiveDays stores a member with a fresh wellness
 * id and posts a steps event for each of the last days. The fragment is then hosted in a plain
 * AppCompatActivity and polled until the card shows its values. The record test builds a SubCard
 * by hand and binds it without any server call.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyHealthTest {

    /**
     * Polls done every 20 ms, idling the main looper, for at most ten seconds; a timeout falls
     * through to the assertions.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logs in a member (own wellness id) whose last [days] days each had 12,000 steps. */
    private fun memberWithActiveDays(days: Int): String {
        CacheManager.clearCahce()
        // A nanoTime suffix gives each call a wellness id of its own, so days posted by other
        // tests never count here.
        val wellnessId = "W-myhealth-" + System.nanoTime()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMembershipId("PHM4217002"); setPartyId("PPHM4217002"); setMobileNumber("9876543211"); setWellnessId(wellnessId); setToken("t")
            setIsWellbeingScoreAvailable(true)
        }
        // One event per day, from today back to days minus one, each with 12,000 steps; 0 days
        // gives an empty events array.
        val events = (0 until days).joinToString(",") {
            """{"eventDate":"${LocalDate.now().minusDays(it.toLong())}","eventCode":"Steps","eventValues":[{"name":"steps","value":12000}]}"""
        }
        // The response is closed unread, because only the posted days matter to the screen.
        OkHttpClient().newCall(Request.Builder().url("https://rewards.example/activedays/api/User/PushActivityData")
            .post("""{"wellnessID":"$wellnessId","events":[$events]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        return wellnessId
    }

    @Test
    fun theScoreCardShowsTheMembersScoreAndOpensItsDetail() {
        memberWithActiveDays(10)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views can be looked up on the very next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyHealthFragment()).commitNow()
        val score = host.findViewById<TextView>(R.id.lblScore)
        val activAge = host.findViewById<TextView>(R.id.lblActivAgeScore)
        // Both values are awaited, since the score and Activ Age may arrive separately; ten active
        // days are expected to give 20%.
        waitFor { score.text.toString() == "20%" && activAge.text.toString() == "-" }
        assertEquals("20%", score.text.toString())
        assertEquals("100%", host.findViewById<TextView>(R.id.lblPotentialScore).text.toString())
        assertEquals("-", activAge.text.toString())
        assertEquals(host.getString(R.string.take_questionnaire), host.findViewById<TextView>(R.id.lblActivAgeDesc).text.toString())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.txtHHSStateInactive).visibility)

        // The card's inner container takes the click, and the started intent should carry the
        // score as a double: 20.0 for 20%.
        host.findViewById<View>(R.id.containerScore).findViewById<View>(R.id.container).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(WellBeingScoreDetailNewAcitivity::class.java.name, started.component!!.className)
        assertEquals(20.0, started.getDoubleExtra("your_score", 0.0), 0.0)
    }

    @Test
    fun aHealthRecordWhoseResultIsAWordShowsItsSafeRange() {
        val app = RuntimeEnvironment.getApplication()
        val record = HealthRecordResponseNew()
        val card = record.SubCard().apply {
            // The result is a word rather than a number, yet the range built from min and max must
            // still show, with the format's space after the opening bracket.
            loincDescription = "Urine sugar"; externalId = "GLU"; resultValue = "Negative"
            ranges = listOf(record.Range().apply { min = "0"; max = "15"; color = "GREEN" })
        }
        val holder = HealthRecordViewHolder(FrameLayout(app), app)
        holder.bindSuggestion(card, 0)
        assertEquals("Safe Range [ 0 - 15]", holder.itemView.findViewById<TextView>(R.id.lblSafeRange).text.toString())
    }
}
