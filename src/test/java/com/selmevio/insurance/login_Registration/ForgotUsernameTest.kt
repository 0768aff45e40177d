/*
 * Checks the forgot-username flow by mobile number and by member ID. Each test first registers the
 * account through the HTTP API, then reads the OTP sent to the mobile. next() here returns the
 * popped intent rather than a built screen, so each test builds the next activity itself and can
 * also inspect the intent's extras. The first test ends on the username sheet and its Continue
 * button; the second only checks that the username appears in the member list.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selmevio.insurance.Login.LoginRegisterOTPActivity
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin.waitFor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForgotUsernameTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 15 seconds of wall time. Each round advances the main looper by 100 ms of
     * simulated time and sleeps 20 ms of real time, so work on other threads can finish.
     * nextStartedActivity removes the intent it returns.
     */
    private fun next(): Intent {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no next screen")
    }

    /**
     * The response is closed unread, so a failed registration only shows up later in the flow.
     */
    private fun anitaHasAnAccount() {
        val account = JSONObject().put("memberID", "PHM1330302").put("userName", "anita.desai")
            .put("password", java.util.Base64.getEncoder().encodeToString("Anita@2026".toByteArray()))
        OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/Registration/Register")
            .post(account.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun enterOtpSentTo(mobile: String, otpScreen: LoginRegisterOTPActivity) {
        // take(4) keeps the first four characters; a shorter text makes otp[i] throw for the box
        // that has no character.
        val otp = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=$mobile").build())
            .execute().use { JSONObject(it.body!!.string()).getString("text") }.take(4)
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id).setText(otp[i].toString())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aMemberGetsTheirUsernameByTheOtpSentToTheirMobileAndContinuesToLogin() {
        anitaHasAnAccount()
        // Here the account is registered before providers are installed; the second test never
        // installs them.
        Start.installProviders()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Start.tap(login.findViewById(R.id.txt_forgot_username))
        val forgot = Robolectric.buildActivity(ForgotUsernamePasswordActivity::class.java, next()).setup().get()
        Start.tap(forgot.findViewById(R.id.radioMobileNo))
        forgot.findViewById<EditText>(R.id.edtMobileNo).setText("9876513304")
        Start.tap(forgot.findViewById(R.id.btnPerformAction))
        val otpScreen = Robolectric.buildActivity(LoginRegisterOTPActivity::class.java, next()).setup().get()
        enterOtpSentTo("9876513304", otpScreen)
        Start.tap(otpScreen.findViewById(R.id.btn_submit))
        val username = Robolectric.buildActivity(RetrieveUserNameActivity::class.java, next()).setup().get()
        val rows = username.findViewById<RecyclerView>(R.id.rvRegisteredMember)
        // Rows without a radName are skipped, so the wait ends once any row has one, and the tap
        // goes to the first such row's name.
        waitFor("members") { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.radName) != null } }
        // A finger on the member's name (its radio button) selects the member.
        Start.tap((0 until rows.childCount).firstNotNullOf { rows.getChildAt(it).findViewById<TextView>(R.id.radName) }.also { assertEquals("Anita Desai", it.text.toString()) })
        // The username is shown in a dialog, taken as the latest one after the tap.
        val sheet = ShadowDialog.getLatestDialog()
        waitFor("username") { sheet.findViewById<TextView>(R.id.lblUserName)!!.text.isNotEmpty() }
        assertEquals("anita.desai", sheet.findViewById<TextView>(R.id.lblUserName)!!.text.toString())
        // The answer shows the username and Continue alone: Retry and Dismiss belong to a failed answer.
        assertEquals(listOf(true, true, false, false), listOf(R.id.lblUserName, R.id.btnContLogin, R.id.btnUserNameRetry, R.id.lblDismiss)
            .map { sheet.findViewById<View>(it)!!.isShown })
        Start.tap(sheet.findViewById(R.id.btnContLogin)!!)
        val toLogin = next()
        // Continue must lead to the login screen and carry the username as an extra.
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertEquals("anita.desai", toLogin.getStringExtra("username"))
    }

    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun aMemberGetsTheirUsernameByMemberIdAndTheOtpSentToTheirMobile() {
        anitaHasAnAccount()
        // The screen is opened directly with its type extra set to the forgot_username string, so
        // this test needs no login screen.
        val forgot = Robolectric.buildActivity(ForgotUsernamePasswordActivity::class.java,
            Intent(app, ForgotUsernamePasswordActivity::class.java).putExtra("type", app.getString(R.string.forgot_username))
                .putExtra("fromWhere", "Forgot Username")).setup().get()
        forgot.findViewById<TextView>(R.id.radioMemberId).performClick()
        forgot.findViewById<EditText>(R.id.edtMobileMemberId).setText("PHM1330302")
        forgot.findViewById<TextView>(R.id.btnPerformAction).performClick()
        val toOtp = next()
        // Choosing member ID is expected to put this type on the OTP screen's intent.
        assertEquals("forgot_name_mem", toOtp.getStringExtra("type"))
        val otpScreen = Robolectric.buildActivity(LoginRegisterOTPActivity::class.java, toOtp).setup().get()
        // The OTP is read from the member's mobile, although only the member ID was typed.
        enterOtpSentTo("9876513304", otpScreen)
        otpScreen.findViewById<TextView>(R.id.btn_submit).performClick()
        val username = Robolectric.buildActivity(RetrieveUserNameActivity::class.java, next()).setup().get()
        val rows = username.findViewById<RecyclerView>(R.id.rvRegisteredMember)
        val end = System.currentTimeMillis() + 15_000
        // Waits for at least two rows, for up to 15 seconds. On timeout it falls through, and the
        // assertion's message lists the texts that were found.
        while (rows.childCount < 2 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertTrue(rows.texts().toString(), "anita.desai" in rows.texts())
    }
}
