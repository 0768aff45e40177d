/*
 * Drives the jump challenge's permission screen under Robolectric with the motion permission
 * already granted, then checks where a tap on Continue leads. The screen is started with the
 * challenge's extras, and the main looper is pumped until the screen finishes. The next started
 * activity is then read for the instruction screen and the extras it carries. Challenges is opened
 * last to check that the joined challenge now shows among the ongoing ones.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JumpPermissionTest {

    @Test
    fun continuingWithTheMotionPermissionJoinsTheChallengeAndShowsItsInstructions() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { setMembershipId("PHM5513001"); setToken("t") }
        // Granted up front, so the screen already holds the motion permission when Continue is
        // tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The id is "Jump-" followed by the first day of the current month in ISO form, and the
        // same string is expected on the next screen.
        val challenge = "Jump-" + LocalDate.now().withDayOfMonth(1)
        val start = Intent(app, JumpPermissionActivity::class.java).putExtra("api_call", true).putExtra("challengeId", challenge)
            .putExtra("type", "Jump").putExtra("permission", "Physical Motion").putExtra("challenge_status", "Live").putExtra("title", "Jump for Health")
        val screen = Robolectric.buildActivity(JumpPermissionActivity::class.java, start).setup().get()
        screen.findViewById<View>(R.id.txtContinue).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Work posted to the main looper only runs when the looper is idled, so the loop pumps it
        // every 20 ms until the screen finishes or ten seconds pass.
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(JumpInstructionActivity::class.java.name, next.component!!.className)
        assertEquals(challenge, next.getStringExtra("challengeId"))
        assertEquals("Jump for Health", next.getStringExtra("title"))

        val list = Robolectric.buildActivity(Challenges::class.java).setup().get()
        val ongoing = list.findViewById<RecyclerView>(R.id.onGoingChallengesRecyclerView)
        val until = System.currentTimeMillis() + 10_000
        // The adapter is set only once the list has loaded; the ten-second cap keeps a failed load
        // from hanging the test, and the null adapter then fails the assertion below.
        while (ongoing.adapter == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, ongoing.adapter!!.itemCount)
    }
}
