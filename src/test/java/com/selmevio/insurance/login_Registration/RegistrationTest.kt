/*
 * Covers account creation three ways: by mobile through the login screen's register box, by member
 * ID, and by a mobile number entered manually. It also covers the refusals of a taken username, a
 * password equal to the username, a wrong OTP and a number linked to no policy. next() pops the
 * next started intent and builds the activity it names, so each screen change is followed by
 * exactly one call whose declared type says which screen is expected. OTPs are read with
 * otpSentTo, and some tests make direct API calls to register a rival account or to get the user
 * mobile token that a hand-started screen needs. Success is checked through PrefHelper and the
 * screens that follow; refusal is checked by a message appearing while no further screen starts.
 */
package com.selmevio.insurance.login_Registration

import com.selmevio.insurance.StandInLogin.waitFor
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.Login.LoginRegisterOTPActivity
import com.selmevio.insurance.Registration.DetectMobileSendSmsActivity
import com.selmevio.insurance.Registration.OTPActivity
import com.selmevio.insurance.Registration.RegisterManualMobileActivity
import com.selmevio.insurance.Registration.RegisterMemberIDActivity
import com.selmevio.insurance.Registration.RegisterMobileMemberIdActivity
import com.selmevio.insurance.Registration.RegisterOTPActivity
import com.selmevio.insurance.Registration.RegisterSetupActivity
import com.selmevio.insurance.Registration.RegisterSetupMobileActivity
import com.selmevio.insurance.Registration.VerifyMobileActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.ConnectAppsTutorialActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one screen start.
     * The class is loaded by name and cast to the caller's T, which fails at the assignment if a
     * different screen came.
     */
    private fun <T : Activity> next(): T {
        var intent: Intent? = null
        waitFor("next screen") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        println("-> " + intent!!.component!!.className)
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * Reads the text sent to the mobile and keeps its first four characters, one for each OTP box.
     */
    private fun otpSentTo(mobile: String) = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=$mobile").build())
        .execute().use { JSONObject(it.body!!.string()).getString("text") }.take(4)

    @Test
    fun memberWithoutAnAccountRegistersByMobileAndLogsInWithTheNewCredentials() {
        Start.installProviders()
        val welcome = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        // The welcome screen's username login leads to LoginActivity, whose register box is used
        // next.
        welcome.findViewById<View>(R.id.loginWithUsername).performClick()
        val login: LoginActivity = next()
        login.findViewById<View>(R.id.ll_register).performClick()
        login.findViewById<EditText>(R.id.edt_mobile).setText("9812345670")
        login.findViewById<View>(R.id.btn_register_submit).performClick()
        val otpScreen: LoginRegisterOTPActivity = next()
        val otp = otpSentTo("9812345670")
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id).setText(otp[i].toString())
        }
        otpScreen.findViewById<View>(R.id.btn_submit).performClick()
        val select: RegisterSelectMemberActivity = next()
        val members = select.findViewById<RecyclerView>(R.id.rvRegisteredMember)
        // The test waits for two rows because the row at index 1 is the one tapped.
        waitFor("members") { members.childCount > 1 }
        members.getChildAt(1).findViewById<View>(R.id.container).performClick()
        select.findViewById<View>(R.id.btnPerformAction).performClick()
        val setup: RegisterSetupCredentialsActivity = next()
        // Typing waits until the member's details have loaded into the screen.
        waitFor("member details") { setup.findViewById<TextView>(R.id.lblMemberID).text.toString() == "PHM5530001" }
        setup.findViewById<EditText>(R.id.edtCreateUsername).setText("kiran.shah")
        setup.findViewById<EditText>(R.id.edtCreatePass).setText("Kiran@2026")
        setup.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        setup.findViewById<View>(R.id.btnPerformAction).performClick()
        // Whatever screen follows is built, and only the prefs it leaves are checked.
        next<Activity>()
        val prefs = PrefHelper(app)
        assertEquals("PHM5530001", prefs.membershipId)
        assertEquals("Kiran", prefs.firstName)

        // Prefs are cleared so the member ID and name checked below can come only from logging in
        // with the new credentials.
        prefs.clearPrefs()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        again.findViewById<EditText>(R.id.edt_username).setText("kiran.shah")
        again.findViewById<EditText>(R.id.edt_password).setText("Kiran@2026")
        again.findViewById<View>(R.id.btn_submit).performClick()
        next<Activity>()
        assertEquals("PHM5530001", prefs.membershipId)
        assertEquals("Kiran", prefs.firstName)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun membersRegisterByMemberIdWithTheOtpSentToTheirOwnMobileAndAWrongOtpIsRefused() {
        Start.installProviders()
        val welcome = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        Start.tap(welcome.findViewById(R.id.loginWithUsername))
        val login: LoginActivity = next()
        /** From the login screen's Create account, by member ID, to the OTP screen. */
        fun otpScreenOf(memberId: String): RegisterOTPActivity {
            login.findViewById<View>(R.id.ll_login_from_registration).let { Start.scrollTo(it); Start.tap(it) }
            val register: RegisterMobileMemberIdActivity = next()
            Start.tap(register.findViewById(R.id.text_member_id))
            val byId: RegisterMemberIDActivity = next()
            byId.findViewById<EditText>(R.id.edt_member_id).setText(memberId)
            Start.tap(byId.findViewById(R.id.btn_submit))
            return next()
        }
        // Fills the four boxes from the first four characters of otp, then submits.
        fun enter(screen: RegisterOTPActivity, otp: String) {
            listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(otp[i].toString()) }
            Start.tap(screen.findViewById(R.id.btn_submit))
        }
        /** The set-up screen, once it shows the member's details, with the new account's credentials. */
        fun setUp(name: String, username: String, password: String): RegisterSetupActivity {
            val setup: RegisterSetupActivity = next()
            waitFor("member details") { setup.findViewById<TextView>(R.id.txt_member_name).text.toString() == name }
            setup.findViewById<EditText>(R.id.edt_username).setText(username)
            // Without a capital letter: each rule reads beside its mark, and only the capital-letter rule's is a cross.
            setup.findViewById<EditText>(R.id.edt_password).setText(password.lowercase())
            val ok = R.drawable.ic_validate_check
            // Each shown mark is paired with the one shown TextView in its row and with the
            // drawable resource the mark was created from. With the lowercased password, only the
            // capital-letter rule gets the cross.
            assertEquals(listOf("6 to 39 characters" to ok, "8 to 32 characters" to ok, "Not the same as the username" to ok, "Cannot contain the word password" to ok,
                "At least one capital letter and one number" to R.drawable.ic_group_13),
                listOf(R.id.username_length_success_img, R.id.pass_length_success_img, R.id.pass_user_success_img, R.id.pass_p_success_img, R.id.pass_success_img)
                    .map { setup.findViewById<ImageView>(it) }.filter { it.isShown }.map { mark -> (mark.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt) }
                        .filterIsInstance<TextView>().single { it.isShown }.text.toString() to shadowOf(mark.drawable).createdFromResId })
            // The full password replaces the lowercased one before the screenshot and the submit.
            setup.findViewById<EditText>(R.id.edt_password).setText(password)
            Start.shot(setup.window.decorView, "RegisterSetupActivity")
            // The register button can lie below the visible area, so it is scrolled to before the
            // tap.
            setup.findViewById<View>(R.id.btn_register).let { Start.scrollTo(it); Start.tap(it) }
            return setup
        }

        // The OTP screen's back, where a finger finds it, leaves the screen.
        otpScreenOf("PHM8802001").let { Start.tap(it.findViewById(R.id.img_otp_back)); assert(it.isFinishing) }
        // The OTP goes to the member's own mobile; a wrong one is refused and the right one goes on.
        val first = otpScreenOf("PHM8802001")
        Start.shot(first.window.decorView, "RegisterOTPActivity")
        // The OTP text shows the mobile masked down to its last four digits.
        assert(first.findViewById<TextView>(R.id.txt_otp).text.contains("xxx-xxx-8021"))
        val otp = otpSentTo("9812388021")
        // Each digit is raised by one, wrapping 9 to 0, so every box differs from the sent OTP;
        // for example, 4071 would become 5182.
        enter(first, otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "The OTP is not correct" }
        // A refused OTP must start no screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // After the refusal, the right OTP entered on the same screen still goes through.
        enter(first, otp)
        val setup = setUp("Sunil Patil", "sunil.patil", "Sunil@2026")
        assertEquals("9812388021", setup.findViewById<TextView>(R.id.txt_member_phone).text.toString())
        // The tutorial is built and then left; the second member's run skips it to reach home.
        next<ConnectAppsTutorialActivity>()
        assertEquals("PHM8802001", PrefHelper(app).membershipId)

        // A second member registers by her ID and goes on to home.
        enter(otpScreenOf("PHM8802002"), otpSentTo("9812388022"))
        // The second member's set-up runs the same rule-mark check with her own name and
        // credentials.
        setUp("Rekha Patil", "rekha.patil", "Rekha@2026")
        val tutorial: ConnectAppsTutorialActivity = next()
        Start.tap(tutorial.findViewById(R.id.txt_skip))
        val home: DashboardActivity = next()
        // Finds txtName through txtGreeting's parent, and gives null until the greeting is laid
        // out.
        val name = { (home.findViewById<View>(R.id.txtGreeting)?.parent as View?)?.findViewById<TextView>(R.id.txtName)?.text?.toString() }
        waitFor("greeting") { !name().isNullOrEmpty() }
        Start.shot(home.window.decorView, "RegisteredByMemberIdHome")
        assertEquals("Rekha", name())
        assertEquals("PHM8802002", PrefHelper(app).membershipId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun membersRegisteringByMobileNumberGoOnPastTheOtpToSetUpAndANumberNoMemberHasIsRefused() {
        Start.installProviders()
        val welcome = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        Start.tap(welcome.findViewById(R.id.loginWithUsername))
        val login: LoginActivity = next()
        /** From the login screen's Create account, by mobile number, to the manual number's screen, where [mobile] is sent. */
        fun send(mobile: String): RegisterManualMobileActivity {
            login.findViewById<View>(R.id.ll_login_from_registration).let { Start.scrollTo(it); Start.tap(it) }
            val register: RegisterMobileMemberIdActivity = next()
            Start.tap(register.findViewById(R.id.text_manually))
            val verify: VerifyMobileActivity = next()
            Start.tap(verify.findViewById(R.id.text_proceed))
            val detect: DetectMobileSendSmsActivity = next()
            // The manual option is awaited until it is shown, and only then tapped.
            waitFor("manual number") { detect.findViewById<View>(R.id.text_manually).isShown }
            Start.tap(detect.findViewById(R.id.text_manually))
            val manual: RegisterManualMobileActivity = next()
            manual.findViewById<EditText>(R.id.edt_mobile).setText(mobile)
            Start.tap(manual.findViewById(R.id.btn_verify_mobile))
            return manual
        }

        // Two members, each with their own mobile, go through the OTP to the set-up screen, which
        // must show the name, the member ID and the mobile.
        for ((mobile, name, id) in listOf(Triple("9812362621", "Manoj Pillai", "PHM6262001"), Triple("9812362622", "Deepa Pillai", "PHM6262002"))) {
            send(mobile)
            val otp: OTPActivity = next()
            val sent = otpSentTo(mobile)
            listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, box -> otp.findViewById<EditText>(box).setText(sent[i].toString()) }
            Start.tap(otp.findViewById(R.id.text_next))
            val setup: RegisterSetupMobileActivity = next()
            Start.shot(setup.window.decorView, "RegisterSetupMobileActivity")
            val texts = Start.visibleTexts(setup)
            // If any expected text is missing, the message lists every visible text.
            assertTrue(texts.toString(), texts.containsAll(listOf("Name: $name", "Member ID: $id", mobile)))
        }

        // A number that no member has must be refused on the manual screen itself.
        val refused = send("9812300000")
        waitFor("refusal") { refused.findViewById<TextView>(R.id.text_msg).text.toString() == "No policy is linked to this mobile number" }
        Start.shot(refused.window.decorView, "RegisterManualMobileActivity")
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /**
     * Depth-first list of every TextView's text under this view. EditText and Button are included
     * because both extend TextView; other leaves add nothing.
     */
    private fun View.texts(): List<String> = if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun usernameTakenByAnotherMemberIsRefusedAndNoAccountIsMade() {
        val api = "https://api.insurer.example/healthinsurance/hServices_v2/api/"
        fun call(r: Request) = OkHttpClient().newCall(r).execute().use { JSONObject(it.body!!.string()) }
        // An account with this username is first registered for another member, so the name typed
        // below clashes with it.
        val taken = JSONObject().put("memberID", "PHM4217002").put("userName", "rohit.verma").put("password", "Um1zoPIIKeBuKu==")
        call(Request.Builder().url(api + "Registration/Register").post(taken.toString().toRequestBody("application/json".toMediaType())).build())
        // The user mobile token from GenerateOTP, and the OTP then read for the same mobile,
        // become the extras the set-up screen is started with.
        val token = call(Request.Builder().url(api + "Token/GenerateOTP?mobileNo=9876543210").build()).getJSONObject("data").getString("UserMobileToken")
        val setup = Robolectric.buildActivity(RegisterSetupCredentialsActivity::class.java, Intent(app, RegisterSetupCredentialsActivity::class.java)
            .putExtra("type", "register_mob").putExtra("memberid", "PHM4217003").putExtra("userMobileToken", token).putExtra("otp", otpSentTo("9876543210")))
            .setup().get()
        waitFor("member details") { setup.findViewById<TextView>(R.id.lblMemberID).text.toString() == "PHM4217003" }
        // The typed name differs from the registered one only in case, and the refusal is still
        // expected.
        setup.findViewById<EditText>(R.id.edtCreateUsername).setText("Rohit.Verma")
        setup.findViewById<EditText>(R.id.edtCreatePass).setText("Meera@2026")
        setup.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        setup.findViewById<View>(R.id.btnPerformAction).performClick()
        waitFor("refusal") { "This username is taken, please choose another" in setup.window.decorView.texts() }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // No account was made, so prefs hold no member ID.
        assertEquals("", PrefHelper(app).membershipId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aPasswordTypedTheSameAsTheUsernameCannotBeSubmitted() {
        Start.installProviders()
        val token = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/Token/GenerateOTP?mobileNo=9876543210").build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("UserMobileToken") }
        val setup = Robolectric.buildActivity(RegisterSetupCredentialsActivity::class.java, Intent(app, RegisterSetupCredentialsActivity::class.java)
            .putExtra("type", "register_mob").putExtra("memberid", "PHM4217003").putExtra("userMobileToken", token).putExtra("otp", otpSentTo("9876543210")))
            .setup().get()
        waitFor("member details") { setup.findViewById<TextView>(R.id.lblMemberID).text.toString() == "PHM4217003" }
        setup.findViewById<EditText>(R.id.edtCreateUsername).setText("Meera@2026")
        setup.findViewById<EditText>(R.id.edtCreatePass).setText("Meera@2026")
        setup.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        Start.shot(setup.window.decorView, "RegisterSetupCredentialsActivity-sameAsUsername")
        val submit = setup.findViewById<View>(R.id.btnPerformAction)
        // The submit button is expected to be disabled while the password equals the username, and
        // the tap that follows must start nothing.
        assertEquals(false, submit.isEnabled)
        Start.tap(submit)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun wrongOtpKeepsTheRegistrationOnTheOtpScreenAndTheSentOneStillWorks() {
        val token = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/Token/GenerateOTP?mobileNo=9876543211").build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("UserMobileToken") }
        // Started by hand with the registration type, the mobile and the token from GenerateOTP.
        val screen = Robolectric.buildActivity(LoginRegisterOTPActivity::class.java, Intent(app, LoginRegisterOTPActivity::class.java)
            .putExtra("type", "register_mob").putExtra("mobile_number", "9876543211").putExtra("userMobileToken", token)).setup().get()
        val boxes = listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).map { screen.findViewById<EditText>(it) }
        fun enter(otp: String) {
            boxes.forEachIndexed { i, box -> box.setText(otp[i].toString()) }
            screen.findViewById<View>(R.id.btn_submit).performClick()
        }
        val otp = otpSentTo("9876543211")
        // Uses the same digit shift as the member-ID test, so every box holds a wrong digit.
        enter(otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor("refusal") { "The OTP is not correct" in screen.window.decorView.texts() }
        // The refusal clears all four boxes.
        assertEquals(listOf("", "", "", ""), boxes.map { it.text.toString() })
        assertEquals(null, shadowOf(app).nextStartedActivity)
        enter(otp)
        val select: RegisterSelectMemberActivity = next()
        // The selection screen must receive the mobile the OTP was sent to.
        assertEquals("9876543211", select.intent.getStringExtra("mobile_number"))
    }
}
