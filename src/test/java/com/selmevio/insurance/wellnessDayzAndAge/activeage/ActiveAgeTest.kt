package com.selmevio.insurance.wellnessDayzAndAge.activeage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.fragment.FragmentSelectOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import com.selmevio.insurance.StandInLogin

@RunWith(RobolectricTestRunner::class)
class ActiveAgeTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun next(from: Activity): Intent {
        var started: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    @Test
    fun theFourQuestionnairesGiveTheActivAgeWorkedOutFromTheAnswers() {
        // A member logged in by OTP (born 1985-03-09): the questions and the report go by the login's wellness ID.
        StandInLogin.logIn("9876513303")
        assertTrue(PrefHelper(RuntimeEnvironment.getApplication()).wellnessId.isNotEmpty())
        val actual = Period.between(LocalDate.of(1985, 3, 9), LocalDate.now()).years

        // Not taken yet: the screen sends the member into the first questionnaire.
        val start = Robolectric.buildActivity(ActiveAgeActivity::class.java).setup().get()
        var intent = next(start)
        var asked = 0
        for (section in listOf("HEALTH", "LIFESTYLE", "NUTRITION", "ACTIVITY AND EXERCISE")) {
            assertEquals(section, intent.getStringExtra("type"))
            val survey = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
            for (page in 0 until survey.binding.pager.adapter!!.count) {
                val question = survey.supportFragmentManager.fragments.filterIsInstance<FragmentSelectOption>()
                    .first { it.requireArguments().getInt("position") == page }
                val options = question.requireView().findViewById<RecyclerView>(R.id.recycler_quesionnaire)
                options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                options.layout(0, 0, 1080, 1920)
                // The 1st, 2nd and 3rd options in turn: 4 years over the actual age in all.
                options.getChildAt(asked++ % 3).findViewById<View>(R.id.textAnswer).performClick()
                question.requireView().findViewById<View>(R.id.rl_next).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            intent = next(survey)
        }
        assertEquals(16, asked)
        assertEquals("survey", intent.getStringExtra("fromWhere"))
        val report = Robolectric.buildActivity(ActiveAgeActivity::class.java, intent).setup().get()
        waitFor { "Good job! Your new activ age is ${actual + 4} years!" in Start.visibleTexts(report) }
        assertTrue(Start.visibleTexts(report).toString(), "Good job! Your new activ age is ${actual + 4} years!" in Start.visibleTexts(report))
    }
}
