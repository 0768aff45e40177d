// The endpoints that the API stand-in serves, by path on any of the API hosts; each answers from the request and the Store.
package com.selmevio.insurance.stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Endpoints {
    private const val UM = "/UserManagement/api"
    private const val ESB = "/healthinsurance/H2servicesESB/api"
    private const val DASH = "/healthinsurance/dashboardService/api"
    private const val ACT = "/activedays/api"
    private const val CLAIMS = "/healthinsurance/ClaimServices/api"
    private val features = ("RAISE_PRE_AUTH RAISE_CLAIM CMP SUPPORT RAISE_SR POLICY_DETAILS HEALTH_BLOG TRACK_CLAIM TRACK_SR TRACK_APPLICATION " +
        "DWLD_PRE_AUTH_FORM RATE_US_N_FEEDBACK SUPPORT_PDFS CONTACT_US VIEW_PLANS HS_NETWORK_DOCTORS HS_PRACTO_DOCTORS HS_NETWORK_HOSP " +
        "HS_DIAG_CENTRES HS_PHARMACIES HS_FITNESS_CENTRES HS_FITNESS_ASSESS_CENTRES HS_WELLNESS_COACHING ACTIV_AGE y z HR EHR HEALTH_RECORDS MY_HEALTH SITEMAP zx AA " +
        "vas IH HA Community HT ADH fitpass MDP wc dass MentalHelpline Calorimeter mfine AddPolicy HealthScreen AbhaId BonusAD fa Rf Event Challenge Group").split(' ')
    /** What only a policy's members get; a freemium user gets the rest. */
    private val policyOnly = "RAISE_PRE_AUTH RAISE_CLAIM CMP RAISE_SR POLICY_DETAILS TRACK_CLAIM TRACK_SR DWLD_PRE_AUTH_FORM HS_WELLNESS_COACHING HR EHR HA MDP BonusAD".split(' ')

    /** Every endpoint served: path ({name} stands for any one segment) -> answer. */
    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/H2ServicesEF/api/Utility/CheckAppVersion" to ::checkAppVersion,
        "/stand-in/sms" to { c -> mapOf("mobile" to c.s("mobile"), "text" to Store.sms[c.s("mobile")]) },
        "$UM/Token/GenerateOTP" to ::generateOtp,
        "$UM/Token/VerifyOTP" to ::verifyOtp,
        "$UM/User/GetLoginInfo" to { c ->
            // No session without a member or wellness ID to log in (only a user who is no member is found by the mobile number alone);
            // a member named sets up the account.
            if (c.s("MemberId").isEmpty() && c.s("WellnessId").isEmpty() && Store.users[c.s("MobileNumber").ifEmpty { c.s("p5") }.takeLast(10)]?.get("wellnessId") == null) fail("Please choose the member to log in")
            else ok(login(c.s("MemberId"), c.s("MobileNumber").ifEmpty { c.s("p5") }, session(c, c.s("MobileNumber").ifEmpty { c.s("p5") })).also { Store.member(c.s("MemberId"))?.registered = true })
        },
        "$UM/User/CreateWellnessId" to ::createWellnessId,
        "$UM/User/GetUserInfo" to ::userInfo,
        "$UM/User/SwitchPolicy" to ::switchPolicy,
        "$UM/User/AddUserByPolicyNumber" to ::addPolicy,
        "$UM/User/AddUserByMemberid" to { c -> Store.member(c.s("memberid"))?.takeIf { it.mobile == mobileOf(c) }
            ?.let { it.registered = true; ok(login(it.memberId, it.mobile, c.s("userToken"))) } ?: fail("This member is not linked to your mobile number") },
        "/PolicyManagement/api/UserPolicy/CheckIsPolicyHolder" to { c -> ok(mapOf("IsPolicyHolder" to Store.byMobile(c.s("MobileNumber")).isNotEmpty())) },
        "/healthinsurance/hServices_v2/api/Registration/UsingMobileNumber" to { c ->
            val ms = Store.byMobile(c.s("MobileNumber"))
            if (ms.isEmpty()) fail("No policy is linked to this mobile number") else ok(lists(ms))
        },
        "$ESB/Policy/GetPolicyListMobile" to ::policyList,
        "$ESB/Policy/GetPolicyListMobileESB" to ::policyList,
        "$ESB/Policy/GetPolicyListMobileDashboardESB" to ::policyList,
        "/healthinsurance/hServices_v2/api/RenewalPolicy/SpecificUserCampaign" to ::renewal,
        "/healthinsurance/renew-policy/{number}" to ::renewalPage,
        "/healthinsurance/H2ServicesEF/api/UserSettings/GetProductWiseFeatureList" to ::featureList,
        "$UM/User/UpdateUserSettings" to ::updateSettings,
        "$DASH/Dashboard/Get_V2" to ::dashboard,
        "$DASH/Dashboard/GetTopActions" to ::topActions,
        "$DASH/Dashboard/GetCurrentSteps" to { c -> ok(Store.day(Store.wellnessIdOf(c), LocalDate.now())["steps"] ?: 0) },
        "$ACT/User/PushActivityData" to ::pushActivity,
        "$ACT/User/GetActivityData" to ::activityData,
        "$ACT/User/GetActivityDatav1" to ::activityData,
        "$ACT/User/GetLastSyncTime" to ::lastSync,
        "$ACT/Gen/GetDetailedData" to ::calorieSessions,
        "/ActiveDaysAPI/api/BonusAD/GetBonusAD" to ::bonusActivDays,
        // Key=ActiveDayz: the Activ Dayz that a customer (by wellness ID) has earned on all the days synced.
        "/Service/ProcessGetService" to { c ->
            if (!c.s("Key").equals("ActiveDayz", true)) fail("No such key: ${c.s("Key")}")
            else ok(listOf(mapOf("responseMap" to mapOf("resultsList" to mapOf("assessmentDetails" to listOf(mapOf("totalActiveDayz" to
                Store.activity[c.sub("QueryParam")["customerid"].orEmpty()].orEmpty().values.count { Store.isActiveDay(it) }))))))) },
        "/healthinsurance/UserServices_v2/api/Profile/GetProfileList" to ::profileList,
        "/healthinsurance/hServices_v2/api/NotificationCentre/NotificationLists_v2" to ::notifications,
        "/JumpForHealth/api/Challege/AddDataTrackingDetail" to { c ->
            Store.add("tracking", c.s("GaData").substringBefore(','), mapOf("GaData" to c.s("GaData")))
            mapOf("code" to 1, "msg" to "Saved", "data" to Store.list("tracking", c.s("GaData").substringBefore(',')).size, "error" to null, "detailMessage" to null, "statusCode" to 200)
        },
        "/healthinsurance/LeaderboardService/api/{kind}/YourPerformance" to ::leaderboard,
        "$CLAIMS/Claim/RaisePrePostClaim" to ::fileClaim,
        "$CLAIMS/ClaimOnGoing/GetOngoingClaimData" to { c -> ok(mapOf("ClaimOnGoing" to claimsOf(c).filter { it["Status"] != "Claim Paid" }.map(::listed))) },
        "$CLAIMS/ClaimOlderinfo/GetClaimsList" to { c -> ok(claimsOf(c).filter { c.s("AllData") == "true" || it["Status"] == "Claim Paid" }.map(::listed)) },
        // StatusMapping: each claim's sub-status -> its status, the label the claim trackers show; a policy with no claims has no history (code 0).
        // Key=ClaimDetails: the claim whose number QueryParam gives, in the rows of the claim's details screen.
        "$CLAIMS/Service/ProcessGetService" to { c -> val claims = claimsOf(c)
            if (c.s("Key").equals("ClaimDetails", true)) claimDetails(c)
            else if (!c.s("Key").equals("ClaimHistory", true)) fail("No such key: ${c.s("Key")}")
            else if (claims.isEmpty()) fail("No claims found for this policy")
            else ok(listOf(mapOf("ClaimHistory" to claims.map(::listed), "StatusMapping" to claims.associate { it["SubStatus"] to it["Status"] }))).plus("error" to null) },
        "/healthinsurance/H2servicesWellness/api/Questionnaire/SaveUserAnswers_v3" to ::saveAnswers,
        "/android_client/_bulk" to ::elkBulk,
        "/oath/token" to { c -> mapOf("access_token" to UUID.randomUUID().toString().also { Store.aktivoTokens[c.s("client_id")] = it }, "refresh_token" to UUID.randomUUID().toString(),
            "token_type" to "bearer", "expires_in" to 3600, "userId" to c.s("client_id")) },
    ) + LoginEndpoints.all + DashboardEndpoints.all + NewDashboardEndpoints.all + FeaturesEndpoints.all + AktivoEndpoints.all + HealthEndpoints.all + ClaimsEndpoints.all + GymEndpoints.all + OlderDashboardEndpoints.all + LssEndpoints.all + RegistrationEndpoints.all + OnboardingEndpoints.all + TrackerEndpoints.all + RevampEndpoints.all + MyHealthEndpoints.all + WellbeingEndpoints.all + ActiveAgeEndpoints.all + ProfileEndpoints.all + SensorSyncEndpoints.all + CorporateEndpoints.all + WellnessEndpoints.all + ConsultEndpoints.all

    fun ok(data: Any?, msg: String = "Success"): Map<String, Any?> = mapOf("code" to 1, "msg" to msg, "isError" to false, "data" to data)
    fun fail(msg: String): Map<String, Any?> = mapOf("code" to 0, "msg" to msg, "isError" to true, "data" to null)
    fun date(d: String) = if (d.isEmpty() || 'T' in d) d else "${d}T00:00:00"
    /** A moment as a member reads it, for the screens that show the text as sent: 15 Dec 2026, 08:41 PM. */
    fun shown(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH))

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
        // Members of this mobile number of whom none has an account yet choose one to set it up (code 3);
        // a mobile that no member and no user holds yet is a new user's, who signs up for a wellness ID (code 4).
        val new = Store.byMobile(mobile).isEmpty() && Store.users[mobile]?.get("wellnessId") == null
        return ok(login("", mobile, Store.newSession(mobile))).plus("code" to if (Store.byMobile(mobile).run { isNotEmpty() && none { it.registered } }) 3 else if (new) 4 else 1)
    }

    /** The session of the user of this mobile number that the call carries, else a new one. */
    private fun session(c: Call, mobile: String) = c.s("userToken").takeIf { Store.sessions[it] == mobile.takeLast(10) } ?: Store.newSession(mobile.takeLast(10))

    /** The login details of a member, or of a user who is no member (freemium). */
    private fun login(memberId: String, mobile: String, token: String): Map<String, Any?> {
        // With no member named, the mobile's members who have an account, if any has one, of whom the Self member comes first.
        val mine = Store.byMobile(mobile).let { ms -> ms.filter { it.registered }.ifEmpty { ms } }
        val m = Store.member(memberId) ?: mine.sortedBy { it.policy.expired }.firstOrNull { it.relation == "Self" } ?: mine.firstOrNull()
        val user = if (m == null) Store.users.getOrPut(mobile.takeLast(10)) { mutableMapOf("mobile" to mobile.takeLast(10)) } else null
        val wellnessId = m?.wellnessId ?: user!!["wellnessId"].orEmpty()
        val product = m?.policy?.product ?: if (wellnessId.isEmpty()) "FreemiumWithoutWellnessId" else "FreemiumWithWellnessId"
        val corporate = mapOf("MemberId" to m?.memberId.orEmpty(), "WellnessPartyId" to wellnessId, "userToken" to token, "isCorporateUser" to if (m?.policy?.type == "Group") "Y" else "N")
        val first = m?.firstName ?: user!!["firstname"].orEmpty()
        val last = m?.lastName ?: user!!["lastname"].orEmpty()
        val gender = m?.gender ?: user!!["gender"].orEmpty()
        val dob = date(m?.dob ?: user!!["dob"].orEmpty())
        val email = m?.email ?: user!!["email"].orEmpty()
        return mapOf("MemberId" to m?.memberId.orEmpty(), "WellnessPartyId" to wellnessId, "userToken" to token,
            "PartyId" to (m?.memberId?.let { "P$it" } ?: wellnessId), "CoreSystemId" to m?.memberId.orEmpty(),
            "FullName" to "$first $last".trim(), "Product" to product, "Plan" to m?.policy?.plan.orEmpty(), "PlanId" to m?.policy?.planId.orEmpty(),
            "PolicyNumber" to m?.policy?.number.orEmpty(), "firstname" to first, "lastname" to last,
            "gender" to gender, "Gender" to gender, "dob" to dob, "DOB" to dob, "email" to email, "Email" to email,
            "mobileNo" to mobile.takeLast(10), "ProfilePicture" to ProfileEndpoints.picture(m?.memberId), "userType" to if (m == null) "2" else if (m.policy.type == "Group") "3" else "1", "FlagTHB" to (m?.flagTHB ?: false),
            "CorporateUser" to corporate, "User" to corporate,
            "PolicyStartDate" to date(m?.policy?.start.orEmpty()), "PolicyEndDate" to date(m?.policy?.end.orEmpty()),
            "CheckAktivoIDFlow" to (m != null), "EW_Policy" to ewPolicy(m), "AvailService" to (m?.availService ?: "N"), "IsEligibleHLTMTR" to "N",
            "Covers" to listOfNotNull(m?.policy?.number?.let { Store.riders[it] }?.let { "RetailRider" }))
    }

    /** "Y" for a policy that earns HealthReturns (the Activ Health products), which onboarding then explains. */
    fun ewPolicy(m: Member?) = if (m?.policy?.product?.startsWith("Activ Health") == true) "Y" else "N"

    private fun createWellnessId(c: Call): Any {
        val mobile = c.s("MobileNo").takeLast(10)
        val mine = Store.byMobile(mobile).filter { c.s("firstname").isEmpty() || it.firstName.equals(c.s("firstname"), true) }
        val m = mine.firstOrNull { it.relation == "Self" } ?: mine.firstOrNull()
        val user = Store.users.getOrPut(mobile) { mutableMapOf("mobile" to mobile) }
        for (k in listOf("firstname", "lastname", "gender", "dob", "email")) if (c.s(k).isNotEmpty()) user[k] = c.s(k)
        val id = m?.wellnessId?.ifEmpty { null } ?: user["wellnessId"] ?: "W%07d".format(1_000_000 + Store.wellnessIds.incrementAndGet())
        if (m != null) mine.filter { it.dob == m.dob }.forEach { it.wellnessId = id } else user["wellnessId"] = id
        m?.let { Store.notify(it.memberId, "Welcome to ActivHealth", "Your Wellness ID is $id. Sync your steps to earn ActivDayz.") }
        val token = c.s("userToken").ifEmpty { Store.newSession(mobile) }
        return ok(login(m?.memberId.orEmpty(), mobile, token), "Wellness ID created").plus("msg_1" to id)
    }

    /** The mobile number of the user a call comes from: its session's, else the one it sends. */
    private fun mobileOf(c: Call) = (Store.sessions[c.s("userToken")] ?: c.s("p5").ifEmpty { c.s("MobileNo") }).takeLast(10)

    private fun memberEntry(m: Member) = mapOf("MemberId" to m.memberId, "Product" to m.policy.product, "FullName" to m.fullName, "MobileNumber" to m.mobile,
        "email" to m.email, "WellnessId" to m.wellnessId, "IsRegistered" to m.registered, "PolicyNumber" to m.policy.number)

    private fun lists(ms: List<Member>) = ms.groupBy { it.policy.product }.map { (p, l) -> mapOf("Product" to p, "Memberlist" to l.map(::memberEntry)) }

    private fun switchPolicy(c: Call): Any {
        val (expired, active) = Store.byMobile(c.s("MobileNo").ifEmpty { mobileOf(c) }).partition { it.policy.expired }
        fun entries(ms: List<Member>) = ms.map { memberEntry(it) + mapOf("IsCorporate" to false, "Plan" to it.policy.plan, "Comment" to "") }
        return ok(mapOf("ActiveMemberlist" to entries(active), "ExpiredMemberlist" to entries(expired), "CorporateMemberList" to emptyList<Any>())).plus("msg_1" to "")
    }

    /** Links a policy to the user who is logged in, when one of its members has the user's mobile number. */
    private fun addPolicy(c: Call): Any {
        val p = Store.policies.firstOrNull { it.number.equals(c.s("policyNumber"), true) } ?: return fail("No policy has this number")
        val m = p.members.filter { it.mobile == mobileOf(c) }.let { l -> l.firstOrNull { it.relation == "Self" } ?: l.firstOrNull() }
            ?: return fail("This policy is not linked to your mobile number")
        m.registered = true
        return ok(mapOf("memberlist" to lists(p.members), "loginObject" to login(m.memberId, m.mobile, c.s("userToken")) + mapOf("mobilephone" to m.mobile, "shortName" to m.firstName,
            "vchRelation" to m.relation, "Policy_Type" to p.type, "LoginAttempts" to 0, "IsOneAbcUser" to false, "showOneIdPrompt" to false,
            "forecOneIdCreation" to false, "CII_Number" to "", "OPT_IN" to true, "UpfrontDiscount_Applicable" to "N")), "Policy added").plus("msg_1" to "")
    }

    private fun userInfo(c: Call): Any {
        val mobile = c.s("MobileNo").ifEmpty { c.s("p5") }.takeLast(10)
        val (expired, active) = Store.byMobile(mobile).partition { it.policy.expired }
        if (expired.isEmpty() && active.isEmpty()) return fail("No policy is linked to this mobile number")
        return ok(mapOf("ActiveMemberlist" to lists(active), "ExpiredMemberlist" to lists(expired)))
    }

    /** A policy date as the policy screens parse it (dd/MM/yyyy). */
    fun policyDate(d: String) = LocalDate.parse(d).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    private fun policyList(c: Call): Any {
        val m = Store.memberOf(c) ?: return fail("Please log in again")
        val policies = Store.policiesOf(m)
        return ok(policies.map { p ->
            mapOf("PolicyStartDate" to policyDate(p.start), "PolicyEndDate" to policyDate(p.end), "Product" to p.product, "Plan" to p.plan,
                "PolicyNumber" to p.number, "ProposalStatus" to "Issued", "ProposalNumber" to "PR" + p.number.filter(Char::isDigit),
                "PolicyTenure" to p.tenure.toString(),
                "ProposalMobileNo" to m.mobile, "showRenewButton" to p.inRenewalWindow,
                "ShowDownloadDocument" to true, "ShowClaimStatus" to true, "Policy_Expired" to if (p.expired) "Yes" else "No",
                "SumInsured" to p.sumInsured.toString(), "CISFlag" to "N")
        }).plus("policydata" to listOf(
            // The renewal windows that the policy screens apply to each policy's end date: 45 days before it, the day itself, 30 days of grace after it.
            mapOf("DaysLeft" to "45", "TimePeriod" to "-45", "Message" to "Your policy ends in '_x_' days, renew it to stay covered", "status" to "Renew Now", "Color" to "#F5A623"),
            mapOf("DaysLeft" to "0", "TimePeriod" to "D", "Message" to "Your policy ends today, renew it to stay covered", "status" to "Renew Now", "Color" to "#F5A623"),
            mapOf("DaysLeft" to "30", "TimePeriod" to "+30", "Message" to "Your policy has ended, renew it within '_x_' days of grace", "status" to "Expired", "Color" to "#D0021B"),
            mapOf("DaysLeft" to "0", "TimePeriod" to ">30", "Message" to "Your policy has expired", "status" to "Expired", "Color" to "#D0021B")))
    }

    /** The renewal page of a policy in its renewal window (45 days before its end to 30 days after it) for a mobile number of its members; else a refusal. */
    private fun renewal(c: Call): Any {
        val p = Store.policies.firstOrNull { it.number.equals(c.s("PolicyNo"), true) } ?: return fail("No policy has this number")
        if (p.members.none { it.mobile == c.s("MobileNo").takeLast(10) }) return fail("This policy is not linked to this mobile number")
        if (!p.inRenewalWindow) return fail("Policy ${p.number} is not due for renewal")
        return ok("https://www.insurer.example/healthinsurance/renew-policy/${p.number}")
    }

    /** The stand-in's own renewal page: a plain page naming the policy, its cover and its end. */
    private fun renewalPage(c: Call): Any {
        val p = Store.policies.firstOrNull { it.number.equals(c.path.substringAfterLast('/'), true) } ?: return fail("No policy has this number")
        return "<html><body><h3>Renew policy ${p.number}</h3><p>${p.product}, ${p.plan}: the cover of ${p.members.joinToString { it.fullName }} ends on ${policyDate(p.end)}.</p></body></html>"
    }

    private fun featureList(c: Call): Any {
        val freemium = c.s("ProductName").let { it.isEmpty() || it.startsWith("freemium", true) }
        return ok(features.associateWith { f ->
            val on = !(freemium && f in policyOnly)
            mapOf("FEATURE_NAME" to f, "ISACTIVE" to on, "INACTIVEMESSAGE" to if (on) null else "Available to members of an Activ Health policy")
        }).plus(mapOf("error" to null, "Message" to "Success"))
    }

    private fun updateSettings(c: Call): Any {
        Store.add("settings", c.s("memberid").ifEmpty { c.s("wellnessid") }, mapOf("key" to c.s("key"), "value" to c.s("value")))
        return mapOf("code" to "1", "data" to c.s("value"), "msg" to "${c.s("key")} saved", "msg_1" to "")
    }

    private fun age(dob: String) = if (dob.isEmpty()) 0 else ChronoUnit.YEARS.between(LocalDate.parse(dob.take(10)), LocalDate.now()).toInt()

    /** Health returns of a month: a share of the monthly premium by the ActivDayz earned in it (10%, 20% or 30%). */
    private fun healthReturn(p: Policy, wellnessId: String, month: LocalDate): Double {
        val end = minOf(month.plusMonths(1).minusDays(1), LocalDate.now())
        val days = Store.activeDays(wellnessId, month, end)
        val pct = if (days >= 25) 30 else if (days >= 20) 20 else if (days >= 14) 10 else 0
        return p.annualPremium / 12.0 * pct / 100
    }

    private fun dashboard(c: Call): Any {
        val m = Store.memberOf(c)
        val w = Store.wellnessIdOf(c)
        val today = LocalDate.now()
        val month = today.withDayOfMonth(1)
        val steps = Store.day(w, today)["steps"] ?: 0
        val activDayz = Store.activeDays(w, month, today)
        val actualAge = age(m?.dob ?: Store.users.values.firstOrNull { it["wellnessId"] == w }?.get("dob").orEmpty())
        val activAge = maxOf(actualAge - 5, actualAge + 2 - Store.activeDays(w, today.minusDays(89), today) / 10)
        val p = m?.policy
        val months = if (p == null) emptyList() else generateSequence(LocalDate.parse(p.start).withDayOfMonth(1)) { it.plusMonths(1) }.takeWhile { !it.isAfter(today) }.toList()
        val thisMonth = if (p == null) 0.0 else healthReturn(p, w, month)
        val left = p?.let { ChronoUnit.DAYS.between(today, LocalDate.parse(it.end)) }
        val alert = when { left == null -> ""; left < 0 -> "Your policy ended on ${p.end}"; left <= 45 -> "Your policy ends in $left days, renew it to stay covered"; else -> "" }
        return ok(mapOf("steps" to steps, "PolicyNumber" to p?.number, "ActivDayz" to activDayz, "ActivAge" to activAge, "HHS" to "",
            "objHealthreturn" to p?.let { mapOf("Cumulative" to months.sumOf { mo -> healthReturn(it, w, mo) }, "ThisMonth" to thisMonth,
                "HealthReturnMessage" to "You have earned ${"%.2f".format(thisMonth)} in health returns this month") },
            "recentPosts" to null, "recentpostnew" to null, "HHS_END_DATE" to null, "ActualAge" to actualAge,
            "AsOfMonth" to "${today.month.name.lowercase().replaceFirstChar(Char::uppercase)} ${today.year}",
            "info" to mapOf("Title" to "ActivDayz", "description" to "$activDayz ActivDayz this month", "IconUrl" to "", "redirectionUrl" to "",
                "SecondTitle" to "Steps today", "Seconddescription" to "$steps steps"),
            "customerAlert" to alert, "CustomerAlertcolor" to if (left != null && left < 0) "#D0021B" else "#F5A623", "PromotionCard" to null))
    }

    private fun topActions(c: Call): Any {
        val m = Store.memberOf(c)
        val w = Store.wellnessIdOf(c)
        val today = LocalDate.now()
        val left = m?.let { ChronoUnit.DAYS.between(today, LocalDate.parse(it.policy.end)) }
        val actions = listOfNotNull(
            if (w.isEmpty()) "Create your Wellness ID" to "CREATE_WELLNESS_ID" else null,
            if (w.isNotEmpty() && Store.lastSync[w]?.isAfter(today.minusDays(7).atStartOfDay()) != true) "Connect your fitness tracker" to "DEVICE_CONNECT" else null,
            if (left != null && left <= 45) "Renew your policy" to "RENEW" else null,
            if (Store.list("answers", w).isEmpty()) "Know your Activ Age" to "ACTIV_AGE" else null,
            if (m != null) "Book your health assessment" to "HA" else null)
        return ok(mapOf("Memberid" to m?.memberId.orEmpty(), "PolicyNumber" to m?.policy?.number.orEmpty(),
            "ActionItemDto" to actions.mapIndexed { i, (name, key) -> mapOf("TopActionDisplayName" to name, "RedirectionKey" to key, "Priority" to i + 1, "ActionImageIcon" to "") }))
    }

    /** The day of an event date such as 2026-12-14, 2026-12-14 07:30:00 PM or 14-12-2026. */
    private fun dayOf(d: String) = Regex("(\\d{4})-(\\d{2})-(\\d{2})").find(d)?.destructured?.let { (y, m, dd) -> "$y-$m-$dd" }
        ?: Regex("(\\d{2})[-/](\\d{2})[-/](\\d{4})").find(d)?.destructured?.let { (dd, m, y) -> "$y-$m-$dd" }

    private fun pushActivity(c: Call): Any {
        val w = c.s("wellnessID").ifEmpty { Store.wellnessIdOf(c) }
        var saved = 0
        for (e in c.list("events")) {
            val day = dayOf(e["eventDate"]?.toString().orEmpty()) ?: continue
            val values = (e["eventValues"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .associate { it["name"].toString() to (it["value"]?.toString()?.toDoubleOrNull()?.toInt()) }
            val kind = if (e["eventCode"].toString().contains("Calorie", true)) "calories" else "steps"
            val value = values[kind] ?: values.values.firstOrNull { it != null } ?: continue
            val totals = Store.activity.getOrPut(w) { ConcurrentHashMap() }.getOrPut(day) { ConcurrentHashMap() }
            totals[kind] = value
            // A calorie event is one session (from its eventDate, for its duration in ms): a sync sent again replaces it.
            // The day's calories are its highest session.
            if (kind == "calories") {
                val attributes = (e["eventAttributes"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().associate { it["name"].toString() to it["value"]?.toString().orEmpty() }
                Store.records["sessions/$w"]?.removeIf { it["at"] == e["eventDate"] }
                Store.add("sessions", w, mapOf("day" to day, "at" to e["eventDate"], "calories" to value, "ms" to (values["duration"] ?: 0),
                    "activity" to attributes["type"], "device" to attributes["source name"].orEmpty().ifEmpty { attributes["source"] }))
                totals[kind] = Store.list("sessions", w).filter { it["day"] == day }.maxOf { it["calories"] as Int }
            }
            saved++
        }
        if (saved > 0) Store.lastSync[w] = LocalDateTime.now()
        val data = mapOf("status" to "SUCCESS", "messageCode" to "ED-$saved", "messageDesc" to "$saved events saved", "serviceMessageType" to "INFO")
        return mapOf("status" to 1, "Code" to 1, "Message" to "Success", "Data" to data)
    }

    /** A day's calorie sessions, as synced: the activity, device, calories, length and its start and end times. */
    private fun calorieSessions(c: Call): Any {
        val time = DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH)
        return mapOf("code" to 1, "data" to Store.list("sessions", c.s("WellnessID").ifEmpty { Store.wellnessIdOf(c) }).filter { it["day"] == c.s("Date") }.map { s ->
            val start = runCatching { LocalDateTime.parse(s["at"].toString().replace(' ', 'T')) }.getOrNull()
            val ms = s["ms"] as Int
            mapOf("activityName" to s["activity"], "deviceName" to s["device"], "calories" to "${s["calories"]}", "duration" to "${ms / 60_000} mins",
                "activityStartDate" to start?.format(time).orEmpty(), "activityEndDate" to start?.plusSeconds(ms / 1000L)?.format(time).orEmpty())
        })
    }

    private fun activityData(c: Call): Any {
        val q = c.sub("QueryParam")
        val w = q["customerid"].orEmpty().ifEmpty { Store.wellnessIdOf(c) }
        val to = q["todate"]?.let(::dayOf)?.let(LocalDate::parse) ?: LocalDate.now()
        val from = q["fromdate"]?.let(::dayOf)?.let(LocalDate::parse) ?: to.withDayOfMonth(1)
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { it to Store.day(w, it) }.toList()
        val daily = days.map { (d, v) -> mapOf("isScore" to if (Store.isActiveDay(v)) 1 else 0, "AvtivityDate" to d.toString(),
            "Steps" to (v["steps"] ?: 0), "Calories" to (v["calories"] ?: 0), "Gym" to 0,
            "ScoreType" to if ((v["steps"] ?: 0) >= 10_000) "Step Activity" else if (Store.isActiveDay(v)) "Calorie Activity" else null) }
        // unit=w: one row a week (Sunday to Saturday) of the range, with its days' totals.
        val perDayOrWeek = if (q["unit"] != "w") daily else daily.groupBy { LocalDate.parse(it["AvtivityDate"] as String).let { d -> d.minusDays(d.dayOfWeek.value % 7L) } }
            .map { (sunday, week) -> val last = LocalDate.parse(week.last()["AvtivityDate"] as String)
                mapOf("week" to "${maxOf(sunday, from).dayOfMonth}-${last.dayOfMonth}", "month" to last.monthValue, "year" to last.year,
                    "Steps" to week.sumOf { it["Steps"] as Int }, "Calories" to week.sumOf { it["Calories"] as Int }, "Gym" to 0,
                    "ScoreType" to q["scoredefcd"], "ActiveDaysCount" to week.sumOf { it["isScore"] as Int }, "isScore" to week.sumOf { it["isScore"] as Int }) }
        // unit=m: one row a month, its Activ Dayz; a month still to come has -1.
        val scores = if (q["unit"] != "m") perDayOrWeek else daily.groupBy { (it["AvtivityDate"] as String).take(7) }.map { (month, ds) ->
            val first = LocalDate.parse("$month-01")
            mapOf("Month" to first.month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH), "year" to first.year,
                "ActiveDays" to if (first.isAfter(LocalDate.now())) -1 else ds.sumOf { it["isScore"] as Int }, "Steps" to ds.sumOf { it["Steps"] as Int },
                "Calories" to ds.sumOf { it["Calories"] as Int }, "Gym" to 0, "ScoreType" to q["scoredefcd"], "isScore" to ds.sumOf { it["isScore"] as Int }) }
        return mapOf("Code" to 1, "Message" to "Success", "Data" to mapOf("TotalSteps" to scores.sumOf { it["Steps"] as Int },
            "TotalCalories" to scores.sumOf { it["Calories"] as Int }, "TotalGym" to 0, "TotalActiveDays" to scores.sumOf { it["isScore"] as Int },
            "ServerDT" to LocalDateTime.now().withNano(0).toString(), "Scores" to scores))
    }

    /** Bonus Activ Dayz: the Activ Days earned at home (HealthEndpoints.homeDays) in the range, one row a month. */
    private fun bonusActivDays(c: Call): Any {
        val q = c.sub("QueryParam")
        val w = q["customerid"].orEmpty().ifEmpty { Store.wellnessIdOf(c) }
        val to = q["todate"]?.let(::dayOf)?.let(LocalDate::parse) ?: LocalDate.now()
        val from = q["fromdate"]?.let(::dayOf)?.let(LocalDate::parse) ?: to.withDayOfMonth(1)
        val earned = HealthEndpoints.homeDays.filter { it.substringBefore('|') == w }.mapNotNull { dayOf(it.substringAfter('|'))?.let(LocalDate::parse) }
            .filter { !it.isBefore(from) && !it.isAfter(to) }
        val months = generateSequence(from.withDayOfMonth(1)) { it.plusMonths(1) }.takeWhile { !it.isAfter(to) }
        return ok(months.map { m -> mapOf("ActiveDate" to m.toString(), "Month" to m.monthValue.toString(), "year" to m.year.toString(),
            "BonusActiveDays" to earned.count { it.withDayOfMonth(1) == m }) }.toList())
    }

    private fun lastSync(c: Call): Any {
        val w = Store.wellnessIdOf(c)
        val last = Store.lastSync[w]?.withNano(0)?.toString().orEmpty()
        return mapOf("Code" to 1, "Message" to "Success", "Data" to mapOf("LastSyncTime" to last,
            "NextSyncFrom" to (Store.activity[w]?.keys?.maxOrNull() ?: LocalDate.now().minusDays(30).toString()),
            "ServerTime" to LocalDate.now().toString()))
    }

    private fun claimsOf(c: Call): List<Map<String, Any?>> {
        val m = Store.memberOf(c) ?: Store.member(c.s("QueryParam"))
        return m?.policy?.members.orEmpty().flatMap { Store.list("claims", it.memberId) }.map(ClaimsEndpoints::withDocumentState)
    }

    /** A claim with its dates as the claim lists parse them: intimation dd-MM-yyyy, admission and discharge (the claim forms send M/d/yyyy) yyyy-MM-ddTHH:mm:ss. */
    private fun listed(claim: Map<String, Any?>): Map<String, Any?> {
        fun iso(d: Any?) = d?.toString()?.let { runCatching { date(LocalDate.parse(it, DateTimeFormatter.ofPattern("M/d/yyyy")).toString()) }.getOrDefault(it) }
        return claim + mapOf("Intimation_Date" to LocalDate.parse(claim["Intimation_Date"].toString().take(10)).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
            "Date_Of_Admission" to iso(claim["Date_Of_Admission"]), "Date_Of_Discharge" to iso(claim["Date_Of_Discharge"]))
    }

    /** A claim's details by its number: member, policy, cover, amounts claimed and approved, status and the day it was raised. */
    private fun claimDetails(c: Call): Any {
        val claim = Store.members().flatMap { Store.list("claims", it.memberId) }.firstOrNull { it["Claim_Number"] == c.s("QueryParam") }
            ?.let(::listed) ?: return fail("No claim has the number ${c.s("QueryParam")}")
        return ok(listOf(mapOf("StatusMapping" to mapOf(claim["SubStatus"] to claim["Status"]), "ClaimDetails" to listOf(mapOf("Member_ID" to claim["Claim_memberid"],
            "Policy_No" to claim["vchPolicyNumber"], "Cover_Type" to claim["Cover_Name"]?.toString().orEmpty().ifEmpty { claim["Claimtype"] }, "Claim_Amount" to claim["Claim_Amount"],
            "Final_Approved_Amount" to claim["Approved_Amount"], "Approved_Amount_INR" to claim["Approved_Amount"], "Status" to claim["SubStatus"], "Claim_Status" to claim["Status"],
            "Raise_Date" to claim["Intimation_Date"]))))).plus("error" to null)
    }

    /** Files a claim (or adds to one, when it names its number), numbered by the day it was filed. */
    private fun fileClaim(c: Call): Any {
        val o = c.list("UpdateClaimObj").firstOrNull()?.entries?.associate { it.key.toString().lowercase() to it.value?.toString().orEmpty() }.orEmpty()
        val m = Store.member(o["memberid"].orEmpty()) ?: Store.memberOf(c) ?: return fail("No such member")
        val today = LocalDate.now()
        val number = o["claim_no"].orEmpty().ifEmpty { "1121%s%05d".format(today.toString().replace("-", "").drop(2), Store.claimNumbers.incrementAndGet()) }
        val old = Store.list("claims", m.memberId).firstOrNull { it["Claim_Number"] == number }
        val claim = mapOf("Claim_Number" to number, "vchPolicyNumber" to m.policy.number, "Claim_memberid" to m.memberId,
            "Patient_Name" to o["patient_name"].orEmpty().ifEmpty { m.fullName }, "Claiment_Name" to m.fullName, "Client_Name" to m.fullName,
            "Client_Code" to m.memberId, "Product" to m.policy.product, "Scheme" to m.policy.plan, "Policy_Type" to m.policy.type,
            "Policy_Start_Date" to date(m.policy.start), "Policy_End_Date" to date(m.policy.end), "Intermediary_Code" to "",
            "Status" to "Claim Intimated", "SubStatus" to "Documents under review", "Intimation_Date" to date(today.toString()),
            "Claim_Amount" to o["claim_amount"].orEmpty(), "Approved_Amount" to "0", "mnyDeduction" to "0", "Recommend_Date" to "", "Approved_Date" to "",
            "Hospital_Name" to o["hospital_name"].orEmpty(), "Hospital" to o["hospital_name"].orEmpty(), "Hospital_Address" to "", "Hospital_City" to "",
            "Date_Of_Admission" to o["date_of_admission"].orEmpty(), "Date_Of_Discharge" to o["date_of_discharge"].orEmpty(), "Diagnosis" to o["nol"].orEmpty(),
            "vchRemarks" to o["remark"].orEmpty(), "vchPriority" to "Normal", "Claimtype" to o["claim_type"].orEmpty(), "claimType" to o["claim_type"].orEmpty(),
            "Process_Type" to o["process_type"].orEmpty(), "Claim_flag" to o["claim_flag"].orEmpty(), "Cashless" to "N", "Care_Manager" to "",
            "colour" to "#F5A623", "Colour" to "#F5A623", "Comment" to "", "Document_Flag" to o["documentuploadflag"].orEmpty(), "DocName" to "",
            "isChildClaim" to if (old != null) "Y" else "N")
        Store.add("claims", m.memberId, claim)
        Store.notify(m.memberId, "Claim $number intimated", "We have received the claim for ${claim["Patient_Name"]} and are reviewing its documents.")
        return ok(mapOf("Claim_Number" to number, "IsSucess" to "Y", "Error_Msg" to "", "Error_Code" to "")).plus(mapOf("error" to null, "Message" to null))
    }

    private fun saveAnswers(c: Call): Any {
        val w = c.s("WellnessId").ifEmpty { Store.wellnessIdOf(c) }
        val answers = c.list("AnswerProvidedToQuestions")
        Store.add("answers", w, mapOf("module" to c.s("WellnessCoreModuleCode"), "answers" to answers, "on" to LocalDate.now().toString(), "at" to ActiveAgeEndpoints.now()))
        return ok(mapOf("WellnessId" to w, "WellnessCoreModuleCode" to c.s("WellnessCoreModuleCode"), "AnswersSaved" to answers.count { it["IsAnswered"] == true },
            "activAgeResponse" to if (c.s("WellnessCoreModuleCode") == ActiveAgeEndpoints.MODULE) ActiveAgeEndpoints.response(w, answers) else null))
    }

    /** Elasticsearch's bulk API: each action line is followed by its document. */
    private fun elkBulk(c: Call): Any {
        // Lines are taken two by two as an action and its document, unlike Elasticsearch, where a
        // delete action has no document line after it.
        val lines = c.raw.lines().filter { it.isNotBlank() }.chunked(2)
        lines.forEach { Store.add("logs", "elk", mapOf("action" to it[0], "doc" to it.getOrNull(1))) }
        // Each item is answered as a created document with status 201 in the android_client index,
        // its id counted from the stored log's size, with took fixed at 1 and errors at false.
        // Elasticsearch instead keys each item by its own action (index, create, update or
        // delete), uses the index and id that the action names or a generated id, and reports the
        // real time taken and any failed items.
        return mapOf("took" to 1, "errors" to false, "items" to lines.indices.map { i ->
            mapOf("create" to mapOf("_index" to "android_client", "_id" to "${Store.list("logs", "elk").size - lines.size + i + 1}", "status" to 201, "result" to "created")) })
    }

    private fun profileList(c: Call): Any {
        val p = Store.policies.firstOrNull { it.number.equals(c.s("PolicyNumber"), true) } ?: return fail("No policy has this number")
        return ok(mapOf("Members" to p.members.map { m -> mapOf("memberid" to m.memberId, "name" to m.fullName, "mobileno" to m.mobile, "alt_MobileNo" to "",
            "gender" to m.gender, "dob" to policyDate(m.dob), "relation" to m.relation, "email" to m.email, "adhar" to "", "masked_adhar" to "", "PAN" to "",
            "IsProposer" to (m.relation == "Self"), "address" to p.address) }, "Nominee" to listOf(p.nominee))).plus("msg_1" to "")
    }

    /** Where the user stands among all who synced activity in the period (last week, Monday to Sunday, or this month or quarter so far), by average steps (or calories) a day. */
    private fun leaderboard(c: Call): Any {
        val kind = if (c.path.contains("/calories/", true)) "calories" else "steps"
        val w = c.s("WellnessId").ifEmpty { Store.wellnessIdOf(c) }
        val today = LocalDate.now()
        val week = today.minusDays(today.dayOfWeek.value + 6L)
        val quarter = today.withDayOfMonth(1).minusMonths((today.monthValue - 1) % 3L)
        val (from, to) = when (c.s("DateRange").lowercase()) { "monthly" -> today.withDayOfMonth(1) to today; "quarterly" -> quarter to today; else -> week to week.plusDays(6) }
        val span = ChronoUnit.DAYS.between(from, to).toInt() + 1
        fun avg(id: String) = (0 until span).sumOf { Store.day(id, from.plusDays(it.toLong()))[kind] ?: 0 } / span
        val all = (Store.activity.keys + w).map { it to avg(it) }.sortedByDescending { it.second }
        val rank = all.indexOfFirst { it.first == w } + 1
        val top = all.take(maxOf(1, all.size / 10))
        val topAvg = top.sumOf { it.second } / top.size
        val mine = avg(w)
        fun period(f: LocalDate, t: LocalDate = today) = mapOf("fromdate" to f.toString(), "todate" to t.toString())
        return ok(mapOf("TotalUser" to all.size, "AvgCurrentUserSteps" to mine, "CurrentUserAD" to Store.activeDays(w, from, to),
            "TOP_10_PERC_AD" to top.sumOf { Store.activeDays(it.first, from, to) } / top.size, "AvgUserSteps" to all.sumOf { it.second } / all.size,
            "leaderBoardMessage" to if (rank <= top.size) "You are in the top 10%!" else "Walk ${topAvg - mine} more $kind a day to reach the top 10%",
            "leaderBoardRefreshMessage" to "Updated ${shown(LocalDateTime.now())}", "strRank" to "$rank", "strRankLabel" to "Your rank",
            "Rank" to rank, "AvgOfTop10Perc" to topAvg, "ExtraStepsForTop10Perc" to maxOf(0, topAvg - mine),
            "SelectedPeriod" to mapOf("weekly" to period(week, week.plusDays(6)), "monthly" to period(today.withDayOfMonth(1)), "quarterly" to period(quarter)),
            "maxSteps" to (all.firstOrNull()?.second ?: 0), "isFirstTimeUser" to (Store.activity[w] == null), "outOfText" to "out of ${all.size}"))
            .plus(mapOf("error" to null, "Message" to "Success"))
    }

    /** A member's notifications, newest first, ten a page: those of the last week are recent, the others earlier. */
    private fun notifications(c: Call): Any {
        val all = Store.list("notifications", c.s("memberid")).reversed()
        val page = all.drop(10 * (maxOf(1, c.s("PageNumber").toIntOrNull() ?: 1) - 1)).take(10)
        val (recent, earlier) = page.partition { LocalDateTime.parse(it["CreatedOn"].toString()).isAfter(LocalDateTime.now().minusDays(7)) }
        return ok(mapOf("TotalRecord" to all.size, "recent" to recent, "earlier" to earlier,
            "totunreadcnt" to all.count { it["Notification_view"] == false }, "totnoticount" to all.size)).plus(mapOf("Message" to null, "error" to null))
    }
}
