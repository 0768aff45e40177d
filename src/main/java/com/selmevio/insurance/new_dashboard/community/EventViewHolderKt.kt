/*
 * Holds a top-level date reformatting helper used by EventViewHolder; the JvmName fixes the Java
 * class name it compiles into.
 */
@file:JvmName("EventViewHolderKt")

package com.selmevio.insurance.new_dashboard.community

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Parses a US-locale timestamp of the form month/day/year with 12-hour time and AM/PM, and
 * reformats it as day, short month name and 24-hour time using the default locale. Any failure
 * prints the stack trace and returns an empty string.
 */
fun getFormattedDateFA(date_str: String): String {
    try {
        val outFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
        val date = outFormat.parse(date_str)

        val formattedDate = SimpleDateFormat("dd MMM,HH:mm").format(date)

        return formattedDate
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
