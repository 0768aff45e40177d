/*
 * Walks the OTP login from the intro pages into each branch its answer leads to. These are
 * choosing a member with no account, choosing one under expired policies and going on to home and
 * back through logout, signing up a new user through the intro questions, and an existing member
 * reaching the dashboard. next() pops and prints the next started intent, and start() builds the
 * activity it names, so a test chains start(next()) for each screen. The OTP itself is entered
 * through StandInLogin.enterOtp. Results are read from PrefHelper and from the greeting in the
 * drawer header.
 */
package com.selmevio.insurance.login_Registration

import com.selmevio.insurance.StandInLogin.waitFor
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.selmevio.insurance.Login.IntroQuestionaryNewActivity
import com.selmevio.insurance.Profile.ProfileSettingsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.onboarding.AppIntroductionRevampActivity
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.postlogin.OnBoardingHSSActivity
import com.selmevio.insurance.utils.PrefHelper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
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
class LoginWithOtpTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun next(): Intent {
        var intent: Intent? = null
        waitFor("next screen") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        // Printing the class name leaves a trace of the screens reached in the test output.
        println("-> " + intent!!.component!!.className)
        return intent!!
    }

    /**
     * T comes from the caller's declared type, so an intent for another class makes the unchecked
     * cast fail at the assignment.
     */
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** From the intro pages to the login screen, where the OTP sent to the mobile number is entered. */
    private fun logInByOtp(mobile: String) {
        Start.installProviders()
        val intro = Robolectric.buildActivity(AppIntroductionRevampActivity::class.java).setup().get()
        // Next is pressed three times, and the main looper is idled after each press so every page
        // change runs before the next tap. The last press is expected to start the login screen
        // that next() then pops.
        repeat(3) { intro.findViewById<TextView>(R.id.btnNext).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        StandInLogin.enterOtp(start(next()), mobile)
    }

    /** The name the home's drawer greets the member by. */
    private fun greeted(home: DashboardActivity) = home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).findViewById<TextView>(R.id.lblName).text.toString()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aMemberWithNoAccountYetChoosesTheMemberAndIsShownHowHealthReturnsAreEarned() {
        logInByOtp("9876500014")
        val select: RegisterSelectMemberActivity = start(next())
        val members = select.findViewById<RecyclerView>(R.id.rvRegisteredMember)
        // Rows without a radName are skipped; the wait ends once any row has one, and the tap
        // below goes to the first such row.
        waitFor("members") { (0 until members.childCount).any { members.getChildAt(it).findViewById<View>(R.id.radName) != null } }
        // A finger on the member's name (its radio button) picks the member, and Set up account goes on.
        Start.tap((0 until members.childCount).firstNotNullOf { members.getChildAt(it).findViewById<TextView>(R.id.radName) }.also { assertEquals("Arjun Kulkarni", it.text.toString()) })
        Start.shot(select.window.decorView, "RegisterSelectMemberActivity")
        Start.tap(select.findViewById<TextView>(R.id.btnPerformAction).also { assertEquals("Set up account", it.text.toString()) })
        // The intent is popped but never built, because the test only needs to know where Set up
        // account leads.
        assertEquals(OnBoardingHSSActivity::class.java.name, next().component!!.className)
        // The chosen member's ID and first name are expected in prefs as soon as the next screen
        // has been started.
        assertEquals("PHM5513002", PrefHelper(app).membershipId)
        assertEquals("Arjun", PrefHelper(app).firstName)
        // The account set up, the app keeps a session to call with.
        assert(PrefHelper(app).token.isNotEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aMemberOfAnExpiredPolicyIsChosenUnderExpiredPoliciesSetsUpTheAccountAndReachesHome() {
        logInByOtp("9812324240")
        val select: RegisterSelectMemberActivity = start(next())
        val toggle = select.findViewById<TextView>(R.id.lblViewLessMore)
        // The View all toggle becoming shown is taken as the sign that the lists have loaded.
        waitFor("expired policies") { toggle.isShown }
        // Keeps only the list children that hold a radName, so rows without one are not counted as
        // members.
        fun rows(list: Int) = select.findViewById<RecyclerView>(list).let { l -> (0 until l.childCount).map(l::getChildAt).filter { it.findViewById<View>(R.id.radName) != null } }
        fun name(row: View) = row.findViewById<TextView>(R.id.radName).text.toString()
        assertEquals(listOf("Aman Malhotra"), rows(R.id.rvRegisteredMember).map(::name))
        assertEquals("Expired policies", select.findViewById<TextView>(R.id.lblExpiredPolicies).text.toString())
        // Tapping View all opens the expired list, and the toggle must then read View Less.
        Start.tap(toggle.also { assertEquals("View all", it.text.toString()) })
        assertEquals("View Less", toggle.text.toString())
        // single() fails unless exactly one expired row holds a radName.
        val ritu = rows(R.id.rvExpiredMember).single()
        // A finger on her name picks her; her row reads each label above its value.
        Start.tap(ritu.findViewById<View>(R.id.radName).also { assertEquals("Ritu Malhotra", name(ritu)) })
        assert(ritu.findViewById<android.widget.RadioButton>(R.id.radName).isChecked)
        assertEquals(listOf("Ritu Malhotra", "Member ID", "PHM2525001", "Mobile number", "9812324240"),
            (0 until (ritu as android.view.ViewGroup).childCount).map(ritu::getChildAt).filter { it.isShown }.sortedBy { it.top }.map { (it as TextView).text.toString() })
        Start.shot(select.window.decorView, "RegisterSelectMemberActivity-expired")
        Start.tap(select.findViewById<TextView>(R.id.btnPerformAction).also { assertEquals("Set up account", it.text.toString()) })
        // Setting up an expired-policy member is expected to lead to the permissions screen, not
        // to the onboarding screen the first test reaches.
        val permissions: PermissionsActivity = start(next())
        assertEquals("PHM2525001", PrefHelper(app).membershipId)
        assertEquals("31-24-0002525-00", PrefHelper(app).policyNumber)
        // These permissions are granted to the app before Get started is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        Start.tap(permissions.findViewById(R.id.txtGetStarted))
        val goals: PersonaActivity = start(next())
        val grid = goals.findViewById<RecyclerView>(R.id.rvPersona)
        waitFor("goals") { grid.childCount > 0 }
        // The first goal in the grid is chosen; which goal it is does not matter to the test.
        Start.tap(grid.getChildAt(0))
        Start.tap(goals.findViewById(R.id.btnGetStarted))
        val home: DashboardActivity = start(next())
        assertEquals("Ritu Malhotra", greeted(home))
        // She logs out from the drawer's Settings; her next OTP login takes her to her own home.
        StandInLogin.settle(home)
        StandInLogin.openMenu(home)
        val menu = home.findViewById<NavigationView>(R.id.navigation_view)
        // findViewsWithText collects the menu's views whose text contains Settings, ignoring case,
        // and the first one is tapped.
        Start.tap(ArrayList<View>().also { menu.findViewsWithText(it, "Settings", View.FIND_VIEWS_WITH_TEXT) }.first())
        val settings: ProfileSettingsActivity = start(next())
        Start.shot(settings.window.decorView, "ProfileSettingsActivity")
        // The logout row is scrolled into view before the tap.
        settings.findViewById<View>(R.id.ll_logout).also { Start.scrollTo(it); Start.tap(it) }
        // The logout confirmation is taken as the latest dialog, and its positive button must read
        // Yes.
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).also { assertEquals("Yes", it.text.toString()) })
        // After logout the OTP login runs again on the same mobile, and the home it reaches must
        // greet the same member.
        StandInLogin.enterOtp(StandInLogin.started(LoginRegisterActivity::class.java), "9812324240")
        assertEquals("Ritu Malhotra", greeted(StandInLogin.started(DashboardActivity::class.java)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewUserSignsUpByOtpAnsweringTheIntroQuestionsGetsAWellnessIdAndIsGreetedByFirstName() {
        logInByOtp("9000011111")
        // A mobile with no member leads to the intro questions instead of member selection.
        val intro: IntroQuestionaryNewActivity = start(next())
        val button = intro.findViewById<TextView>(R.id.btnNext)
        intro.findViewById<EditText>(R.id.edit_fname).setText("Kavya")
        intro.findViewById<EditText>(R.id.edit_lastname).setText("Menon")
        // The next frame lays out the Next button that the names (later the e-mail) brought up, before the finger lands on it.
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        frame()
        Start.shot(intro.window.decorView, "IntroQuestionaryNewActivity-name")
        Start.tap(button)
        Start.tap(intro.findViewById(R.id.cardFemale))
        Start.shot(intro.window.decorView, "IntroQuestionaryNewActivity-gender")
        Start.tap(button)
        // The first tap puts the cursor in the day field, the second opens the calendar.
        repeat(2) { Start.tap(intro.findViewById(R.id.date)) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1994, 4, 12); Start.tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
        // DatePicker months count from zero, so the month 4 set in the picker is May and the
        // confirmed birth date is 12 May 1994.
        Start.tap(button)
        intro.findViewById<EditText>(R.id.emailid).setText("kavya.menon@mail.example")
        frame()
        Start.shot(intro.window.decorView, "IntroQuestionaryNewActivity")
        // The button is expected to read Finish only on the last question, after the e-mail.
        assertEquals("Finish", button.text.toString())
        Start.tap(button)
        // The finishing step must start some screen; which screen is not checked, only the prefs
        // it leaves behind.
        next()
        val prefs = PrefHelper(app)
        // If the check fails, the lambda's message shows the actual wellness ID.
        assert(prefs.wellnessId.startsWith("W")) { prefs.wellnessId }
        assertEquals("FreemiumWithWellnessId", prefs.productName)
        // The home is built fresh, not from the intent that was popped.
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Finds txtName beside txtGreeting through their common parent, and gives null until the
        // greeting is in the layout.
        val name = { (home.findViewById<View>(R.id.txtGreeting)?.parent as View?)?.findViewById<TextView>(R.id.txtName)?.text?.toString() }
        waitFor("greeting") { !name().isNullOrEmpty() }
        Start.shot(home.window.decorView, "SignedUpHome")
        assertEquals("Kavya", name())
    }

    @Test
    fun memberLogsInWithTheOtpSentToTheirMobileAndSeesTheirPolicy() {
        // This mobile belongs to a member who already has an account, so login goes straight to
        // the permissions screen.
        logInByOtp("9876543210")
        val permissions: PermissionsActivity = start(next())
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        permissions.findViewById<TextView>(R.id.txtGetStarted).performClick()
        val goals: PersonaActivity = start(next())
        val grid = goals.findViewById<RecyclerView>(R.id.rvPersona)
        waitFor("goals") { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        goals.findViewById<View>(R.id.btnGetStarted).performClick()
        val dashboard: DashboardActivity = start(next())
        val prefs = PrefHelper(app)
        // Member and policy are read from prefs after the dashboard starts, and the drawer must
        // greet the member by full name.
        assertEquals("PHM4217001", prefs.membershipId)
        assertEquals("31-26-0004217-00", prefs.policyNumber)
        assertEquals("Asha Verma", greeted(dashboard))
    }
}
