/*
 * Robolectric tests follow deep links in two ways. Some call Deeplink().navigateToDeepLink
 * directly with a plain FragmentActivity and an empty policy listener. Others fire a browsable
 * VIEW intent that resolves to SplashActivity and take the screens it leads to from Start.screens.
 * The deepLinkTo parameter picks the target, and the other query parameters are expected as extras
 * on the started intent. Some tests log a member in with StandInLogin, and the started-activity
 * queue is cleared between cases, so each read belongs to the current link. Web links are also
 * checked for which hosts the web screen will load.
 */
package com.selmevio.insurance

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.Login.SplashActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.PharmEasyActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.onboarding.AppIntroductionRevampActivity
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.PrefHelper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {

    @Test
    fun aDeepLinkOpensTheScreenItNamesWithItsParameters() {
        val app = RuntimeEnvironment.getApplication()
        // The same activity fills two of navigateToDeepLink's arguments.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Nothing is asserted on this listener; it only supplies the parameter.
        val listener = object : PolicytListAdapter.PolicyDropDownEventListener {
            override fun selectedPolicy(policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String, policyExpired: String, email: String,
                                        fullName: String, gender: String, mobilePhone: String, lName: String, mName: String, dateOfBirth: String) {}
        }
        Deeplink().navigateToDeepLink(app, Uri.parse("https://app.insurer.example/open?deepLinkTo=corporate_benefit&moduleName=Gym"), activity, activity, listener, false)
        // The start goes through the application context, so it is read from the application's
        // shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, opened.component!!.className)
        assertEquals("corporate_benefit", opened.getStringExtra("fromNotifications"))
        assertEquals("Gym", opened.getStringExtra("moduleName"))
    }

    @Test
    fun aWellnessSaverCardCategoryLinkPassesOnItsCategoryName() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = object : PolicytListAdapter.PolicyDropDownEventListener {
            override fun selectedPolicy(policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String, policyExpired: String, email: String,
                                        fullName: String, gender: String, mobilePhone: String, lName: String, mName: String, dateOfBirth: String) {}
        }
        Deeplink().navigateToDeepLink(app, Uri.parse("https://app.insurer.example/open?deepLinkTo=vas_cat_dental&vasCategoryName=Dental"), activity, activity, listener, false)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(VASLandingActivity::class.java.name, opened.component!!.className)
        // The query parameter vasCategoryName=Dental arrives as the extra
        // fromNotificationsVasCategoryName=Dental.
        assertEquals("Dental", opened.getStringExtra("fromNotificationsVasCategoryName"))
    }

    @Test
    fun aLinkToTheAppsSiteGoesOnFromTheSplashToItsPageLoggedOutAndIn() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/healthinsurance/health-plans")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager confirms the declared intent filter routes this
        // web URL to the splash screen.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // null runs the logged-out case first. The loop never logs out, so that order is required.
        for (member in listOf(null, "9876543210")) {
            member?.let { StandInLogin.logIn(it) }
            val (splash, page) = Start.screens(link)
            assertEquals(WebViewActivity::class.java, page.javaClass)
            assertEquals(link.dataString, page.intent.getStringExtra("url"))
            assertTrue(splash.isFinishing)
            // Starts left over from this pass must not be read by the next one.
            shadowOf(app).clearNextStartedActivities()
        }
    }

    @Test
    fun aLongDynamicLinkOpensItsTargetFromTheSplashLoggedInAndIsKeptLoggedOut() {
        val app = RuntimeEnvironment.getApplication()
        // The target link is nested as the link query parameter of the site URL, encoded by
        // appendQueryParameter.
        fun link(target: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/healthinsurance/invite").buildUpon()
            .appendQueryParameter("link", target).build()).addCategory(Intent.CATEGORY_BROWSABLE)
        val invite = "https://app.insurer.example/open?deepLinkTo=refer_friend"
        val (_, intro) = Start.screens(link(invite))
        // Logged out, the link stops at the introduction screen, and PrefHelper keeps the target
        // link for later.
        assertEquals(AppIntroductionRevampActivity::class.java, intro.javaClass)
        assertEquals(invite, PrefHelper(app).getUTM_Deeplink())
        // Two seconds of main-looper time let any delayed work posted by the splash or
        // introduction run before the queue is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(app).clearNextStartedActivities()

        StandInLogin.logIn("9876543210")
        PrefHelper(app).featureTutorialSeen = true
        // Logged in, with the member's own id appended as memberID and the feature tutorial marked
        // seen, the link reaches ReferFriendActivity with from_deeplink set.
        val (_, page) = Start.screens(link(invite + "&memberID=" + PrefHelper(app).membershipId))
        assertEquals(ReferFriendActivity::class.java, page.javaClass)
        assertEquals("refer_friend", page.intent.getStringExtra("from_deeplink"))
    }

    @Test
    fun aCampaignsLinkIsReportedFromTheSplashAndAgainAfterTheLoginWhichDoneTheAppForgetsTheCampaign() {
        val app = RuntimeEnvironment.getApplication()
        val campaign = "https://app.insurer.example/open?deepLinkTo=refer_friend&utm_source=newsletter&utm_medium=email&utm_campaign=monsoon"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/healthinsurance/invite").buildUpon()
            .appendQueryParameter("link", campaign).build()).addCategory(Intent.CATEGORY_BROWSABLE)
        // Index 1 is the screen opened after the splash.
        assertEquals(AppIntroductionRevampActivity::class.java, Start.screens(link)[1].javaClass)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After the looper runs, the utm_campaign value is stored in PrefHelper.
        assertEquals("monsoon", PrefHelper(app).getUTM_Campaign())

        StandInLogin.logIn("9876543210")
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // waitFor polls until the stored campaign is empty after the dashboard starts, and the
        // stored source must then be empty as well.
        StandInLogin.waitFor("the campaign's report") { PrefHelper(app).getUTM_Campaign() == "" }
        assertEquals("", PrefHelper(app).getUTM_Source())
    }

    @Test
    fun anAssessmentLinkFromTheSplashLoadsTheInsurersPageButNoOtherSitesInTheWebScreen() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9876543210")
        PrefHelper(app).featureTutorialSeen = true
        // The page URL is nested in Weburl inside the app link, which is in turn nested in the
        // site URL. Encoding at each level keeps the page's own query intact.
        fun link(page: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/healthinsurance/invite").buildUpon()
            .appendQueryParameter("link", Uri.parse("https://app.insurer.example/open").buildUpon().appendQueryParameter("deepLinkTo", "HA")
                .appendQueryParameter("memberID", PrefHelper(app).membershipId).appendQueryParameter("Weburl", page)
                .appendQueryParameter("PageTitle", "Book Health Assessment").build().toString()).build()).addCategory(Intent.CATEGORY_BROWSABLE)
        // Each pair is a page and whether the web view should load it: the insurer's own page is
        // loaded, while another host leaves lastLoadedUrl null.
        for ((page, loaded) in listOf("https://www.insurer.example/healthinsurance/health-assessment/book?policy=31-26-0004217-00" to true,
                                      "https://health-offers.example/health-assessment/book" to false)) {
            val (_, screen) = Start.screens(link(page))
            assertEquals(WebViewActivity::class.java, screen.javaClass)
            assertEquals(if (loaded) page else null, shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            shadowOf(app).clearNextStartedActivities()
        }
    }

    @Test
    fun aBuddyBlogOrPharmacyLinkOpensOnlyTheAppsOwnOrPartnersPages() {
        val app = RuntimeEnvironment.getApplication()
        Start.installProviders()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = object : PolicytListAdapter.PolicyDropDownEventListener {
            override fun selectedPolicy(policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String, policyExpired: String, email: String,
                                        fullName: String, gender: String, mobilePhone: String, lName: String, mName: String, dateOfBirth: String) {}
        }
        // Each call opens one link and returns the one intent it started.
        fun open(to: String, key: String, page: String): Intent {
            Deeplink().navigateToDeepLink(app, Uri.parse("https://app.insurer.example/open").buildUpon().appendQueryParameter("deepLinkTo", to)
                .appendQueryParameter(key, page).build(), activity, activity, listener, false)
            return shadowOf(app).nextStartedActivity
        }
        for (to in listOf("happiness_buddy", "blog")) {
            assertEquals("https://care.insurer.example/activ-mind", open(to, "Weburl", "https://care.insurer.example/activ-mind").getStringExtra("url"))
            // For an outside host an intent is still started, but it carries no url extra.
            assertNull(open(to, "Weburl", "https://mind-care.example/activ-mind").getStringExtra("url"))
        }
        // For the pharmacy link, the url is checked on the web intent started by the order button.
        // An outside host gives an empty string there, not null.
        for ((page, opened) in listOf("https://pharmeasy.in/online-medicine-order?utm_source=alz-abhi" to "https://pharmeasy.in/online-medicine-order?utm_source=alz-abhi",
                                      "https://medicines-online.example/order" to "")) {
            // The intent the link started is reused to build the pharmacy screen, with a title
            // added.
            val pharmacy = Robolectric.buildActivity(PharmEasyActivity::class.java, open("pharmEasy", "pharmEasyUrl", page).putExtra("title", "Buy Medicines Online")).setup().get()
            Start.tap(pharmacy.findViewById(R.id.orderNow))
            val web = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(opened, web.getStringExtra("url"))
        }
    }
}
