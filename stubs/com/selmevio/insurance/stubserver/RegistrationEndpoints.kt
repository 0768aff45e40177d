// The stand-in's endpoints of registration, forgot password and logout: the OTP of the member-ID registration, the member's details after the OTP, the members of a mobile number, the account set-up, the login with username and password, the password reset, the logout.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

object RegistrationEndpoints {
    private const val HS = "/healthinsurance/hServices_v2/api"
    /** Accounts set up: username (lower case) -> member id and password. */
    val accounts = ConcurrentHashMap<String, Pair<String, String>>()

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$HS/Registration/getuserInfo_v3" to ::userInfo,
        // Paths match ignoring case: the member-ID registration's GET Registration/register (an OTP to the member's mobile) meets the account's POST here.
        "$HS/Registration/Register" to { c -> if (c.method == "GET") LoginEndpoints.memberOtp(c) else register(c) },
        "$HS/Registration/getUserInfo" to ::memberInfo,
        "$HS/Registration/getUserInfoUsingRandomNumber" to ::membersOfMobile,
        "$HS/Registration/NewLogin" to ::newLogin,
        "$HS/Registration/ForgotPassword" to ::resetPassword,
        "$HS/Registration/LogOut" to ::logOut,
    )

    /** The member a call names, when the OTP it carries is the one sent to that member's mobile number. */
    private fun verified(c: Call, memberId: String): Member? {
        val (mobile, otp) = Store.otps[c.s("otpId").ifEmpty { c.s("userMobileToken") }] ?: return null
        return Store.member(memberId)?.takeIf { it.mobile == mobile && otp == c.s("otp") }
    }

    private fun decode(s: String) = runCatching { String(Base64.getMimeDecoder().decode(s.trim())) }.getOrDefault("")

    private fun accountOf(memberId: String) = accounts.entries.firstOrNull { it.value.first.equals(memberId, true) }

    private fun userInfo(c: Call): Any {
        val m = verified(c, c.s("memberId")) ?: return fail("The OTP is not correct or has expired")
        val names = listOf("${m.firstName}.${m.lastName}", "${m.firstName}${m.lastName}${m.dob.take(4).takeLast(2)}", "${m.firstName.first()}${m.lastName}${m.dob.substring(5, 7)}")
            .map { it.lowercase() }.filter { !accounts.containsKey(it) }
        return ok(mapOf("userDetails" to mapOf("MemberId" to m.memberId, "CoreSystemId" to m.memberId, "WellnessPartyId" to m.wellnessId, "FullName" to m.fullName,
            "Email" to m.email, "MobilePhone" to m.mobile, "Gender" to m.gender, "DateOfBirth" to Endpoints.date(m.dob), "PolicyNumber" to m.policy.number,
            "vchRelation" to m.relation) + m.policy.address, "Product" to listOf(m.policy.product), "dynamicUserName" to names))
    }

    /** The member's details that the member-ID registration's account set-up screen shows. */
    private fun memberInfo(c: Call): Any {
        val m = Store.member(c.s("memberId")) ?: return fail("No member has this ID")
        return mapOf("fullName" to m.fullName, "gender" to m.gender, "dateOfBirth" to Endpoints.date(m.dob), "email" to m.email, "mobileNo" to m.mobile)
    }

    /**
     * The members of a mobile number by policy, for registering by mobile number after its OTP: each with whether it has an account.
     * Code 4 for a number that no member has; the SMS of a random string never reaches the stand-in, so a lookup by one finds nothing.
     */
    private fun membersOfMobile(c: Call): Any {
        val mobile = c.s("mobileNo").takeLast(10).ifEmpty { return fail("We have not received your SMS yet") }
        val ms = Store.byMobile(mobile).ifEmpty { return mapOf("code" to 4, "msg" to "No policy is linked to this mobile number", "data" to null) }
        return ok(ms.groupBy { it.policy }.map { (p, l) -> mapOf("policyNumber" to p.number, "members" to l.map { m -> mapOf("MemberId" to m.memberId, "CoreSystemId" to m.memberId,
            "WellnessPartyId" to m.wellnessId, "FullName" to m.fullName, "ShortName" to m.firstName, "vchRelation" to m.relation, "DateOfBirth" to Endpoints.date(m.dob),
            "Gender" to m.gender, "Email" to m.email, "MobilePhone" to m.mobile, "NewMobilePhone" to m.mobile, "PolicyNumber" to p.number,
            "IsRegistered" to (m.registered || accountOf(m.memberId) != null)) }) })
    }

    private fun register(c: Call): Any {
        val m = Store.member(c.s("memberID")) ?: return fail("No member has this ID")
        val user = c.s("userName").trim()
        if (accountOf(m.memberId) != null) return fail("This member already has an account, please log in")
        if (user.length !in 6..39 || user.all(Char::isDigit)) return fail("Please choose a username as per the policy")
        if (accounts.putIfAbsent(user.lowercase(), m.memberId to decode(c.s("password"))) != null) return fail("This username is taken, please choose another")
        m.registered = true
        return mapOf("code" to 1, "msg" to "Account created", "data" to login(m))
    }

    /** The app sends base64 of "username:password" as creds (and in the Basic header). */
    private fun newLogin(c: Call): Any {
        val creds = decode(c.s("creds").ifEmpty { c.s("Authorization").removePrefix("Basic ") })
        val account = accounts[creds.substringBefore(':').lowercase()]
        if (account == null || account.second != creds.substringAfter(':', "")) return mapOf("code" to 2, "msg" to "The username or password is not correct", "data" to null)
        return mapOf("code" to 1, "msg" to "Success", "data" to login(Store.member(account.first)!!))
    }

    private fun resetPassword(c: Call): Any {
        val m = verified(c, c.s("userID")) ?: return fail("The OTP is not correct or has expired")
        val account = accountOf(m.memberId) ?: return fail("This member has no account yet, please register")
        val password = decode(c.s("newPassword"))
        if (password.isEmpty() || password != decode(c.s("confirmPassword"))) return fail("The passwords do not match")
        account.setValue(m.memberId to password)
        Store.otps.remove(c.s("userMobileToken"))
        return mapOf("code" to 1, "msg" to "Password changed")
    }

    /** Ends the session whose token the app sends (that of the member it names), so the token no longer serves. */
    private fun logOut(c: Call): Any {
        val mobile = Store.sessions[c.s("Token")]
        if (mobile == null || Store.member(c.s("MemberID"))?.let { it.mobile != mobile } == true) return fail("No such session")
        Store.sessions.remove(c.s("Token"))
        return mapOf("code" to 1, "msg" to "Logged out")
    }

    /** The member's details in the shape a login answer carries them, with a new session. */
    fun login(m: Member) = mapOf("member_id" to m.memberId, "core_id" to m.memberId, "party_id" to "P${m.memberId}", "wellness_id" to m.wellnessId,
        "name" to m.fullName, "shortName" to m.firstName, "gender" to m.gender, "DOB" to Endpoints.date(m.dob), "MobilePhone" to m.mobile, "profilePicture" to ProfileEndpoints.picture(m.memberId),
        "age" to "${java.time.Period.between(java.time.LocalDate.parse(m.dob), java.time.LocalDate.now()).years}", "FlagTHB" to m.flagTHB, "AvailService" to m.availService,
        "userToken" to Store.newSession(m.mobile), "ProductName" to m.policy.product, "Product" to m.policy.product, "PlanName" to m.policy.plan,
        "PlanId" to m.policy.planId, "PolicyNumber" to m.policy.number, "isPolicy_Type" to m.policy.type,
        "PolicyStartDate" to Endpoints.date(m.policy.start), "PolicyEndDate" to Endpoints.date(m.policy.end), "CheckAktivoIDFlow" to true, "EW_Policy" to Endpoints.ewPolicy(m),
        "Covers" to listOfNotNull(Store.riders[m.policy.number]?.let { "RetailRider" }))
}
