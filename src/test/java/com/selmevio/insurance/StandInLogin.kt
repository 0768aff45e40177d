package com.selmevio.insurance

import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

object StandInLogin {
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    /** Logs the member of [mobile] in at the stand-in by OTP and stores what the login screen stores. */
    fun logIn(mobile: String) {
        val um = "https://api.insurer.example/UserManagement/api/"
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        val d = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data")
        CacheManager.clearCahce()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMobileNumber(mobile); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId")); setPartyId(d.getString("PartyId")); setName(d.getString("FullName"))
            setProduct(d.getString("Product")); setProductName(d.getString("Product") + d.getString("Plan")); setPlan(d.getString("Plan"))
            setPolicyNumber(d.getString("PolicyNumber")); setFirstName(d.getString("firstname")); setDob(d.getString("dob"))
            setLastName(d.getString("lastname")); setAvailService(d.getString("AvailService")); setCorporateUser(d.getString("userType") == "3")
        }
    }
}
