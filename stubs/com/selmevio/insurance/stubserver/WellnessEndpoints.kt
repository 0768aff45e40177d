// The API stand-in's endpoints for the wellness screens: the policies for a health assessment, its status, the digital one (a partner's, its pages stand-ins) and Healthy Heart Score (from the member's Activ Age answers), the questions asked to doctors, the Lifestyle tab's health tools, and the 24x7 helpline's call-back requests.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.util.concurrent.atomic.AtomicInteger

object WellnessEndpoints {
    private val threads = AtomicInteger()
    private val specialities = listOf("Cardiology" to "heart", "Dermatology" to "skin", "Orthopaedics" to "bones joints", "Paediatrics" to "child")
        .mapIndexed { i, (name, synonyms) -> mapOf("id" to "SP${i + 1}", "displayName" to name, "speciality" to name.lowercase(), "synonyms" to synonyms) }

    /** The health tools: title, page, what it tells. */
    private val tools = listOf(Triple("BMI calculator", "bmi-calculator", "Is your weight right for your height?"),
        Triple("Heart age calculator", "heart-age-calculator", "How old is your heart?"), Triple("Calorie calculator", "calorie-calculator", "How much should you eat a day?"))

    val all: Map<String, (Call) -> Any?> = mapOf(
        "/Opddrm_V2/api/HAAHC/GetStatus" to ::haStatus,
        // The policies whose health assessment a member may book (GetDHA): the member's policies.
        "/healthinsurance/H2servicesESB/api/Policy/GetDHA" to ClaimsEndpoints::policies,
        "/healthinsurance/H2ServicesV2/api/HealthyHeartScore/GetFScoreAndActivityDetails" to ::heartScore,
        // The digital health assessment (a partner's face scan): the policy's insured, the assessment's page for its medical test number, and its report once done.
        "/healthinsurance/PartnerIntegration/api/ESB/PolicyInsured" to ClaimsEndpoints::policyDetails,
        "/CarePlix/api/CarePlix/carePlixRequest" to { c -> dha(c.s("memberId"), c.s("policyNo")).let { (m, d) ->
            if (d == null || d["medicalTestNumber"] != c.s("medicalTestNo") || d["result"] != null) mapOf("code" to 0, "status" to "Failure", "data" to null, "msg" to "No digital health assessment is open for this member")
            else mapOf("code" to 1, "status" to "Success", "data" to "https://www.insurer.example/CarePlix/assessment/${d["medicalTestNumber"]}?member=${m!!.memberId}", "msg" to "Success") } },
        "/CarePlix/api/CarePlix/DownloadDoc" to { c -> dha(c.s("memberid"), c.s("policyNumber")).second?.takeIf { it["result"] != null }
            ?.let { mapOf("code" to 1, "status" to "Success", "data" to "https://www.insurer.example/CarePlix/report/${it["medicalTestNumber"]}?member=${c.s("memberid")}", "msg" to "Success") }
            ?: mapOf("code" to 0, "status" to "Failure", "data" to null, "msg" to "No report of a digital health assessment yet") },
        // The partner's pages, as the stand-in's own plain pages: the assessment to take, and its report.
        "/CarePlix/assessment/{test}" to ::dhaPage,
        "/CarePlix/report/{test}" to ::dhaPage,
        // The Lifestyle tab's health tools: the insurer's calculators, each a page of its site.
        "/healthinsurance/hServices_v2/api/HealthTools/getResponse" to { _ -> ok(mapOf("status" to "ok", "count" to tools.size, "posts" to tools.mapIndexed { i, (title, page, about) ->
            mapOf("id" to i + 1, "url" to "https://www.insurer.example/healthinsurance/$page?fromApp=1", "title" to title, "thumbnail" to "", "content" to about, "thumbnail_image" to "",
                "categories" to emptyList<Any>(), "custom_fields" to mapOf("sub_descr" to listOf(about), "new_image_ht" to emptyList<String>())) })) },
        // The 24x7 counsellor helpline calls back the member (or the user) of the session at the number and name on record.
        "/healthinsurance/hServices_v2/api/ClickCallDialer/GetClickNCallUserInfo" to { c ->
            val m = Store.memberOf(c)
            val u = Store.users[Store.sessions[c.s("userToken")].orEmpty()]
            if (m == null && u == null) fail("Please log in again").plus(mapOf("error" to "", "Message" to ""))
            else ok(mapOf("Fullname" to (m?.fullName ?: "${u!!["firstname"].orEmpty()} ${u["lastname"].orEmpty()}".trim()), "MobileNumber" to (m?.mobile ?: u!!["mobile"]),
                "MemberId" to m?.memberId.orEmpty())).plus(mapOf("error" to "", "Message" to ""))
        },
        // A call-back request to the helpline, kept for the number to call; its answer is the request's number.
        "/healthinsurance/hServices_v2/api/ClickCallDialer/clickNcall" to { c ->
            val mobile = c.s("MobileNumber").takeLast(10)
            if (!mobile.matches(Regex("[6-9]\\d{9}"))) fail("Please enter a valid mobile number").plus(mapOf("error" to "", "Message" to ""))
            else { Store.add("callBacks", mobile, mapOf("name" to c.s("Fullname"), "on" to LocalDateTime.now().withNano(0).toString()))
                ok("CB%05d".format(threads.incrementAndGet()), "We will call ${c.s("Fullname")} back on $mobile").plus(mapOf("error" to "", "Message" to "")) }
        },
    )

    /** The member's last Activ Age answers (the digital health assessment): question code -> the chosen option's number and text. */
    private fun assessment(m: Member): Pair<Map<String, Any?>, Map<String, Pair<Int, String>>>? {
        if (m.wellnessId.isEmpty()) return null
        val last = Store.list("answers", m.wellnessId).lastOrNull { it["module"] == ActiveAgeEndpoints.MODULE } ?: return null
        return last to (last["answers"] as List<*>).filterIsInstance<Map<*, *>>().filter { it["IsAnswered"] == true }
            .associate { it["QuestionCode"].toString() to ((it["AnswerCode"].toString().substringAfterLast('-').toIntOrNull() ?: 0) to ActiveAgeEndpoints.optionText(it["AnswerCode"].toString()).orEmpty()) }
    }

    /** A member of the policy sent and the member's digital health assessment (records.dha in start-data.json: medicalTestNumber, and result and on once taken). */
    private fun dha(memberId: String, policy: String) = Store.member(memberId)?.takeIf { it.policy.number.equals(policy, true) }.let { m -> m to m?.let { Store.list("dha", it.memberId).lastOrNull() } }

    /** The partner's page of a member's assessment (its medical test number last in the path), or of its report once taken. */
    private fun dhaPage(c: Call): Any {
        val m = Store.member(c.s("member")) ?: return fail("No member has this ID")
        val d = Store.list("dha", m.memberId).lastOrNull { it["medicalTestNumber"] == c.path.substringAfterLast('/') } ?: return fail("No such assessment")
        val about = "${m.fullName}, policy ${m.policy.number}, medical test ${d["medicalTestNumber"]}"
        return if ("/report/" in c.path) "<html><body><h3>Digital health assessment report</h3><p>$about: ${d["result"]}, taken on ${d["on"]}.</p></body></html>"
            else "<html><body><h3>Digital health assessment</h3><p>$about: a face scan of a minute, on the partner's page that stands in here.</p></body></html>"
    }

    /** Each member's health assessment: a digital one given to the member (its link active with its medical test number, or its result once taken); else complete once the member has answered the assessment, else its link is active. */
    private fun haStatus(c: Call): Any {
        val members = (c.body as? Map<*, *>)?.get("MemberCodes") as? List<*> ?: emptyList<Any>()
        val found = members.mapNotNull { Store.member(it.toString()) }
        if (found.isEmpty()) return mapOf("Code" to 0, "Error" to "No such member", "Data" to mapOf("ErrorMessage" to "No such member", "IsSuccess" to false, "ListResponse" to emptyList<Any>()))
        return mapOf("Code" to 1, "Error" to "", "Data" to mapOf("ErrorMessage" to "", "IsSuccess" to true, "StatusCode" to "200", "StatusRemark" to "", "isBooked" to false,
            "ListResponse" to found.map { m -> val done = assessment(m)?.first; val digital = Store.list("dha", m.memberId).lastOrNull()
                mapOf("MemberCode" to m.memberId, "MemberName" to m.fullName, "PolicyNumber" to m.policy.number, "TestType" to c.s("TestType"), "VisitType" to "Digital",
                    "Status" to (digital?.get("result")?.let { "DHA-$it" } ?: if (digital != null || done == null) "DHA Link Active" else "DHA Complete"),
                    "TestDetails" to listOfNotNull(digital?.let { mapOf("MedicalTestNumber" to it["medicalTestNumber"], "TestCategory" to "DHA") }),
                    "ReportUploadDate" to (digital?.get("on") ?: done?.get("on"))?.toString().orEmpty()) }))
    }

    /**
     * The Healthy Heart Score of the member who is logged in, from the age, gender and last assessment answers: points for age (40+, 55+), being a man,
     * smoking, blood pressure, diabetes and under an hour of exercise a week; up to 1 point is green, up to 3 amber, more red. It lasts a year from the answers.
     */
    private fun heartScore(c: Call): Any {
        val m = Store.byMobile(Store.sessions[c.s("userToken")].orEmpty()).let { l -> l.firstOrNull { it.relation == "Self" } ?: l.firstOrNull() }
            ?: return fail("Please log in again")
        val (last, answers) = assessment(m) ?: return mapOf("code" to 0, "msg" to "Your health assessment is not complete yet", "data" to null, "checkHHSStatus" to false)
        val age = Period.between(LocalDate.parse(m.dob), LocalDate.now()).years
        val points = points(m, answers)
        val tier = tier(points)
        fun activity(code: String, name: String, value: String) = mapOf("code" to code, "name" to name, "value" to value)
        val activities = listOf(activity("age", "age", "$age"), activity("smoker", "Smoker", answers["AA-L1"]?.second.orEmpty()),
            activity("DIABETES", "Diabetes", answers["AA-H3"]?.second.orEmpty()))
        return mapOf("code" to 1, "msg" to "Success", "checkHHSStatus" to true, "data" to mapOf("operationStatus" to "SUCCESS", "serviceMessages" to emptyList<Any>(),
            "responseMap" to mapOf("resultsList" to mapOf("activities" to activities, "gender" to if (m.gender == "M") "Male" else "Female", "tierLevelName" to tier,
                "tierLevelMsg" to "$points risk points", "expiryDate" to LocalDate.parse(last["on"].toString()).plusYears(1).atStartOfDay().toString() + ":00"))))
    }

    private fun points(m: Member, answers: Map<String, Pair<Int, String>>): Int {
        val age = Period.between(LocalDate.parse(m.dob), LocalDate.now()).years
        fun option(code: String) = answers[code]?.first ?: 0
        return (if (age >= 55) 2 else if (age >= 40) 1 else 0) + (if (m.gender == "M") 1 else 0) + listOf("AA-L1", "AA-H2", "AA-H3").sumOf { maxOf(option(it) - 1, 0) } +
            (if (option("AA-A1") == 3) 1 else 0)
    }

    private fun tier(points: Int) = if (points <= 1) "Green" else if (points <= 3) "Amber" else "Red"

    /** The member's Healthy Heart Score in [month] (G, A or R, as HealthReturns reads it): that of the last assessment, from its month for a year; "" in other months and before any. */
    fun heartScoreIn(m: Member, month: LocalDate): String {
        val (last, answers) = assessment(m) ?: return ""
        val on = LocalDate.parse(last["on"].toString())
        return if (on.isAfter(month.plusMonths(1).minusDays(1)) || !on.plusYears(1).isAfter(month)) "" else tier(points(m, answers)).take(1)
    }

    /** A health assessment booking for the policy sent (ProcessPostService, URL=HABooking): the link of the booking page, while the policy is in force. */
    fun haBooking(c: Call): Any {
        val number = (((c.body as? Map<*, *>)?.get("postData") as? Map<*, *>)?.get("v") as? List<*>)?.firstOrNull()?.toString().orEmpty()
        val p = Store.policies.firstOrNull { it.number.equals(number, true) && !it.expired } ?: return fail("No policy in force has this number")
        val ref = "HA${threads.incrementAndGet()}"
        Store.add("haBookings", p.number, mapOf("ref" to ref, "on" to LocalDate.now().toString()))
        return ok(listOf(mapOf("data" to mapOf("accessUrl" to "https://www.insurer.example/healthinsurance/health-assessment/book?policy=${p.number}&ref=$ref"))))
    }

    /** Questions to a doctor or specialist (hcmFeatures): each opens a thread of the member's; a follow-up joins its thread; the message box lists them. */
    fun questions(c: Call): Any {
        val body = c.body as? Map<*, *> ?: emptyMap<Any, Any>()
        val member = c.s("uuid").ifEmpty { return fail("No member id was sent") }
        val now = Endpoints.shown(LocalDateTime.now())
        fun message(ref: String, text: Any?) = mapOf("threadRef" to ref, "senderName" to "You", "avatarURL" to "", "messageBody" to text?.toString().orEmpty(), "messageTimestamp" to now)
        return when (val method = c.s("hcmApiMethod")) {
            "askDoctor", "askSpecialist" -> {
                val q = body[method] as? Map<*, *> ?: return fail("No question was sent")
                if (q["question"]?.toString().isNullOrBlank()) return fail("Please write your question")
                if (method == "askSpecialist" && specialities.none { it["id"] == (q["specialist"] as? Map<*, *>)?.get("id") }) return fail("Please select a Speciality!")
                val ref = "TH${threads.incrementAndGet()}"
                Store.add("questions", member, mapOf("threadRef" to ref, "questionType" to if (method == "askDoctor") "AAD" else "AAS", "category" to q["category"]?.toString()))
                Store.add("messages", ref, message(ref, q["question"]))
                ok(mapOf("threadRef" to ref), "Your question has been sent")
            }
            "followupQuestion" -> {
                val q = body["followupQuestion"] as? Map<*, *>
                val ref = q?.get("threadRef")?.toString().orEmpty()
                if (Store.list("questions", member).none { it["threadRef"] == ref }) return fail("No such question")
                if (q?.get("question")?.toString().isNullOrBlank()) return fail("Please write a valid message!")
                Store.add("messages", ref, message(ref, q!!["question"]))
                ok(mapOf("hcmresponse" to mapOf("serverTime" to now)))
            }
            "getSpecialitiesList" -> ok(mapOf("hcmresponse" to mapOf("specialities" to specialities)))
            "messageBoxDownload" -> ok(mapOf("hcmresponse" to mapOf("threadList" to Store.list("questions", member).map { t ->
                t + ("messageList" to Store.list("messages", t["threadRef"].toString())) })))
            else -> fail("No such method: $method")
        }
    }
}
