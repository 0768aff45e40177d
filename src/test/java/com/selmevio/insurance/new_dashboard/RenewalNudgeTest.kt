package com.selmevio.insurance.new_dashboard

import android.os.Looper
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class RenewalNudgeTest {

    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    private fun waitFor(ms: Long = 5_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nudges() = ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(R.id.txt_renewal_header) != null }

    @Test
    fun dashboardNudgesAPolicyInItsRenewalWindowUntilDismissedThatDay() {
        // start-data.json's policy 31-26-0007720-00 ends 20 days after the stand-in's start.
        val end = LocalDate.now().plusDays(20)
        Start.installProviders()
        val um = "https://api.insurer.example/UserManagement/api/"
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=9876577201&resend=0").getJSONObject("data").getString("UserMobileToken")
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=9876577201").getString("text").take(4)
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.apply {
            setMobileNumber("9876577201")
            setToken(d.getString("userToken"))
            setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId"))
            setProduct(d.getString("Product"))
            setPolicyNumber(d.getString("PolicyNumber"))
            setRenewalLastPopupShownDate("")
        }

        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitFor { nudges().isNotEmpty() }
        val nudge = nudges().single()
        assertEquals(end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), nudge.findViewById<TextView>(R.id.txt_renewal_policy_endDate).text.toString())
        nudge.findViewById<TextView>(R.id.txt_ignore).performClick()
        assertFalse(nudge.isShowing)

        prefs.setPolicyEndDate("")
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitFor { prefs.policyEndDate.isNotEmpty() }
        assertEquals(1, nudges().size)
    }
}
