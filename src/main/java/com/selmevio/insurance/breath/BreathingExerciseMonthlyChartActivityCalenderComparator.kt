/*
 * Orders calendar entries by their breathDate text, read as year-month-day, oldest first. Text
 * that does not match that pattern makes parse throw ParseException.
 */
package com.selmevio.insurance.breath

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BreathingExerciseMonthlyChartActivityCalenderComparator :
    kotlin.Comparator<kotlin.Any> {
    override fun compare(o1: kotlin.Any?, o2: kotlin.Any?): Int {
        val d1: Date? = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse((o1 as BreathingExerciseDataForCalenderList).breathDate)
        val d2: Date? =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse((o2 as BreathingExerciseDataForCalenderList).breathDate)
        // A null date sorts before any real date.
        return compareValues(d1, d2)
    }
}
