/*
 * Enrols a member in this month's jump challenge and records 500 jumps by posting to the challenge
 * API. It then shows CommunityChallenges in a bare AppCompatActivity and taps the first ongoing
 * card. From there it follows the started intents by hand, leaderboard first, then certificate.
 * Each screen is built from the intent the previous one started, so the extras passed between
 * screens are covered. The certificate must show the member's name, the "Your Jumps" label, the
 * count 500 and rank 1.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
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
class ChallengeCertificateTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Only closes the response; its HTTP status is not checked.
     */
    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("https://api.example/JumpForHealth/api/Challege/$path")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun anOngoingChallengeLeadsToTheLeaderboardAndTheMembersCertificate() {
        // The member is set in preferences before any screen is built.
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setMembershipId("PHM1180001"); setMobileNumber("9876543210"); setToken("t") }
        // The id uses the first day of the current month in ISO form, so it names this month's
        // challenge.
        val challenge = "Jump-${LocalDate.now().withDayOfMonth(1)}"
        post("EntrollDetail", """{"challengeID":"$challenge","memberID":"PHM1180001"}""")
        post("AddJumpDetail", """{"challengeID":"$challenge","memberID":"PHM1180001","TotalJumpCount":500}""")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow makes the fragment's views available to findViewById right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CommunityChallenges()).commitNow()
        val ongoing = host.findViewById<RecyclerView>(R.id.onGoingChallengesRecyclerView)
        // Waits for both the adapter and a laid-out first holder, since the tap needs a real row.
        waitFor { ongoing.adapter != null && ongoing.findViewHolderForAdapterPosition(0) != null }
        ongoing.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.activDayzStepsLayout).performClick()

        val board = Robolectric.buildActivity(JumpLeaderboardActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits until both the rank and the contributed count have been filled in.
        waitFor { board.findViewById<TextView>(R.id.rankCount).text.isNotEmpty() && board.findViewById<TextView>(R.id.contributedJumpCount).text.isNotEmpty() }
        board.findViewById<android.view.View>(R.id.layoutShare).performClick()
        val certificate = Robolectric.buildActivity(CertificateActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()
        fun shown(id: Int) = certificate.findViewById<TextView>(id).text.toString()
        // "500" is the jump count posted above, and "1" is the rank.
        assertEquals(listOf("Asha Verma", "Your Jumps", "500", "1"), listOf(shown(R.id.txtName), shown(R.id.txtYourType), shown(R.id.txtJumpsCount), shown(R.id.txtRank)))
    }
}
