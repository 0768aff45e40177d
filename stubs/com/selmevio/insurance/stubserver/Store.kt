// The API stand-in's data: the policies and members given to it at its start, and what the app's calls store there since.
package com.selmevio.insurance.stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class Member(val memberId: String, val firstName: String, val lastName: String, val gender: String, val dob: String,
             val relation: String, val mobile: String, val email: String) {
    lateinit var policy: Policy
    var wellnessId = ""
    var registered = false
    /** What the member's login answers carry: the well-being score section (FlagTHB), the corporate benefits' partner (AvailService, "Visit" or "N"). */
    var flagTHB = false
    var availService = "N"
    /** The health assessment booking among the member's top actions (ha_booking). */
    var haBooking = false
    /** Whether the member's mobile number holds a Noise (watch) account. */
    var noiseAccount = false
    /** The member's linked health ID (ABHA): HealthId, HealthIdNumber and AbhaCardPath; empty while none is linked. */
    var healthId: Map<String, String> = emptyMap()
    val fullName get() = "$firstName $lastName".trim()
}

class Policy(val number: String, val product: String, val plan: String, val planId: String, val type: String,
             val start: String, val end: String, val sumInsured: Long, val annualPremium: Long, val members: List<Member>,
             val address: Map<String, String>, val nominee: Map<String, String>) {
    val expired get() = LocalDate.parse(end).isBefore(LocalDate.now())
    /** Renewal is offered from 45 days before the policy's end to 30 days after it. */
    val inRenewalWindow get() = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end)) in -30..45
    /** The policy's tenure in whole years, its end day included. */
    val tenure get() = java.time.temporal.ChronoUnit.YEARS.between(LocalDate.parse(start), LocalDate.parse(end).plusDays(1))
    /** A group policy's corporate benefits: the partner's moduleName, Title and RedirectURL of each. */
    var benefits: List<Map<String, String>> = emptyList()
    /** The partner benefits (TopActionDisplayName, RedirectionKey, URL) among the wellness benefits, and the top actions, that the policy gives. */
    var partnerBenefits: List<Map<String, String>> = emptyList()
    var topActions: List<Map<String, String>> = emptyList()
}

object Store {
    var latestVersion = 0.0
    var updateMandatory = false
    val wellnessIds = AtomicInteger()
    val claimNumbers = AtomicInteger()
    val notifications = AtomicInteger()
    val policies = CopyOnWriteArrayList<Policy>()
    /** UserMobileToken -> mobile number and the OTP sent to it. */
    val otps = ConcurrentHashMap<String, Pair<String, String>>()
    /** mobile number -> the last text "sent" to it by SMS. */
    val sms = ConcurrentHashMap<String, String>()
    /** userToken -> mobile number of the user who logged in with it. */
    val sessions = ConcurrentHashMap<String, String>()
    /** Users who are no policy's member (freemium): mobile number -> the details they gave. */
    val users = ConcurrentHashMap<String, MutableMap<String, String>>()
    /** Synced activity: wellness id -> day (yyyy-MM-dd) -> steps, calories... of that day. */
    val activity = ConcurrentHashMap<String, ConcurrentHashMap<String, MutableMap<String, Int>>>()
    /** wellness id -> when its activity was last synced. */
    val lastSync = ConcurrentHashMap<String, LocalDateTime>()
    /** Records that calls stored, by kind and member id: claims, answers, settings... */
    val records = ConcurrentHashMap<String, CopyOnWriteArrayList<Map<String, Any?>>>()

    fun load(start: JsonObject) {
        latestVersion = start["androidAppVer"].asDouble
        updateMandatory = start["isMandatory"].asBoolean
        policies.clear()
        for (e in start["policies"].asJsonArray) {
            val p = e.asJsonObject
            fun JsonObject.s(k: String) = get(k)?.asString ?: ""
            // A date may be given as a period from the stand-in's start ("P20D"), for a policy that is always near its end.
            fun JsonObject.d(k: String) = s(k).let { if (it.contains('P')) LocalDate.now().plus(java.time.Period.parse(it)).toString() else it }
            val members = p["members"].asJsonArray.map { it.asJsonObject }
                .map { Member(it.s("memberId"), it.s("firstName"), it.s("lastName"), it.s("gender"), it.s("dob"), it.s("relation"), it.s("mobile"), it.s("email"))
                    .apply { registered = it["IsRegistered"]?.asBoolean ?: true; flagTHB = it["FlagTHB"]?.asBoolean ?: false
                    availService = it["AvailService"]?.asString ?: "N"; haBooking = it["HABooking"]?.asBoolean ?: false
                    noiseAccount = it["NoiseAccount"]?.asBoolean ?: false
                    healthId = it["HealthId"]?.asJsonObject?.strings().orEmpty() } }
            policies += Policy(p.s("number"), p.s("product"), p.s("plan"), p.s("planId"), p.s("type"), p.d("start"), p.d("end"), p["sumInsured"].asLong, p["annualPremium"].asLong, members,
                p["address"].asJsonObject.entrySet().associate { it.key to it.value.asString }, p["nominee"].asJsonObject.entrySet().associate { it.key to it.value.asString })
                .also { pol -> members.forEach { it.policy = pol } }
                .apply { benefits = p["corporateBenefits"]?.asJsonArray?.map { it.asJsonObject.strings() }.orEmpty()
                    partnerBenefits = p["partnerBenefits"]?.asJsonArray?.map { it.asJsonObject.strings() }.orEmpty(); topActions = p["topActions"]?.asJsonArray?.map { it.asJsonObject.strings() }.orEmpty() }
            // The records a member starts with, by kind (a fitness assessment, recommendations, the Happiness Quotient assessments taken on the partner's page, an Activ Mind result), as the calls that store them would keep them.
            p["members"].asJsonArray.map { it.asJsonObject }.forEach { m -> m["records"]?.asJsonObject?.entrySet()?.forEach { (kind, rs) -> rs.asJsonArray.forEach { r ->
                add(kind, m.s("memberId"), r.asJsonObject.entrySet().associate { (k, v) -> k to v.asJsonPrimitive.let { if (it.isNumber) it.asInt else it.asString } }) } } }
            // A member who took part in last month's steps challenge (its id: Step-<its first day>) joined it, as the enrolment keeps it, and walked LastMonthsChallengeSteps in it, kept as its counts are.
            p["members"].asJsonArray.map { it.asJsonObject }.forEach { m -> m["LastMonthsChallengeSteps"]?.asInt?.let { steps -> "Step-${LocalDate.now().withDayOfMonth(1).minusMonths(1)}".let { id ->
                add("challenges", m.s("memberId"), mapOf("id" to id)); add("jumps", id, mapOf("member" to m.s("memberId"), "count" to steps)) } } }
        }
        // The insurer gives each member (one person: a mobile number and a birth date) a wellness ID with the policy.
        members().groupBy { it.mobile to it.dob }.values.forEach { same -> "W%07d".format(1_000_000 + wellnessIds.incrementAndGet()).let { id -> same.forEach { it.wellnessId = id } } }
    }

    private fun JsonObject.strings() = entrySet().associate { it.key to it.value.asString }

    fun members() = policies.flatMap { it.members }
    fun member(id: String) = members().firstOrNull { it.memberId.equals(id, true) }
    fun byMobile(mobile: String) = members().filter { it.mobile == mobile.takeLast(10) }
    /** The policies of a member and of the others on the member's mobile. */
    fun policiesOf(m: Member) = byMobile(m.mobile).map { it.policy }.plus(m.policy).distinct()
    /** The member a call is about: the one it names, else the one whose userToken or mobile it carries. */
    fun memberOf(c: Call) = member(c.s("memberid").ifEmpty { c.s("p1") })
        ?: byMobile(sessions[c.s("userToken")] ?: c.s("p5").ifEmpty { c.s("MobileNo") }).firstOrNull()

    fun sendOtp(mobile: String): String {
        val token = UUID.randomUUID().toString()
        val otp = "%04d".format(Random.nextInt(10000))
        otps[token] = mobile to otp
        sms[mobile] = "$otp is your OTP to log in. Do not share it with anyone."
        return token
    }

    fun wellnessIdOf(c: Call) = c.s("Wellnessid").ifEmpty { c.s("p6") }.ifEmpty { memberOf(c)?.wellnessId.orEmpty() }
    fun day(wellnessId: String, date: LocalDate) = activity[wellnessId]?.get(date.toString()).orEmpty()
    /** A day earns an ActivDay with 10,000 steps or 300 calories burnt. */
    fun isActiveDay(d: Map<String, Int>) = (d["steps"] ?: 0) >= 10_000 || (d["calories"] ?: 0) >= 300
    fun activeDays(wellnessId: String, from: LocalDate, to: LocalDate) =
        generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.count { isActiveDay(day(wellnessId, it)) }

    fun newSession(mobile: String) = UUID.randomUUID().toString().also { sessions[it] = mobile }

    fun add(kind: String, memberId: String, record: Map<String, Any?>) =
        records.getOrPut("$kind/$memberId") { CopyOnWriteArrayList() }.add(record)

    /** A notification to a member, as the notification centre lists it. */
    fun notify(memberId: String, title: String, body: String) = add("notifications", memberId, mapOf("ID" to notifications.incrementAndGet(),
        "Title" to title, "Body" to body, "_MemberId" to memberId, "Source" to "App", "IsSent" to true, "IsDelivered" to true,
        "Notification_view" to false, "ChannelName" to "ActivHealth", "CreatedOn" to LocalDateTime.now().withNano(0).toString()))

    fun list(kind: String, memberId: String): List<Map<String, Any?>> = records["$kind/$memberId"].orEmpty()

    /** Aktivo user id -> the access token /oath/token gave it last. */
    val aktivoTokens = ConcurrentHashMap<String, String>()
    /** Aktivo user id -> "kind|start" -> a minute of steps, an activity segment, a sleep... that the app synced. */
    val aktivoData = ConcurrentHashMap<String, ConcurrentHashMap<String, Map<*, *>>>()
    /** Aktivo user id -> tracker name -> connected, disconnected or revoked. */
    val aktivoTrackers = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
    /** Posts of the Aktivo social feed, oldest first. */
    val aktivoFeed = CopyOnWriteArrayList<MutableMap<String, Any?>>()
}

/** The network providers that the health-services searches look through: hospitals, doctors, diagnostic centres, pharmacies and wellness centres; a hospital with the number that Our network's Call dials. */
class Provider(val id: Int, val type: String, val name: String, val address: String, val city: String, val state: String, val pincode: String,
               val lat: Double, val lng: Double, val speciality: String = "", val fees: Int = 0, val rating: Float = 4f, val mobile: String = "")

val Store.providers get() = listOf(
    Provider(101, "Hospital", "Lakeview Multispeciality Hospital", "Hiranandani Gardens, Powai", "Mumbai", "Maharashtra", "400076", 19.1176, 72.9060, mobile = "9820012345"),
    Provider(102, "Hospital", "Andheri Care Hospital", "MIDC Road, Andheri East", "Mumbai", "Maharashtra", "400069", 19.1136, 72.8697, mobile = "9820067890"),
    Provider(103, "Hospital", "Deccan City Hospital", "FC Road, Shivajinagar", "Pune", "Maharashtra", "411005", 18.5308, 73.8475, mobile = "9822054321"),
    Provider(201, "Doctor", "Dr. Nisha Rao", "Powai Clinic, Powai", "Mumbai", "Maharashtra", "400076", 19.1190, 72.9050, "Cardiologist", 800, 4.5f),
    Provider(202, "Doctor", "Dr. Karan Mehta", "Sunrise Clinic, Andheri East", "Mumbai", "Maharashtra", "400069", 19.1150, 72.8700, "Dietician", 500, 4.2f),
    Provider(203, "Doctor", "Dr. Anil Joshi", "Joshi Clinic, Kothrud", "Pune", "Maharashtra", "411038", 18.5074, 73.8077, "Cardiologist", 700, 3.9f),
    Provider(301, "Gym", "FitZone Powai", "Central Avenue, Powai", "Mumbai", "Maharashtra", "400076", 19.1200, 72.9070, "Gym"),
    Provider(401, "Diagnostic Centre", "Powai Diagnostics", "Hiranandani Gardens, Powai", "Mumbai", "Maharashtra", "400076", 19.1185, 72.9045),
    Provider(402, "Diagnostic Centre", "Andheri Path Lab", "Chakala, Andheri East", "Mumbai", "Maharashtra", "400069", 19.1120, 72.8660),
    Provider(501, "Pharmacy", "Lakeside Pharmacy", "Central Avenue, Powai", "Mumbai", "Maharashtra", "400076", 19.1195, 72.9065),
    Provider(502, "Pharmacy", "Deccan Chemists", "FC Road, Shivajinagar", "Pune", "Maharashtra", "411005", 18.5300, 73.8470),
    Provider(302, "Gym", "Lotus Yoga Studio", "Chakala, Andheri East", "Mumbai", "Maharashtra", "400069", 19.1110, 72.8650, "Yoga"),
    Provider(303, "Gym", "Peak Fitness Pune", "Baner Road, Baner", "Pune", "Maharashtra", "411045", 18.5590, 73.7868, "Gym"))

/** The policies that carry the retail rider (consultations with a doctor), with the consultation option each gives. */
val Store.riders get() = mapOf("31-26-0009164-00" to "Option_2")
