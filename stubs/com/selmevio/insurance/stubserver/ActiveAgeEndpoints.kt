// The API stand-in's Activ Age questionnaire (its question set, and the Activ Age worked out from a member's last answers and age, also as the member's health record), and yesterday's lifestyle score.
package com.selmevio.insurance.stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter

object ActiveAgeEndpoints {
    const val MODULE = "QN-ActivAge"
    private const val QN = "/healthinsurance/H2servicesWellness/api/Questionnaire"

    private class Q(val code: String, val text: String, val options: List<Pair<String, Int>>)

    /** Each section's questions; each option moves the Activ Age by its years. */
    private val sections = listOf(
        "HEALTH" to listOf(
            Q("AA-H1", "How would you rate your overall health?", listOf("Excellent" to -2, "Good" to 0, "Poor" to 3)),
            Q("AA-H2", "Do you have high blood pressure?", listOf("No" to 0, "Yes, controlled with medicine" to 1, "Yes, not controlled" to 3)),
            Q("AA-H3", "Do you have diabetes?", listOf("No" to 0, "Yes, controlled with medicine" to 1, "Yes, not controlled" to 3)),
            Q("AA-H4", "How many hours do you sleep a night?", listOf("7 to 8" to -1, "6 or 9" to 0, "Under 6 or over 9" to 2))),
        "LIFESTYLE" to listOf(
            Q("AA-L1", "Do you smoke?", listOf("Never" to 0, "I quit" to 1, "Yes" to 5)),
            Q("AA-L2", "How often do you drink alcohol?", listOf("Rarely or never" to 0, "Every week" to 1, "Every day" to 3)),
            Q("AA-L3", "How often do you feel stressed?", listOf("Rarely" to -1, "Sometimes" to 0, "Most days" to 2)),
            Q("AA-L4", "How many hours a day do you sit?", listOf("Under 4" to -1, "4 to 8" to 0, "Over 8" to 2))),
        "NUTRITION" to listOf(
            Q("AA-N1", "How many servings of fruit and vegetables do you eat a day?", listOf("5 or more" to -2, "2 to 4" to 0, "Under 2" to 2)),
            Q("AA-N2", "How often do you eat fried or fast food?", listOf("Rarely" to -1, "Every week" to 0, "Every day" to 2)),
            Q("AA-N3", "How many glasses of water do you drink a day?", listOf("8 or more" to -1, "4 to 7" to 0, "Under 4" to 1)),
            Q("AA-N4", "Do you add salt at the table?", listOf("Never" to -1, "Sometimes" to 0, "Always" to 1))),
        "ACTIVITY AND EXERCISE" to listOf(
            Q("AA-A1", "How many minutes do you exercise a week?", listOf("150 or more" to -3, "60 to 149" to 0, "Under 60" to 3)),
            Q("AA-A2", "How often do you do strength training?", listOf("Twice a week or more" to -1, "Once a week" to 0, "Never" to 1)),
            Q("AA-A3", "How many steps do you walk a day?", listOf("10,000 or more" to -2, "5,000 to 9,999" to 0, "Under 5,000" to 2)),
            Q("AA-A4", "Do you take the stairs?", listOf("Always" to -1, "Sometimes" to 0, "Never" to 1))),
    )
    private val questions = sections.flatMap { it.second }
    private fun idOf(q: Q) = 1500L + questions.indexOf(q)
    private val created = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$QN/GetAllQuestions_V3" to ::allQuestions,
        "$QN/ActivAgeReport" to { c -> result(c.s("wellnessId"))?.let { Endpoints.ok(it) } ?: Endpoints.fail("No Activ Age yet") },
        "/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/GetYesterdayLSScore" to ::yesterday,
        // The member's Activ Age and actual age; no data while the questions are not answered.
        "/healthinsurance/H2servicesWellness/api/MyHealthRecords/GetActiveAge" to { c ->
            val w = Store.wellnessIdOf(c)
            if (w.isEmpty()) Endpoints.fail("Please log in again")
            else Endpoints.ok(ages(w))
        },
    )

    /** The Activ Age and actual age of the person of this Wellness ID, from the last answers; null while none are given. */
    fun ages(wellnessId: String) = result(wellnessId)?.let { mapOf("activeage" to it["activeAge"], "actualage" to it["actualAge"]) }

    /**
     * Yesterday's and today's seconds of each activity type and score, as GetLSScoreByType works them out from the member's step intervals;
     * the sleep of a night whose accelerometer segments were uploaded (GetAccelerometer) is the still time they hold.
     */
    private fun yesterday(c: Call): Any {
        val member = c.s("p1").ifEmpty { return Endpoints.fail("No member") }
        val segments = Store.list("accelerometer", Store.memberOf(c)?.memberId ?: Store.wellnessIdOf(c)).distinctBy { it["unique_number"] }
        val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
        fun slept(d: LocalDate) = segments.filter { it["sleepDate"] == "$d" }.mapNotNull { s ->
            runCatching { java.time.Duration.between(LocalDateTime.parse("${s["startTime"]}", time), LocalDateTime.parse("${s["endTime"]}", time)).seconds }.getOrNull()?.takeIf { it > 0 }
        }.takeIf { it.isNotEmpty() }?.sum()
        fun day(d: LocalDate): Map<String, Any> {
            fun of(type: String) = ((LssEndpoints.byType(Call("GET", "", mapOf("p1" to member, "lsstartdate" to "$d", "lssenddate" to "$d", "lsstype" to type),
                null, emptyMap(), "")) as Map<*, *>)["data"] as List<*>).filterIsInstance<Map<*, *>>().sumOf { (it["LSSeconds"] as Number).toInt() }
            val exercise = of("LSExercise")
            return mapOf("LSScore" to of("LSScore"), "LSSleep" to (slept(d) ?: of("LSSleep")), "LSLightActivity" to of("LSLightActivity"), "LSExcersice" to exercise,
                "LSSedentary" to of("LSSedentary"), "LSDeviceType" to "Android", "ImpactText" to "${exercise / 60} min of exercise", "lsDate" to "$d")
        }
        return mapOf("code" to 1, "msg" to "Success", "data" to day(LocalDate.now().minusDays(1)), "TodaysScore" to day(LocalDate.now()), "error" to null)
    }

    /** The member's age in whole years, from the date of birth of the member or user that holds this Wellness ID. */
    private fun actualAge(wellnessId: String): Int? {
        val dob = Store.members().firstOrNull { it.wellnessId == wellnessId }?.dob
            ?: Store.users.values.firstOrNull { it["wellnessId"] == wellnessId }?.get("dob") ?: return null
        val born = runCatching { LocalDate.parse(dob.take(10)) }.getOrElse { runCatching { LocalDate.parse(dob.take(10), DateTimeFormatter.ofPattern("dd-MM-yyyy")) }.getOrNull() }
        return born?.let { Period.between(it, LocalDate.now()).years }
    }

    private fun lastAnswers(wellnessId: String) = Store.list("answers", wellnessId).lastOrNull { it["module"] == MODULE }

    /** The answer of each question by its code: what the app sent as answered, with a code of the question's options. */
    private fun codes(answers: List<Map<*, *>>) = answers.filter { it["IsAnswered"] == true && !(it["AnswerCode"] as? String).isNullOrEmpty() }
        .associate { it["QuestionCode"].toString() to it["AnswerCode"].toString() }

    private fun chosen(q: Q, codes: Map<String, String>) = codes[q.code]?.let { code -> q.options.indices.firstOrNull { "${q.code}-${it + 1}" == code } }

    /** SaveUserAnswers_v3's Activ Age: the actual age moved by the years of each chosen option, and a line for each option that adds years. */
    fun response(wellnessId: String, answers: List<Map<*, *>>): Map<String, Any?>? {
        val actual = actualAge(wellnessId) ?: return null
        val codes = codes(answers)
        val picked = questions.mapNotNull { q -> chosen(q, codes)?.let { q to q.options[it] } }
        val active = actual + picked.sumOf { it.second.second }
        return mapOf("answers" to picked.filter { it.second.second > 0 }.map { (q, o) ->
            mapOf("message" to "${q.text} ${o.first}: adds ${o.second} year${if (o.second > 1) "s" else ""} to your Activ Age") },
            "calculatedResponse" to listOf(mapOf("code" to "actual_age", "value" to "$actual"), mapOf("code" to "activ_age", "value" to "$active")))
    }

    private fun result(wellnessId: String): Map<String, Any?>? {
        val last = lastAnswers(wellnessId) ?: return null
        val ages = (response(wellnessId, (last["answers"] as List<*>).filterIsInstance<Map<*, *>>()) ?: return null)["calculatedResponse"] as List<*>
        fun age(code: String) = ages.filterIsInstance<Map<*, *>>().first { it["code"] == code }["value"]
        return mapOf("downloadLink" to "https://digitalapis.insurer.example$QN/ActivAgeReport?wellnessId=$wellnessId",
            "createdOn" to last["at"], "actualAge" to age("actual_age"), "activeAge" to age("activ_age"))
    }

    /** The four sections in the order the app reads them, each question with the member's last answer, and the result of those answers. */
    private fun allQuestions(c: Call): Any {
        if (c.s("moduleCode") != MODULE) return Endpoints.fail("No such questionnaire: ${c.s("moduleCode")}")
        val w = c.s("wellnessId")
        val codes = codes((lastAnswers(w)?.get("answers") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>())
        val result = sections.map { (name, qs) ->
            mapOf("categoryDescription" to name, "wellnessCoreModuleCode" to MODULE, "questions" to qs.map { q ->
                mapOf("id" to idOf(q), "wellnessCoreQuestionCode" to q.code, "description" to q.text,
                    "answers" to q.options.mapIndexed { i, o -> mapOf("description" to o.first, "wellnessCoreAnswerCode" to "${q.code}-${i + 1}") },
                    "attempt" to chosen(q, codes)?.let { mapOf("answer" to q.options[it].first, "answerCode" to codes[q.code]) })
            })
        }
        return Endpoints.ok(mapOf("result" to result, "downloadLink" to listOfNotNull(result(w))))
    }

    fun now(): String = LocalDateTime.now().format(created)

    /** The text of an option by its answer code, such as AA-L1-3. */
    fun optionText(code: String) = questions.firstNotNullOfOrNull { q -> q.options.indices.firstOrNull { "${q.code}-${it + 1}" == code }?.let { q.options[it].first } }
}
