// The API stand-in's endpoints for the my-health screens (the member's health records), answered from the Store.
package com.selmevio.insurance.stubserver

import java.time.LocalDate

object MyHealthEndpoints {
    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/H2servicesWellness/api/WBSRecommendation/GetWBSRecommend" to ::records,
    )

    private fun record(title: String, subtitle: String, value: String, unit: String, alert: Boolean) =
        mapOf("Title" to title, "Subtitle" to subtitle, "Value" to value, "unit" to unit, "flag" to if (alert) "Alert" else "Normal", "Valuekey" to "", "flagkey" to "")

    /** The member's records by category: the last 30 days of synced activity, and the health questionnaires answered. */
    private fun records(c: Call): Any {
        val w = Store.wellnessIdOf(c).ifEmpty { return Endpoints.fail("Please log in again") }
        val today = LocalDate.now()
        val days = (0L until 30).map { Store.day(w, today.minusDays(it)) }.filter { it.isNotEmpty() }
        val activity = if (days.isEmpty()) emptyList() else {
            val activeDays = Store.activeDays(w, today.minusDays(29), today)
            val steps = days.sumOf { it["steps"] ?: 0 } / days.size
            listOf(record("Last 30 days", "ActivDayz", "$activeDays", "days", activeDays < 14),
                record("Daily average", "Steps", "$steps", "steps", steps < 10_000))
        }
        val answered = Store.list("answers", w).map { a ->
            record("Answered on ${a["on"]}", a["module"].toString(), "${(a["answers"] as List<*>).size}", "answers", false)
        }
        return Endpoints.ok(mapOf("categories" to listOf(
            mapOf("name" to "Activity", "records" to activity, "AlertMsg" to "Sync your fitness tracker to see your activity here", "Image" to ""),
            mapOf("name" to "Questionnaires", "records" to answered, "AlertMsg" to "Answer a health questionnaire to see it here", "Image" to ""))))
    }
}
