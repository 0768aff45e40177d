/*
 * Goes from LoginRegisterActivity to FAQLoginRegistrationActivity. It checks that the registration
 * video opens the video player with the same url extra from the FAQ card and from the welcome
 * screen's language dialog. It also checks that a login question's answer toggles on each tap.
 * Started activities are not launched automatically: next() takes each recorded intent and the
 * test builds the next screen from it.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin.waitFor
import com.selmevio.insurance.utils.YoutubePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FAQLoginRegistrationActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls until the app records a started activity and returns its intent; each call consumes
     * one, so calls must follow launches in order.
     */
    private fun next(): Intent {
        var intent: Intent? = null
        waitFor("next screen") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theRegistrationVideosPlayFromTheFaqsRegistrationTabAndTheWelcomeScreensLink() {
        Start.installProviders()
        val welcome = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.txt_check_faqs).let { Start.scrollTo(it); Start.tap(it) }
        // Built from the intent the welcome screen started, so the FAQ screen gets whatever extras
        // it was sent.
        val faqs = Robolectric.buildActivity(FAQLoginRegistrationActivity::class.java, next()).setup().get()
        Start.tap(faqs.findViewById(R.id.lblRegistration))
        faqs.findViewById<View>(R.id.cardHowToLogin).let { Start.scrollTo(it); Start.tap(it) }
        Start.shot(faqs.window.decorView, "FAQLoginRegistrationActivity")
        val video = next()
        assertEquals(YoutubePlayerActivity::class.java.name, video.component!!.className)
        assertEquals("yt-register-en", video.getStringExtra("url"))

        welcome.findViewById<View>(R.id.txt_howto_register).let { Start.scrollTo(it); Start.tap(it) }
        // The newest dialog is the one the welcome link opened; English and then play are tapped
        // inside it.
        val languages = ShadowDialog.getLatestDialog()
        Start.tap(languages.findViewById(R.id.layout_english))
        Start.tap(languages.findViewById(R.id.btn_play_video))
        // Both routes must give the player the same url extra.
        assertEquals("yt-register-en", next().getStringExtra("url"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aTapOnALoginQuestionShowsItsAnswerAndASecondTapHidesIt() {
        Start.installProviders()
        val welcome = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.txt_check_faqs).let { Start.scrollTo(it); Start.tap(it) }
        val faqs = Robolectric.buildActivity(FAQLoginRegistrationActivity::class.java, next()).setup().get()
        val list = faqs.findViewById<RecyclerView>(R.id.recycler_faq)
        // Rows exist only once the FAQs have loaded; getChildAt(0) is then the first laid-out row.
        waitFor("login FAQs") { list.childCount > 0 }
        val question = list.getChildAt(0).findViewById<TextView>(R.id.txtQuestions)
        val answer = list.getChildAt(0).findViewById<TextView>(R.id.txtAnswers)
        assertEquals(View.GONE, answer.visibility)
        Start.tap(question)
        // The answer text is trimmed before comparing, so surrounding whitespace does not affect
        // the check.
        assertEquals(listOf(View.VISIBLE, "Ask for a new OTP after 30 seconds."), listOf(answer.visibility, answer.text.toString().trim()))
        Start.tap(question)
        assertEquals(View.GONE, answer.visibility)
    }
}
