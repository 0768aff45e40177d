/*
 * Calls the app's backend URLs over plain OkHttp to check that they answer and keep state across
 * calls. It runs a version check, then an OTP login whose code is read from the SMS endpoint, then
 * a policy list fetched with the login's token. Last, it creates an account and looks it up again
 * by mobile number.
 */
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiStandInTest {
    private val client = OkHttpClient()

    /**
     * Sends a GET request, or a JSON POST when a body is given. The userToken header is always
     * sent, empty by default. The reply body must be a JSON object, or JSONObject throws.
     */
    private fun call(url: String, body: String? = null, token: String = ""): JSONObject {
        val request = Request.Builder().url(url).header("userToken", token)
        body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        return client.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun theAppsUrlsReachTheStandInWhichKeepsWhatTheyStore() {
        val version = call("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/Utility/CheckAppVersion",
            """{"AppVersion":"11.0"}""").getJSONObject("data")
        // Version 11.0 must be reported as having an update available.
        assertTrue(version.getBoolean("updateAvailable"))

        val um = "https://api.insurer.example/UserManagement/api/"
        val otpToken = call(um + "Token/GenerateOTP?Mobilenumber=9876543210&resend=0").getJSONObject("data").getString("UserMobileToken")
        // The first four characters of the SMS text are taken as the code.
        val otp = call("https://api.insurer.example/stand-in/sms?mobile=9876543210").getString("text").take(4)
        val login = call(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        val policies = call(BuildConfig.HSERVICES_ESB + "api/Policy/GetPolicyListMobile?isCorporate=false", token = login.getString("userToken"))
        // The policy list fetched with the login's token must begin with the policy that the login
        // itself reported.
        assertEquals(login.getString("PolicyNumber"), policies.getJSONArray("data").getJSONObject(0).getString("PolicyNumber"))

        val created = call(um + "User/CreateWellnessId", """{"firstname":"Kiran","MobileNo":"9123456780"}""").getJSONObject("data")
        val info = call(um + "User/GetLoginInfo", """{"MobileNumber":"9123456780","LoginFrom":"AppLogin"}""").getJSONObject("data")
        // The account looked up by mobile number must be the one just created, with the given
        // first name.
        assertEquals(created.getString("WellnessPartyId"), info.getString("WellnessPartyId"))
        assertEquals("Kiran", info.getString("firstname"))
    }
}
