/*
 * Tests the well-being score detail screen and the lifestyle score reached from it. Some tests set
 * up a member directly and post active days before opening the screen. Others log a member in
 * through StandInLogin, open the home, switch to the Wellness tab and tap the score card, and
 * walksInFit puts step data into Google Fit first. The Google sign-in account is held
 * process-wide, so walksInFit resets it before saving its own account, and signOut resets it after
 * every test. Waiting happens in scoreScreen, in local polling loops and in StandInLogin.waitFor,
 * all of which let main-looper work run between checks.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravatro.aktivocore.resetSdkSingletons
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
class WellbeingScoreTest {

    /** Google sign-in keeps its account process-wide: later tests start signed out of Google Fit. */
    @After
    fun signOut() = resetSdkSingletons()

    /**
     * Builds the detail screen and pumps the main looper every 20 ms until the loading container
     * is gone, for at most ten seconds; the activity is returned either way, so callers check the
     * score or the error themselves.
     */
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
        // A fresh wellness id keeps days posted by other tests out of this score.
        val wellnessId = "W-wellbeing-" + System.nanoTime()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMembershipId("PHM4217002"); setMobileNumber("9876543211"); setWellnessId(wellnessId); setToken("t")
        }

        // Fifteen days of 12,000 steps, from today back to fourteen days ago; the score below is
        // expected at 30%, against 20% for the ten days in MyHealthTest.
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
        // Waits on three signs: both section progress bars gone and the FAQ list having rows;
        // idleFor advances the looper clock by 20 ms, so delayed posts also run.
        while ((listOf(R.id.progress_bar_activeAge, R.id.progress_bar_HHS).any { scored.findViewById<View>(it).visibility != View.GONE }
                || scored.findViewById<RecyclerView>(R.id.rvScoreFAQ).childCount == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val texts = Start.visibleTexts(scored)
        // Collects the visible texts once and checks for the Activ Age prompt and for the absence
        // of any error text; the whole list is printed on failure.
        assertTrue(texts.toString(), "Answer a few questions to know your Activ Age." in texts && texts.none { it.startsWith("Something went wrong") })
        // The score's FAQs (of the well-being score's type) follow it.
        assertTrue(texts.toString(), "1. How is my well-being score worked out?" in texts)
    }

    @Test
    fun aScoreTheServerRefusesShowsTheErrorPanel() {
        // No member is stored in this test before the screen opens, and the expected result is the
        // error panel's title.
        val screen = scoreScreen()
        assertEquals(screen.getString(R.string.error_title), screen.findViewById<TextView>(R.id.lbl_offline_title).text.toString())
    }

    /** The member logged in: the home's Wellness tab, then a finger on the well-being score's card opens its detail. */
    private fun scoreDetailFromHome(): WellBeingScoreDetailNewAcitivity {
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Waits for the mapped features to be stored before the Wellness tab is tapped.
        StandInLogin.waitFor("features") { PrefHelper(home).mappedFeatures != null }
        StandInLogin.tapHomeTab(home, R.id.wellness)
        val title = home.findViewById<TextView>(R.id.lblErrorTitleScore)
        StandInLogin.waitFor("score card") { title.isShown }
        Start.scrollTo(title)
        // Clears the activities started so far, so the tap below is the only one to leave a
        // started activity.
        shadowOf(home).clearNextStartedActivities()
        Start.tap(title)
        return StandInLogin.started(WellBeingScoreDetailNewAcitivity::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMindTabShowsTheActivMindResultOfAMemberWhoTookIt() {
        StandInLogin.logIn("9876513304")
        // Her score, none yet, still opens its detail.
        val detail = scoreDetailFromHome()
        // Waits for the score's loading to end before scrolling, so the layout below it has
        // settled.
        StandInLogin.waitFor("score") { detail.findViewById<View>(R.id.containerWellbeingScoreLoading).visibility == View.GONE }
        val mind = detail.findViewById<View>(R.id.yourMindImg)
        Start.scrollTo(mind)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the Mind image is expected to bring up the Activ Mind values awaited below.
        Start.tap(mind)
        val depression = detail.findViewById<TextView>(R.id.txt_depression_value)
        StandInLogin.waitFor("Activ Mind") { depression.isShown }
        Start.scrollTo(detail.findViewById(R.id.txt_view_report))
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(detail.window.decorView, "WellbeingScoreMind")
        // The three values are depression, anxiety and stress, in that order.
        assertEquals(listOf("Healthy", "Mild", "Healthy"), listOf(depression, detail.findViewById(R.id.txt_anxiety_value), detail.findViewById<TextView>(R.id.txt_stress_value)).map { it.text.toString() })
    }

    /** The member's phone lets the app read the activity, and Google Fit holds the member's walks of [day]: 30 min at 120 steps/min, 60 min at 50/min, 30 min at 20/min. */
    private fun walksInFit(day: LocalDate) {
        val app = RuntimeEnvironment.getApplication()
        // The app is granted the activity permission, so it may read the member's activity.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // An earlier test's sign-in (or none) can stand in Google sign-in's process-wide cache.
        resetSdkSingletons()
        // Builds the account with every scope implied by Utilities.getAktivoFitnessOption().
        val account = GoogleSignInAccount.zab("g-04", null, "member@mail.example", "Member", null, null, null,
            Long.MAX_VALUE / 2000, "g-04", Utilities.getAktivoFitnessOption().impliedScopes.toSet())
        // Stored as the app's default signed-in Google account.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
        // A raw step-count-delta source belonging to another package, as a separate pedometer app
        // would write it.
        val pedometer = DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW)
            .setStreamName("pedometer").setAppPackageName("com.example.pedometer").build()
        // Each triple gives the start minute after local midnight, the length in minutes and the
        // steps: 6 * 60 = 360 is 06:00, and 3600 steps over 30 minutes is 120 per minute.
        listOf(Triple(6 * 60, 30, 3600), Triple(7 * 60, 60, 3000), Triple(22 * 60, 30, 600)).forEach { (from, minutes, steps) ->
            val start = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + TimeUnit.MINUTES.toMillis(from.toLong())
            Fitness.getHistoryClient(app, account).insertData(DataSet.builder(pedometer).add(DataPoint.builder(pedometer)
                .setTimeInterval(start, start + TimeUnit.MINUTES.toMillis(minutes.toLong()), TimeUnit.MILLISECONDS).setField(Field.FIELD_STEPS, steps).build()).build())
        }
    }

    @Test
    fun theHomeSendsOnTheStepsOfAnEarlierDayOfTheWeekAndThatDayGetsALifestyleScore() {
        StandInLogin.logIn("9876513130")
        // He walked three days ago and opened the app on none of the days since.
        val day = LocalDate.now().minusDays(3)
        walksInFit(day)
        // Building the home is the only step taken; the home is expected to send that day's steps
        // on by itself.
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // Asks the score service for that day's LSScore and reads LSSeconds from the first data
        // entry; each poll makes a new call, and use closes its response.
        fun score() = OkHttpClient().newCall(Request.Builder().header("p1", PrefHelper(RuntimeEnvironment.getApplication()).membershipId)
            .url("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/GetLSScoreByType")
            .post("""{"LSStartDate":"$day","LSSEndDate":"$day","LSSType":"LSScore"}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { org.json.JSONObject(it.body!!.string()).getJSONArray("data").getJSONObject(0).getInt("LSSeconds") }
        // Passes once the server holds a score above zero for that day.
        StandInLogin.waitFor("that day's lifestyle score") { score() > 0 }
    }

    /**
     * Anita Desai has yesterday's walks in Google Fit and opens her well-being score from the home: the screen sends the steps on and shows
     * the lifestyle score they give, 69. The sections below load on, so a finger scrolls until the score's view [id] stays in the window.
     */
    private fun lifestyleScoreFromHome(id: Int): Pair<WellBeingScoreDetailNewAcitivity, View> {
        StandInLogin.logIn("9876513304")
        // Walks dated yesterday, which the detail screen is expected to send on.
        walksInFit(LocalDate.now().minusDays(1))
        val detail = scoreDetailFromHome()
        val score = detail.findViewById<View>(R.id.lifeStyleLayout).findViewById<TextView>(R.id.lblAktivoScore)
        // 69 is the lifestyle score expected from those walks.
        StandInLogin.waitFor("lifestyle score") { score.text.toString() == "69" }
        val view = detail.findViewById<View>(R.id.lifeStyleLayout).findViewById<View>(id)
        // Each poll scrolls again, since sections loading above can push the view down; it passes
        // once the view's middle is above the window's bottom and the looper has nothing left to
        // run.
        StandInLogin.waitFor("the score's view in the window") {
            Start.scrollTo(view)
            IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2 < view.rootView.height && shadowOf(Looper.getMainLooper()).isIdle
        }
        return detail to view
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLifestyleScoresInfoExplainsItsBandsOnceTheMemberHasAScore() {
        // Her Info dot gives way to the score, whose label opens the same sheet.
        val (detail, info) = lifestyleScoreFromHome(R.id.lblLifeStyleScore)
        // The tap opens the info sheet as a dialog, which is read as the latest dialog.
        Start.tap(info)
        val sheet = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isShowing)
        val ids = listOf(R.id.lblWhatIsScore, R.id.lblScoreVeryPoor, R.id.lblRangeVeryPoor, R.id.lblScorePoor, R.id.lblRangePoor,
            R.id.lblScoreGood, R.id.lblRangeGood, R.id.lblScoreExcellent, R.id.lblRangeExcellent)
        assertEquals(listOf("What is the lifestyle score?", "Very poor", "1 to 59", "Poor", "60 to 69", "Good", "70 to 79", "Excellent", "80 and above"),
            ids.map { sheet.findViewById<TextView>(it).text.toString() })
        // Her score stands on the bar, and her band is marked.
        assertEquals("69", sheet.findViewById<TextView>(R.id.lblAktivoScore).text.toString())
        // The progress bar is expected to fill 0.68 of its track for the score of 69.
        assertEquals(0.68f, (sheet.findViewById<View>(R.id.vwProgress).layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0.001f)
        // 69 falls in the Poor band, 60 to 69, so the Poor segment takes the highlight colour.
        assertEquals(detail.getColor(R.color.lifestylescore_madeof_bg), (sheet.findViewById<View>(R.id.vwScorePoor).background as ColorDrawable).color)
        Start.shot(sheet.window!!.decorView, "LifestyleScoreInfo")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theScoresBarTipOpensItsTrendWithTheScoreOnItsBarAboveAChartThatEndsInTheWindow() {
        // The same route as before, but the view awaited in the window is the bar's tip.
        val (_, tip) = lifestyleScoreFromHome(R.id.vwProgressTip)
        Start.tap(tip)
        val trend = StandInLogin.started(LifeStyleScoreDetailActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // The trend screen repeats the title and the score of 69.
        assertEquals(listOf("Your lifestyle score", "69"), listOf(R.id.lblLifeStyleScore, R.id.lblAScore).map { trend.findViewById<TextView>(it).text.toString() })
        // Her score's share of the bar, and the week's chart with its day letters inside the window.
        val bar = trend.findViewById<View>(R.id.vwScoreBar)
        // The progress part's width over the whole bar's width should be 0.68, as on the info
        // sheet.
        assertEquals(0.68f, trend.findViewById<View>(R.id.vwlsProgress).width / bar.width.toFloat(), 0.01f)
        val chart = trend.findViewById<View>(R.id.chatlayout)
        val average = trend.findViewById<TextView>(R.id.lineChart_averagetime)
        // The week's chart counts as loaded once the average moves off 0 minutes.
        StandInLogin.waitFor("the week's chart") { average.text.toString() != "Your daily average : 0mins" }
        assertTrue(IntArray(2).also { chart.getLocationInWindow(it) }[1] + chart.height <= chart.rootView.height)
        Start.shot(trend.window.decorView, "LifestyleTrend")
    }

    @Test
    fun aRecommendationRowThatShowedAnOlderOneShowsNoLabelForOneSentToday() {
        val app = RuntimeEnvironment.getApplication()
        // Builds a recommendation whose dates are all the given day; these dates are the only
        // thing that differs between the two rows.
        fun sent(on: LocalDate) = WellbeingRecommendation("B1", "R-$on", "WBS-1", "Q1", "App", "PHM1330302", "$on", "$on", "Walk after dinner",
            "Walk", "$on", "$on", "", "", "Delivered", false, "")
        val none = object : WellbeingScoreNavigation {
            override fun onBookHA() {}
            override fun onRecommendationClick(msg: String, thumbnail: String, view: View, unqid: String, queryId: String, isRead: Boolean) {}
            override fun onTakeActivAge() {}
            override fun onFAQClick() {}
        }
        // Row 0 was sent forty days ago and row 1 today.
        val list = WellbeingRecommendationAdapter(app, listOf(sent(LocalDate.now().minusDays(40)), sent(LocalDate.now())), none)
        val row = list.createViewHolder(android.widget.FrameLayout(app), 0)
        // The same holder is bound to both rows, as recycling would do, and the older row's label
        // must not carry over.
        list.bindViewHolder(row, 0)
        list.bindViewHolder(row, 1)
        assertEquals("", row.itemView.findViewById<TextView>(R.id.lblState).text.toString())
    }
}
