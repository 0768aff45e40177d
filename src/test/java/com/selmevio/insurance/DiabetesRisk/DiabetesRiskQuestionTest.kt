/*
 * One Robolectric test answers the diabetes risk questionnaire step by step. It checks that
 * finishing closes the screen and sets the dashboard's refresh flag. The member ids, token, gender
 * and age are stored through PrefHelper before launch. One Next button advances every step, and
 * its label reads Finish on the last one.
 */
package com.selmevio.insurance.DiabetesRisk

import android.os.Looper
import android.widget.TextView
import android.widget.EditText
import android.widget.RadioButton
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DiabetesRiskQuestionTest {

    @Test
    fun theFourAnswersAreSentAndTheDashboardIsToldToRefreshTheRisk() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { setMembershipId("HS-DIAB-0001"); setWellnessId("WB-DIAB-0001"); setToken("t"); setGender("F"); setAge("46") }
        val activity = Robolectric.buildActivity(DiabetesRiskQuestion::class.java).setup().get()
        val next = activity.findViewById<TextView>(R.id.btnNext)
        activity.findViewById<EditText>(R.id.etHeight).setText("80")
        activity.findViewById<EditText>(R.id.etWeight).setText("70")
        // Height 80 lies below the accepted 90 to 250 cm range, so the click shows the toast and
        // stays on the step. Height 160 then passes.
        next.performClick()
        assertEquals("Invalid Height, Height value should be in between 90-250cm in range", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.etHeight).setText("160")
        next.performClick()
        activity.findViewById<RadioButton>(R.id.rbYesFamilyHaveDiabetes).isChecked = true
        next.performClick()
        activity.findViewById<RadioButton>(R.id.rbNoHighBP).isChecked = true
        next.performClick()
        assertEquals("Finish", next.text.toString())
        activity.findViewById<RadioButton>(R.id.rbNoExercise).isChecked = true
        assertFalse(activity.isFinishing)
        next.performClick()
        // Submitting finishes the activity only after asynchronous work. The main looper is
        // advanced in 100 ms steps, with short real sleeps, for up to ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        assertTrue(PrefHelper(app).isDiabetesBmiRefresh)
    }
}
