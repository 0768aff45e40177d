/*
 * Decorates a horizontal RecyclerView with a row of short lines at its bottom, one per adapter
 * item. getItemOffsets reserves the strip under every item, and onDrawOver then draws the lines in
 * that strip, centred, on top of the items. Sizes are fixed dp values converted with the system
 * display density.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a pager indicator under a horizontal list: one short line an item, the first visible
 * item's line in the active colour.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val strokeWidth = 2 * density
    private val itemLength = 16 * density
    private val itemPadding = 4 * density
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@LinePagerIndicatorDecoration.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return
        // Three items need 3 × 16 + 2 × 4 = 56dp, and that width is centred by the start computed
        // below.
        val totalLength = itemLength * itemCount + itemPadding * (itemCount - 1).coerceAtLeast(0)
        var start = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f
        // Any other layout manager marks item 0; with no visible item the position is -1, so no
        // line is highlighted.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until itemCount) {
            paint.color = if (i == active) Color.DKGRAY else Color.LTGRAY
            c.drawLine(start, y, start + itemLength, y, paint)
            start += itemLength + itemPadding
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom inset, so the indicator never draws over item content.
        outRect.bottom = indicatorHeight
    }
}
