/*
 * Logs a member in over HTTP with an OTP, writes the login answers into PrefHelper, sets the
 * member's goal to sleep, then opens DashboardActivity and checks that the home fragment's daily
 * briefing fills with five posts. The posts arrive asynchronously, so each step polls the main
 * looper with a ten-second cap. The test then scrolls the first card into the window, taps it, and
 * reads the started activities until it finds the WebViewActivity intent carrying the post's URL.
 */
package com.selmevio.insurance.dashboard_revamp

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyBriefingTest {

    /**
     * Sends a blocking request, as a GET when json is null and as a POST of the JSON body
     * otherwise, and parses the response body as a JSONObject; use closes the response, and a
     * missing body throws through the !!.
     */
    private fun call(url: String, json: String? = null) = OkHttpClient().newCall(Request.Builder().url(url)
        .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()).execute().use { JSONObject(it.body!!.string()) }

    /** Logs the member of [mobile] in at the stand-in by OTP and stores what the login screen stores. */
    private fun logIn(mobile: String) {
        val um = "https://api.insurer.example/UserManagement/api/"
        // GenerateOTP returns the UserMobileToken that VerifyOTP needs alongside the code, so
        // these three calls must run in this order.
        val token = call(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        // Only the first four characters of the SMS text are taken as the code.
        val otp = call("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        val d = call(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$token&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMobileNumber(mobile); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId")); setPartyId(d.getString("PartyId")); setName(d.getString("FullName"))
            // The product name is stored as Product and Plan joined with no separator between
            // them.
            setProduct(d.getString("Product")); setProductName(d.getString("Product") + d.getString("Plan")); setPlan(d.getString("Plan"))
            setPolicyNumber(d.getString("PolicyNumber")); setFirstName(d.getString("firstname"))
        }
    }

    @Test
    fun theHomesDailyBriefingLeadsWithTheMembersGoalAndOpensAPostInTheApp() {
        Start.installProviders()
        logIn("9876543211")
        // The goal is set on the server before the dashboard opens, so the home tab reads it when
        // it first loads.
        call("https://api.example/healthinsurance/activhealth/api/Dashboard_v2/AddupdateParsona", """{"p1":"PHM4217002","MappedKey":"Sleep"}""")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val home = dashboard.supportFragmentManager.findFragmentByTag("homeRevamp") as HomeFragment
        val blogs = home.dailyBriefingLayoutBinding.blogsRecyclerview
        // If the adapter never arrives, the loop ends at the cap and the !! in the next assertion
        // throws.
        val end = System.currentTimeMillis() + 10_000
        while (blogs.adapter == null && System.currentTimeMillis() < end) {
            // Idling runs the work queued on the main looper, where results posted back from
            // background loads land; the sleep gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(5, blogs.adapter!!.itemCount)
        // Once the posts are in, the section's shimmer is gone and its heading reads the sequence's title.
        assertEquals(android.view.View.GONE, home.dailyBriefingLayoutBinding.shimmer.visibility)
        assertEquals("Health Shorts", home.dailyBriefingLayoutBinding.lblBlogs.text.toString())
        @Suppress("UNCHECKED_CAST")
        val adapter = blogs.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder of view type 0 is created and bound for position 0, so the card's text is
        // read without depending on which rows are on screen.
        val card = adapter.createViewHolder(blogs, 0).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("Sleep", card.findViewById<TextView>(R.id.categoryName).text.toString())
        assertEquals("A wind-down routine for better sleep", card.findViewById<TextView>(R.id.title).text.toString())

        // A finger on the first card, once scrolled into the window (sections landing above may move it), opens its post.
        val until = System.currentTimeMillis() + 10_000
        // The tap below needs a real laid-out child, unlike the holder built above, so the loop
        // waits until the list has attached one.
        while (blogs.childCount == 0 && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        // The first card is read again each time, as a late answer may rebind the row.
        fun shown() = blogs.getChildAt(0)
        // The card's top is read in window coordinates; it counts as in the window when that top
        // is at or below zero and its middle lies above the root view's bottom edge.
        fun inWindow() = IntArray(2).apply { shown().getLocationInWindow(this) }[1].let { it >= 0 && it + shown().height / 2 < shown().rootView.height }
        while (!inWindow() && System.currentTimeMillis() < until) {
            // Each pass scrolls, then advances the main looper's clock by 200 ms so the scroll and
            // any posted work settle before the next check.
            Start.scrollTo(shown())
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        }
        Start.tap(shown())
        var next = shadowOf(dashboard).nextStartedActivity
        // Intents for other screens may be queued first and are skipped; if none is
        // WebViewActivity, next ends as null and the assertion throws.
        while (next != null && next.component?.className != WebViewActivity::class.java.name) next = shadowOf(dashboard).nextStartedActivity
        assertEquals("https://www.insurer.example/blog/wind-down-routine?fromApp=1", next.getStringExtra("url"))
    }
}
