/*
 * Robolectric tests start DashboardActivity, switch its bottom-navigation tabs (community,
 * wellness, my policy) and check what the screens show and which activity or URL a tap starts,
 * against the HTTP services the app calls. Most tests begin with dashboardOn: it logs in through
 * the OTP endpoints, writes the session into PrefHelper, builds the activity, waits for mapped
 * features and selects a tab. The other tests log in through StandInLogin and tap the tab instead.
 * waitFor steps the main looper while it polls, so network answers and posted UI work can land.
 * findText and hasText find rows by their text, and wellnessRows and tapOpens wrap the shared
 * steps of binding every list row and of tapping and reading the started intent.
 */
package com.selmevio.insurance.new_dashboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Dashboard.Community.ImagePickerActivity
import com.selmevio.insurance.Wellness.FitnessAssessmentHistoryActivity
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationDetailActivity
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity
import com.selmevio.insurance.utils.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin
import org.robolectric.annotation.GraphicsMode
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The member data lives on the remote services, not in the sandbox, so a test that writes activity
 * data logs in its own member.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTabsContentTest {

    /**
     * Makes a blocking GET with a new OkHttpClient on each call and parses the body as one JSON
     * object. The HTTP status is not checked, so an error reply with a JSON body still parses. use
     * closes the response even when parsing throws.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Logs a member in the way the app's OTP screen does and leaves the session in PrefHelper,
     * where the dashboard reads it.
     */
    private fun logIn(mobile: String = "9876543210") {
        val um = "https://api.insurer.example/UserManagement/api/"
        // Asks for an OTP and keeps the UserMobileToken that the verify call below must send back
        // with the code.
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        // Reads the text message sent to the number and keeps its first four characters as the
        // code, so the message must begin with the code.
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        // Trades the code and token for the member's session data; the FCM token is sent empty.
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        // Each value is copied from the verify reply, so a missing key throws JSONException and
        // ends the test before any activity exists. The product name is product and plan joined
        // with no separator, so "A" and "B" give "AB".
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMobileNumber(mobile); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId")); setPartyId(d.getString("PartyId")); setName(d.getString("FullName"))
            setProduct(d.getString("Product")); setProductName(d.getString("Product") + d.getString("Plan"))
            setPlan(d.getString("Plan")); setPolicyNumber(d.getString("PolicyNumber")); setFirstName(d.getString("firstname"))
            setCheckAktivoIdFlow(d.getBoolean("CheckAktivoIDFlow"))
        }
    }

    /**
     * Polls done until it is true or ms of wall-clock time pass. It returns quietly on timeout, so
     * callers assert the condition afterwards or fail on a later lookup.
     */
    private fun waitFor(ms: Long = 5_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        // done is checked first, so a condition that already holds returns without moving the
        // looper.
        while (!done() && System.currentTimeMillis() < end) {
            // Each round runs the main-looper tasks due in the next 100 ms of looper time, delayed
            // posts included. The 20 ms real sleep lets background threads deliver responses. A
            // 5,000 ms wait makes at most about 250 rounds, so looper time can run ahead of real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text. Unless detached is
     * set, the view must be shown, which needs it and all its ancestors visible and in a window.
     * Rows bound outside the list have no window, so callers pass true for them.
     */
    private fun findText(root: View, text: String, detached: Boolean = false): View? = when {
        root is TextView && root.text.toString() == text && (detached || root.isShown) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text, detached) }
        else -> null
    }

    /**
     * Logs in the given mobile, opens the dashboard and selects the bottom tab with that menu id.
     * The returned activity is still resumed.
     */
    private fun dashboardOn(tab: Int, mobile: String = "9876543210"): DashboardActivity {
        Start.installProviders()
        // As a new process has it: coaching's availability not yet asked.
        Utilities.isWellnessCoachingAvailable = ""
        logIn(mobile)
        // setup() takes the activity through create, start, resume and becoming visible.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The tab is selected only once PrefHelper holds the mapped features. If they do not
        // arrive in five seconds, the tab is selected anyway and later lookups fail.
        waitFor { PrefHelper(activity).mappedFeatures != null }
        // Setting selectedItemId calls the item-selected listener as a tap would. The idle then
        // runs the fragment work that the listener posts.
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aPhotoPickedForTheCommunityAvatarShowsInTheSheet() {
        val activity = dashboardOn(R.id.community)
        // Fails the test if no fragment has this tag.
        val community = activity.supportFragmentManager.findFragmentByTag("communityFragment") as CommunityFragment
        // A member with no community picture is asked for one before joining a group.
        community.onJoinLeaveGroupClicked("11", 0, 0)
        // The sheet that the join opens is the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.UploadPhotoAvatarButton).performClick()
        // Each read of nextStartedActivityForResult removes one recorded start, so the sequence
        // skips earlier starts until it reaches the image picker. first throws if the starts run
        // out.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == ImagePickerActivity::class.java.name }
        // An empty file is enough, since the result carries only the file and its URI.
        val photo = java.io.File(activity.cacheDir, "avatar.png").apply { writeBytes(ByteArray(0)) }
        // Hands the result back as the picker would. receiveResult matches the intent to the
        // request code the activity used.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("imageFile", photo).putExtra("imageURI", android.net.Uri.fromFile(photo).toString()))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet's cancel action shows once a photo has been picked.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.cancel_action).visibility)
    }

    @Test
    fun discoverShowsTheBlogOfTheChosenTopicAndOpensAnArticleInTheAppsWebView() {
        val activity = dashboardOn(R.id.wellness)
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.health_fitness) }.select()
        waitFor { findText(activity.window.decorView, "Five stretches for a desk day") != null }
        // findText sees only shown views, so the nutrition article being absent means the list
        // holds just the chosen topic.
        assertNull(findText(activity.window.decorView, "A plate for a diabetic lunch"))
        var row = findText(activity.window.decorView, "Walking 10,000 steps, one week at a time")!!.parent as View
        // Climbs from the title to its first clickable ancestor, which is the row that holds the
        // click.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // Returns null if the click started nothing, and the !! below then fails the test.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://blog.insurer.example/walking-10000-steps?fromApp=1", started.getStringExtra("url"))
    }

    @Test
    fun happinessQuotientBeginsTheAssessmentWhenTheMemberHasTakenNoneYet() {
        val activity = dashboardOn(R.id.wellness)
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.mindfulness) }.select()
        waitFor { findText(activity.window.decorView, "Mental health") != null }
        // The card further down the list, as it shows once scrolled to.
        val list = activity.findViewById<RecyclerView>(R.id.rvData)
        val adapter = list.adapter!!
        // Creates and binds a view holder for every adapter position, so rows that the
        // RecyclerView has not laid out, such as those below the fold, can be clicked. These views
        // are not attached to the list.
        val card = (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
            .first { hasText(it, "Happiness quotient") }
        // Clears the starts recorded so far, so the peek below sees only what the card starts.
        shadowOf(activity).clearNextStartedActivities()
        card.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://abhi.theinnerhour.com/assessments-list/PHM4217001", started.getStringExtra("url"))
    }

    /**
     * Runs on a 411 by 891 dp screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun offlineTheWellnessTabShowsTheTipsItHoldsAndAnErrorForATopicItDoesNot() {
        val activity = dashboardOn(R.id.wellness)
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        // Selects the Wellness sub-tab whose title matches the given string resource.
        fun select(topic: Int) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(topic) }.select()
        select(R.string.nutrition)
        waitFor { findText(activity.window.decorView, "A plate for a diabetic lunch") != null }
        // The phone loses its network.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // A topic not yet loaded cannot be fetched offline, so its list gives way to cardError
        // with a Retry action.
        select(R.string.lifestyle)
        val error = activity.findViewById<View>(R.id.cardError)
        waitFor { error.isShown }
        assertNotNull(findText(error, "Retry"))
        // Going back to nutrition shows the tips loaded before the network went down, and the
        // error card hides again.
        select(R.string.nutrition)
        waitFor { findText(activity.window.decorView, "A plate for a diabetic lunch") != null }
        assertNotNull(findText(activity.window.decorView, "A plate for a diabetic lunch"))
        assertTrue(!error.isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFingerOnActivMindsGetStartedOpensActivMind() {
        val activity = dashboardOn(R.id.wellness)
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.mindfulness) }.select()
        val label = activity.getString(R.string.cashless_claims_get_started)
        // Waits until the label has been laid out with a width, since a tap needs a size to land
        // on.
        waitFor { (findText(activity.window.decorView, label)?.width ?: 0) > 0 }
        val getStarted = findText(activity.window.decorView, label)!!
        // The list fades in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Start.shot(getStarted, "WellnessMindfulness")
        shadowOf(activity).clearNextStartedActivities()
        Start.tap(getStarted)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The Wellness tab's sub-tab of this title, and the rows its list shows, each bound as it shows once scrolled to. */
    private fun wellnessRows(activity: DashboardActivity, title: Int): List<View> {
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(title) }.select()
        // Runs the tab's posted work once without waiting, so the list holds only the rows the
        // adapter already has.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvData)
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView.apply {
            // Measures each detached row at the list's width and at its own content height, then
            // lays it out at the origin so it has a real size. If the list is 1080 px wide, each
            // row is 1080 px wide, and a list that was never laid out gives width 0.
            measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
        } }
    }

    @Test
    fun theCareYourselfHistoryRowOpensTheConversationsOnceCoachingKnowsTheMember() {
        val activity = dashboardOn(R.id.wellness)
        // detached is true because these rows are not in the window. firstNotNullOf throws if no
        // row carries the label.
        val label = wellnessRows(activity, R.string.health_facilities).firstNotNullOf { findText(it, activity.getString(R.string.view_visit_history), true) }
        var history = label
        // Climbs to the nearest ancestor with a click listener. This is a different check from
        // isClickable, which the row holder may not set.
        while (!history.hasOnClickListeners()) history = history.parent as View
        shadowOf(activity).clearNextStartedActivities()
        history.performClick()
        // The conversations screen may start only after an asynchronous check, so the test polls
        // for the start.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ConversationReportsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun askADieticianOpensThePartnersChatForTheMember() {
        val activity = dashboardOn(R.id.wellness)
        val row = wellnessRows(activity, R.string.nutrition).firstNotNullOf { findText(it, activity.getString(R.string.ask_dietician), true) }
        var tappable = row
        while (!tappable.isClickable) tappable = tappable.parent as View
        shadowOf(activity).clearNextStartedActivities()
        tappable.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The assertion message is the actual URL. Only the start of the URL is compared, since
        // the query goes on past the member id.
        assertTrue(started.getStringExtra("url"), started.getStringExtra("url")!!.startsWith("https://fitpass.partner.example/dietician?memberId=PHM4217001&"))
    }

    @Test
    fun theRiderPolicysMemberFindsTheTeleconsultationCardOnceTheDashboardHasTheSettings() {
        // Logs in a second member, whose policy carries the rider.
        val activity = dashboardOn(R.id.wellness, "9845091641")
        // Waits up to five seconds for PrefHelper to report the rider before the sub-tab's rows
        // are bound.
        waitFor { PrefHelper(activity).isRetailsRider }
        val rows = wellnessRows(activity, R.string.health_facilities)
        assertTrue(rows.any { row -> findText(row, activity.getString(R.string.tele_medical_consultation_br), true) != null })
    }

    /** A finger's tap on [view], scrolled to first when it lies below the fold; the screen it opens. */
    private fun tapOpens(activity: DashboardActivity, view: View): android.content.Intent {
        // The view is scrolled into place first, so the tap lands on the screen.
        Start.scrollTo(view)
        shadowOf(activity).clearNextStartedActivities()
        Start.tap(view)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The return type is a non-null Intent, so if nothing starts within five seconds the null
        // fails here.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myHealthsActivAgeCardOpensTheActivAgePageAndTheLifestyleToolsTheirs() {
        val activity = dashboardOn(R.id.wellness)
        // The fragment's view must exist; requireView throws otherwise.
        val card = activity.supportFragmentManager.findFragmentByTag("discoverFragment")!!.requireView().findViewById<View>(R.id.cardActivAge)
        // Waits for the card to be shown, laid out and given its listener, because a tap that
        // comes before the listener would start nothing.
        waitFor { card.isShown && card.width > 0 && card.hasOnClickListeners() }
        Start.shot(activity.window.decorView, "WellnessMyHealth")
        val page = tapOpens(activity, card)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page URL ends with the wellness id that logIn stored for this member.
        assertEquals("https://care.insurer.example/activ-age?wellnessId=" + PrefHelper(activity).wellnessId, page.getStringExtra("url"))

        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.lifestyle) }.select()
        // The tab's blog answer builds the list anew, which would drop a tap still on its way: the finger meets the settled list.
        waitFor { findText(activity.window.decorView, "BMI calculator") != null && findText(activity.window.decorView, "Living with high blood pressure") != null }
        Start.shot(activity.window.decorView, "WellnessLifestyleTools")
        var tool = findText(activity.window.decorView, "BMI calculator")!!
        // Climbs to the row view that holds the tool's click listener.
        while (!tool.hasOnClickListeners()) tool = tool.parent as View
        val calculator = tapOpens(activity, tool)
        assertEquals("https://www.insurer.example/healthinsurance/bmi-calculator?fromApp=1", calculator.getStringExtra("url"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMindfulnessHelplineOffersTheMemberACallBackAtTheirNumber() {
        val activity = dashboardOn(R.id.wellness)
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.mindfulness) }.select()
        val title = activity.getString(R.string.twentyfour_seven_counsellor_helpline)
        waitFor { findText(activity.window.decorView, title) != null }
        var helpline = findText(activity.window.decorView, title)!!
        // Climbs from the title to the view that holds the card's click listener.
        while (!helpline.hasOnClickListeners()) helpline = helpline.parent as View
        val booking = tapOpens(activity, helpline)
        // The booking screen is told where it was opened from and receives the member's number and
        // name as extras.
        assertEquals(BookAppointmentMDPWelcomCureActivity::class.java.name, booking.component!!.className)
        assertEquals("activ mind", booking.getStringExtra("fromWhere"))
        // The same number that dashboardOn logs in by default.
        assertEquals("9876543210", booking.getStringExtra("mobileNo"))
        assertEquals("Asha Verma", booking.getStringExtra("memberName"))
        // Builds the booking screen from the captured intent, so it reads the same extras it would
        // get from a real start.
        val call = Robolectric.buildActivity(BookAppointmentMDPWelcomCureActivity::class.java, booking).setup().get()
        Start.shot(call.window.decorView, "HelplineBooking")
        Start.tap(call.findViewById(R.id.txtSubmitRequest))
        val thanks = call.getString(R.string.thank_you_for_your_interest_our_experts_will_call_you_back_in_24_hours)
        // The latest dialog may be null until the request is answered, hence the safe call.
        waitFor { ShadowDialog.getLatestDialog()?.let { findText(it.window!!.decorView, thanks) } != null }
        Start.shot(ShadowDialog.getLatestDialog().window!!.decorView, "HelplineCallBack")
        assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, thanks))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberWithTheWellbeingScoreHasItAskedForAndBooksTheHealthAssessmentWhileItIsNoneAndOpensARecommendation() {
        // Logs in a member who has no wellbeing score yet and no health assessment booked.
        StandInLogin.logIn("9876513304")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { PrefHelper(activity).mappedFeatures != null }
        StandInLogin.tapHomeTab(activity, R.id.wellness)
        // The score, asked for, is none yet: its error offers the booking.
        waitFor(10_000) { findText(activity.window.decorView, activity.getString(R.string.error_wellbeing_score_title)) != null }
        // Looked up again at each use, so the scroll and the tap each act on the view that is
        // there at that moment.
        val book = { findText(activity.window.decorView, activity.getString(R.string.error_wellbeing_score_book_ha)) }
        Start.scrollTo(book()!!)
        Start.shot(activity.window.decorView, "WellnessWellbeingScoreNone")
        Start.tap(book()!!)
        var page: android.content.Intent? = null
        // Each poll removes one recorded start and keeps it only if it opens WebViewActivity. If
        // none does, page stays null and the assertion below fails.
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }?.also { page = it } != null }
        assertEquals("Book Health Assessment", page?.getStringExtra("title"))
        // The booking URL must carry the assessment booking path and the member's policy number.
        assertTrue(page!!.getStringExtra("url")!!.contains("health-assessment/book?policy=31-26-0013303-00"))

        // Her latest recommendation, under the score, opens with its words.
        val words = "Your steps dipped this week. A brisk 20-minute walk after dinner brings you closer to 10,000 steps a day."
        val recommendation = findText(activity.window.decorView, words)!!
        Start.scrollTo(recommendation)
        Start.shot(activity.window.decorView, "WellnessRecommendations")
        Start.tap(recommendation)
        var opened: android.content.Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == WellbeingRecommendationDetailActivity::class.java.name }?.also { opened = it } != null }
        // Builds the detail screen from the intent that was captured, so it shows the
        // recommendation passed in its extras.
        val detail = Robolectric.buildActivity(WellbeingRecommendationDetailActivity::class.java, opened).setup().get()
        Start.shot(detail.window.decorView, "WellbeingRecommendationDetail")
        assertEquals(words, detail.findViewById<TextView>(R.id.lblRecommendationDesc).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anExpiredFitnessAssessmentsRetakeOpensItsHistory() {
        // Logs in a member whose fitness assessment has expired.
        StandInLogin.logIn("9876513303")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { PrefHelper(activity).mappedFeatures != null }
        StandInLogin.tapHomeTab(activity, R.id.wellness)
        val retake = activity.findViewById<View>(R.id.txtFARetake)
        // Retake shows only after the assessment data loads, so the wait is longer than the
        // default.
        waitFor(10_000) { retake.isShown }
        assertEquals("Expired on 17 Oct 2026", activity.findViewById<TextView>(R.id.txtFAState).text.toString())
        Start.scrollTo(retake)
        Start.shot(activity.window.decorView, "WellnessFitnessAssessment")
        Start.tap(retake)
        var opened: android.content.Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == FitnessAssessmentHistoryActivity::class.java.name }?.also { opened = it } != null }
        val history = Robolectric.buildActivity(FitnessAssessmentHistoryActivity::class.java, opened).setup().get()
        // Runs the history screen's posted work before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(history.window.decorView, "FitnessAssessmentHistory")
        // On failure the message lists every visible text. The history must show its title, the
        // count and both dates.
        assertTrue(Start.visibleTexts(history).toString(), Start.visibleTexts(history).containsAll(listOf("Fitness Assessment History", "3", "18 Oct 2025", "17 Oct 2026")))
    }

    /**
     * Like findText but ignores visibility and only answers whether the text is present, so it
     * works on rows bound outside the window.
     */
    private fun hasText(root: View, text: String): Boolean = root is TextView && root.text.toString() == text ||
        root is ViewGroup && (0 until root.childCount).any { hasText(root.getChildAt(it), text) }

    @Test
    fun communityListsTheEventsNotYetOverAndOpensTheOneAMemberIsInterestedIn() {
        val activity = dashboardOn(R.id.community)
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        // The community tabs are added after a reply arrives, so this waits until the last tab is
        // Events.
        waitFor { tabs.tabCount > 0 && tabs.getTabAt(tabs.tabCount - 1)!!.text == activity.getString(R.string.events) }
        assertEquals(activity.getString(R.string.events), tabs.getTabAt(tabs.tabCount - 1)!!.text)
        assertEquals(activity.getString(R.string.feed), tabs.getTabAt(0)!!.text)
        // The events stand in their own tab, hidden while the feed's shows.
        assertNull(findText(activity.window.decorView, "Yoga by the Lake"))
        // Clicks the tab's own view, the way a finger would, rather than calling select().
        tabs.getTabAt(tabs.tabCount - 1)!!.view.performClick()
        waitFor { findText(activity.window.decorView, "Yoga by the Lake") != null }
        assertNotNull(findText(activity.window.decorView, "Healthy Heart Camp"))
        // An event that is already over is left out of the list.
        assertNull(findText(activity.window.decorView, "Sunrise Walkathon"))
        val row = findText(activity.window.decorView, "Yoga by the Lake")!!.parent as View
        // The expected date is three days from today, formatted as day and short month in the
        // device locale. The row joins start and end as day,time with a dash and no spaces, so
        // both ends fall on that one day.
        val day = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault()))
        assertEquals("$day,07:00-$day,10:00", row.findViewById<TextView>(R.id.txtDateTime).text.toString())
        row.findViewById<View>(R.id.btn_interested).performClick()
        // The Interested button opens the event's page in WebViewActivity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://events.insurer.example/yoga-by-the-lake", started.getStringExtra("url"))
    }

    @Test
    fun communityLeaderboardShowsTheMembersRankInItsOwnTabAndDrawsItsBars() {
        val activity = dashboardOn(R.id.community)
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.leaderboard) }.view.performClick()
        val outOf = activity.findViewById<TextView>(R.id.txt_out_of_rank)
        // Waits until the rank line is shown and has text.
        StandInLogin.waitFor("the rank") { outOf.isShown && outOf.text.isNotEmpty() }
        // All who synced their activity in the week, the member among them.
        assertTrue(outOf.text.toString(), Regex("out of [1-9][0-9]*\\+ users!").matches(outOf.text))
        assertNull(findText(activity.window.decorView, "Yoga by the Lake"))
        // The screen draws its bars (their range is 0 while no member has steps).
        val root = activity.window.decorView
        // Draws the whole window onto a bitmap of its size so the chart code runs; the test passes
        // if drawing throws nothing. createBitmap throws if the window has no size.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun communityLeaderboardsCaloriesTabShowsTheMembersCaloriesAndItsStepsTabHisStepsAgain() {
        // Logs in a separate member so that the activity pushed below stays out of other tests'
        // members.
        StandInLogin.logIn("9876543211")
        // Rohit Verma walked 9,000 steps and burnt 250 calories each day of last week (no Activ Day, so
        // his scores in other tests stay as they are).
        val wellnessId = PrefHelper(RuntimeEnvironment.getApplication()).wellnessId
        // Makes two events, steps and calories, for each of the seven days of last week.
        // dayOfWeek.value runs from 1 on Monday to 7 on Sunday, so on a Wednesday (3) the offsets
        // 3 to 9 reach back from last Sunday to last Monday.
        val events = (1L..7L).joinToString(",") { val day = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value - 1L + it)
            """{"eventDate":"$day","eventCode":"Steps","eventValues":[{"name":"steps","value":9000}]},""" +
            """{"eventDate":"$day","eventCode":"ED-Calorie_Event","eventValues":[{"name":"calories","value":250}]}""" }
        // Posts the events as one JSON body. The response is closed and its status is not checked.
        OkHttpClient().newCall(Request.Builder().url("https://rewards.example/activedays/api/User/PushActivityData")
            .post("""{"wellnessID":"$wellnessId","events":[$events]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        StandInLogin.waitFor("features") { PrefHelper(home).mappedFeatures != null }
        StandInLogin.tapHomeTab(home, R.id.community)
        val tabs = home.findViewById<TabLayout>(R.id.sliding_tabs)
        StandInLogin.waitFor("the Leaderboard tab") { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == home.getString(R.string.leaderboard) } }
        Start.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == home.getString(R.string.leaderboard) }.view)
        val you = home.findViewById<ProgressBar>(R.id.progress_bar_you)
        // True when both labels are visible and the member's own bar equals the expected daily
        // average. Seven days of 9,000 steps average 9,000.
        fun shows(words: List<String>, average: Int) = Start.visibleTexts(home).containsAll(words) && you.progress == average
        StandInLogin.waitFor("his steps") { shows(listOf("Average Daily Steps Walked", "Your Steps"), 9000) }

        // The calories header switches the leaderboard from steps to calories.
        Start.tap(home.findViewById(R.id.txt_header_calories))
        StandInLogin.waitFor("his calories") { shows(listOf("Average Daily Calories Burned", "Your Calories"), 250) }
        val chart = home.findViewById<BarChart>(R.id.bar_chart_leaderboard)
        // A peak of at most 250 shows the chart was rebuilt from calories, since step values of
        // 9,000 would go higher.
        StandInLogin.waitFor("his calories' chart") { chart.data != null && chart.data.yMax <= 250f }
        Start.shot(home.window.decorView, "CommunityLeaderboardCalories")
        Start.tap(home.findViewById(R.id.txt_header_steps))
        // The steps header restores the step labels and the 9,000 average.
        StandInLogin.waitFor("his steps again") { shows(listOf("Average Daily Steps Walked", "Your Steps"), 9000) }
    }

    @Test
    fun myPolicyShowsTheMembersPolicyFromThePolicyList() {
        val activity = dashboardOn(R.id.my_policy)
        // The policy number appears once the policy list has loaded.
        waitFor { findText(activity.window.decorView, "31-26-0004217-00") != null }
        val shown = Start.visibleTexts(activity)
        // The policy number, plan name and holder's name must all be among the visible texts.
        assertTrue(shown.containsAll(listOf("31-26-0004217-00", "Activ Health Platinum Enhanced", "Asha Verma")))
    }
}
