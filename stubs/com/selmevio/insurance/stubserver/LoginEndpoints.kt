// The stand-in's endpoints of the login part that Endpoints.kt leaves out: the OTP of the forgot-username and forgot-password screens.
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
    )
}
