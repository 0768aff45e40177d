/*
 * Bar data set that colours each bar by its own y value, shading from yellow toward red as the
 * value grows.
 */
package com.ralvatec.caloriemeter.core

import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlin.math.min

class MyBarDataSet(yVals: List<BarEntry>, label: String) : BarDataSet(yVals, label) {

    override fun getColor(index: Int): Int {
        return colorAsValue(getEntryForIndex(index).y)
    }

    /**
     * Blends opaque yellow into opaque red by value/7, capped at 1: a value of 3.5 gives an even
     * mix, 7 or more gives pure red.
     */
    private fun colorAsValue(value: Float): Int {
        return ColorUtils.blendARGB(
            (255 shl 24) or (255 shl 16) or (255 shl 8) or 0,
            (255 shl 24) or (255 shl 16) or (0 shl 8) or 0,
            min(value / 7, 1f)
        )

    }

    override fun getEntryIndex(e: BarEntry) = -1
}
