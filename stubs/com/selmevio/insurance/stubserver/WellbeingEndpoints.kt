// The wellbeing endpoints of the API stand-in: the breathing exercises and the sessions that members record, and Activ Mind's results.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.time.LocalDate

object WellbeingEndpoints {
    private const val BREATH = "/healthinsurance/H2ServicesV2/api/Breathing"
    /** The breathing exercises: title, inhale, hold, exhale, last hold (seconds) and cycles. */
    private val exercises = listOf(listOf("Quick calm", 1, 0, 2, 0, 1), listOf("Box breathing", 4, 4, 4, 4, 6), listOf("4-7-8 breathing", 4, 7, 8, 0, 4))

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$BREATH/GetBreathingMaster" to { _ -> ok(exercises.mapIndexed { i, e -> mapOf("Title" to e[0], "BreathId" to i + 1,
            "BreathDesc" to "Inhale ${e[1]}s, hold ${e[2]}s, exhale ${e[3]}s", "Inhale" to e[1], "HoldBetween" to e[2], "Exhale" to e[3],
            "HoldLast" to e[4], "BreathCount" to e[5]) }) },
        "$BREATH/BreathingPushDetail" to { c ->
            Store.add("breathing", c.s("Memberid"), mapOf("BreathId" to c.s("BreathId"), "StartTime" to c.s("StartTime"), "EndTime" to c.s("EndTime")))
            ok("Session recorded") },
        "$BREATH/BreathingDataGet" to ::breathingData,
        "/healthinsurance/LeaderboardService/api/{kind}/PersonalProgress" to ::personalProgress,
        "/healthinsurance/hServices_v2/api/DassWellness/GetAllDassWellnessQuestAns" to ::activMind,
    )

    /** Activ Mind's DASS-21 scales: the score from which each band (mild, moderate, severe, extremely severe) begins. */
    private val dassBands = mapOf("depression" to listOf(10, 14, 21, 28), "anxiety" to listOf(8, 10, 15, 20), "stress" to listOf(15, 19, 26, 34))
    private val severity = listOf("Healthy", "Mild", "Moderate", "Severe", "Extremely severe")

    /**
     * Activ Mind, a partner's DASS-21 assessment: a member who took it (`records.dass` in start-data.json) gets each scale's band and
     * the worst of them overall, with the report's page (dassimgflg 1); one who hasn't gets the partner's page that takes it (dassimgflg 0).
     * It is open while the member's policy is in force.
     */
    private fun activMind(c: Call): Any {
        val m = Store.member(c.s("memberid")) ?: return fail("Activ Mind is for a policy's members")
        val taken = Store.list("dass", m.memberId).lastOrNull()
        val bands = taken?.let { r -> dassBands.mapValues { (scale, from) -> from.count { (r[scale] as Int) >= it } } }
        val page = "https://care.insurer.example/activ-mind" + if (taken == null) "?member=${m.memberId}" else "/report?member=${m.memberId}&on=${taken["takenOn"]}"
        val p = m.policy
        return ok(mapOf("dassimgflg" to if (taken == null) 0 else 1, "webredirecturl" to page, "downloadLink" to if (taken == null) "" else "$page&format=pdf",
            "dassMentalscore" to bands?.let { b -> b.mapValues { severity[it.value] } + ("overallmentalHealth" to severity[b.values.max()]) },
            "userbasic" to mapOf("Fullname" to m.fullName, "MemberId" to m.memberId, "MobileNumber" to m.mobile, "PolicyNumber" to p.number,
                "PolicyStartDate" to Endpoints.date(p.start), "PolicyEndDate" to Endpoints.date(p.end), "IsActive" to if (p.expired) "No" else "Yes",
                "ActiveMsg" to if (p.expired) "Your policy ended on ${Endpoints.policyDate(p.end)}, so Activ Mind is not available. Please renew your policy." else "Activ Mind is open to you till ${Endpoints.policyDate(p.end)}")))
    }

    /** The member's steps (or calories) on each day of this week and of the week before, Sunday first. */
    private fun personalProgress(c: Call): Any {
        val kind = if (c.path.contains("/calorie", true)) "calories" else "steps"
        val w = c.s("WellnessId").ifEmpty { Store.wellnessIdOf(c) }
        val sunday = LocalDate.now().let { it.minusDays(it.dayOfWeek.value % 7L) }
        return ok(mapOf("chart" to (0L until 7L).map { i -> mapOf("day" to sunday.plusDays(i).dayOfWeek.name.lowercase(),
            "currentValue" to "${Store.day(w, sunday.plusDays(i))[kind] ?: 0}", "previousValue" to "${Store.day(w, sunday.minusDays(7 - i))[kind] ?: 0}") }))
    }

    /** One row a day from StartTime to EndTime: whether the member breathed that day, and how many sessions. */
    private fun breathingData(c: Call): Any {
        val sessions = Store.list("breathing", c.s("Memberid")).groupingBy { "${it["StartTime"]}".take(10) }.eachCount()
        val from = LocalDate.parse(c.s("StartTime").take(10))
        val to = LocalDate.parse(c.s("EndTime").take(10))
        return ok(generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { d ->
            val n = sessions[d.toString()] ?: 0
            mapOf("Memberid" to c.s("Memberid"), "BreathEligible" to if (n > 0) 1 else 0, "BreathDate" to d.toString(), "BreathCount" to n) }.toList())
    }
}
