// The API stand-in's lifestyle-score (LSS) endpoints: the step intervals the app pushes, the days of the week it has not sent yet, and the daily seconds of each activity type worked out from them.
package com.selmevio.insurance.stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object LssEndpoints {
    private const val ACC = "/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer"
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$ACC/StepAndroid" to { c -> push(c, "steps") },
        "$ACC/StepAndroidBackDate" to { c -> push(c, "steps") },
        "$ACC/LssTodayActivity" to { c -> push(c, "lifestyle") },
        "$ACC/GetLSScoreByType" to ::byType,
        "$ACC/RemainingDates" to ::remaining,
    )

    /** The days of the week before today (yyyy-MM-dd) of which none of the member's steps has come, for the app to send them from Google Fit. */
    private fun remaining(c: Call): Any {
        val member = c.s("p1").ifEmpty { return Endpoints.fail("No member") }
        val held = Store.list("lss", member).map { it["startTime"].toString().take(10) }.toSet()
        return Endpoints.ok(listOf(mapOf("RemainingDates" to (7 downTo 1).map { LocalDate.now().minusDays(it.toLong()).toString() }.filter { it !in held })))
    }

    /** Keeps each step interval of the member once, by its start: the app sends a day again as it grows. */
    private fun push(c: Call, wrapper: String): Any {
        val member = c.s("p1").ifEmpty { return Endpoints.fail("No member") }
        val sent = ((c.body as? Map<*, *>)?.get(wrapper) as? Map<*, *>)?.get("steps_data") as? List<*> ?: return Endpoints.fail("No steps_data")
        val mine = Store.list("lss", member)
        sent.filterIsInstance<Map<*, *>>().filter { it["field"] == "steps" && mine.none { m -> m["startTime"] == it["startTime"] } }
            .forEach { Store.add("lss", member, it.mapKeys { k -> k.key.toString() }) }
        return Endpoints.ok(Store.list("lss", member).size)
    }

    private class Span(val start: LocalDateTime, val end: LocalDateTime, val steps: Double) {
        val seconds get() = ChronoUnit.SECONDS.between(start, end)
    }

    /**
     * Each day from LSStartDate to LSSEndDate: intervals of 100 steps a minute or more are exercise, slower ones light activity;
     * the still time between a day's first and last step is sedentary, and the still night before its first step is sleep;
     * the day's score gives 50 for 30 minutes of exercise, 30 for 3 hours of light activity and 20 for under 8 idle hours. Days to come have none.
     */
    fun byType(c: Call): Any {
        val from = runCatching { LocalDate.parse(c.s("LSStartDate").take(10)) }.getOrNull()
        val to = runCatching { LocalDate.parse(c.s("LSSEndDate").take(10)) }.getOrNull()
        if (from == null || to == null || to < from) return Endpoints.fail("Bad dates")
        val spans = Store.list("lss", c.s("p1")).map {
            Span(LocalDateTime.parse(it["startTime"].toString(), time), LocalDateTime.parse(it["endTime"].toString(), time), it["value"].toString().toDouble())
        }.filter { it.seconds > 0 && it.steps > 0 }.sortedBy { it.start }
        fun day(d: LocalDate) = spans.filter { it.start.toLocalDate() == d }
        fun seconds(d: LocalDate, type: String = c.s("LSSType")): Long {
            val s = day(d)
            return when (type) {
                "LSExercise" -> s.filter { it.steps * 60 / it.seconds >= 100 }.sumOf { it.seconds }
                "LSLightActivity" -> s.filter { it.steps * 60 / it.seconds < 100 }.sumOf { it.seconds }
                "LSSedentary" -> if (s.isEmpty()) 0 else ChronoUnit.SECONDS.between(s.first().start, s.maxOf { it.end }) - s.sumOf { it.seconds }
                "LSSleep" -> s.firstOrNull()?.let { f -> spans.lastOrNull { it.end <= f.start }?.takeIf { it.end.toLocalDate() >= d.minusDays(1) }
                    ?.let { ChronoUnit.SECONDS.between(it.end, f.start) } } ?: 0
                "LSScore" -> Math.round(50 * minOf(1.0, seconds(d, "LSExercise") / 1800.0) + 30 * minOf(1.0, seconds(d, "LSLightActivity") / 10800.0) +
                    if (s.isEmpty()) 0.0 else 20 * (1 - minOf(1.0, maxOf(0L, seconds(d, "LSSedentary") - 28800) / 28800.0)))
                else -> return -1
            }
        }
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to && it <= LocalDate.now() }.toList()
        if (days.any { seconds(it) < 0 }) return Endpoints.fail("No such LSSType: ${c.s("LSSType")}")
        return Endpoints.ok(days.map { mapOf("LSDate" to it.toString(), "LSSeconds" to seconds(it)) }).plus("error" to null)
    }
}
