package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selmevio.insurance.Login.LoginRegisterOTPActivity
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForgotUsernameTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun next(): Intent {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no next screen")
    }

    @Test
    fun forgottenUsernameIsAskedForWithAnOtpSentToTheMobile() {
        val forgot = Robolectric.buildActivity(ForgotUsernamePasswordActivity::class.java,
            Intent(app, ForgotUsernamePasswordActivity::class.java).putExtra("type", app.getString(R.string.forgot_username))
                .putExtra("fromWhere", "Forgot Username")).setup().get()
        forgot.findViewById<TextView>(R.id.radioMobileNo).performClick()
        forgot.findViewById<EditText>(R.id.edtMobileNo).setText("9876543210")
        forgot.findViewById<TextView>(R.id.btnPerformAction).performClick()
        val toOtp = next()
        assertEquals(LoginRegisterOTPActivity::class.java.name, toOtp.component!!.className)
        assertEquals("forgot_name_mob", toOtp.getStringExtra("type"))

        val otpScreen = Robolectric.buildActivity(LoginRegisterOTPActivity::class.java, toOtp).setup().get()
        val otp = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=9876543210").build())
            .execute().use { JSONObject(it.body!!.string()).getString("text") }.take(4)
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id).setText(otp[i].toString())
        }
        otpScreen.findViewById<TextView>(R.id.btn_submit).performClick()
        val toUsername = next()
        assertEquals(RetrieveUserNameActivity::class.java.name, toUsername.component!!.className)
        assertEquals(otp, toUsername.getStringExtra("otp"))
        assertEquals("9876543210", toUsername.getStringExtra("mobile_number"))
    }

    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun aMemberGetsTheirUsernameByMemberIdAndTheOtpSentToTheirMobile() {
        val account = JSONObject().put("memberID", "PHM1330302").put("userName", "anita.desai")
            .put("password", java.util.Base64.getEncoder().encodeToString("Anita@2026".toByteArray()))
        OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/Registration/Register")
            .post(account.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        val forgot = Robolectric.buildActivity(ForgotUsernamePasswordActivity::class.java,
            Intent(app, ForgotUsernamePasswordActivity::class.java).putExtra("type", app.getString(R.string.forgot_username))
                .putExtra("fromWhere", "Forgot Username")).setup().get()
        forgot.findViewById<TextView>(R.id.radioMemberId).performClick()
        forgot.findViewById<EditText>(R.id.edtMobileMemberId).setText("PHM1330302")
        forgot.findViewById<TextView>(R.id.btnPerformAction).performClick()
        val toOtp = next()
        assertEquals("forgot_name_mem", toOtp.getStringExtra("type"))
        val otpScreen = Robolectric.buildActivity(LoginRegisterOTPActivity::class.java, toOtp).setup().get()
        val otp = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=9876513304").build())
            .execute().use { JSONObject(it.body!!.string()).getString("text") }.take(4)
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id).setText(otp[i].toString())
        }
        otpScreen.findViewById<TextView>(R.id.btn_submit).performClick()
        val username = Robolectric.buildActivity(RetrieveUserNameActivity::class.java, next()).setup().get()
        val rows = username.findViewById<RecyclerView>(R.id.rvRegisteredMember)
        val end = System.currentTimeMillis() + 15_000
        while (rows.childCount < 2 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertTrue(rows.texts().toString(), "anita.desai" in rows.texts())
    }
}
