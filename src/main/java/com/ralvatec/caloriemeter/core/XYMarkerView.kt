/*
 * Chart marker inflated from caloriemeter_marker_view. It shows each highlighted entry's y value
 * in tv_marker, formatted by a new BarChartValueFormatter.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.ralvatec.caloriemeter.BarChartValueFormatter
import com.ralvatec.caloriemeter.R

/**
 * Shows the calories of the highlighted bar.
 */
class XYMarkerView(context: Context) : MarkerView(context, R.layout.caloriemeter_marker_view) {
    private val tvContent: TextView = findViewById(R.id.tv_marker)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent.text = BarChartValueFormatter().getFormattedValue(e.y)
        // The text is set before the super call, which measures and lays out the marker with it.
        super.refreshContent(e, highlight)
    }
}
