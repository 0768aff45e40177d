/*
 * Drives the OTP screen under Robolectric. After the resend countdown has had time to run out, it
 * asks for a new code and reads that code back over HTTP from the SMS endpoint. It then types a
 * wrong code and checks the error text, and types the right code and checks which activity is
 * started. waitFor alternates idling the main looper with short real sleeps, so network replies
 * posted back to the main thread get processed.
 */
package com.selmevio.insurance.noise

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoiseVerifyOtpTest {

    /**
     * Polls check for up to ten seconds of wall-clock time. Each round advances the main looper's
     * clock by 100 ms and sleeps 20 ms so background threads can progress. On timeout it returns
     * quietly, leaving the next assertion to fail.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theOtpSentToTheMembersMobileConnectsTheirNoiseAccountAndAWrongOneIsShown() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { setMembershipId("PHM4217002"); setMobileNumber("9876543211"); setToken("t") }
        val activity = Robolectric.buildActivity(NoiseVerifyOtpActivity::class.java,
            Intent(app, NoiseVerifyOtpActivity::class.java).putExtra("mobile_number", "9876543211")).setup().get()
        // Moves the looper clock 61 seconds ahead before the resend timer view is tapped, so any
        // countdown on it has already elapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        activity.findViewById<View>(R.id.txtResendOtpTimer).performClick()
        val sms = { OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=9876543211").build())
            .execute().use { JSONObject(it.body!!.string()).optString("text") } }
        // The SMS lookup is repeated until the latest message for this number contains the
        // expected word, which marks the resent code as delivered.
        waitFor { sms().contains("Noise") }
        val otp = sms().take(4)
        val boxes = listOf(R.id.edt_otp_1_, R.id.edt_otp_2_, R.id.edt_otp_3_, R.id.edt_otp_4_).map { activity.findViewById<EditText>(it) }
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true

        // The wrong code is the real one plus one, wrapped at 10000 and zero-padded to four
        // digits: 0041 becomes 0042 and 9999 becomes 0000. This means it always differs from otp.
        val wrong = ((otp.toInt() + 1) % 10000).toString().padStart(4, '0')
        boxes.forEachIndexed { i, box -> box.setText(wrong[i].toString()) }
        activity.findViewById<View>(R.id.proceed).performClick()
        val error = activity.findViewById<TextView>(R.id.txtError)
        waitFor { error.text.isNotEmpty() }
        assertEquals("The OTP you entered is incorrect", error.text.toString())

        boxes.forEachIndexed { i, box -> box.setText(otp[i].toString()) }
        activity.findViewById<View>(R.id.proceed).performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(NoiseConnectedActivity::class.java.name, started!!.component!!.className)
    }
}
