/*
 * Drives the forgot-password screens under Robolectric against a live HTTP API, and uses direct
 * OkHttp calls to create the account and read the OTP sent to a mobile. next() pops the intent of
 * the latest started screen and builds that screen, so each navigation step in a test calls it
 * exactly once, in order. login() runs the username screen from cleared prefs and returns either
 * the member ID or the error dialog's text. The first test goes end to end and proves the new
 * password works while the old one is refused. The other two start ResetPasswordActivity directly
 * with extras, to check the on-screen validation and that a corrected entry is sent.
 */
package com.selmevio.insurance.login_Registration

import com.selmevio.insurance.StandInLogin.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.Login.LoginRegisterOTPActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Base URL that endpoint paths such as Registration/Register are appended to.
     */
    private val api = "https://api.insurer.example/healthinsurance/hServices_v2/api/"

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one screen start.
     * The activity class is loaded by name from that intent, and T is taken from the caller's
     * declared type, so a different screen fails with ClassCastException at the assignment.
     */
    private fun <T : Activity> next(): T {
        var intent: Intent? = null
        waitFor("next screen") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * A synchronous call whose body must be JSON; use closes the response, and a response with no
     * body throws at the !!.
     */
    private fun call(request: Request) = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Returns the member ID on success or the error dialog's text on refusal, so one assertEquals
     * covers either outcome.
     */
    private fun login(user: String, password: String): String {
        // The wait below takes a non-empty membershipId as success, so a value left by an earlier
        // login must not remain.
        PrefHelper(app).clearPrefs()
        // Captured before submitting so that a dialog already showing is not read as this login's
        // answer; failure compares dialogs by identity, not equality.
        val shown = ShadowDialog.getLatestDialog()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.edt_username).setText(user)
        screen.findViewById<EditText>(R.id.edt_password).setText(password)
        screen.findViewById<View>(R.id.btn_submit).performClick()
        val failure = { ShadowDialog.getLatestDialog()?.takeIf { it !== shown }?.findViewById<TextView>(R.id.error_text)?.text?.toString() }
        waitFor("login answer") { PrefHelper(app).membershipId.isNotEmpty() || failure() != null }
        // If membershipId is still empty, the wait can only have ended on a new dialog, so
        // failure() is expected to be non-null here.
        return PrefHelper(app).membershipId.ifEmpty { failure()!! }
    }

    @Test
    fun memberResetsTheirPasswordWithAnOtpAndLogsInWithTheNewOne() {
        Start.installProviders()
        // The register endpoint takes the password Base64-encoded, and a code of 1 in its answer
        // is the success required before any screen is opened.
        val account = JSONObject().put("memberID", "PHM6641001").put("userName", "priya.nair")
            .put("password", Base64.getEncoder().encodeToString("Priya@2026".toByteArray()))
        assertEquals(1, call(Request.Builder().url(api + "Registration/Register").post(account.toString().toRequestBody("application/json".toMediaType())).build()).getInt("code"))

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.txt_forgot_password).performClick()
        val forgot: ForgotUsernamePasswordActivity = next()
        forgot.findViewById<View>(R.id.radioMobileNo).performClick()
        forgot.findViewById<EditText>(R.id.edtMobileNo).setText("9812345671")
        forgot.findViewById<View>(R.id.btnPerformAction).performClick()
        val otpScreen: LoginRegisterOTPActivity = next()
        // The OTP text must be at least four characters long, since one character goes into each
        // of the four boxes, in order.
        val otp = call(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=9812345671").build()).getString("text")
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id).setText(otp[i].toString())
        }
        otpScreen.findViewById<View>(R.id.btn_submit).performClick()
        val select: RetrieveUserNameActivity = next()
        val members = select.findViewById<RecyclerView>(R.id.rvRegisteredMember)
        // The test waits for two rows because the row at index 1 is the one tapped.
        waitFor("members") { members.childCount > 1 }
        members.getChildAt(1).findViewById<View>(R.id.container).performClick()
        select.findViewById<View>(R.id.btnPerformAction).performClick()
        val reset: ResetPasswordActivity = next()
        assertEquals("PHM6641001", reset.findViewById<TextView>(R.id.lblMemberIdValue).text.toString())
        reset.findViewById<EditText>(R.id.edtCreatePass).setText("Priya@2027")
        reset.findViewById<EditText>(R.id.edtReEnterPass).setText("Priya@2027")
        reset.findViewById<View>(R.id.btnPerformAction).performClick()
        // The confirmation dialog is recognised by its txt_login view; tapping it must start
        // LoginActivity, whose intent the next assertion pops off the queue.
        waitFor("reset confirmed") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_login) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_login).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The old password is tried first and must be refused; each login() clears prefs, so the
        // second result can come only from the new password.
        assertEquals("The username or password is not correct", login("priya.nair", "Priya@2026"))
        assertEquals("PHM6641001", login("priya.nair", "Priya@2027"))
    }

    /**
     * Depth-first list of every TextView's text under this view. EditText and Button are included
     * because both extend TextView; other leaves add nothing.
     */
    private fun View.texts(): List<String> = if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun resetIsNotSentUnlessBothPasswordsMatchAndFollowThePolicy() {
        Start.installProviders()
        // Started directly with the extras the reset screen reads, so this test skips the OTP flow
        // entirely.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, Intent(app, ResetPasswordActivity::class.java)
            .putExtra("type", "forgot_pass_mob").putExtra("memberid", "PHM6641001").putExtra("otp", "0000").putExtra("userMobileToken", "none").putExtra("fromWhere", "Forgot Password")).setup().get()
        // Fills both fields, submits, and waits until the given message's text appears anywhere in
        // the window, then returns every text shown at that moment.
        fun submit(password: String, again: String, message: Int): List<String> {
            // A message still showing would be replaced by the next one only after its exit animation: let it time out first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            reset.findViewById<EditText>(R.id.edtCreatePass).setText(password)
            reset.findViewById<EditText>(R.id.edtReEnterPass).setText(again)
            reset.findViewById<View>(R.id.btnPerformAction).performClick()
            waitFor(app.getString(message)) { app.getString(message) in reset.window.decorView.texts() }
            return reset.window.decorView.texts()
        }
        // The two entries differ only in their last digit, so the match check is the only one that
        // can fail.
        val mismatch = submit("Priya@2028", "Priya@2029", R.string.new_and_confirm_pass_didnot_match)
        assertTrue(app.getString(R.string.new_and_confirm_pass_didnot_match) in mismatch)
        // The entries match each other but contain no capital letter, so the password policy is
        // left as the cause of the refusal.
        val weak = submit("priya2028", "priya2028", R.string.enter_pass_as_per_policy)
        assertTrue(app.getString(R.string.enter_pass_as_per_policy) in weak)
    }

    /**
     * Native graphics and a 411 by 891 dp screen give the screenshot taken at the end a real
     * rendering at a fixed size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aConfirmationFirstTypedWithoutItsCapitalAndThenCorrectedIsSent() {
        Start.installProviders()
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, Intent(app, ResetPasswordActivity::class.java)
            .putExtra("type", "forgot_pass_mob").putExtra("memberid", "PHM6641001").putExtra("otp", "0000").putExtra("userMobileToken", "none").putExtra("fromWhere", "Forgot Password")).setup().get()
        reset.findViewById<EditText>(R.id.edtCreatePass).setText("Priya@2028")
        // The confirmation is first set without its capital and then overwritten, so the value
        // submitted equals the first field.
        reset.findViewById<EditText>(R.id.edtReEnterPass).setText("priya@2028")
        reset.findViewById<EditText>(R.id.edtReEnterPass).setText("Priya@2028")
        Start.tap(reset.findViewById(R.id.btnPerformAction))
        // The stand-in answers the reset (this OTP is not its own): the app sent it.
        waitFor("the reset's answer") { "The OTP is not correct or has expired" in reset.window.decorView.texts() }
        // Taken after the answer is shown, so the image includes the refusal message.
        Start.shot(reset.window.decorView, "ResetPasswordActivity")
    }
}
