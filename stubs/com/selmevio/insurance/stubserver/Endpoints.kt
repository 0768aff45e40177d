// The endpoints that the API stand-in serves, by path on any of the API hosts; each answers from the request and the Store.
package com.selmevio.insurance.stubserver

import java.time.LocalDate
import java.time.temporal.ChronoUnit

object Endpoints {
    private const val UM = "/UserManagement/api"
    private const val ESB = "/healthinsurance/H2servicesESB/api"

    /** Every endpoint served: path -> answer. */
    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/H2ServicesEF/api/Utility/CheckAppVersion" to ::checkAppVersion,
        "/stand-in/sms" to { c -> mapOf("mobile" to c.s("mobile"), "text" to Store.sms[c.s("mobile")]) },
        "$UM/Token/GenerateOTP" to ::generateOtp,
        "$UM/Token/VerifyOTP" to ::verifyOtp,
        "$UM/User/GetLoginInfo" to { c -> login(c.s("MemberId"), c.s("MobileNumber").ifEmpty { c.s("p5") }, c.s("userToken")) },
        "$UM/User/CreateWellnessId" to ::createWellnessId,
        "$UM/User/GetUserInfo" to ::userInfo,
        "$ESB/Policy/GetPolicyListMobile" to ::policyList,
        "$ESB/Policy/GetPolicyListMobileESB" to ::policyList,
        "$ESB/Policy/GetPolicyListMobileDashboardESB" to ::policyList,
    )

    fun ok(data: Any?, msg: String = "Success"): Map<String, Any?> = mapOf("code" to 1, "msg" to msg, "isError" to false, "data" to data)
    fun fail(msg: String): Map<String, Any?> = mapOf("code" to 0, "msg" to msg, "isError" to true, "data" to null)
    fun date(d: String) = if (d.isEmpty() || 'T' in d) d else "${d}T00:00:00"

    private fun checkAppVersion(c: Call): Any {
        val sent = c.s("AppVersion").ifEmpty { c.s("version") }.ifEmpty { c.s("p3") }.toDoubleOrNull() ?: 0.0
        val behind = sent < Store.latestVersion
        return ok(mapOf("androidAppVer" to Store.latestVersion, "isMandatory" to (behind && Store.updateMandatory), "updateAvailable" to behind))
    }

    private fun generateOtp(c: Call): Any {
        val mobile = c.s("Mobilenumber").takeLast(10)
        if (!mobile.matches(Regex("[6-9]\\d{9}"))) return fail("Please enter a valid mobile number")
        val token = Store.sendOtp(mobile)
        return ok(mapOf("UserMobileToken" to token, "MobileNumber" to mobile, "mobileno" to mobile, "isError" to false,
            "otpprovider" to "SendOTP", "message" to "OTP sent to ******${mobile.takeLast(4)}"), "OTP sent")
    }

    private fun verifyOtp(c: Call): Any {
        val (mobile, otp) = Store.otps[c.s("UserMobileToken")] ?: return fail("OTP has expired, please ask for a new one")
        if (otp != c.s("otp")) return fail("The OTP is not correct")
        Store.otps.remove(c.s("UserMobileToken"))
        return login("", mobile, Store.newSession(mobile))
    }

    /** The login details of a member, or of a user who is no member (freemium). */
    private fun login(memberId: String, mobile: String, token: String): Any {
        val m = Store.member(memberId) ?: Store.byMobile(mobile).sortedBy { it.policy.expired }.firstOrNull { it.relation == "Self" }
            ?: Store.byMobile(mobile).firstOrNull()
        val user = if (m == null) Store.users.getOrPut(mobile.takeLast(10)) { mutableMapOf("mobile" to mobile.takeLast(10)) } else null
        val wellnessId = m?.wellnessId ?: user!!["wellnessId"].orEmpty()
        val product = m?.policy?.product ?: if (wellnessId.isEmpty()) "FreemiumWithoutWellnessId" else "FreemiumWithWellnessId"
        val corporate = mapOf("MemberId" to m?.memberId.orEmpty(), "WellnessPartyId" to wellnessId, "userToken" to token, "isCorporateUser" to "N")
        val first = m?.firstName ?: user!!["firstname"].orEmpty()
        val last = m?.lastName ?: user!!["lastname"].orEmpty()
        val gender = m?.gender ?: user!!["gender"].orEmpty()
        val dob = date(m?.dob ?: user!!["dob"].orEmpty())
        val email = m?.email ?: user!!["email"].orEmpty()
        return ok(mapOf("MemberId" to m?.memberId.orEmpty(), "WellnessPartyId" to wellnessId, "userToken" to token,
            "PartyId" to (m?.memberId?.let { "P$it" } ?: wellnessId), "CoreSystemId" to m?.memberId.orEmpty(),
            "FullName" to "$first $last".trim(), "Product" to product, "Plan" to m?.policy?.plan.orEmpty(), "PlanId" to m?.policy?.planId.orEmpty(),
            "PolicyNumber" to m?.policy?.number.orEmpty(), "firstname" to first, "lastname" to last,
            "gender" to gender, "Gender" to gender, "dob" to dob, "DOB" to dob, "email" to email, "Email" to email,
            "mobileNo" to mobile.takeLast(10), "ProfilePicture" to "", "userType" to if (m == null) "2" else "1", "FlagTHB" to false,
            "CorporateUser" to corporate, "User" to corporate,
            "PolicyStartDate" to date(m?.policy?.start.orEmpty()), "PolicyEndDate" to date(m?.policy?.end.orEmpty()),
            "CheckAktivoIDFlow" to false, "EW_Policy" to "N", "AvailService" to "N", "IsEligibleHLTMTR" to "N"))
    }

    private fun createWellnessId(c: Call): Any {
        val mobile = c.s("MobileNo").takeLast(10)
        val m = Store.byMobile(mobile).firstOrNull()
        val user = Store.users.getOrPut(mobile) { mutableMapOf("mobile" to mobile) }
        for (k in listOf("firstname", "lastname", "gender", "dob", "email")) if (c.s(k).isNotEmpty()) user[k] = c.s(k)
        val id = m?.wellnessId?.ifEmpty { null } ?: user["wellnessId"] ?: "W%08d".format(Store.members().size + Store.users.size + mobile.hashCode().mod(10_000_000))
        if (m != null) Store.byMobile(mobile).forEach { it.wellnessId = id } else user["wellnessId"] = id
        val token = c.s("userToken").ifEmpty { Store.newSession(mobile) }
        @Suppress("UNCHECKED_CAST")
        val d = (login(m?.memberId.orEmpty(), mobile, token) as Map<String, Any?>)["data"] as Map<String, Any?>
        return ok(d, "Wellness ID created").plus("msg_1" to id)
    }

    private fun userInfo(c: Call): Any {
        val mobile = c.s("MobileNo").ifEmpty { c.s("p5") }.takeLast(10)
        fun entry(m: Member) = mapOf("MemberId" to m.memberId, "Product" to m.policy.product, "FullName" to m.fullName, "MobileNumber" to m.mobile,
            "email" to m.email, "WellnessId" to m.wellnessId, "IsRegistered" to m.registered, "PolicyNumber" to m.policy.number)
        fun lists(ms: List<Member>) = ms.groupBy { it.policy.product }.map { (p, l) -> mapOf("Product" to p, "Memberlist" to l.map(::entry)) }
        val (expired, active) = Store.byMobile(mobile).partition { it.policy.expired }
        if (expired.isEmpty() && active.isEmpty()) return fail("No policy is linked to this mobile number")
        return ok(mapOf("ActiveMemberlist" to lists(active), "ExpiredMemberlist" to lists(expired)))
    }

    private fun policyList(c: Call): Any {
        val m = Store.memberOf(c) ?: return fail("Please log in again")
        val policies = Store.byMobile(m.mobile).map { it.policy }.plus(m.policy).distinct()
        val today = LocalDate.now()
        return ok(policies.map { p ->
            mapOf("PolicyStartDate" to date(p.start), "PolicyEndDate" to date(p.end), "Product" to p.product, "Plan" to p.plan,
                "PolicyNumber" to p.number, "ProposalStatus" to "Issued", "ProposalNumber" to "PR" + p.number.filter(Char::isDigit),
                "PolicyTenure" to "${ChronoUnit.YEARS.between(LocalDate.parse(p.start), LocalDate.parse(p.end).plusDays(1))}",
                "ProposalMobileNo" to m.mobile, "showRenewButton" to (ChronoUnit.DAYS.between(today, LocalDate.parse(p.end)) in -30..45),
                "ShowDownloadDocument" to true, "ShowClaimStatus" to true, "Policy_Expired" to if (p.expired) "Y" else "N",
                "SumInsured" to p.sumInsured.toString(), "CISFlag" to "N")
        }).plus("policydata" to policies.map { p ->
            val left = ChronoUnit.DAYS.between(today, LocalDate.parse(p.end))
            mapOf("DaysLeft" to "${maxOf(left, 0)}", "TimePeriod" to "${date(p.start)} - ${date(p.end)}",
                "Message" to if (left < 0) "Your policy has expired" else "Your policy is active", "status" to if (left < 0) "Expired" else "Active",
                "Color" to if (left < 0) "#D0021B" else if (left <= 45) "#F5A623" else "#417505")
        })
    }
}
