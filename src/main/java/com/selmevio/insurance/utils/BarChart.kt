/*
 * Wraps an MPAndroidChart bar chart view so callers can queue bars and then draw them in one
 * configured chart. Callers add bars with setBar, then call showChart, which turns the queued
 * values into one data set and sets up the legend, axes, zoom and offsets. resetBarChart later
 * resets zoom and empties the view. Values and names are kept in two parallel lists. Each view
 * call uses a safe call, so with a null barView nothing is drawn.
 */
package com.selmevio.insurance.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter

class BarChart (
    var context: Context?, val barView: com.github.mikephil.charting.charts.BarChart?, private val barColorCode: Int,
    var leftBarTopName: String, var maxValue: Int
) {

    /**
     * Parallel to barValues: setBar appends to both, so index i of each list describes the same
     * bar until showChart inserts a leading blank name.
     */
    private var barNames:ArrayList<String>? = ArrayList()
    private var barValues:ArrayList<Float?>? = ArrayList()

    fun showChart(animateX: Int, animateY: Int){
        //hide description
        barView?.description = null
        barView?.setPinchZoom(false)
        barView?.setScaleEnabled(false)
        barView?.setDrawBarShadow(false)
        barView?.setDrawGridBackground(false)

        // Animation and the refresh run 100 ms later on the main thread, after the data, legend
        // and axes below have already been set synchronously.
        Handler(Looper.getMainLooper()).postDelayed({
            barView?.animateX(animateX)
            barView?.animateY(animateY)
            // To refresh the chart
            barView?.notifyDataSetChanged()
            barView?.invalidate()
        }, 100)
        barView?.extraBottomOffset = 10f
        barView?.setHighlightPerTapEnabled(false)
        barView?.setTouchEnabled(true)
        barView?.setDrawMarkers(true)

        // Entries start at x = 1: values [5, null, 8] become (1,5), (2,0), (3,8).
        val setData = createBarData(barValues)
        val set1 = BarDataSet(setData, leftBarTopName)
        set1.color = barColorCode

        val data = BarData(set1)
        data.setDrawValues(false)
        data.setValueFormatter(LargeValueFormatter())
        barView?.data = data

        // Defining bar width
        barView?.barData?.barWidth = .2f

        barView?.data?.isHighlightEnabled = true
        // Notify the mChart the data has changed
        barView?.notifyDataSetChanged()
        // Invalidate the mChart to redraw
        barView?.invalidate()

        val l = barView?.legend
        l?.setDrawInside(true)
        l?.setWordWrapEnabled(true)
        l?.yOffset = 5f
        l?.xOffset = 0f
        l?.yEntrySpace = 0f
        l?.textSize = 14f
        l?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l?.orientation = Legend.LegendOrientation.VERTICAL
        l?.setDrawInside(true)

        // X-axis parameters
        val xAxis = barView?.xAxis

        // Set Granularity of X axis
        xAxis?.granularity = 1f
        xAxis?.isGranularityEnabled = true
        xAxis?.setDrawGridLines(false)
        xAxis?.setCenterAxisLabels(false)

        xAxis?.labelRotationAngle = 90F
        // IndexAxisValueFormatter labels each x by list index, so a blank at index 0 lines names
        // up with entries from x = 1; for example, barNames[1] appears under entry x = 1.
        barNames?.add(0, " ")
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        // Set label height
        xAxis?.mLabelHeight = 30
        //retrieve the name of bars
        xAxis?.valueFormatter = IndexAxisValueFormatter(barNames)
        xAxis?.labelRotationAngle = 0f
        xAxis?.textSize = 16f

        // Y-axis parameters
        barView?.axisRight?.isEnabled = false
        val yAxis = barView?.axisRight
        // Set value formatter
        yAxis?.valueFormatter = LargeValueFormatter()
        // Set Grid lines
        yAxis?.setDrawGridLines(true)

        yAxis?.spaceTop = 35f
        yAxis?.axisMinimum = 0f
        // A maxValue of 0 sets no fixed maximum, leaving the top of the axis to the chart.
        if (maxValue != 0) {
            yAxis?.axisMaximum = maxValue.toFloat()
        }

        // Number of bars visible at a time
        barView?.setVisibleXRangeMaximum(6f)
        // Disable Double Tap Function provided by library
        barView?.setDoubleTapToZoomEnabled(false)
        //dynamic change the offset if name is larger

        var extraOffSet = 68f
        // The bottom offset stays 68 unless the longest name, including the inserted blank, is 11
        // to 15 characters. For example, a longest name of 12 characters gives 78, and one of 16
        // characters keeps 68.
        var maxLength = 0

        if (barNames?.size ?: 0 > 0) {

            for (values in barNames ?: ArrayList()) {
                if (!TextUtils.isEmpty(values) && maxLength < values.length) {
                    maxLength = values.length
                }
            }

            if (maxLength in 11..15) {
                extraOffSet = 78f
            }
        }

        barView?.axisLeft?.setAxisMinValue(0f)

        // Set Granularity of Y axis
        barView?.axisLeft?.granularity = 1f
        barView?.axisLeft?.isGranularityEnabled = true
        // Extra offsets are left 1, top 28, right 0 and bottom extraOffSet.
        barView?.setExtraOffsets(1f, 28f, 0f, extraOffSet)

    }


    /**
     * A null name is stored as an empty string so both lists keep equal length.
     */
    fun setBar(barValue: Float?, barName:String?){
        barValues?.add(barValue)
        barNames?.add(barName ?: "")
    }

    private fun createBarData(data: ArrayList<Float?>?): ArrayList<BarEntry> {
        val barData = ArrayList<BarEntry>()
        data?.forEachIndexed { index, value ->
            barData.add(BarEntry((index + 1).toFloat(), value?.toFloat() ?: 0f))
        }

        return barData
    }

    /**
     * Resets zoom, clears the view's data and axis label formatter, then redraws; barValues and
     * barNames are not emptied, so later setBar calls add to them.
     */
    fun resetBarChart(){
        barView?.fitScreen()
        barView?.data?.clearValues()
        barView?.xAxis?.valueFormatter = null
        barView?.notifyDataSetChanged()
        barView?.clear()
        barView?.invalidate()
    }
}
