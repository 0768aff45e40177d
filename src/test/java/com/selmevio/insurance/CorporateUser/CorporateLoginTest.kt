package com.selmevio.insurance.CorporateUser

import com.selmevio.insurance.StandInLogin.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
import com.selmevio.insurance.login_Registration.VerifyAccountActivity
import com.selmevio.insurance.login_Registration.VerifyCorporateMobileNoActivity
import com.selmevio.insurance.login_Registration.VerifyOtpActivity
import com.selmevio.insurance.onboarding.PermissionsActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CorporateLoginTest {
    /**
     * One application object shared by the helpers and the tests in a run.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun next(): Intent {
        var intent: Intent? = null
        // Stores the intent while waiting; if waitFor returns without one, the intent!! on the
        // next line throws.
        waitFor("next screen") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The last text the stand-in sent to this address. */
    private fun mail(to: String) = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=$to").build())
        .execute().use { JSONObject(it.body!!.string()).getString("text") }

    /** The work e-mail screen as the login screen leaves it for a corporate user who verified their mobile number. */
    private fun askOtp(email: String, mobile: String = "9820077201"): VerifyAccountActivity {
        Start.installProviders()
        // The mobile number is stored before the screen is built, as if it had been verified on
        // the login screen.
        PrefHelper(app).mobileNumber = mobile
        val screen = Robolectric.buildActivity(VerifyAccountActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.editEmailId).setText(email)
        screen.findViewById<View>(R.id.proceed).performClick()
        return screen
    }

    private fun enterOtp(screen: VerifyOtpActivity, otp: String) {
        // Puts one OTP character into each of the four fields, so otp needs at least four
        // characters.
        listOf(R.id.edt_otp_1_, R.id.edt_otp_2_, R.id.edt_otp_3_, R.id.edt_otp_4_).forEachIndexed { i, id ->
            screen.findViewById<EditText>(id).setText(otp[i].toString())
        }
        screen.findViewById<View>(R.id.proceed).performClick()
    }

    @Test
    fun theCorporateLoginVerifiesTheMobileNumberFirstAndThenAsksForTheWorkEmail() {
        Start.installProviders()
        Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get().findViewById<View>(R.id.cardLinkCorporateUser).performClick()
        val intent = next()
        assertEquals(VerifyCorporateMobileNoActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(VerifyCorporateMobileNoActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.editMobileNo).setText("9820077201")
        screen.findViewById<View>(R.id.txtBtnGetOtp).performClick()
        waitFor("OTP step") { screen.findViewById<View>(R.id.layoutSubmitOtp).isShown }
        // The first four characters of the message are used as the OTP.
        val otp = mail("9820077201").take(4)
        listOf(R.id.edtOTP1, R.id.edtOTP2, R.id.edtOTP3, R.id.edtOTP4).forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(otp[i].toString()) }
        screen.findViewById<View>(R.id.txtBtnSubmit).performClick()
        assertEquals(VerifyAccountActivity::class.java.name, next().component!!.className)
        // The verified mobile number is kept in the preferences.
        assertEquals("9820077201", PrefHelper(app).mobileNumber)
    }

    @Test
    fun anEmployeeVerifiesTheirWorkEmailAndIsRegisteredAsACorporateUser() {
        askOtp("neha.iyer@northwind.example")
        val otpIntent = next()
        assertEquals(VerifyOtpActivity::class.java.name, otpIntent.component!!.className)
        assertEquals("neha.iyer@northwind.example", otpIntent.getStringExtra("emailId"))
        val otpScreen = Robolectric.buildActivity(VerifyOtpActivity::class.java, otpIntent).setup().get()
        assertEquals("We’ve sent an OTP to neha.iyer@northwind.example", otpScreen.findViewById<TextView>(R.id.sendOtp).text.toString())

        enterOtp(otpScreen, mail("neha.iyer@northwind.example").take(4))
        assertEquals(PermissionsActivity::class.java.name, next().component!!.className)
        val prefs = PrefHelper(app)
        // The login is complete only when both the corporate flag and the group membership id are
        // stored.
        waitFor("corporate login") { prefs.corporateUser && prefs.membershipId == "GHM7720001" }
        assertEquals("31-26-0007720-00", prefs.policyNumber)
        assertTrue(prefs.wellnessId.startsWith("W"))
    }

    @Test
    fun anEmailOfNoEmployerWithAGroupPolicyGetsNoOtpAndOnlyTheLatestOtpSentIsAccepted() {
        val screen = askOtp("neha.iyer@mail.example")
        waitFor("refusal") { Start.visibleTexts(screen).any { "mail.example is not registered with us" in it } }
        // null means the refusal started no screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // From a mobile number of no member, so that only the e-mail makes this user a corporate one.
        askOtp("neha.iyer@northwind.example", "9820077299")
        val otpScreen = Robolectric.buildActivity(VerifyOtpActivity::class.java, next()).setup().get()
        val first = mail("neha.iyer@northwind.example").take(4)
        // Each digit is raised by one modulo 10, so every digit changes: 4829 becomes 5930, and a
        // 9 becomes 0.
        enterOtp(otpScreen, first.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        val error = otpScreen.findViewById<TextView>(R.id.errorMssg)
        waitFor("OTP error") { error.isShown && error.text.isNotEmpty() }
        assertEquals("The OTP is not correct", error.text.toString())
        // A wrong OTP logs no one in.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // An empty membership id means no member was stored.
        assertEquals("", PrefHelper(app).membershipId)

        // The resend tap comes after 61 seconds of looper time, and the test counts on resend
        // being allowed by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        otpScreen.findViewById<View>(R.id.txt_resend_otp).performClick()
        waitFor("new OTP") { Start.visibleTexts(otpScreen).contains("OTP Sent Successfully !") }
        // The OTP from the newest message is entered, and the login must succeed with it.
        enterOtp(otpScreen, mail("neha.iyer@northwind.example").take(4))
        val prefs = PrefHelper(app)
        waitFor("corporate login") { prefs.corporateUser && prefs.membershipId == "GHM7720001" }
    }

    @Test
    fun aWrongWorkEmailOtpIsFollowedByNoLogin() {
        askOtp("neha.iyer@northwind.example", "9820077299")
        val otpScreen = Robolectric.buildActivity(VerifyOtpActivity::class.java, next()).setup().get()
        enterOtp(otpScreen, mail("neha.iyer@northwind.example").take(4).map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        val error = otpScreen.findViewById<TextView>(R.id.errorMssg)
        waitFor("OTP error") { error.isShown && error.text.isNotEmpty() }
        // A login after the refusal would be answered with no member, which the screen shows as "No data".
        val shown = mutableSetOf<String>()
        // Collects every text seen over 40 rounds, so a "No data" that shows only briefly is still
        // caught.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50); shown += Start.visibleTexts(otpScreen) }
        assertTrue(shown.toString(), "No data" !in shown)
        assertEquals("The OTP is not correct", error.text.toString())
    }

    @Test
    fun aColleagueWhomTheGroupPolicyDoesNotCoverIsVerifiedButCannotGoOn() {
        askOtp("vikram.iyer@northwind.example", "9820077202")
        val screen = Robolectric.buildActivity(VerifyOtpActivity::class.java, next()).setup().get()
        enterOtp(screen, mail("vikram.iyer@northwind.example").take(4))
        val message = screen.findViewById<TextView>(R.id.errorMssg)
        waitFor("message") { message.isShown && message.text.isNotEmpty() }
        assertEquals("Your e-mail is verified, but no policy of your employer covers it yet", message.text.toString())
        // Once verified without a covering policy, the screen keeps proceed disabled and hides
        // resend.
        assertTrue(!screen.findViewById<View>(R.id.proceed).isEnabled)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.txt_resend_otp).visibility)
    }
}
