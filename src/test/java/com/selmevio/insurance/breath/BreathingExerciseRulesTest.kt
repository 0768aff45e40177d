/*
 * A test that BreathDateComparator parsing dd-MM-yyyy sorts records by date: as text "09-02" comes
 * before "10-01" and "31-12", but by date 31-12-2025 comes first.
 */
package com.selmevio.insurance.breath

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class BreathingExerciseRulesTest {

    @Test
    fun breathRecordsAreOrderedByTheirDateNotTheirText() {
        fun day(date: String) = BreathingExerciseDataList("PHM4217001", 1, date, 5)
        val records = listOf(day("10-01-2026"), day("09-02-2026"), day("31-12-2025"))
        val sorted = records.sortedWith(BreathDateComparator(SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)))
        assertEquals(listOf("31-12-2025", "10-01-2026", "09-02-2026"), sorted.map { it.breathDate })
    }
}
