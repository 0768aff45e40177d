/*
 * Formats the current time, in the device time zone, as a yyyy-MM-dd HH:mm:ss string, logging the
 * Calendar and the result at error level.
 */
@file:JvmName("EarnActivDayzHomeRequestModelKt")

package com.selmevio.insurance.wellbeing_home

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar

fun getCurrenDate(): String {
    val cal = Calendar.getInstance()
    Log.e("WELLBEING", "DATE" + cal)
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val s = sdf.format(cal.time)
    Log.e("WELLBEING", "DATE" + s)
    return s
}
