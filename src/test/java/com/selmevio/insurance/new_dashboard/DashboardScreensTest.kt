/*
 * Tests the dashboard, health returns and network hospital screens under Robolectric after a login
 * performed over HTTP. logIn runs the OTP exchange against the backend, and store clears
 * CacheManager and copies fields from the answer into PrefHelper, as the login screen does.
 * Activities are then built directly, and waitFor pumps the main looper until their asynchronous
 * loads show in views, preferences or the cache. The checks cover the drawer header, the fragment
 * each bottom tab shows, health return figures and their error dialog, the freemium layout for a
 * user without a policy, and the hospital list and its search.
 */
package com.selmevio.insurance.new_dashboard

import android.os.Looper
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.json.JSONObject
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.selmevio.insurance.R
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DashboardScreensTest {

    /**
     * A GET whose body is parsed into a JSONObject; use closes the response.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    /** Logs the member of [mobile] in at the stand-in by OTP and stores what the login screen stores. */
    private fun logIn(mobile: String = "9876543210") {
        val um = "https://api.insurer.example/UserManagement/api/"
        // The token from GenerateOTP is sent back with the code to VerifyOTP, which answers with
        // the member's data object.
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        // The first four characters of the SMS text are taken as the OTP.
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        store(mobile, get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data"))
    }

    private fun store(mobile: String, d: JSONObject) {
        // CacheManager is cleared before the member's fields are written, so nothing cached under
        // an earlier login is shown for this member.
        CacheManager.clearCahce()
        // Each getString throws JSONException if the answer lacks that key, so store also checks
        // the shape of the login answer.
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMobileNumber(mobile)
            setToken(d.getString("userToken"))
            setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId"))
            setPartyId(d.getString("PartyId"))
            setName(d.getString("FullName"))
            setProduct(d.getString("Product"))
            // Product and Plan are joined with no separator.
            setProductName(d.getString("Product") + d.getString("Plan"))
            setPlan(d.getString("Plan"))
            setPolicyNumber(d.getString("PolicyNumber"))
            setFirstName(d.getString("firstname"))
        }
    }

    private fun post(url: String, body: String) = OkHttpClient().newCall(Request.Builder().url(url)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Defaults to 5 s and idles in 20 ms steps. It returns quietly on timeout, so callers assert
     * afterwards.
     */
    private fun waitFor(ms: Long = 5_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun dashboardOpensOnHomeForTheMemberAndSwitchesTabs() {
        Start.installProviders()
        logIn()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val header = activity.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        assertEquals("Asha Verma", header.findViewById<TextView>(R.id.lblName).text.toString())
        assertEquals("Activ Health Platinum Enhanced Family Floater 10L", header.findViewById<TextView>(R.id.productName).text.toString())
        val prefs = PrefHelper(activity)
        // Both values are filled in by the dashboard's own background loads, so the code waits for
        // them before asserting.
        waitFor { prefs.mappedFeatures != null && prefs.policyListMobileEsbApiDate.isNotEmpty() }
        assertTrue(prefs.mappedFeatures.getRAISE_CLAIM().isISACTIVE)
        // The stored date is compared with the activity's own getTodayDate, so the format does not
        // matter here.
        assertEquals(activity.getTodayDate(), prefs.policyListMobileEsbApiDate)

        val fm = activity.supportFragmentManager
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_menu)
        val title = activity.findViewById<TextView>(R.id.toolbar_title)
        // Of the five known fragment tags, lists those whose fragment is visible now; exactly one
        // is expected each time.
        fun shown() = listOf("homeRevamp", "discoverFragment", "communityFragment", "myPolicyFragment", "myPolicyFreemiumFragment")
            .filter { fm.findFragmentByTag(it)?.isVisible == true }
        assertEquals(listOf("homeRevamp"), shown())
        // No sleep data and no Google Fit on this phone: once the sleep data is answered, the home offers the lifestyle score.
        waitFor { "Explore Lifestyle Score" in Start.visibleTexts(activity) }
        assertTrue("Explore Lifestyle Score" in Start.visibleTexts(activity))
        // Each triple holds a bottom item, the fragment tag it should show, and the title string
        // resource it should set.
        for ((item, tag, name) in listOf(Triple(R.id.wellness, "discoverFragment", R.string.wellness),
                Triple(R.id.community, "communityFragment", R.string.news_feed), Triple(R.id.my_policy, "myPolicyFragment", R.string.my_policy))) {
            menu.selectedItemId = item
            // The tab change commits its fragment transaction through the looper, so the code
            // idles before asserting.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(tag), shown())
            assertEquals(activity.getString(name), title.text.toString())
        }
        menu.selectedItemId = R.id.home
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("homeRevamp"), shown())
    }

    @Test
    fun healthReturnsAddUpTheMonthsEarnedByActivDayz() {
        logIn()
        val um = "https://api.insurer.example/UserManagement/api/"
        // The wellness id returned here is the key the activity data is pushed under.
        val wellnessId = post(um + "User/CreateWellnessId", """{"firstname":"Asha","MobileNo":"9876543210"}""").getJSONObject("data").getString("WellnessPartyId")
        // Every day of last month walked: 30% of a month's premium (28450 / 12).
        val month = LocalDate.now().withDayOfMonth(1).minusMonths(1)
        // One event per day of last month, each with 12000 steps, joined into the events array.
        val events = (0 until month.lengthOfMonth()).joinToString(",") {
            """{"eventDate":"${month.plusDays(it.toLong())}","eventCode":"Steps","eventValues":[{"name":"steps","value":"12000"}]}"""
        }
        post("https://rewards.example/activedays/api/User/PushActivityData", """{"wellnessID":"$wellnessId","events":[$events]}""")

        val activity = Robolectric.buildActivity(HealthReturnsV2Activity::class.java).setup().get()
        val earned = activity.findViewById<TextView>(R.id.txt_earn_value)
        // The earned text stays empty until the health returns load answers.
        waitFor { earned.text.isNotEmpty() }
        // 28450 / 12 = 2370.8333, and 30% of that is 711.25. It is shown as "+ ₹ 711.25" and
        // rounded down to "₹711" as the net figure.
        assertEquals("+ ₹ 711.25", earned.text.toString())
        assertEquals("₹711", activity.findViewById<TextView>(R.id.txt_net_hr).text.toString())
    }

    @Test
    fun healthReturnsPreviewListsTheLastThreeMonthsOnceWhenFreshDataFollowsTheCachedCopy() {
        logIn()
        val first = Robolectric.buildActivity(HealthReturnsV2Activity::class.java).setup().get()
        // A set adapter means the first load finished and left a copy in CacheManager.
        waitFor { first.findViewById<RecyclerView>(R.id.recycler_montly_ledger).adapter != null }
        // The cached copy now differs from what the server sends, so the next opening draws both.
        CacheManager.getHRUpdated()!!.data.hhsMessage = "older"
        val activity = Robolectric.buildActivity(HealthReturnsV2Activity::class.java).setup().get()
        // Waits until the fresh server copy replaces the altered cached one, so both copies have
        // been drawn.
        waitFor { CacheManager.getHRUpdated()!!.data.hhsMessage != "older" }
        shadowOf(Looper.getMainLooper()).idle()
        // Three rows and not six: drawing the fresh copy after the cached one must replace the
        // months, not add to them.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recycler_montly_ledger).adapter!!.itemCount)
    }

    @Test
    fun aUserWithoutPolicyGetsTheFreemiumPolicyTabAndNoPolicyItemsInTheDrawer() {
        Start.installProviders()
        // Creates a user with a mobile number and no policy. Its answer holds every key store
        // reads, since otherwise getString would throw.
        val created = post("https://api.insurer.example/UserManagement/api/User/CreateWellnessId",
            """{"firstname":"Kiran","lastname":"Rao","MobileNo":"9123456781"}""").getJSONObject("data")
        store("9123456781", created)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val header = activity.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.productType).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.productName).visibility)
        val prefs = PrefHelper(activity)
        waitFor { prefs.mappedFeatures != null }
        // The date stays empty, so no policy list answer was stored for this user.
        assertEquals("", prefs.policyListMobileEsbApiDate)

        val drawer = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        shadowOf(Looper.getMainLooper()).idle()
        // Both fragments exist under their tags, but only the freemium one is visible.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("myPolicyFreemiumFragment")!!.isVisible)
        assertFalse(activity.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.isVisible)
        assertFalse(drawer.findItem(R.id.my_policy).isVisible)
        assertFalse(drawer.findItem(R.id.claims).isVisible)
        assertFalse(drawer.findItem(R.id.switch_policy).isVisible)
    }

    @Test
    fun healthReturnsOfAMemberTheServerDoesNotKnowTellWhyAndClose() {
        logIn()
        // The membership id is replaced after login with one the server does not recognise.
        PrefHelper(RuntimeEnvironment.getApplication()).setMembershipId("PHM0000000")
        val activity = Robolectric.buildActivity(HealthReturnsV2Activity::class.java).setup().get()
        // Waits specifically for an androidx AlertDialog, the type cast and read below.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No such member", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button is what finishes the screen, which is checked after idling.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDrawersNameRowOpensTheProfile() {
        Start.installProviders()
        logIn()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Opens the drawer on the END side without animation, so the header is reachable at once.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END, false)
        activity.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).findViewById<View>(R.id.ll_nav_header).performClick()
        assertEquals(ProfileCompletionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDrawersNetworkListsTheNetworkHospitalsNearTheMember() {
        Start.installProviders()
        logIn()
        // Location and network city and state are set before the dashboard is built, so the
        // network screen starts with them.
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val nav = activity.findViewById<NavigationView>(R.id.navigation_view)
        // Runs the drawer item's action as a tap on it would.
        nav.menu.performIdentifierAction(R.id.network, 0)
        // The intent the drawer started is used to build HostingActivity, which must host exactly
        // one CashlessHospitalFragment; single() throws otherwise.
        val network = Robolectric.buildActivity(HostingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = network.supportFragmentManager.fragments.filterIsInstance<CashlessHospitalFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor(10_000) { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)

        // A search by locality lists the hospitals there.
        network.findViewById<EditText>(R.id.edit_search).setText("Powai")
        // Waits for both the adapter count and the laid-out children to drop to one, so
        // getChildAt(0) is the match.
        waitFor(10_000) { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("Lakeview Multispeciality Hospital", list.getChildAt(0).findViewById<TextView>(R.id.text_name).text.toString())

        // A search that matches nothing empties the list and shows the no-match card, which says so.
        network.findViewById<EditText>(R.id.edit_search).setText("qqq")
        val none = network.findViewById<View>(R.id.include_no_data)
        StandInLogin.waitFor("the no-match card") { none.isShown }
        // The adapter itself is empty, not just hidden behind the no-match card.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("No cashless hospitals found", none.findViewById<TextView>(R.id.lblEmpty).text.toString())
        assertEquals("Try another locality or hospital name, or change the location.", none.findViewById<TextView>(R.id.lblDesc).text.toString())
    }
}
