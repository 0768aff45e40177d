/*
 * Labels x-axis positions as a truncated whole number, a space, and the configured time unit, so
 * 3.9 becomes "3" followed by the unit.
 */
package com.ralvatec.caloriemeter

import com.ralvatec.caloriemeter.core.CalorieMeter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * XAxis ValueFormatter
 */
class XAxisValueFormatter : ValueFormatter(){
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return value.toInt().toString() + " " + CalorieMeter.configuration.TIME_UNIT
        }
}
