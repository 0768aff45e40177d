/*
 * Helpers that map a range's colour name to a colour and its span to a scaled width.
 */
@file:JvmName("HealthRecordViewHolderKt")

package com.selmevio.insurance.new_dashboard.my_health

import android.graphics.Color
import com.selmevio.insurance.models.HealthRecordResponseNew
import kotlin.math.roundToInt

fun getcolor(range: HealthRecordResponseNew.Range): Int {
    return if (range.color == "RED") Color.RED
    else if (range.color == "GREEN") Color.GREEN
    else Color.RED

}

/**
 * Bounds are rounded first: 2.4..6.6 gives (7 - 2) * 100 = 500.
 */
fun getPercent(range: HealthRecordResponseNew.Range): Float {
    return (range.max.toDouble().roundToInt() - (range.min.toDouble().roundToInt())).toFloat() * 100
}
