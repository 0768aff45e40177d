/*
 * One event's title, text, dates, image, venue, string coordinates and click action, all as
 * strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class EventData(
    val Event_title: String,
    val Event_description: String,
    val Event_StartDate: String,
    val Event_EndDate: String,
    val Event_imagelink: String,
    val Event_venue: String,
    val Event_Latitude: String,
    val Event_longitude: String,
    val Event_clickAction: String
)
