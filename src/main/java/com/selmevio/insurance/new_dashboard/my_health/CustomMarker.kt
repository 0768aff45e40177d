/*
 * Supplies an MPAndroidChart marker view, inflated from the given layout resource, and positions
 * it above the highlighted point.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class CustomMarker(context: Context,layoutResource:Int): MarkerView(context,layoutResource){

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val dtatat =  e?.y?.toDouble() ?: 0.00
        if(dtatat.toString().length>8) {
            val subtring = dtatat.toString().substring(0, 7)
        }
    }

    override fun getOffsetForDrawingAtPoint(xpos: Float, ypos: Float): MPPointF {
        // Centres the marker horizontally on the point and lifts it 10px above it; for a 100x40
        // marker the offset is (-50, -50).
        return MPPointF(-width.toFloat() / 2.0f,(-height).toFloat() - 10f)

    }
}
