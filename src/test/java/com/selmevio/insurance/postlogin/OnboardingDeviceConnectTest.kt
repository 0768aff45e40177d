/*
 * Covers three member flows. One switches a tracker on in the onboarding device list. One connects
 * from the smart watch list and closes the confirming dialog. The third logs a new member in by
 * OTP and walks the onboarding to its health assessment booking. StandInLogin supplies waiting,
 * login and the lookup of started activities, and Start supplies taps, scrolling and screenshots.
 * The app field is the Robolectric application, whose prefs and started-activity queue the tests
 * read.
 */
package com.selmevio.insurance.postlogin

import com.selmevio.insurance.StandInLogin.waitFor
import android.Manifest
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class OnboardingDeviceConnectTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Looks only at rows currently attached to the RecyclerView and matches the device-name text
     * exactly, so a row scrolled out of view yields null.
     */
    private fun RecyclerView.row(name: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.txt_device_name).text.toString() == name }

    @Test
    fun memberConnectsSamsungHealthAndTheConnectionIsRecorded() {
        PrefHelper(app).apply { setMembershipId("PHM6641001"); setMobileNumber("9812345671"); setToken("t") }
        val screen = Robolectric.buildActivity(OnboardingDeviceConnectActivity::class.java).setup().get()
        val devices = screen.findViewById<RecyclerView>(R.id.rv_device_list_onboarding)
        // The list fills asynchronously, so the row is awaited before the adapter count of five is
        // checked.
        waitFor("trackers") { devices.row("Samsung Health") != null }
        assertEquals(5, devices.adapter!!.itemCount)
        // Setting isChecked fires the switch's checked-change listener, just as a user toggle
        // does.
        devices.row("Samsung Health")!!.findViewById<Switch>(R.id.switch_device).isChecked = true

        var done: android.content.Intent? = null
        // The confirmation intent is taken from the application's started-activity queue and kept
        // in done when it first appears.
        waitFor("confirmation") { shadowOf(app).nextStartedActivity?.also { done = it } != null }
        assertEquals(ConnectedSuccessfullyActivity::class.java.name, done!!.component!!.className)
        // A default of 0 makes a missing icon extra fail the comparison.
        assertEquals(R.drawable.ic_device_sh, done!!.getIntExtra("device_icon", 0))
        val prefs = PrefHelper(app)
        assertTrue(prefs.onboardingAddDevice)
        assertEquals("Samsung Health", prefs.primaryDeviceConnected)
        // After connecting, the list is loaded again and the row must now come back with its
        // switch on.
        waitFor("list reloaded as connected") { devices.row("Samsung Health")?.findViewById<Switch>(R.id.switch_device)?.isChecked == true }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fromTheDeviceListAMemberConnectsSamsungHealthAndIsToldSo() {
        PrefHelper(app).apply { setMembershipId("PHM5530001"); setWellnessId("W-PHM5530001"); setMobileNumber("9812345670"); setToken("t") }
        val screen = Robolectric.buildActivity(SmartWatchConnectActivity::class.java).setup().get()
        val trackers = screen.findViewById<RecyclerView>(R.id.recycler_recommended)
        // Searches the list again on every call, because rebinding can replace the row views;
        // FIND_VIEWS_WITH_TEXT matches on displayed text.
        val name = { ArrayList<View>().also { trackers.findViewsWithText(it, "Samsung Health (Only Steps)", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        waitFor("trackers") { name() != null }
        Start.shot(trackers, "DeviceList")
        Start.tap(name()!!)
        // Waits until the newest dialog's text starts with the connected message, since the
        // connection finishes asynchronously.
        waitFor("connected") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text)?.text?.startsWith("Connected to Samsung Health") == true }
        val told = ShadowDialog.getLatestDialog()
        Start.shot(told.findViewById(R.id.text), "DeviceConnected")
        Start.tap(told.findViewById<TextView>(R.id.text_button).also { assertEquals("Close", it.text.toString()) })
        // Tapping the Close button must dismiss the dialog.
        assertFalse(told.isShowing)
    }

    /**
     * Native graphics and a fixed screen size make the screenshots render at real pixels and a
     * known size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theOnboardingsBookingOpensTheDigitalHealthAssessmentGivenToTheMemberOnItsPageAndTellsOfOneTaken() {
        /** The member of [mobile], who has no account yet, sets it up at OTP login and goes on through the onboarding to its booking, where a finger books the assessment. */
        fun book(mobile: String): OnboardingBookHAActivity {
            // logIn returns the intent for the screen after OTP login, and an account that has
            // just been set up must land on the HSS screen.
            val setUp = StandInLogin.logIn(mobile)
            assertEquals(OnBoardingHSSActivity::class.java.name, setUp.component!!.className)
            val hss = Robolectric.buildActivity(OnBoardingHSSActivity::class.java, setUp).setup().get()
            // Each button is scrolled into view before it is tapped, so the tap lands on a visible
            // view.
            hss.findViewById<View>(R.id.cardview_btn_hss_next).let { Start.scrollTo(it); Start.tap(it) }
            val day = StandInLogin.started(OnboardingActivDayActivity::class.java)
            day.findViewById<View>(R.id.txt_skip_onboarding_activ_day).let { Start.scrollTo(it); Start.tap(it) }
            val booking = StandInLogin.started(OnboardingBookHAActivity::class.java)
            Start.shot(booking.window.decorView, "OnboardingBookHAActivity")
            Start.tap(booking.findViewById(R.id.btn_book_ha))
            return booking
        }
        // The first number's member has not taken the assessment, so booking goes on to the
        // digital assessment screen.
        book("9876514140")
        val digital = StandInLogin.started(OnboardingBookDigitalHAActivity::class.java)
        Start.shot(digital.window.decorView, "OnboardingBookDigitalHAActivity")
        // Camera permission is granted before start is tapped, and the test then expects the web
        // page to open directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Start.tap(digital.findViewById(R.id.btnstart))
        val page = StandInLogin.started(WebViewActivity::class.java)
        // The page must receive the assessment URL built for this member as its url extra.
        assertEquals("https://www.insurer.example/CarePlix/assessment/MT141400101?member=PHM1414001", page.intent.getStringExtra("url"))

        // The assessment taken: the booking tells its result.
        book("9876515150")
        // The second number's member has already taken the assessment, so the booking shows a
        // dialog whose message reports it as completed.
        waitFor("the result") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "DHA Completed" }
        Start.shot(ShadowDialog.getLatestDialog().window!!.decorView, "OnboardingBookHAActivity-taken")
    }
}
