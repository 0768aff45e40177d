package com.selmevio.insurance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
import com.selmevio.insurance.login_Registration.RegisterSelectMemberActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

object StandInLogin {
    /** Runs the main looper as the app's answers come in, until [done]; fails naming [what] after 15 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The screen of [screen] built from the intent that a tap started; fails when none starts it. */
    fun <T : android.app.Activity> started(screen: Class<T>): T {
        var opened: Intent? = null
        waitFor(screen.simpleName) { generateSequence { nextScreen() }.firstOrNull { it.component?.className == screen.name }?.also { opened = it } != null }
        return Robolectric.buildActivity(screen, opened).setup().get()
    }

    /**
     * Waits for the home to settle, each of its sections bound (its loading shimmer gone; the lifestyle score's stays, as
     * nothing loads it) and the main looper idle. An answer still coming can have the home open another screen (the
     * exact-alarm setting), and a screen opened drops the taps still queued.
     */
    fun settle(home: DashboardActivity) {
        val sections = home.supportFragmentManager.findFragmentByTag("homeRevamp")!!.requireView()
        fun loading(view: View): Boolean = view is ShimmerFrameLayout && view.id != R.id.shimmmerLs && view.isShown ||
            view is ViewGroup && (0 until view.childCount).any { loading(view.getChildAt(it)) }
        waitFor("the home settled") { !loading(sections) && shadowOf(Looper.getMainLooper()).isIdle }
    }

    /** A finger on the home's Menu opens the drawer, which slides in as frames are drawn. */
    fun openMenu(home: DashboardActivity) {
        Start.tap(home.findViewById(R.id.nav_drawer))
        waitFor("the drawer open") { Start.shot(home.window.decorView, "HomeMenu"); home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).isDrawerOpen(home.findViewById<View>(R.id.layout_navigation_view)) }
    }

    /** A finger taps the bottom menu's [tab] once the home has settled. */
    fun tapHomeTab(home: DashboardActivity, tab: Int) {
        settle(home)
        Start.tap(home.findViewById(tab))
        waitFor("the tab selected") { home.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId == tab }
    }

    private fun nextScreen() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** On the [login] screen: the mobile number, the terms accepted, and the OTP sent to it, entered in its dialog and verified. */
    fun enterOtp(login: LoginRegisterActivity, mobile: String) {
        login.findViewById<EditText>(R.id.edit_mobileNo).setText(mobile)
        login.findViewById<CheckBox>(R.id.isTermsConditions).isChecked = true
        login.findViewById<TextView>(R.id.btn_register_submit).performClick()
        waitFor("OTP screen") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.edt_otp_1_) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val sms = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=$mobile").build())
            .execute().use { JSONObject(it.body!!.string()).getString("text") }
        listOf(R.id.edt_otp_1_, R.id.edt_otp_2_, R.id.edt_otp_3_, R.id.edt_otp_4_).forEachIndexed { i, id -> dialog.findViewById<EditText>(id).setText(sms[i].toString()) }
        dialog.findViewById<TextView>(R.id.text_next).performClick()
    }

    /**
     * Logs the member of [mobile] in as a member does on the login screen, in the app's started process: the mobile number, the OTP
     * sent to it, and, where none of its members has an account yet, a finger on the first member's name and on Set up account. What to
     * keep of the login is the app's own doing; the screens it opens next are left unopened, and the first of them is given back.
     */
    fun logIn(mobile: String): Intent {
        Start.installProviders()
        CacheManager.clearCahce()
        enterOtp(Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get(), mobile)
        var next: Intent? = null
        waitFor("screen after the OTP") { nextScreen()?.takeIf { it.component != null }?.also { next = it } != null }
        if (next!!.component!!.className == RegisterSelectMemberActivity::class.java.name) {
            val select = Robolectric.buildActivity(RegisterSelectMemberActivity::class.java, next).setup().get()
            val members = select.findViewById<RecyclerView>(R.id.rvRegisteredMember)
            waitFor("members") { members.childCount > 0 }
            Start.tap((0 until members.childCount).firstNotNullOf { members.getChildAt(it).findViewById<View>(R.id.radName) })
            Start.tap(select.findViewById(R.id.btnPerformAction))
            waitFor("screen after the member") { nextScreen()?.takeIf { it.component != null }?.also { next = it } != null }
        }
        while (nextScreen() != null) Unit
        return next!!
    }
}
