/*
 * Exercises the My Policy tab of DashboardActivity against server data for several logged-in
 * mobiles: covered members, e-card downloads from the policy card and the Documents tab, the
 * renewal and HealthReturns pages, the policy drop-down, the Policy documents quick action, and
 * the Raise a claim and Raise a request cards. Most tests log in through StandInLogin, open the
 * dashboard, select my_policy and find the fragment tagged "myPolicyFragment". Loading is
 * asynchronous, so waitUntil or StandInLogin.waitFor polls before each assertion. The last test
 * instead binds ActiveClaimsAdpater to a one-claim list in a bare host activity.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.new_claims.ClaimOnGoing
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyPolicyTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls done for up to 10 seconds of wall-clock time, each round advancing the paused main
     * looper by 100 ms of virtual time and sleeping 20 ms so background work can post its result.
     * It returns quietly on timeout, leaving the following assertion to fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first walk that returns every TextView under v in child order; a ViewGroup contributes
     * only its descendants, so a single-view tree yields that view if it is a TextView and nothing
     * otherwise.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    @Test
    fun myPolicyShowsWhoIsCoveredAndDownloadsTheECard() {
        StandInLogin.logIn("9876500013")
        // Granted before the dashboard opens, so no runtime prompt for this permission can appear
        // during the taps below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        // Selecting the bottom-menu item posts the fragment change, so the main looper is idled
        // before the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView()
        fun shown(text: String) = texts(page).firstOrNull { it.text.toString() == text }
        waitUntil { shown("Arjun Kulkarni") != null }
        // The failure message lists every text on the page, so a failed run shows what was drawn
        // instead of the expected names.
        assertTrue(texts(page).map { it.text.toString() }.toString(), shown("Priya Kulkarni") != null && shown("Arjun Kulkarni") != null)
        val eCard = "https://digitalapis.insurer.example/documents/31-26-0005513-00/E-Card.pdf"
        // The shadow records every DownloadManager request, so counts and URIs can be read without
        // any real download.
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

        // A finger on the policy card's E-card downloads the policy's e-card.
        val cardECard = page.findViewById<View>(R.id.downloadECard)
        Start.scrollTo(cardECard)
        Start.tap(cardECard)
        // Waits for at least one request, then reads the newest one at index requestCount - 1, so
        // an earlier request cannot be mistaken for this tap's.
        waitUntil { downloads.requestCount > 0 }
        assertEquals(eCard, shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())

        // The Documents tab's E-Card is the same document.
        page.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        // The Documents tab fills its list asynchronously; the wait ends once an "E-Card" text
        // appears anywhere on the page.
        waitUntil { shown("E-Card") != null }

        var row: View = shown("E-Card")!!
        // Climbs from the "E-Card" label to its enclosing row with id mainContainer and clicks
        // that row instead of the label; the cast throws if the root is reached without finding
        // that id.
        while (row.id != R.id.mainContainer) row = row.parent as View
        row.performClick()
        // A second request must appear, so the assertion reads the tab's download rather than the
        // card's earlier one; both must carry the same e-card URI.
        waitUntil { downloads.requestCount > 1 }
        assertEquals(eCard, shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
    }

    /**
     * The qualifiers fix the screen at a 411 by 891 dp phone size, so the scroll and tap helpers
     * act on a known layout.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun renewOnAPolicyInItsRenewalWindowOpensItsRenewalPage() {
        // start-data.json's policy 31-26-0007731-00 (Anil's) ends 20 days after the stand-in's start.
        StandInLogin.logIn("9876577201")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda, so each call looks the fragment and renewLayout up again instead of keeping a
        // view found before loading finished.
        val renew = { activity.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView().findViewById<View>(R.id.renewLayout) }
        StandInLogin.waitFor("Renew") { renew()?.isShown == true }
        Start.scrollTo(renew())
        shadowOf(Looper.getMainLooper()).idle()
        // Clears earlier start records, so the intent read after the tap is the one the tap
        // started.
        shadowOf(app).clearNextStartedActivities()
        Start.tap(renew())
        // Waits with a peek, so the intent stays queued for nextStartedActivity below; its string
        // form becomes the failure message if the wrong screen opens.
        StandInLogin.waitFor("renewal page") { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(opened.toString(), WebViewActivity::class.java.name, opened.component?.className)
        // The expected url carries the policy number in its path and the fromApp and utm
        // parameters in its query.
        assertEquals("https://www.insurer.example/healthinsurance/renew-policy/31-26-0007731-00?fromApp&utm_source=App-MyPolicy&utm_medium=App&utm_campaign=App-Renewal",
            opened.getStringExtra("url"))
    }

    @Test
    fun thePolicyPickedInTheDropDownIsShown() {
        StandInLogin.logIn("9876543210")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView()
        val rows = page.findViewById<RecyclerView>(R.id.policyDetailsDropDownRecyclerView)
        // At least two rows must be bound, because the test picks the second one.
        waitUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        page.findViewById<View>(R.id.policyDetailsDropDownView).performClick()
        // Laid out so the drop-down's rows exist as children; row 1 must show the expected policy
        // number.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        val second = rows.getChildAt(1) as ViewGroup
        val number = second.findViewById<TextView>(R.id.policNumber).text.toString()
        assertEquals("31-23-0001180-00", number)
        // The click goes to the row's first child; afterward the page header must show the picked
        // number and the drop-down list must be hidden.
        second.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(number, page.findViewById<TextView>(R.id.policNumber).text.toString())
        assertEquals(View.GONE, rows.visibility)
    }

    @Test
    fun theHealthReturnsCardOpensItsPageForThePolicy() {
        StandInLogin.logIn("9876543210")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        shadowOf(Looper.getMainLooper()).idle()
        val benefits = activity.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView().findViewById<RecyclerView>(R.id.recycler_benefits)
        // Waits until the benefits list has items, then lays it out at 1080 by 600 so its cards
        // become child views.
        waitUntil { (benefits.adapter?.itemCount ?: 0) > 0 }
        benefits.measure(0, 0); benefits.layout(0, 0, 1080, 600)
        // Picks the card that holds a "HealthReturns" text; first throws if no laid-out card has
        // one.
        val card = (0 until benefits.childCount).map { benefits.getChildAt(it) }.first { c -> texts(c).any { it.text.toString() == "HealthReturns" } }
        shadowOf(app).clearNextStartedActivities()
        card.performClick()
        // performClick runs the handler synchronously, so the started intent is read at once; it
        // must target WebViewActivity with the policy's url and a title as extras.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.insurer.example/healthinsurance/health-returns?fromApp=1&policy=31-26-0004217-00", opened.getStringExtra("url"))
        assertEquals("HealthReturns", opened.getStringExtra("title"))
    }

    /**
     * NATIVE graphics mode makes Robolectric draw views for real, and the fixed screen size keeps
     * the window coordinates below the same on every run.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun thePolicyDocumentsQuickActionShowsTheDocumentsInTheWindow() {
        StandInLogin.logIn("9876543210")
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val actions = { home.findViewById<RecyclerView>(R.id.recycler_top_action) }
        // More than six quick actions must be bound before the strip is scrolled to position 6.
        waitUntil { (actions()?.adapter?.itemCount ?: 0) > 6 }
        // Scrolling and idling bring the later actions into view, so their rows exist as children
        // to search for "Policy documents".
        actions().scrollToPosition(6)
        shadowOf(Looper.getMainLooper()).idle()
        val action = (0 until actions().childCount).map { actions().getChildAt(it) }.first { texts(it).any { t -> t.text.toString() == "Policy documents" } }
        Start.scrollTo(action)
        Start.tap(action)
        val page = { home.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView() }
        val documents = { page().findViewById<RecyclerView>(R.id.documentsRecyclerview) }
        // The tap moves to My Policy on its Documents tab; the wait ends when the documents list
        // is shown with at least one row, and one more second of virtual time lets pending layout
        // settle.
        waitUntil { documents().isShown && documents().childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Start.shot(home.window.decorView, "MyPolicyDocuments")
        val window = IntArray(2).also { page().findViewById<View>(R.id.scrollView).getLocationInWindow(it) }[1].let { it until it + page().findViewById<View>(R.id.scrollView).height }
        // The Documents tab is chosen and its documents stand under the tab strip, all in the window.
        val tabs = page().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(1, tabs.selectedTabPosition)
        // The tab strip comes first, so rows[1] is the first document row, which must be the
        // E-Card.
        val rows = listOf<View>(tabs) + (0 until documents().childCount).map { documents().getChildAt(it) }
        assertEquals("E-Card", rows[1].findViewById<TextView>(R.id.documentName).text.toString())
        val tops = rows.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
        // Tops already in ascending order means the tab strip is above every document row and the
        // rows run top to bottom.
        assertEquals(tops.sorted(), tops)
        // A row counts as in the window only if its top line and its last line, top + height - 1,
        // both fall inside the band; the message names the row's texts and position.
        rows.forEachIndexed { i, row ->
            assertTrue("${texts(row).map { it.text }} at ${tops[i]}..${tops[i] + row.height} outside $window", tops[i] in window && tops[i] + row.height - 1 in window)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun raiseAClaimAndRaiseARequestShowOnceOnMyPolicyAndOpenTheirScreens() {
        StandInLogin.logIn("9876543210")
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Reaches My Policy through StandInLogin.tapHomeTab instead of setting selectedItemId
        // directly.
        StandInLogin.tapHomeTab(home, R.id.my_policy)
        val page = { home.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView() }
        // Filters on isShown, so texts that are attached but hidden, or under a hidden parent, are
        // not counted.
        fun shown(text: String) = texts(page()).filter { it.isShown && it.text.toString() == text }
        // Waits for a claim card and the plan's "3 years" tenure, so the policy data has loaded
        // before the screenshot and the counts.
        StandInLogin.waitFor("Raise a claim and the plan's tenure") { shown("Raise a claim").isNotEmpty() && shown("3 years").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Start.shot(home.window.decorView, "MyPolicyRaise")
        // Each card text must be shown exactly once.
        assertEquals(listOf(1, 1), listOf(shown("Raise a claim").size, shown("Raise a request").size))
        for ((text, screen) in listOf("Raise a claim" to ClaimsRaiseNewActivity::class.java, "Raise a request" to SupportRaiseNewRequestActivity::class.java)) {
            // The card is the label's direct parent; single() throws if the text is shown more or
            // fewer than once.
            val card = shown(text).single().parent as View
            Start.scrollTo(card)
            shadowOf(app).clearNextStartedActivities()
            Start.tap(card)
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun anActiveClaimOpenForAPrePostClaimHandsItsDocumentsToItsDetails() {
        // A bare AppCompatActivity hosts the list, so the adapter is tested apart from the
        // dashboard.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Positional ClaimOnGoing fields; the second-to-last holds a comma-separated document list
        // with an HTML "&amp;" entity, the value traced to the opened screen.
        val claim = ClaimOnGoing("PHM4217003", "1121260612001", "", "Meera Verma", "2026-06-12T00:00:00", "18500", "31-26-0004217-00", "0", "N", "Claim Intimated", "",
            "Yellow", "", "Reimbursement", "", "", "", "PHM4217003", "City Care", "Rohit Verma", "2", "Claim form- duly filled&amp; signed*,Prescriptions", "N")
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            // The same one-claim list is passed twice and the filter listener does nothing, since
            // this test never filters.
            adapter = ActiveClaimsAdpater(host, mutableListOf(claim), mutableListOf(claim), object : ActiveClaimsAdpater.ActivClaimsListener {
                override fun filterResult(arrayList: MutableList<ClaimOnGoing>) {}
            })
        }
        host.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the row starts the claim's details screen; its "claims_document" extra must hold
        // the documents split at the comma, with "&amp;" turned into "&".
        Start.tap(list.getChildAt(0).findViewById(R.id.mainContainer))
        assertEquals(listOf("Claim form- duly filled& signed*", "Prescriptions"), shadowOf(app).nextStartedActivity.getStringArrayListExtra("claims_document"))
    }
}
