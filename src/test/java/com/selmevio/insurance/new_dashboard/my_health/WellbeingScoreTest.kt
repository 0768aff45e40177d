package com.selmevio.insurance.new_dashboard.my_health

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class WellbeingScoreTest {

    private fun scoreScreen(): WellBeingScoreDetailNewAcitivity {
        val activity = Robolectric.buildActivity(WellBeingScoreDetailNewAcitivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (activity.findViewById<View>(R.id.containerWellbeingScoreLoading).visibility != View.GONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun aScoreShowsOnceActivDayzAreSynced() {
        CacheManager.clearCahce()
        val wellnessId = "W-wellbeing-" + System.nanoTime()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMembershipId("PHM4217002"); setMobileNumber("9876543211"); setWellnessId(wellnessId); setToken("t")
        }

        val events = (0 until 15).joinToString(",") {
            """{"eventDate":"${LocalDate.now().minusDays(it.toLong())}","eventCode":"Steps","eventValues":[{"name":"steps","value":12000}]}"""
        }
        OkHttpClient().newCall(Request.Builder().url("https://rewards.example/activedays/api/User/PushActivityData")
            .post("""{"wellnessID":"$wellnessId","events":[$events]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val scored = scoreScreen()
        assertEquals(View.GONE, scored.findViewById<View>(R.id.vwScoreError).visibility)
        assertEquals("30%", scored.findViewById<TextView>(R.id.lblScore).text.toString())
        assertEquals("100%", scored.findViewById<TextView>(R.id.lblPotentialScore).text.toString())
        // The sections below the score load after it: Activ Age is not answered yet, and no section went wrong.
        val end = System.currentTimeMillis() + 10_000
        while ((listOf(R.id.progress_bar_activeAge, R.id.progress_bar_HHS).any { scored.findViewById<View>(it).visibility != View.GONE }
                || scored.findViewById<RecyclerView>(R.id.rvScoreFAQ).childCount == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val texts = Start.visibleTexts(scored)
        assertTrue(texts.toString(), "Answer a few questions to know your Activ Age." in texts && texts.none { it.startsWith("Something went wrong") })
        // The score's FAQs (of the well-being score's type) follow it.
        assertTrue(texts.toString(), "1. How is my well-being score worked out?" in texts)
    }

    @Test
    fun aScoreTheServerRefusesShowsTheErrorPanel() {
        val screen = scoreScreen()
        assertEquals(screen.getString(R.string.error_title), screen.findViewById<TextView>(R.id.lbl_offline_title).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMindTabShowsTheActivMindResultOfAMemberWhoTookIt() {
        StandInLogin.logIn("9876513304")
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        StandInLogin.waitFor("features") { PrefHelper(home).mappedFeatures != null }
        StandInLogin.tapHomeTab(home, R.id.wellness)
        // Her score, none yet, still opens its detail.
        val title = home.findViewById<TextView>(R.id.lblErrorTitleScore)
        StandInLogin.waitFor("score card") { title.isShown }
        Start.scrollTo(title)
        shadowOf(home).clearNextStartedActivities()
        Start.tap(title)
        val detail = StandInLogin.started(WellBeingScoreDetailNewAcitivity::class.java)
        StandInLogin.waitFor("score") { detail.findViewById<View>(R.id.containerWellbeingScoreLoading).visibility == View.GONE }
        val mind = detail.findViewById<View>(R.id.yourMindImg)
        Start.scrollTo(mind)
        shadowOf(Looper.getMainLooper()).idle()
        Start.tap(mind)
        val depression = detail.findViewById<TextView>(R.id.txt_depression_value)
        StandInLogin.waitFor("Activ Mind") { depression.isShown }
        Start.scrollTo(detail.findViewById(R.id.txt_view_report))
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(detail.window.decorView, "WellbeingScoreMind")
        assertEquals(listOf("Healthy", "Mild", "Healthy"), listOf(depression, detail.findViewById(R.id.txt_anxiety_value), detail.findViewById<TextView>(R.id.txt_stress_value)).map { it.text.toString() })
    }
}
