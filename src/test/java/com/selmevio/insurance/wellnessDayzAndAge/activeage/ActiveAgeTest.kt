/*
 * Walks the Activ Age flow under Robolectric. From ActiveAgeActivity the member is sent through
 * four SurveyActivity questionnaires in a fixed order. Each question is answered by clicking an
 * option and then Next, until an intent marked as coming from the survey reopens ActiveAgeActivity
 * with the report. Members are logged in by mobile number, and the expected age is derived from
 * the birth date and today's date. The last test puts one saved response into ResponseSaved and
 * restores the old value afterwards.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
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
import org.robolectric.annotation.GraphicsMode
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

    /**
     * Reading nextStartedActivity takes it off Robolectric's queue, so the intent is kept in
     * started as soon as one appears. The !! fails the test if nothing starts within ten seconds.
     */
    private fun next(from: Activity): Intent {
        var started: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** Answers the four questionnaires from the Activ Age screen, the [pick]ed option of each question in turn; the report's screen. */
    private fun answerAll(pick: (Int) -> Int): ActiveAgeActivity {
        val start = Robolectric.buildActivity(ActiveAgeActivity::class.java).setup().get()
        var intent = next(start)
        // asked counts questions across all sections and is the index that pick receives, so pick
        // sees 0 to 15.
        var asked = 0
        // The expected order of sections. row is each section's position in the title list at the
        // top of the survey.
        for ((row, section) in listOf("HEALTH", "LIFESTYLE", "NUTRITION", "ACTIVITY AND EXERCISE").withIndex()) {
            assertEquals(section, intent.getStringExtra("type"))
            val survey = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
            // The number of questions in a section comes from the pager's adapter; together the
            // four counts must reach 16.
            val count = survey.binding.pager.adapter!!.count
            for (page in 0 until count) {
                // The section's bar at the top: the question reached of the section's count.
                val bar = { survey.findViewById<RecyclerView>(R.id.rv_titles).findViewHolderForAdapterPosition(row)?.itemView?.findViewById<ProgressBar>(R.id.question_progressBar) }
                // The bar is looked up again on each check because its view holder may not exist
                // until the list lays out. On page p it should read p+1 of count, for example 1/4
                // on the first question.
                waitFor { bar()?.progress == page + 1 }
                assertEquals("${page + 1}/$count", bar()?.let { "${it.progress}/${it.max}" })
                // More than one question fragment can be held at once, so the one for this page is
                // found by its position argument.
                val question = survey.supportFragmentManager.fragments.filterIsInstance<FragmentSelectOption>()
                    .first { it.requireArguments().getInt("position") == page }
                val options = question.requireView().findViewById<RecyclerView>(R.id.recycler_quesionnaire)
                // The options list is measured and laid out by hand at 1080 by 1920. An unlaid
                // RecyclerView has no child views, so getChildAt would find nothing.
                options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                options.layout(0, 0, 1080, 1920)
                // pick(asked) gives the child to click. For example, it % 3 answers the 1st, 2nd,
                // 3rd, then 1st option again for questions 0, 1, 2 and 3.
                options.getChildAt(pick(asked++)).findViewById<View>(R.id.textAnswer).performClick()
                question.requireView().findViewById<View>(R.id.rl_next).performClick()
                // Idling the looper lets the pager move to the next question before the bar is
                // checked again.
                shadowOf(Looper.getMainLooper()).idle()
            }
            // After a section's last question the survey is expected to start the next section, or
            // the report after the fourth.
            intent = next(survey)
        }
        assertEquals(16, asked)
        assertEquals("survey", intent.getStringExtra("fromWhere"))
        return Robolectric.buildActivity(ActiveAgeActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFourQuestionnairesGiveTheActivAgeWorkedOutFromTheAnswers() {
        // A member logged in by OTP (born 1985-03-09): the questions and the report go by the login's wellness ID.
        StandInLogin.logIn("9876513303")
        assertTrue(PrefHelper(RuntimeEnvironment.getApplication()).wellnessId.isNotEmpty())
        // Period.years counts only whole years, so the actual age goes up on the birthday itself.
        val actual = Period.between(LocalDate.of(1985, 3, 9), LocalDate.now()).years

        // Not taken yet: the screen sends the member into the first questionnaire.
        // The 1st, 2nd and 3rd options in turn: 4 years over the actual age in all.
        val report = answerAll { it % 3 }
        waitFor { "Good job! Your new activ age is ${actual + 4} years!" in Start.visibleTexts(report) }
        assertTrue(Start.visibleTexts(report).toString(), "Good job! Your new activ age is ${actual + 4} years!" in Start.visibleTexts(report))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myHealthsActivAgeCardShowsTheAgeThatEachPersonsQuestionnaireGave() {
        // For one mobile number, the test logs in, answers all four questionnaires and opens the
        // dashboard. It then switches to the wellness tab and expects the Activ Age card to show
        // expected, saving a screenshot of the card.
        fun cardAfterAnswering(mobile: String, pick: (Int) -> Int, expected: Int) {
            StandInLogin.logIn(mobile)
            answerAll(pick)
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            // The wellness tab is tapped only once the dashboard has stored its mapped features.
            waitFor { PrefHelper(dashboard).mappedFeatures != null }
            StandInLogin.tapHomeTab(dashboard, R.id.wellness)
            val age = dashboard.findViewById<TextView>(R.id.lblActivAgeScore)
            waitFor { age.isShown && age.text.toString() == "$expected" }
            Start.scrollTo(age)
            Start.shot(age, "WellnessMyHealthActivAge$mobile")
            assertEquals("$expected", age.text.toString())
        }
        // Two people, each answering for themself: 4 years over the actual age; the healthiest answers, 17 years under it.
        cardAfterAnswering("9845091642", { it % 3 }, Period.between(LocalDate.of(1989, 12, 19), LocalDate.now()).years + 4)
        cardAfterAnswering("9876577201", { 0 }, Period.between(LocalDate.of(1980, 2, 2), LocalDate.now()).years - 17)
    }

    @Test
    fun theReportShowsASingleSavedResponseAndFoldsItBack() {
        // Keeps the singleton's current response list so the finally block can put it back for the
        // tests that follow.
        val saved = ResponseSaved.getInstance().activAgeResponse
        ResponseSaved.getInstance().putActivAgeResponse(listOf("Walk 30 minutes a day."))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ActiveAgeReportActivity::class.java)
                .putExtra("type", "HEALTH").putExtra("numberOfQuestions", 4)
            val report = Robolectric.buildActivity(ActiveAgeReportActivity::class.java, intent).setup().get()
            val response = report.findViewById<TextView>(R.id.textResponse)
            assertEquals("Walk 30 minutes a day.", response.text.toString())
            // View report opens the whole list, a second tap folds it back to its first two.
            report.findViewById<View>(R.id.llViewReport).performClick()
            report.findViewById<View>(R.id.llViewReport).performClick()
            // With only one response there is nothing to fold, so the text is unchanged after
            // opening and folding.
            assertEquals("Walk 30 minutes a day.", response.text.toString())
        } finally {
            ResponseSaved.getInstance().putActivAgeResponse(saved)
        }
    }
}
