/*
 * Robolectric tests of claim tracking. Each tracking test first submits a claim through the claims
 * API to get its number. The first builds the tracking list from a notification extra and checks
 * the claim's date, status and type filters. The second checks the settlement text on the cashless
 * process screen. The third starts from the claims host, taps through the settlement link to the
 * tracking list, and opens the claim's details. The next helper takes each started intent in turn
 * and builds its activity. tapLinkAtEnd sends a touch at the text position of the link.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class TrackClaimsTest {

    @Test
    fun theTrackClaimsPushListsTheMembersClaimWithItsDateAndStatus() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9876543211")
        val request = CashlessClaimSubmitRequestModel().apply {
            policyNumber = "31-26-0004217-00"; patientName = "Meera Verma"; familyId = "PHM4217003"; intimationType = "Reimbursement"
            hospitalName = "City Care"; dateOfAdmission = "12/6/2026"; claimAmount = 9500
        }
        // body()!! fails the test at once if the submit call came back without a body.
        val number = RetrofitService.createServiceClaims().create(API::class.java).postSubmitCashlessClaim(request).execute().body()!!.data.claimNumber

        val screen = Robolectric.buildActivity(TrackClaimsActivity::class.java,
            Intent(app, TrackClaimsActivity::class.java).putExtra("fromNotifications", "track_claims")).setup().get()
        val list = screen.findViewById<ListView>(R.id.lst_track_claims)
        val end = System.currentTimeMillis() + 10_000
        // Polls until the list has rows or 10 seconds pass.
        while ((list.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val row = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .first { it.findViewById<TextView>(R.id.txt_claim_id).text == number }
        // The intimation date is the current day formatted as two-digit day, two-digit month and
        // four-digit year, separated by hyphens.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), row.findViewById<TextView>(R.id.txt_intimation_date).text.toString())
        assertEquals("Claim Intimated", row.findViewById<TextView>(R.id.txt_claim_status).text.toString())

        // The claim number tells its type: the reimbursement filter keeps the claim, the cashless one leaves it out.
        fun listed() = (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.txt_claim_id).text.toString() }
        screen.findViewById<TextView>(R.id.txt_reimbursement).performClick()
        assertTrue(number in listed())
        screen.findViewById<TextView>(R.id.txt_cashless).performClick()
        assertFalse(number in listed())
    }

    @Test
    fun theCashlessProcessTellsOfTheSettlementInItsOwnWordsNotTheReviews() {
        val app = RuntimeEnvironment.getApplication()
        val process = Robolectric.buildActivity(CashlessProcessActivity::class.java, Intent(app, CashlessProcessActivity::class.java)).setup().get()
        val review = process.findViewById<TextView>(R.id.txt_request_review_desc).text.toString()
        val settlement = process.findViewById<TextView>(R.id.txt_settlement_desc).text.toString()
        // The settlement text is passed as the message, so a failure prints it.
        assertTrue(settlement, "settle" in settlement)
        assertTrue(settlement, "track" in settlement)
        assertFalse(settlement == review)
    }

    /** A finger's tap on the link at the end of [text] ("click here"). */
    private fun tapLinkAtEnd(text: TextView) {
        // An offset three characters before the end falls inside the final link text.
        val end = text.text.length - 3
        val line = text.layout.getLineForOffset(end)
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        // getPrimaryHorizontal gives the offset's x inside the layout, and adding the window
        // location and left padding turns that into window coordinates.
        val x = at[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(end)
        // y is the middle of the offset's line, shifted by the top padding and the window
        // location.
        val y = at[1] + text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and then an UP at the same point and time, sent through the root view, make a tap
        // that reaches the link's span.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) text.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aCashlessClaimIsTrackedOnceFromTheCashlessProcessAndOpensWithItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9876543210")
        val request = CashlessClaimSubmitRequestModel().apply {
            policyNumber = "31-26-0004217-00"; patientName = "Meera Verma"; familyId = "PHM4217003"; intimationType = "Cashless"; hospitalCode = "101"
            coverName = "Hospitalization Intimation"; coverCode = "IPH"; dateOfAdmission = "12/6/2026"; claimAmount = 45000
        }
        val number = RetrofitService.createServiceClaims().create(API::class.java).postSubmitCashlessClaim(request).execute().body()!!.data.claimNumber
        // Waits for the next started intent and builds its activity, so each screen is opened in
        // the order the app launches them.
        fun <T : android.app.Activity> next(type: Class<T>): T {
            var intent: Intent? = null
            // also stores the intent as a side effect, while the comparison with null ends the
            // wait.
            StandInLogin.waitFor(type.simpleName) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        val claims = Robolectric.buildActivity(HostingActivity::class.java, Intent(app, HostingActivity::class.java).putExtra("host", "claims")).setup().get()
        // isShown is true only when the view and all its ancestors are visible.
        StandInLogin.waitFor("cashless process") { claims.findViewById<View>(R.id.constraintCashProc)?.isShown == true }
        claims.findViewById<View>(R.id.constraintCashProc).let { Start.scrollTo(it); Start.tap(it) }
        val process = next(CashlessProcessActivity::class.java)
        process.findViewById<TextView>(R.id.txt_settlement_desc).let { Start.scrollTo(it); tapLinkAtEnd(it) }
        val track = next(TrackClaimsActivity::class.java)
        val list = track.findViewById<ListView>(R.id.lst_track_claims)
        StandInLogin.waitFor("claims") { (list.adapter?.count ?: 0) > 0 }
        // Only the laid-out children are read, which is why the test sets a real screen size.
        val ids = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_claim_id) }
        Start.shot(list, "TrackClaims")
        // The claim must appear exactly once, with no duplicate row.
        assertEquals(1, ids.count { it.text == number })
        Start.tap(ids.first { it.text == number })

        val details = next(ClaimDetailRevampActivity::class.java)
        val rows = details.findViewById<RecyclerView>(R.id.recycler_claim_detail)
        StandInLogin.waitFor("claim details") { (rows.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        Start.shot(details.window.decorView, "ClaimDetailRevamp")
        val texts = Start.visibleTexts(details)
        // Each value must appear among the screen's visible texts, including today's date in the
        // two-digit day and month format.
        for (shown in listOf(number, "PHM4217003", "31-26-0004217-00", "Hospitalization Intimation", "45000", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))))
            assertTrue("$shown not in $texts", shown in texts)
    }
}
