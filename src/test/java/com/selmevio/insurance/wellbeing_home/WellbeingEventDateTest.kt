/*
 * Checks getDate and getFormattedDateFA on the MM/dd/yyyy HH:mm:ss a form, expecting day with
 * month and 24-hour time, and empty text for an ISO date.
 */
package com.selmevio.insurance.wellbeing_home

import org.junit.Assert.assertEquals
import org.junit.Test

class WellbeingEventDateTest {

    @Test
    fun eventCardShowsDayMonthAndSessionTimeAndNothingForADateItCannotRead() {
        assertEquals("21 May", getDate("05/21/2026 18:30:00 PM"))
        assertEquals("18:30", getFormattedDateFA("05/21/2026 18:30:00 PM"))
        assertEquals("", getDate("2026-05-21T18:30:00"))
        assertEquals("", getFormattedDateFA("2026-05-21T18:30:00"))
    }

    @Test
    fun anAfternoonSessionGivenInTwelveHourFormShowsItsAfternoonTime() {
        assertEquals("18:30", getFormattedDateFA("05/21/2026 06:30:00 PM"))
    }
}
