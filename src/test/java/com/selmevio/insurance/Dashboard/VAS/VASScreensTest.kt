/*
 * Goes through the value-added services screens: the landing categories and FAQs, offer details,
 * the partner page and the wellness card. Each screen is built from the intent the previous one
 * started, read back from its shadow, so the hand-offs between activities are checked without a
 * real launch. Tests cover opening from a notification, tapping cards found by their visible text,
 * an offer text containing brackets, a missing network, and the wellness card for a member logged
 * in through the OTP endpoints.
 */
package com.selmevio.insurance.Dashboard.VAS

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VASScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to ten seconds, advancing the main looper 20 ms of simulated time against 10 ms
     * of real sleep each round.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun aDentalNotificationOpensTheSaverCardOnTheDentalOffers() {
        // The fromNotifications extra makes the landing screen start the offer details on its own,
        // and that start is read back below.
        val landing = Robolectric.buildActivity(VASLandingActivity::class.java,
            Intent(app, VASLandingActivity::class.java).putExtra("fromNotifications", "vas_cat_dental")).setup().get()
        val categories = landing.findViewById<RecyclerView>(R.id.recycler_vas)
        val faqs = landing.findViewById<RecyclerView>(R.id.recycler_faq)
        waitFor { categories.adapter != null && faqs.adapter != null }
        assertEquals(4, categories.adapter!!.itemCount)
        assertEquals(2, faqs.adapter!!.itemCount)

        // No tap is made here; this start comes from the notification extra alone.
        val started = shadowOf(landing).nextStartedActivity
        assertEquals(VASOfferingDetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(VASOfferingDetailsActivity::class.java, started).setup().get()
        val offers = details.findViewById<RecyclerView>(R.id.recycler_offering_categories_details)
        assertEquals(1, offers.adapter!!.itemCount)
        // Idling 50 ms lets the offer list lay out its first row before getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("SmileCare", offers.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())

        // An outlet partner's promo code, to show at the outlet.
        offers.getChildAt(0).findViewById<android.view.View>(R.id.offer_cat_details_card).performClick()
        val brand = Robolectric.buildActivity(VASBrandActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals("SMILECARE25", brand.findViewById<TextView>(R.id.text_copy_label).text.toString())
        assertEquals("Show", brand.findViewById<TextView>(R.id.text_copy).text.toString())
    }

    @Test
    fun anOutletPartnerThatGivesNoPromoCodeOpensTheWellnessSaverCard() {
        val landing = Robolectric.buildActivity(VASLandingActivity::class.java).setup().get()
        val categories = landing.findViewById<RecyclerView>(R.id.recycler_vas)
        waitFor { categories.adapter?.itemCount == 4 }
        // The finger swipes the categories, a card at a time, to the third: nursing.
        categories.scrollToPosition(2)
        // Idling lets the scroll lay out the third card, so its label can be found as shown.
        shadowOf(Looper.getMainLooper()).idle()
        // Searches depth-first for the first shown TextView whose text equals the given text
        // exactly, recursing through ViewGroups. Returns null when none matches.
        fun shown(root: View, text: String): TextView? = (root as? TextView)?.takeIf { it.text.toString() == text && it.isShown }
            ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), text) } }
        // Idles between Start.scrollTo and Start.tap, so the scroll's layout has run before the
        // tap.
        fun tap(view: View) { Start.scrollTo(view); shadowOf(Looper.getMainLooper()).idle(); Start.tap(view) }
        tap(shown(categories, "Nursing")!!)
        // Each next screen is built from the intent its predecessor started, so a tap that starts
        // nothing fails here.
        val details = Robolectric.buildActivity(VASOfferingDetailsActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assert(shown(details.window.decorView, "CareAtHome") != null)
        tap(shown(details.window.decorView, "Offer details")!!)
        val brand = Robolectric.buildActivity(VASBrandActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // Without a promo code the brand page offers the wellness card, and tapping it must start
        // WellnessCardActivity.
        tap(brand.findViewById(R.id.text_open_wellness_card))
        assertEquals(WellnessCardActivity::class.java.name, shadowOf(brand).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOfferWithABracketBeforeItsMarkedDiscountShowsOnTheOffersAndOnThePartnersPage() {
        val landing = Robolectric.buildActivity(VASLandingActivity::class.java).setup().get()
        val categories = landing.findViewById<RecyclerView>(R.id.recycler_vas)
        waitFor { categories.adapter?.itemCount == 4 }
        categories.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        fun shown(root: View, text: String): TextView? = (root as? TextView)?.takeIf { it.text.toString() == text && it.isShown }
            ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), text) } }
        fun tap(view: View) { Start.scrollTo(view); shadowOf(Looper.getMainLooper()).idle(); Start.tap(view) }
        tap(shown(categories, "Nursing")!!)
        val details = Robolectric.buildActivity(VASOfferingDetailsActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The bracketed part comes before the discount, and the whole string must match a shown
        // TextView exactly on both pages.
        val offer = "Home visits (8 am to 8 pm) at 10% off"
        tap(shown(details.window.decorView, offer)!!)
        val brand = Robolectric.buildActivity(VASBrandActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assert(shown(brand.window.decorView, offer) != null)
    }

    @Test
    fun withoutANetworkTheWellnessSaverCardIsNotLeftBehindItsLoadingDialog() {
        // Clearing the active network before the landing screen is built makes its load fail at
        // once.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildActivity(VASLandingActivity::class.java).setup()
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast())
        // The loading dialog is the latest dialog and must have been closed rather than left on
        // screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Runs a synchronous GET and parses the body as JSON; use closes the response once the body
     * has been read.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    @Test
    fun theWellnessCardShowsTheMemberAndTheLatestEndOfTheirActivePolicies() {
        val um = "https://api.insurer.example/UserManagement/api/"
        // Logs in through three calls: request an OTP token, read the code, then verify to get the
        // user token, member id and name.
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=9876543210&resend=0").getJSONObject("data").getString("UserMobileToken")
        // take(4) keeps the first four characters of the message as the code.
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=9876543210").getString("text").take(4)
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        // The cache is cleared before the new session is stored, so the card and the policy list
        // count start from what this member loads.
        CacheManager.clearCahce()
        PrefHelper(app).apply { setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId")); setName(d.getString("FullName")) }

        val card = Robolectric.buildActivity(WellnessCardActivity::class.java).setup().get()
        val expiry = card.findViewById<TextView>(R.id.te_expiry)
        // Waits for the expiry text before reading the name, the expiry and the cached policy
        // list.
        waitFor { expiry.text.isNotEmpty() }
        assertEquals(d.getString("FullName"), card.findViewById<TextView>(R.id.te_name).text.toString())
        assertEquals("31/03/2029", expiry.text.toString())
        // The cache must hold both active policies once the card has loaded them.
        assertEquals(2, CacheManager.getPolicyList().data.response.size)
    }
}
