// The endpoints of the older dashboard's community groups, events and support screens, served by the API stand-in.
package com.selmevio.insurance.stubserver

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object OlderDashboardEndpoints {
    private const val HS = "/healthinsurance/hServices_v2/api"
    private val eventTime = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US)

    /** The community's coming events: title, venue, days from today. */
    fun events() = listOf(Triple("Sunrise Yoga", "Carter Road Promenade, Mumbai", 3), Triple("City 10K Run", "Shivaji Park, Mumbai", 10))
        .map { (title, venue, days) ->
            val start = LocalDateTime.now().plusDays(days.toLong()).withHour(6).withMinute(30).withSecond(0)
            mapOf("eventTitle" to title, "eventVenue" to venue, "eventImagelink" to "", "eventClickAction" to "https://www.insurer.example/events",
                "eventStartDate" to start.format(eventTime), "eventEndDate" to start.plusHours(2).format(eventTime))
        }

    private fun members(group: String) = Store.records.filterKeys { it.startsWith("groups/") }.keys.map { it.removePrefix("groups/") }
        .filter { group in DashboardEndpoints.joined(it) }.mapNotNull { Store.member(it) }

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$HS/Community/EventsList" to { _ -> mapOf("code" to 1, "data" to events()) },
        "$HS/Community/GroupMemberCommunity" to { c ->
            val size = c.s("pageSize").toIntOrNull() ?: 15
            val page = members(c.s("groupID")).drop(size * ((c.s("page").toIntOrNull() ?: 1) - 1)).take(size)
            if (c.s("groupID") !in DashboardEndpoints.groups) Endpoints.fail("No such group")
            else mapOf("code" to 1, "message" to "Success", "data" to mapOf("groupMembers" to page.map { mapOf("firstName" to it.firstName, "lastName" to it.lastName, "profileImage" to "") }))
        },
    )
}
