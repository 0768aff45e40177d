// The API stand-in's community events: the walking club's meets of the coming week, each from 06:30 to 07:30.
package com.selmevio.insurance.stubserver

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object EventsEndpoints {
    private val format = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)

    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/hServices_v2/api/Community/EventsList" to { _ ->
            Endpoints.ok((1L..7L).map { LocalDate.now().plusDays(it) }.map { d ->
                mapOf("Event_title" to "Morning Walk Club", "Event_description" to "A brisk walk with the club on ${d.dayOfWeek.name.lowercase()}",
                    "Event_StartDate" to "${d.format(format)} 06:30:00 AM", "Event_EndDate" to "${d.format(format)} 07:30:00 AM",
                    "Event_imagelink" to "", "Event_venue" to "Lodhi Garden, Gate 1", "Event_Latitude" to "28.5931", "Event_longitude" to "77.2197",
                    "Event_clickAction" to "https://www.insurer.example/events/walk-club/$d")
            }).plus("error" to null)
        },
    )
}
