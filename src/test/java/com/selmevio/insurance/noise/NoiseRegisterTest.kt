/*
 * Follows a mobile number that has no account on the watch side. The OTP screen is built with that
 * number, and the clock is advanced past the resend countdown. Pressing resend leads to
 * NoiseRegisterActivity, captured by polling the started intents. That screen shows the number,
 * and its proceed opens the store listing through a market URI.
 */
package com.selmevio.insurance.noise

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoiseRegisterTest {

    @Test
    fun aNumberWithNoNoiseAccountIsSentToRegisterInTheNoiseApp() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { setMembershipId("PHM4217002"); setMobileNumber("9000011111"); setToken("t") }
        val otp = Robolectric.buildActivity(NoiseVerifyOtpActivity::class.java,
            Intent(app, NoiseVerifyOtpActivity::class.java).putExtra("mobile_number", "9000011111")).setup().get()
        // Moving the clock past the countdown lets the resend press take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        otp.findViewById<View>(R.id.txtResendOtpTimer).performClick()
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Each non-null intent is kept in started, and the loop stops at the first one or after 10
        // s.
        while (shadowOf(otp).nextStartedActivity?.also { started = it } == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(NoiseRegisterActivity::class.java.name, started!!.component!!.className)

        val register = Robolectric.buildActivity(NoiseRegisterActivity::class.java, started).setup().get()
        // The register screen shows the number it received in the intent.
        assertEquals("9000011111", register.findViewById<TextView>(R.id.txtMobileNumber).text.toString())
        register.findViewById<View>(R.id.proceed).performClick()
        // The market scheme opens the store page for the named package.
        assertEquals("market://details?id=com.noisefit", shadowOf(register).nextStartedActivity.dataString)
    }
}
