/*
 * Walks the watch-connection screens. The main path goes from the result screen through OTP entry
 * to the connected screen and back to onboarding. Other tests cover the offline branch to the
 * issue screen and the info slider's auto-advance. Each step's started intent is captured from the
 * shadow activity and replayed into the next Robolectric build, so extras such as the mobile
 * number and "navigate_from" are carried the way the app passes them. Delays are driven with
 * idleFor, which advances the main looper's clock so timed posts fire. Stored prefs confirm which
 * device is primary and whether the slider ticked.
 */
package com.selmevio.insurance.noise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.postlogin.OnboardingDeviceConnectActivity
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoiseConnectionScreensTest {
    /**
     * A new test instance is created for each test, so this is read afresh every time.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * idleFor(100 ms) moves the clock forward, unlike idle(), so delayed navigation fires; if
     * nothing starts within 10 s the !! throws.
     */
    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        return next!!
    }

    @Test
    fun aWatchConnectedByOtpStaysThePrimaryDeviceAndContinueReturnsToOnboarding() {
        PrefHelper(app).apply { setMembershipId("PHM9164002"); setMobileNumber("9845091642"); setToken("t") }
        val intent = Intent(app, NoiseConnectionResultActivity::class.java).putExtra("navigate_from", "onboarding")
        val result = Robolectric.buildActivity(NoiseConnectionResultActivity::class.java, intent).setup().get()
        result.findViewById<View>(R.id.proceed).performClick()
        // Proceed starts OTP verification with the member's stored mobile number and finishes the
        // result screen.
        val toVerify = started(result)
        assertEquals(NoiseVerifyOtpActivity::class.java.name, toVerify.component!!.className)
        assertEquals("9845091642", toVerify.getStringExtra("mobile_number"))
        assertTrue(result.isFinishing)

        val verify = Robolectric.buildActivity(NoiseVerifyOtpActivity::class.java, toVerify).setup().get()
        // Reads the latest SMS text the backend holds for this number and keeps its first four
        // characters as the code, e.g. "1234 is your code" gives "1234".
        val otp = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=9845091642").build())
            .execute().use { JSONObject(it.body!!.string()).getString("text") }.take(4)
        // Each character goes into its own box, in order.
        listOf(R.id.edt_otp_1_, R.id.edt_otp_2_, R.id.edt_otp_3_, R.id.edt_otp_4_).forEachIndexed { i, id -> verify.findViewById<EditText>(id).setText(otp[i].toString()) }
        // The checkbox is ticked before proceeding.
        verify.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        verify.findViewById<View>(R.id.proceed).performClick()
        val toConnected = started(verify)
        // The "onboarding" origin is carried through to the connected screen.
        assertEquals("onboarding", toConnected.getStringExtra("navigate_from"))

        val connected = Robolectric.buildActivity(NoiseConnectedActivity::class.java, toConnected).setup().get()
        // The primary device is already stored by the time the connected screen is built.
        assertEquals("Noise", PrefHelper(app).primaryDeviceConnected)
        // Advancing 2.5 s passes the delayed reveal, after which proceed is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val proceed = connected.findViewById<View>(R.id.proceed)
        assertEquals(View.VISIBLE, proceed.visibility)
        proceed.performClick()
        val next = started(connected)
        assertEquals(OnboardingDeviceConnectActivity::class.java.name, next.component!!.className)
        assertTrue(connected.isFinishing)
        // Continuing to onboarding keeps the primary device setting.
        assertEquals("Noise", PrefHelper(app).primaryDeviceConnected)
    }

    @Test
    fun offlineTheOtpIsNotAskedForAndTheIssueScreenGoesBack() {
        PrefHelper(app).apply { setMembershipId("PHM9164002"); setMobileNumber("9845091642"); setToken("t") }
        val intent = Intent(app, NoiseConnectionResultActivity::class.java).putExtra("navigate_from", "onboarding")
        val offline = Robolectric.buildActivity(NoiseConnectionResultActivity::class.java, intent).setup().get()
        // The network is removed after setup, so only the proceed press sees the device as
        // offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        offline.findViewById<View>(R.id.proceed).performClick()
        // Offline, the issue screen is started directly with no OTP step, so it is available
        // without polling.
        val issue = shadowOf(offline).nextStartedActivity
        assertEquals(NoiseConnectionIssueActivity::class.java.name, issue.component!!.className)
        val issueScreen = Robolectric.buildActivity(NoiseConnectionIssueActivity::class.java, issue).setup().get()
        issueScreen.findViewById<View>(R.id.proceed).performClick()
        // The issue screen's proceed only closes it.
        assertTrue(issueScreen.isFinishing)
    }

    @Test
    fun aTouchOnTheSlidesBeforeTheAutoAdvanceStartsKeepsItStopped() {
        // -1 is written before the build, so any auto-advance tick would overwrite it.
        PrefHelper(app).apply { setMembershipId("PHM9164002"); setMobileNumber("9845091642"); setToken("t"); noiseInfoSliderTimer = -1 }
        val screen = Robolectric.buildActivity(NoiseConnectedActivity::class.java).setup()
        // The titles show at 2 s and the auto-advance is due at 4 s; the touch comes in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // Tapping the first title is the touch that should stop the slider.
        Start.tap(screen.get().findViewById<RecyclerView>(R.id.rvDeviceInfoTitle).getChildAt(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Every auto-advance tick stores its slide counter; a stopped slider stores none.
        assertEquals(-1, PrefHelper(app).noiseInfoSliderTimer)
        // Destroying the screen stops its pending callbacks, and the counter is set back to 0.
        screen.destroy()
        PrefHelper(app).noiseInfoSliderTimer = 0
    }
}
