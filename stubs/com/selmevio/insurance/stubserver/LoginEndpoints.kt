// The stand-in's endpoints of the login part that Endpoints.kt leaves out: the OTP of the forgot-username and forgot-password screens, refer a friend.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok

object LoginEndpoints {
    private const val HS = "/healthinsurance/hServices_v2/api"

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
    )
}
