package com.selmevio.insurance.MyPolicyRevamp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PolicyDetailsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    private fun logIn(mobile: String) {
        val um = "https://api.insurer.example/UserManagement/api/"
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        PrefHelper(app).apply {
            setMobileNumber(mobile); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId")); setPartyId(d.getString("PartyId")); setName(d.getString("FullName"))
            setPolicyNumber(d.getString("PolicyNumber"))
        }
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    @Test
    fun policyDetailsShowThePoliciesProposerAndMembersAndAnotherMemberCanBePicked() {
        logIn("9876500013")
        val activity = Robolectric.buildActivity(PolicyDetailsActivityNew::class.java, Intent(app, PolicyDetailsActivityNew::class.java)
            .putExtra("policyNumber", "31-26-0005513-00").putExtra("memberId", "PHM5513002")).setup().get()
        val proposer = activity.findViewById<TextView>(R.id.proposerNameValue)
        waitUntil { proposer.text.isNotEmpty() }
        assertEquals("Priya Kulkarni", proposer.text.toString())
        assertEquals("21/05/1990", activity.findViewById<View>(R.id.proposerLayout).findViewById<TextView>(R.id.DobValue).text.toString())
        val memberName = activity.findViewById<TextView>(R.id.nameValue)
        assertEquals("Arjun Kulkarni", memberName.text.toString())

        activity.findViewById<View>(R.id.selectMemberDropDown).performClick()
        val picker = ShadowDialog.getLatestDialog()
        texts(picker.window!!.decorView).first { it.text.toString() == "Priya Kulkarni" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Priya Kulkarni", memberName.text.toString())
        assertEquals("Self", activity.findViewById<TextView>(R.id.relationToProposerValue).text.toString())
        assertEquals(false, picker.isShowing)
    }
}
