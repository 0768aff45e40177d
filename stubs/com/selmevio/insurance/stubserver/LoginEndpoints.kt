// The stand-in's endpoints of the login part that Endpoints.kt leaves out: the OTP of the forgot-username and forgot-password screens, the forgotten username, refer a friend, the campaign of a deep link, the partner's health link (its sign-in a stand-in).
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object LoginEndpoints {
    private const val HS = "/healthinsurance/hServices_v2/api"
    /** Tokens that the partner's sign-in gave: token -> member id. */
    private val partnerTokens = ConcurrentHashMap<String, String>()

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$HS/Token/GenerateOTP" to { c ->
            val mobile = c.s("mobileNo").takeLast(10)
            if (Store.byMobile(mobile).isEmpty()) fail("No policy is linked to this mobile number")
            else ok(mapOf("UserMobileToken" to Store.sendOtp(mobile), "MobileNumber" to mobile), "OTP sent")
        },
        // The token stays valid after a check: the next screen sends it again with the OTP.
        "$HS/Token/VerifyToken" to { c ->
            val sent = Store.otps[c.s("userMobileToken")]
            when {
                sent == null -> fail("OTP has expired, please ask for a new one")
                sent.second != c.s("OTP") -> fail("The OTP is not correct")
                else -> ok(null, "OTP verified").plus("verifyDOB" to 0)
            }
        },
        "$HS/Registration/ForgotPasswordOtp" to ::memberOtp,
        // The username of the member's account, once the OTP sent to the member's mobile number is given.
        "$HS/Registration/ForgetUserName" to { c ->
            val (mobile, otp) = Store.otps[c.s("userMobileToken")] ?: ("" to "")
            val m = Store.member(c.s("memberId"))
            val account = RegistrationEndpoints.accounts.entries.firstOrNull { it.value.first.equals(m?.memberId, true) }
            when {
                m == null || m.mobile != mobile || otp != c.s("OTP") -> fail("The OTP is not correct or has expired")
                account == null -> fail("This member has no account yet, please register")
                else -> ok(account.key)
            }
        },
        "$HS/ReferAFriend/getCityList" to { _ -> mapOf("code" to 1, "message" to "Success",
            "data" to Store.policies.mapNotNull { it.address["City"] }.distinct().sorted()) },
        // Each referral is kept for the member who made it; the answer is the text the member shares with the friend.
        "$HS/ReferAFriend/saveReferenceDetails" to { c ->
            val m = Store.memberOf(c)
            val mobile = c.s("refereeMobileNumber").filter(Char::isDigit).takeLast(10)
            if (m == null) mapOf("code" to 0, "message" to "Please log in again", "data" to null)
            else if (!mobile.matches(Regex("[6-9]\\d{9}"))) mapOf("code" to 0, "message" to "Please enter a valid mobile number", "data" to null)
            else {
                Store.add("referrals", m.memberId, mapOf("name" to c.s("refereeName"), "mobile" to mobile, "city" to c.s("city")))
                val code = "${m.memberId}-${Store.list("referrals", m.memberId).size}"
                mapOf("code" to 1, "message" to "Referral saved", "data" to
                    "Hi ${c.s("refereeName")}, ${m.firstName} invites you to Activ Health: https://app.insurer.example/refer?code=$code")
            }
        },
        // The campaign (UTM source, medium, name) of the deep link that brought the app, kept for the mobile number that reports it, else the device.
        "/JumpForHealth/api/CampaignSource/GetUTMParam" to { c ->
            if (c.s("utmSource").isEmpty() || c.s("utmCampaign").isEmpty()) mapOf("code" to 0, "msg" to "No campaign was sent")
            else { Store.add("campaigns", c.s("p5").ifEmpty { c.s("deviceid") }, listOf("utmSource", "utmMedium", "utmCampaign", "deeplink").associateWith { c.s(it) })
                mapOf("code" to 1, "msg" to "Campaign ${c.s("utmCampaign")} saved") }
        },
        // Stand-in for the partner's sign-in (a sign-in service, not rebuilt): it signs the member in and gives the link that the partner sends the member to the app by.
        "/stand-in/partner-link" to { c -> Store.member(c.s("memberID"))?.let { m -> UUID.randomUUID().toString().let { t -> partnerTokens[t] = m.memberId
            mapOf("memberID" to m.memberId, "link" to "https://www.insurer.example/healthinsurance/partner?link=" +
                java.net.URLEncoder.encode("https://app.insurer.example/open?deepLinkTo=health&memberID=${m.memberId}&token=$t", "UTF-8")) } } ?: fail("No member has this ID") },
        // The app checks the token of the partner's link: one that the partner's sign-in gave logs its member in; any other is refused.
        "/Sandbox_validation/api/MultiplyToken/ValidateToken" to { c -> Store.member(partnerTokens[c.s("Token_data")].orEmpty())
            ?.let { mapOf("code" to 1, "msg" to "Success", "data" to RegistrationEndpoints.login(it)) } ?: fail("This link has expired or is not valid, please log in") },
    )

    /** The member-id way of forgot username/password and of registration: an OTP to the member's mobile number. */
    fun memberOtp(c: Call): Any {
        val m = Store.member(c.s("memberId")) ?: return fail("No member has this ID")
        return ok(mapOf("UserMobileToken" to Store.sendOtp(m.mobile), "MobileNumber" to m.mobile), "OTP sent")
    }
}
