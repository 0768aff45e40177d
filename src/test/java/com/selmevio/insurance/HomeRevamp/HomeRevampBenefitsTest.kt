/*
 * Signs a member in through the user-management OTP endpoints using OkHttp and copies the returned
 * profile fields into PrefHelper. It then opens the dashboard and switches to the My Policy tab.
 * The test checks that the benefits list has three items, with the first item's partner and tag
 * names as expected, and that the upgrade offers hold exactly one product. waitUntil pumps the
 * main looper while both lists load, and shown forces a layout so item views exist to read data
 * bindings from.
 */
package com.selmevio.insurance.HomeRevamp

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.databinding.BenefitsItemNewBinding
import com.selmevio.insurance.databinding.CrosssellCardBinding
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.CacheManager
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
class HomeRevampBenefitsTest {
    /**
     * Read once per instance; JUnit builds a new instance for each test method.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Performs a synchronous GET and parses the body as JSON; use closes the response.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * measure(0, 0) passes unspecified specs, and the layout gives a 1000×4000 px area so the
     * RecyclerView creates views for the items that fit; only those attached children are
     * returned.
     */
    private fun RecyclerView.shown(): List<View> {
        measure(0, 0); layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun myPolicyShowsThePlansBenefitsAndRecommendsTheProductsItLacks() {
        Start.installProviders()
        val mobile = "9876500013"
        val um = "https://api.insurer.example/UserManagement/api/"
        // GenerateOTP returns the token that VerifyOTP needs alongside the code.
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        // The code is taken as the first four characters of the message text returned for this
        // number.
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        // The fcmToken parameter is sent empty; the returned data supplies every preference set
        // below.
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        PrefHelper(app).apply {
            setMobileNumber(mobile); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId")); setPartyId(d.getString("PartyId")); setName(d.getString("FullName"))
            // The product name is Product and Plan joined with no separator.
            setProduct(d.getString("Product")); setProductName(d.getString("Product") + d.getString("Plan")); setPlan(d.getString("Plan"))
            setPolicyNumber(d.getString("PolicyNumber"))
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Selecting the menu item switches tabs, and idle runs the resulting fragment transaction
        // so the tagged fragment exists before it is looked up.
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView()
        val benefits = page.findViewById<RecyclerView>(R.id.recycler_benefits)
        val offers = page.findViewById<RecyclerView>(R.id.upgradeProtectionRecyclerView)
        // Each list gets its adapter only after its data loads, so the wait covers both.
        waitUntil { benefits.adapter != null && offers.adapter != null }

        assertEquals(3, benefits.adapter!!.itemCount)
        // Rows are data-bound, so the binding is read back from the laid-out view and its partner
        // and tag texts are joined by a space.
        assertEquals("HealthReturns Rewards", DataBindingUtil.getBinding<BenefitsItemNewBinding>(benefits.shown()[0])!!.let { "${it.partnerName.text} ${it.tagName.text}" })
        // Exactly one offer row is expected, read as product name and plan name joined by a space.
        assertEquals(listOf("Activ Assure Diamond Individual 5L"), offers.shown().map {
            DataBindingUtil.getBinding<CrosssellCardBinding>(it)!!.let { b -> "${b.productName.text} ${b.planName.text}" } })
    }
}
