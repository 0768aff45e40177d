package com.selmevio.insurance.wellbeing_home

import com.google.common.base.Preconditions

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Keeps only hour and minute from an "MM/dd/yyyy hh:mm:ss a" string (or one with a 24-hour hour).
 * If parsing fails it returns an empty string, never null.
 */
fun getFormattedDateFA(date_str: String): String? {
    var outputDateStr = ""
    try {
        val inputFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a").apply { isLenient = false }
        val outputFormat = SimpleDateFormat("HH:mm")
        // An hour past 12 ("18:30:00 PM") is already 24-hour, so it is read as such.
        val date = try { inputFormat.parse(date_str) } catch (e: ParseException) { SimpleDateFormat("MM/dd/yyyy HH:mm:ss a").parse(date_str) }
        outputDateStr = outputFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return outputDateStr
}

/**
 * Same input pattern, returning the day and full month name, such as "05 March". Returns an empty
 * string on failure.
 */
fun getDate(date_str: String): String? {
    var outputDateStr = ""
    try {
        val inputFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a")
        val outputFormat = SimpleDateFormat("dd MMMM")
        val date = inputFormat.parse(date_str)
        outputDateStr = outputFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return outputDateStr
}

@Throws(ParseException::class)
fun getDayOfMonthSuffix(n: String): String? {
    val inputFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a")
    val outputFormat = SimpleDateFormat("dd")
    val date = inputFormat.parse(n)
    outputFormat.format(date)
    val mDay = outputFormat.format(date)
    val day = mDay.toInt()

    Preconditions.checkArgument(day in 1..31, "illegal day of month: " + n, *arrayOf<Any>())
    // 11, 12 and 13 take "th" even though they end in 1 to 3. Otherwise the last digit decides,
    // for example 22 gives "nd".
    return if (day in 11..13) {
        "th"
    } else when (day % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }

}
