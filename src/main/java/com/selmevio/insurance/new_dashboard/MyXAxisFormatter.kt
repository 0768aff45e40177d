/*
 * Turns MPAndroidChart x-axis values into short weekday labels, leaving the label blank outside
 * indexes 0–6.
 */
package com.selmevio.insurance.new_dashboard

import android.util.Log

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class MyXAxisFormatter : ValueFormatter() {
    var week = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        var index: Int
        index = value.toInt()
        Log.e("WEEK", "Index: $index")

        // The value is truncated to an index, so 2.7 gives 2 and "Tue", while 7 or -1 gives an
        // empty label.
        if (index >= 0 && index < week.size) return week[index]
        else return ""
    }
}
