/*
 * Formats epoch milliseconds with a pattern in the default locale, building a new SimpleDateFormat
 * per call; millis_to_date only swaps the argument order.
 */
package com.ralvatec.caloriemeter.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Dt {
    fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun millis_to_date(millis: Long, pattern: String): String = format(pattern, millis)

    fun today(pattern: String): String = format(pattern, System.currentTimeMillis())
}
