package com.selmevio.insurance.new_dashboard.community

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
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
class CommunityEventsTest {

    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theEventsTabListsTheComingMeetsAndOpensOnesPage() {
        Start.installProviders()
        val um = "https://api.insurer.example/UserManagement/api/"
        val token = get(um + "Token/GenerateOTP?Mobilenumber=9876543210&resend=0").getJSONObject("data").getString("UserMobileToken")
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=9876543210").getString("text").take(4)
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$token&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMobileNumber("9876543210"); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId")); setWellnessId(d.getString("WellnessPartyId"))
            setPartyId(d.getString("PartyId")); setName(d.getString("FullName")); setProduct(d.getString("Product")); setProductName(d.getString("Product") + d.getString("Plan"))
            setPlan(d.getString("Plan")); setPolicyNumber(d.getString("PolicyNumber")); setFirstName(d.getString("firstname"))
        }
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { PrefHelper(activity).mappedFeatures != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.community
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        waitFor { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == activity.getString(R.string.events) } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.events) }.select()
        val events = activity.findViewById<RecyclerView>(R.id.rvEvents)
        waitFor { events.findViewHolderForAdapterPosition(0) != null }

        val row = events.findViewHolderForAdapterPosition(0)!!.itemView
        val day = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault()))
        assertEquals(listOf("Morning Walk Club", "$day,06:30-$day,07:30", "Lodhi Garden, Gate 1"),
            listOf(R.id.txtTitle, R.id.txtDateTime, R.id.txtLocation).map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<TextView>(R.id.btn_interested).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://www.insurer.example/events/walk-club/${LocalDate.now().plusDays(1)}", page.getStringExtra("url"))
    }
}
