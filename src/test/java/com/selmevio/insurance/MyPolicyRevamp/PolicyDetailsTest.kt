/*
 * Runs PolicyDetailsActivityNew for given policy and member extras against server data: proposer
 * and member details with a member picker, and a proposer address change confirmed through an OTP
 * sheet. Its own logIn and get helpers fetch a session and the latest SMS over HTTP; two tests use
 * StandInLogin.logIn instead. An address change goes from the address dialog to the OTP sheet,
 * then ends in a refusal on the sheet, in a registered request later listed by
 * TrackRequestActivity, or in a server refusal that keeps the typed address. Each step waits with
 * waitUntil or StandInLogin.waitFor because the screens load asynchronously.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PolicyDetailsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Blocking GET on the test thread; use closes the response after its body is read, and a
     * response with no body or a non-object body throws.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Logs in without the app's screens: GenerateOTP returns a mobile token, the OTP is the first
     * four characters of the latest SMS for that mobile, and VerifyOTP with both returns the
     * session. CacheManager is cleared and the session's token, ids, name and policy number go
     * into PrefHelper before any activity is built.
     */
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

    /**
     * Up to 10 seconds of wall-clock polling, each round running 100 ms of main-looper time and
     * sleeping 20 ms; a timeout returns quietly and leaves the next assertion to fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Every TextView under v, depth first in child order.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    @Test
    fun policyDetailsShowThePoliciesProposerAndMembersAndAnotherMemberCanBePicked() {
        logIn("9876500013")
        val activity = Robolectric.buildActivity(PolicyDetailsActivityNew::class.java, Intent(app, PolicyDetailsActivityNew::class.java)
            .putExtra("policyNumber", "31-26-0005513-00").putExtra("memberId", "PHM5513002")).setup().get()
        val proposer = activity.findViewById<TextView>(R.id.proposerNameValue)
        // Proposer fields fill asynchronously, so the wait ends once the proposer name is not
        // empty.
        waitUntil { proposer.text.isNotEmpty() }
        assertEquals("Priya Kulkarni", proposer.text.toString())
        // DobValue is looked up inside proposerLayout, so only the proposer section's value is
        // read.
        assertEquals("21/05/1990", activity.findViewById<View>(R.id.proposerLayout).findViewById<TextView>(R.id.DobValue).text.toString())
        val memberName = activity.findViewById<TextView>(R.id.nameValue)
        assertEquals("Arjun Kulkarni", memberName.text.toString())

        activity.findViewById<View>(R.id.selectMemberDropDown).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Picking a name in the dialog's view tree must update the member name and relation fields
        // and dismiss the picker.
        texts(picker.window!!.decorView).first { it.text.toString() == "Priya Kulkarni" }.performClick()
        // Idling lets the updates the click posted run before the fields are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Priya Kulkarni", memberName.text.toString())
        assertEquals("Self", activity.findViewById<TextView>(R.id.relationToProposerValue).text.toString())
        assertEquals(false, picker.isShowing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theProposersAddressChangeIsRefusedWithAWrongOtpAndRaisedAsATrackedRequestWithTheRightOne() {
        StandInLogin.logIn("9876543210")
        val details = Robolectric.buildActivity(PolicyDetailsActivityNew::class.java, Intent(app, PolicyDetailsActivityNew::class.java)
            .putExtra("policyNumber", "31-26-0004217-00")).setup().get()
        StandInLogin.waitFor("the proposer") { details.findViewById<TextView>(R.id.proposerNameValue).text.isNotEmpty() }
        Start.tap(details.findViewById(R.id.editAddress))
        // Tapping editAddress opens the address dialog; only the first address line is changed
        // before submitting.
        val address = ShadowDialog.getLatestDialog()
        address.findViewById<EditText>(R.id.addressOneValue).setText("Flat 4, Palm Court")
        Start.tap(address.findViewById(R.id.submitButton))
        // The ?. chain gives null while the latest dialog is still the address dialog with no
        // verifyOtp view, so the wait ends only when the OTP sheet is on screen.
        StandInLogin.waitFor("the OTP sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.verifyOtp)?.isShown == true }
        val sheet = ShadowDialog.getLatestDialog()
        // Reads the code the server just sent to this mobile, the first four characters of its
        // latest SMS.
        val sent = get("https://api.insurer.example/stand-in/sms?mobile=9876543210").getString("text").take(4)
        fun verify(otp: String) {
            // Types one character into each of the four boxes, so otp must have at least four
            // characters.
            listOf(R.id.edt_otp_1_, R.id.edt_otp_2_, R.id.edt_otp_3_, R.id.edt_otp_4_).forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(otp[i].toString()) }
            Start.tap(sheet.findViewById(R.id.verifyOtp))
        }
        // Builds a wrong OTP by raising each digit by one modulo 10, so "1239" becomes "2340":
        // same length, every digit different.
        verify(sent.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        // The sheet must show the incorrect-OTP message and stay open, so the right code can be
        // typed into the same boxes.
        StandInLogin.waitFor("the wrong OTP's refusal") { sheet.findViewById<View>(R.id.incorrectOtp).isShown }
        Start.shot(sheet.window!!.decorView, "AddressChangeWrongOtp")
        assertTrue(sheet.isShowing)
        verify(sent)
        // The right code registers the request, announced by a toast, and both the sheet and the
        // address dialog must then be closed.
        StandInLogin.waitFor("the request raised") { ShadowToast.getTextOfLatestToast() == "Request registered" }
        assertEquals(false, sheet.isShowing || address.isShowing)

        // A fresh TrackRequestActivity must list the new request.
        val track = Robolectric.buildActivity(TrackRequestActivity::class.java).setup().get()
        val rows = track.findViewById<RecyclerView>(R.id.recycler_track_status)
        StandInLogin.waitFor("the tracked requests") { (rows.adapter?.itemCount ?: 0) > 0 }
        // Laid out tall, so every request row becomes a child before filtering.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // Rows are matched by their resolution type text; the count check fails if the request was
        // not raised or was raised twice.
        val raised = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.txt_resolution_type).text.toString() == "Change In Address" }
        assertEquals(1, raised.size)
        assertTrue(raised[0].findViewById<TextView>(R.id.txt_case_id).text.startsWith("CAS-"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun anAddressChangeTheServerRefusesKeepsTheAddressSheetWithWhatWasTyped() {
        // start-data.json's 31-23-0001180-00 (Asha's) has ended, so the stand-in raises no request on it.
        StandInLogin.logIn("9876543210")
        // The same address flow on a policy that has ended.
        val details = Robolectric.buildActivity(PolicyDetailsActivityNew::class.java, Intent(app, PolicyDetailsActivityNew::class.java)
            .putExtra("policyNumber", "31-23-0001180-00")).setup().get()
        StandInLogin.waitFor("the proposer") { details.findViewById<TextView>(R.id.proposerNameValue).text.isNotEmpty() }
        Start.tap(details.findViewById(R.id.editAddress))
        val address = ShadowDialog.getLatestDialog()
        address.findViewById<EditText>(R.id.addressOneValue).setText("Flat 4, Palm Court")
        Start.tap(address.findViewById(R.id.submitButton))
        StandInLogin.waitFor("the OTP sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.verifyOtp)?.isShown == true }
        val sheet = ShadowDialog.getLatestDialog()
        val sent = get("https://api.insurer.example/stand-in/sms?mobile=9876543210").getString("text").take(4)
        listOf(R.id.edt_otp_1_, R.id.edt_otp_2_, R.id.edt_otp_3_, R.id.edt_otp_4_).forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(sent[i].toString()) }
        Start.tap(sheet.findViewById(R.id.verifyOtp))
        // The OTP is right, so this refusal comes from the server after verification, as a toast.
        StandInLogin.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Requests can be raised only on an active policy of yours" }
        // The address dialog stays open and still holds the typed first line.
        assertTrue(address.isShowing)
        assertEquals("Flat 4, Palm Court", address.findViewById<EditText>(R.id.addressOneValue).text.toString())
    }
}
