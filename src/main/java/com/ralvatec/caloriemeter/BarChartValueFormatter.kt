/*
 * Labels bar chart values as a whole number, a space, then the chart calorie unit from the shared
 * configuration.
 */
package com.ralvatec.caloriemeter

import com.ralvatec.caloriemeter.core.CalorieMeter
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Chart Value formatter
 */
class BarChartValueFormatter : ValueFormatter(){
    override fun getFormattedValue(value: Float): String {
        // toInt truncates, so 152.8 shows as 152.
        return value.toInt().toString() + " " + CalorieMeter.configuration.CAL_UNIT_IN_CHART
    }
}
