package com.selmevio.insurance.MyPolicyRevamp

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyPolicyTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    /** Logs the member of [mobile] in at the stand-in by OTP and stores what the login screen stores. */
    private fun logIn(mobile: String) {
        val um = "https://api.insurer.example/UserManagement/api/"
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        PrefHelper(app).apply {
            setMobileNumber(mobile); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId")); setPartyId(d.getString("PartyId")); setName(d.getString("FullName"))
            setProduct(d.getString("Product")); setProductName(d.getString("Product") + d.getString("Plan")); setPlan(d.getString("Plan"))
            setPolicyNumber(d.getString("PolicyNumber")); setFirstName(d.getString("firstname")); setDob(d.getString("dob"))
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
    fun myPolicyShowsWhoIsCoveredAndDownloadsTheECard() {
        Start.installProviders()
        logIn("9876500013")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView()
        fun shown(text: String) = texts(page).firstOrNull { it.text.toString() == text }
        waitUntil { shown("Arjun Kulkarni") != null && shown("E-Card") != null }
        assertTrue(texts(page).map { it.text.toString() }.toString(), shown("Priya Kulkarni") != null && shown("Arjun Kulkarni") != null)

        var row: View = shown("E-Card")!!
        while (row.id != R.id.mainContainer) row = row.parent as View
        row.performClick()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil { downloads.requestCount > 0 }
        assertEquals("https://digitalapis.insurer.example/documents/31-26-0005513-00/E-Card.pdf",
            shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
    }
}
