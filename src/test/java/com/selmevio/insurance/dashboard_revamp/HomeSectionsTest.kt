/*
 * Robolectric tests, with native graphics, of the dashboard's home tab and the screens it opens.
 * Each test logs a member in through StandInLogin, opens DashboardActivity, polls the main looper
 * until the lists it needs have adapters, then checks the sections' order and texts and follows a
 * click to the activity it starts. row builds and binds a fresh view holder per position, and
 * texts flattens a view tree into one string, so most checks compare plain strings. Started
 * intents are drained from the shadow activity's queue until the expected component appears, and
 * screenshot writes PNGs of the laid-out sections under target/start.
 */
package com.selmevio.insurance.dashboard_revamp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.widget.EditText
import android.widget.RadioButton
import com.google.android.material.navigation.NavigationView
import com.selmevio.insurance.DiabetesRisk.DiabetesRiskQuestion
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.login_Registration.SwitchPolicyActivity
import com.selmevio.insurance.DiabetesRisk.MyChronicManagementProgramActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.HomeRevamp.NoiseOrderTracking
import com.selmevio.insurance.Dashboard.VAS.VASOfferingDetailsActivity
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.TopActionViewHolder
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.TopActionData
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.selmevio.insurance.utils.PrefHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeSectionsTest {

    /**
     * Polls done, running the main looper's queued work between checks so posted results are
     * delivered, and returns quietly on timeout; the caller's own assertion then fails. The 20 ms
     * sleep lets background threads post in between.
     */
    private fun waitFor(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The tab's loads still in flight land in this test, not in the next one's set-up, where no application is yet to lay out text. */
    @After
    fun letTheLoadsInFlightLand() = waitFor(1_000) { false }

    /** The texts a list shows once its rows are bound. */
    private fun rows(list: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One fresh holder per position, so a row's text is read even when that row is outside the
        // list's visible area or the list is not laid out.
        return (0 until adapter.itemCount).map { i -> texts(row(list, i)) }
    }

    private fun row(list: RecyclerView, i: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The adapter's own view type for position i is used, so lists mixing row types, such as
        // the top actions' possible ConcatAdapter, bind each row with a matching holder. The
        // returned view is not attached to the list, so clicks on it only run the holder's
        // listeners.
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }

    /**
     * A depth-first walk that keeps every TextView's text, drops blank ones and joins the rest
     * with one space; a tile with a title and a blank subtitle yields just the title. Leaves that
     * are neither, such as images, add nothing, and an EditText counts as a TextView.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" ")
        else -> ""
    }

    /**
     * Sets the member's goal to fitness, waits for five lists to get adapters, then checks the
     * section order, row texts and counts, takes a screenshot, and follows four clicks: raise a
     * claim, a partner tile with the banner, member details switching the bottom tab, and the
     * health coach benefit.
     */
    @Test
    fun theHomeTabLaysOutTheMembersSequenceFilledFromTheStandInAndATopActionOpensItsScreen() {
        StandInLogin.logIn("9876543210")
        // The response is closed unread; only the goal change on the server matters here.
        OkHttpClient().newCall(Request.Builder().url("https://api.example/healthinsurance/activhealth/api/Dashboard_v2/AddupdateParsona")
            .post("""{"p1":"PHM4217001","MappedKey":"Fitness"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val home = dashboard.supportFragmentManager.findFragmentByTag("homeRevamp") as HomeFragment
        val sections = home.requireView().findViewById<ViewGroup>(R.id.sectionContainer)
        fun list(id: Int) = sections.findViewById<RecyclerView>(id)
        // Each of these lists gets its adapter separately, so the wait holds until all five have
        // one; the ?. guards cover sections not yet inflated.
        waitFor { list(R.id.recycler_top_action)?.adapter != null && list(R.id.recyclerTestimonial)?.adapter != null && list(R.id.accessPartnerRecyclerView)?.adapter != null && list(R.id.rvWeeks)?.adapter != null
            && list(R.id.recycler_tool_wellbeing)?.adapter != null }

        // The member's goal (fitness) brings today's activity and the tracker card up after the greeting.
        val keys = mapOf(R.id.txtGreeting to "greetings", R.id.banner_recycler to "banners", R.id.cardLifestyleScore to "your_lifestyle",
            R.id.txtStepsValue to "todays_activity", R.id.recycler_top_action to "QuickAction", R.id.cardDiabetesBanner to "EcosystemDiabetes", R.id.rvWeeks to "active_dayz", R.id.rvTrackerList to "healthTracker",
            R.id.blogs_recyclerview to "blog", R.id.recyclerTestimonial to "testimonials", R.id.recycler_benefits to "benefits", R.id.recycler_tool_wellbeing to "health_tools",
            R.id.accessPartnerRecyclerView to "PartnerAccess", R.id.noiseOrderLayout to "health_meter", R.id.recycler_wellness_saver to "wellness_saver_card")
        // Each child is named by the first key whose id it contains, so the map's order decides
        // when a section holds more than one listed id, and a child matching none throws
        // NoSuchElementException. Two sections share recycler_benefits, so they are told apart by
        // their title text instead of the key.
        val order = (0 until sections.childCount).map { i -> sections.getChildAt(i) }.map { child -> keys.entries.first { child.findViewById<View>(it.key) != null }.value
            .let { key -> if (key == "benefits") child.findViewById<TextView>(R.id.lblBenefitsTitle).text.toString() else key } }
        assertEquals(listOf("greetings", "todays_activity", "active_dayz", "healthTracker", "banners", "your_lifestyle", "QuickAction", "EcosystemDiabetes", "blog", "wellness_saver_card", "Explore Health Ecosystem", "health_tools",
            "testimonials", "Your policy benefits", "PartnerAccess", "health_meter"), order)
        // The loading shimmer must be hidden once the sections are in.
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.shimmerLayout).visibility)

        val topActions = rows(list(R.id.recycler_top_action))
        assertEquals(listOf("Raise a claim", "Track claims", "Connect a tracker", "Know your Healthy Heart Score", "Complete your profile",
            "Update member details", "Policy documents"), topActions)
        // Row counts are read from the adapters, not from attached children, so they cover rows
        // outside the visible area too.
        assertEquals(2, list(R.id.recyclerTestimonial).adapter!!.itemCount)
        assertEquals(7, list(R.id.rvWeeks).adapter!!.itemCount)
        assertEquals(5, list(R.id.recycler_tool_wellbeing).adapter!!.itemCount)
        // Each child is searched on its own because findViewById on the container returns only the
        // first match; the sizes are expected as 4 then 3 in layout order.
        val benefits = (0 until sections.childCount).mapNotNull { sections.getChildAt(it).findViewById<RecyclerView>(R.id.recycler_benefits) }
        assertEquals(listOf(4, 3), benefits.map { it.adapter!!.itemCount })
        assertEquals(3, list(R.id.accessPartnerRecyclerView).adapter!!.itemCount)
        assertEquals("Connect a tracker", sections.findViewById<TextView>(R.id.txtCTTitle).text.toString())
        assertEquals("Take the test", sections.findViewById<TextView>(R.id.txtButton).text.toString())
        // The diabetes card's heading shows on the card, not in its hidden error state.
        assertEquals("Know your diabetes risk", (sections.findViewById<View>(R.id.cardDiabetesBanner).parent as View).findViewById<TextView>(R.id.txtTitle).takeIf { it.isShown }?.text.toString())

        // Taken before any click, so the image shows the tab as first laid out.
        screenshot(sections, "HomeSections")

        // Position 0 is the claims action; started intents are skipped until
        // ClaimsRaiseNewActivity, and next ends as null if it never appears.
        row(list(R.id.recycler_top_action), 0).performClick()
        var next = shadowOf(dashboard).nextStartedActivity
        while (next != null && next.component?.className != ClaimsRaiseNewActivity::class.java.name) next = shadowOf(dashboard).nextStartedActivity
        assertEquals(ClaimsRaiseNewActivity::class.java.name, next?.component?.className)

        // A partner's tile shows its name and opens its page; the Activ Age banner opens the Activ Age questions.
        assertEquals("DocOnCall", texts(row(list(R.id.accessPartnerRecyclerView), 0)))
        row(list(R.id.accessPartnerRecyclerView), 0).performClick()
        row(list(R.id.banner_recycler), 0).findViewById<View>(R.id.mainContainer).performClick()
        // generateSequence drains the queue until nextStartedActivity returns null, so the intents
        // from both clicks are collected together in start order.
        val opened = generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
        assertEquals("https://doconcall.partner.example/?fromApp=1", opened.first { it.component?.className == WebViewActivity::class.java.name }.getStringExtra("url"))
        assert(opened.any { it.component?.className == ActiveAgeActivity::class.java.name })

        // The member-details card hands over to the host's policy tab.
        row(list(R.id.recycler_top_action), 5).performClick()
        // Idling runs any queued main-looper work before the bottom navigation's selection is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.my_policy, dashboard.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId)

        // The policy's health coach opens the coach's page once the member is registered with it.
        row(benefits[1], 2).performClick()
        var coach: Intent? = null
        // Each poll takes one intent off the queue, so intents for other screens are consumed and
        // dropped until WebViewActivity turns up.
        waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }?.also { coach = it } != null }
        assertEquals("Health Coach", coach?.getStringExtra("title"))
    }

    @Test
    fun aFingerOnTheActivAgeBannerOpensTheActivAgeQuestions() {
        StandInLogin.logIn("9876543210")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val home = dashboard.supportFragmentManager.findFragmentByTag("homeRevamp") as HomeFragment
        // Only attached children are searched, unlike row, because the tap needs a laid-out view
        // with a real position in the window; null until some child's text contains the banner's
        // title.
        fun banner() = home.view?.findViewById<RecyclerView>(R.id.banner_recycler)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Know your Activ Age" in texts(it) } }
        waitFor { banner() != null }
        // The finger scrolls until the banner stands in the window, as the sections above it may still land and push it down.
        waitFor {
            Start.scrollTo(banner()!!)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            // The wait ends once the banner's middle is above the root view's bottom edge; unlike
            // the other scroll checks, a top above the window still counts.
            banner()!!.let { IntArray(2).apply { it.getLocationInWindow(this) }[1] + it.height / 2 < it.rootView.height }
        }
        Start.tap(banner()!!)
        var opened = false
        // Every poll drains all started intents and records whether any is ActiveAgeActivity; the
        // assignment doubles as the wait's result.
        waitFor { opened = generateSequence { shadowOf(dashboard).nextStartedActivity }.any { it.component?.className == ActiveAgeActivity::class.java.name }; opened }
        assert(opened)
    }

    @Test
    fun aFreemiumUsersGoalLeadsTheHomeAndItsTopActionsSayWhatTheyOpen() {
        // A user who has signed up: a wellness ID, no policy.
        OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/UserManagement/api/User/CreateWellnessId")
            .post("""{"firstname":"Ravi","lastname":"Shah","MobileNo":"9898012345"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Logs in the user just created, who has a wellness ID but no policy.
        StandInLogin.logIn("9898012345")
        val goals = Robolectric.buildActivity(PersonaActivity::class.java).setup().get()
        val grid = goals.findViewById<RecyclerView>(R.id.rvPersona)
        // childCount above 1 ensures position 1 is attached before it is clicked.
        waitFor { grid.childCount > 1 }
        grid.getChildAt(1).performClick()
        goals.findViewById<View>(R.id.btnGetStarted).performClick()
        // The wait ends once the goal screen starts anything, which is taken as the goal being
        // saved.
        waitFor { shadowOf(goals).nextStartedActivity != null }

        // The goal picked (sleep) brings the lifestyle score up after the greeting.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val sections = (dashboard.supportFragmentManager.findFragmentByTag("homeRevamp") as HomeFragment).requireView().findViewById<ViewGroup>(R.id.sectionContainer)
        // The quick actions' answer may set the list before the top actions' answer: the top actions lead it once they land.
        waitFor { ((sections.findViewById<RecyclerView>(R.id.recycler_top_action)?.adapter as? ConcatAdapter)?.adapters?.first()?.itemCount ?: 0) > 0 && sections.childCount > 2 }
        // Child 1 is the section right after the greeting.
        assert(sections.getChildAt(1).findViewById<View>(R.id.cardLifestyleScore) != null)
        val topActions = sections.findViewById<RecyclerView>(R.id.recycler_top_action)
        assertEquals("Know your Healthy Heart Score", rows(topActions)[1])
        row(topActions, 1).performClick()
        val opened = generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
        assert(opened.any { it.component?.className == HealthyHeartScoreActivity::class.java.name })
    }

    @Test
    fun aCorporateMembersHomeTabListsTheGroupPolicysBenefitsAndABenefitSignsTheMemberUpWithItsPartner() {
        StandInLogin.logIn("9820077201")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        fun benefits() = dashboard.findViewById<RecyclerView>(R.id.rvVisitServices)
        waitFor { benefits()?.adapter != null }
        // The benefits are read as bound rows, so all three are checked whatever the list shows on
        // screen.
        assertEquals(listOf("Doctor on call", "Annual health check-up", "Medicines at home"), rows(benefits()))
        // Reset clears toasts from earlier work, so the wait below ends only on the toast this
        // click raises.
        ShadowToast.reset()
        row(benefits(), 1).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Neha, you are signed up for your corporate benefits", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCorporateBenefitOfAnEmployeeWhoVisitsThePartnerOpensThePartnersPage() {
        StandInLogin.logIn("9820077203")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        fun benefits() = dashboard.findViewById<RecyclerView>(R.id.rvVisitServices)
        // childCount above 1 ensures child 1, the check-up, is attached; it is then scrolled into
        // the window before the screenshot and the tap.
        waitFor { (benefits()?.childCount ?: 0) > 1 }
        val checkUp = benefits().getChildAt(1)
        Start.scrollTo(checkUp)
        Start.shot(dashboard.window.decorView, "HomeCorporateBenefitsVisit")
        Start.tap(checkUp)
        var page: Intent? = null
        waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }?.also { page = it } != null }
        assertEquals("https://benefits.insurer.example/sso/health-checkup?memberId=GHM7720002&planId=4230", page?.getStringExtra("url"))
    }

    /** The sections as the tab lays them out on a phone's width, saved under target/start. */
    private fun screenshot(sections: View, name: String) {
        // Measured exactly 1080 px wide with unbounded height, so the bitmap holds the whole
        // column of sections rather than only what a screen would show.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        sections.layout(0, 0, sections.measuredWidth, sections.measuredHeight)
        // coerceAtLeast(1) keeps createBitmap from being asked for a zero height when the sections
        // measure empty.
        val shot = Bitmap.createBitmap(sections.width, sections.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // White fill, so transparent areas come out white in the PNG.
        shot.eraseColor(android.graphics.Color.WHITE)
        sections.draw(Canvas(shot))
        // The path is relative to the working directory; mkdirs creates target/start if needed,
        // and a file of the same name is overwritten.
        File("target/start/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aPolicySwitchGreetsTheChosenMemberOnTheHomeTab() {
        StandInLogin.logIn("9876543210")
        // The name TextView is found through txtGreeting's parent; any missing step yields null,
        // which the waits treat as not yet loaded.
        fun greeting(d: DashboardActivity) = (d.findViewById<View>(R.id.txtGreeting)?.parent as View?)?.findViewById<TextView>(R.id.txtName)?.text?.toString()
        val asha = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitFor { !greeting(asha.get()).isNullOrEmpty() }
        assertEquals("Asha", greeting(asha.get()))
        // The drawer's switch-policy item is triggered straight through its menu, and the switch
        // screen is then built from the intent it starts.
        asha.get().findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.switch_policy, 0)
        val switch = Robolectric.buildActivity(SwitchPolicyActivity::class.java, shadowOf(asha.get()).nextStartedActivity).setup().get()
        // Moves the first dashboard to the background, as happens when another screen opens over
        // it.
        asha.pause().stop()
        val policies = switch.findViewById<RecyclerView>(R.id.rvPolicy)
        // childCount above 1 means at least two policy rows are attached before one is picked by
        // its text.
        waitFor { policies.childCount > 1 }
        (0 until policies.childCount).map { policies.getChildAt(it) }.first { texts(it).contains("Meera") }.performClick()
        switch.findViewById<View>(R.id.cardSwitchBotton).performClick()
        var next: Intent? = null
        // takeIf on component skips implicit intents, so only a started screen of this app is
        // kept.
        waitFor { shadowOf(switch).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        // After a switch the member may be sent to goal selection first; if so the first goal is
        // picked and the dashboard intent is taken from that screen instead.
        if (next!!.component!!.className == PersonaActivity::class.java.name) {
            val goals = Robolectric.buildActivity(PersonaActivity::class.java, next).setup().get()
            waitFor { goals.findViewById<RecyclerView>(R.id.rvPersona).childCount > 0 }
            goals.findViewById<RecyclerView>(R.id.rvPersona).getChildAt(0).performClick()
            goals.findViewById<View>(R.id.btnGetStarted).performClick()
            waitFor { shadowOf(goals).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        }
        // The new dashboard is built from whichever intent was kept, so its extras come from the
        // switch or from goal selection.
        val meera = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        waitFor { !greeting(meera).isNullOrEmpty() }
        screenshot(meera.findViewById(R.id.sectionContainer), "HomeAfterPolicySwitch")
        assertEquals("Meera", greeting(meera))
    }

    @Test
    fun aDiabetesRiskTestTakenFromTheWellbeingToolsShowsItsScoreOnTheHomeCardOnReturn() {
        StandInLogin.logIn("9845091641")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        fun card() = dashboard.get().findViewById<View>(R.id.cardDiabetesBanner)?.parent as View?
        fun title() = card()?.findViewById<TextView>(R.id.txtTitle)?.text?.toString()
        fun tools() = dashboard.get().findViewById<RecyclerView>(R.id.recycler_tool_wellbeing)
        // Waits for both the tools list and the card's default heading, so the later change of
        // heading can only come from the test taken below.
        waitFor { tools()?.adapter != null && title() == "Know your diabetes risk" }
        assertEquals("Know your diabetes risk", title())
        assertEquals("Diabetes risk test", texts(row(tools(), 0)))
        row(tools(), 0).performClick()
        // The question screen is built from the intent the tools row started, and the dashboard is
        // paused and stopped so that it later comes back as a return.
        val test = Robolectric.buildActivity(DiabetesRiskQuestion::class.java, shadowOf(dashboard.get()).nextStartedActivity).setup().get()
        dashboard.pause().stop()
        val next = test.findViewById<TextView>(R.id.btnNext)
        // Each Next click advances one step, height and weight, family history, blood pressure and
        // exercise, four in all, after which the screen finishes.
        test.findViewById<EditText>(R.id.etHeight).setText("160")
        test.findViewById<EditText>(R.id.etWeight).setText("70")
        next.performClick()
        test.findViewById<RadioButton>(R.id.rbYesFamilyHaveDiabetes).performClick()
        next.performClick()
        test.findViewById<RadioButton>(R.id.rbNoHighBP).performClick()
        next.performClick()
        test.findViewById<RadioButton>(R.id.rbNoExercise).performClick()
        next.performClick()
        waitFor { test.isFinishing }
        // restart and resume bring the dashboard back as on returning from the test, and the wait
        // then looks for the card's heading to change.
        dashboard.restart().resume()
        waitFor { title() != "Know your diabetes risk" }
        screenshot(dashboard.get().findViewById(R.id.sectionContainer), "HomeAfterDiabetesTest")
        assertEquals("Your diabetes risk: High Risk", title())
        // Her age (36, from her date of birth in the login answers) adds 2 to the 6 of her answers.
        assertEquals("Scored 8 of 12 from your answers", card()!!.findViewById<TextView>(R.id.txtDesc).text.toString())
    }

    @Test
    fun anEwMembersHomeTabShowsTheHlthMeterOrderWhichOpensItsTracking() {
        StandInLogin.logIn("9876500013")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        fun text(id: Int) = dashboard.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.orderStatus)?.isNotEmpty() == true }
        assertEquals("Your HLTH meter is on its way", text(R.id.orderStatus))
        assertEquals("Track order", text(R.id.trackOrder))
        // Hidden text gives "null" through takeIf, so only the shown heading can match.
        assertEquals("Health assessment", (dashboard.findViewById<View>(R.id.noiseOrderLayout).parent as View).findViewById<TextView>(R.id.txtTitle).takeIf { it.isShown }?.text.toString())
        assertEquals("Get assessed", text(R.id.txtGetAssessed))
        dashboard.findViewById<View>(R.id.layoutTrackOrder).performClick()
        var next = shadowOf(dashboard).nextStartedActivity
        // Intents for other screens are skipped until NoiseOrderTracking.
        while (next != null && next.component?.className != NoiseOrderTracking::class.java.name) next = shadowOf(dashboard).nextStartedActivity
        val tracking = Robolectric.buildActivity(NoiseOrderTracking::class.java, next).setup().get()
        // The tracking screen is built from the found intent, so the order ID comes from its
        // extras or from what it loads.
        assertEquals("Order ID : HM3126000551300", tracking.findViewById<TextView>(R.id.orderId).text.toString())
    }

    @Test
    fun aWellnessSaverCardCategoryOpensItsOffers() {
        StandInLogin.logIn("9876543210")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        fun cards() = dashboard.findViewById<RecyclerView>(R.id.recycler_wellness_saver)
        waitFor { cards()?.adapter != null }
        // The count comes from the adapter, so all four cards count whether or not they are on
        // screen.
        assertEquals(4, cards().adapter!!.itemCount)
        assertEquals("Dental Upto 25% off", texts(row(cards(), 1)))
        row(cards(), 1).findViewById<View>(R.id.mainContainer).performClick()
        var next = shadowOf(dashboard).nextStartedActivity
        while (next != null && next.component?.className != VASOfferingDetailsActivity::class.java.name) next = shadowOf(dashboard).nextStartedActivity
        val offers = Robolectric.buildActivity(VASOfferingDetailsActivity::class.java, next).setup().get()
        assertEquals("Dental", next?.getStringExtra("header_title"))
        // single() fails unless the details list binds exactly one row.
        assert(rows(offers.findViewById(R.id.recycler_offering_categories_details)).single().contains("SmileCare"))
    }

    @Test
    fun aFaceScanPushOpensItsPageFromTheHomeTab() {
        StandInLogin.logIn("9876543210")
        // The push is represented by the extras a notification tap would put on the dashboard's
        // intent.
        val push = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("fromNotifications", "FreemiumFaceScan")
            .putExtra("faceScanUrl", "https://facescan.example/start?fromApp=1").putExtra("title", "Face scan")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, push).setup().get()
        // One idle runs the queued work; the WebViewActivity is expected after that without
        // polling.
        shadowOf(Looper.getMainLooper()).idle()
        var next = shadowOf(dashboard).nextStartedActivity
        while (next != null && next.component?.className != WebViewActivity::class.java.name) next = shadowOf(dashboard).nextStartedActivity
        assertEquals("https://facescan.example/start?fromApp=1", next?.getStringExtra("url"))
        assertEquals("Face scan", next?.getStringExtra("title"))
    }

    @Test
    fun theDhaJourneyPushOpensTheHealthAssessmentBookingOfThePolicyInForce() {
        StandInLogin.logIn("9876543210")
        val push = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("fromNotifications", "dha_journey")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, push).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }?.also { next = it } != null }
        assertEquals("Book Health Assessment", next?.getStringExtra("title"))
        // Only the path and query key are checked, not the policy value.
        assert(next!!.getStringExtra("url")!!.contains("health-assessment/book?policy="))
    }

    @Test
    fun theDiabetesLandingPushOpensTheProgrammeOnceItsDetailsAreLoaded() {
        StandInLogin.logIn("9876543210")
        val push = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("fromNotifications", "diabetes_landing")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, push).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == MyChronicManagementProgramActivity::class.java.name }?.also { next = it } != null }
        // The extra is read as a serialized GetDiabetesEcoSysDetailsResponseModel, whose heading
        // shows the programme was opened with its details already loaded.
        assertEquals("Know your diabetes risk", (next!!.getSerializableExtra("GetDiabetesEcoSysDetailsResponseModel") as GetDiabetesEcoSysDetailsResponseModel).data.heading)
    }

    @Test
    fun takeTheTestOnTheHomeCardOpensTheDiabetesProgrammeWhoseRiskTestOpensItsQuestions() {
        StandInLogin.logIn("9876513130")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        fun button() = dashboard.findViewById<TextView>(R.id.txtButton)
        waitFor { button()?.text?.toString() == "Take the test" }
        val card = dashboard.findViewById<View>(R.id.cardButton)
        Start.scrollTo(card)
        // A tap on the button after scrolling its card into the window, as a finger would, rather
        // than performClick.
        Start.tap(button())
        var next: Intent? = null
        waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == MyChronicManagementProgramActivity::class.java.name }?.also { next = it } != null }
        val programme = Robolectric.buildActivity(MyChronicManagementProgramActivity::class.java, next).setup().get()
        val know = programme.findViewById<RecyclerView>(R.id.rvKnowHealth)
        waitFor { know.adapter != null && know.childCount > 0 }
        com.selmevio.insurance.Start.shot(programme.window.decorView, "MyChronicManagementProgramActivity")
        // The rows of the three lists are joined in order and the first one dropped, as that first
        // row is the risk test tapped below.
        assertEquals(listOf("Know your Activ Age", "Breathing exercise", "Meditation", "Ask a dietician", "Call a doctor"),
            listOf(R.id.rvKnowHealth, R.id.rvTrackHealth, R.id.rvTools).flatMap { rows(programme.findViewById(it)) }.drop(1))
        val test = know.getChildAt(0)
        Start.scrollTo(test)
        com.selmevio.insurance.Start.tap(test)
        // The start is read at once, without waiting, so the tap must start DiabetesRiskQuestion
        // without loading anything first.
        assertEquals(DiabetesRiskQuestion::class.java.name, shadowOf(programme).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDeviceConnectPromptShowsOnItsDayAndItsAnswerPutsTheNextOneAWeekOn() {
        val format = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // Formats today moved by offset days as dd-MMM-yyyy in English, for example day(7) for a
        // week ahead.
        fun day(offset: Int) = format.format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)
        // Only dialogs holding text_ignore count as the prompt; ShadowDialog keeps every dialog
        // shown earlier in the test.
        fun prompts() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.text_ignore) != null }
        StandInLogin.logIn("9876543210")
        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.setIFGFitToBeShown(true)
        prefs.sevenDayzDateShow = true
        // With tomorrow's date the prompt is not yet due, so the first home must show none.
        prefs.sevenDayzDatePlus = day(1)
        // The prompt is weighed once the tracker card has loaded.
        fun showHome() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get().let { d ->
            waitFor { d.findViewById<RecyclerView>(R.id.rvTrackerList)?.adapter != null } }
        showHome()
        assertEquals(0, prompts().size)

        // Today's date makes it due; as dialogs from the first home stay in the list, single()
        // also confirms that the first home showed none.
        prefs.sevenDayzDatePlus = day(0)
        showHome()
        prompts().single().findViewById<View>(R.id.text_ignore).performClick()
        // Ignoring moves the next date to seven days from today.
        assertEquals(day(7), prefs.sevenDayzDatePlus)
    }

    @Test
    fun theTrackerCardNamesEachTrackerAndATrackerOpensTheDeviceList() {
        StandInLogin.logIn("9876543210")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        fun trackers() = dashboard.findViewById<RecyclerView>(R.id.rvTrackerList)
        waitFor { trackers()?.adapter != null }
        assertEquals(listOf("Google Fit", "Samsung Health", "Fitbit", "Garmin"),
            (0 until 4).map { row(trackers(), it).findViewById<TextView>(R.id.deviceName).text.toString() })
        // Position 1 is the second tracker, and the click goes to its icon rather than to the row.
        row(trackers(), 1).findViewById<View>(R.id.deviceIcon).performClick()
        var next = shadowOf(dashboard).nextStartedActivity
        while (next != null && next.component?.className != SmartWatchConnectActivity::class.java.name) next = shadowOf(dashboard).nextStartedActivity
        assertEquals(SmartWatchConnectActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theChatWithASpecialistTopActionOpensTheSpecialistScreen() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Builds a proxy of the interface whose every method returns null, so the holder can be
        // made without a real navigation host; a method with a primitive return type would throw
        // on that null.
        fun <T> none(c: Class<T>): T = c.cast(java.lang.reflect.Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { _, _, _ -> null })
        val holder = TopActionViewHolder(android.widget.FrameLayout(activity), activity, none(HomeRevampNavigation::class.java), none(HomeNavigation::class.java))
        holder.bindSuggestion(TopActionData("Chat with a specialist", "chat_with_specialist", 1, "", "", "", "", ""), 0)
        // The intent is read straight after the click, without waiting, so the holder must start
        // AskASpecialistActivity on the spot.
        holder.itemView.performClick()
        assertEquals(AskASpecialistActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
