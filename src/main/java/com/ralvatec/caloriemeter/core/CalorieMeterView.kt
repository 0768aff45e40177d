/*
 * Draws a vertical meter of ten rounded slots that fill with color from the bottom up as `value`
 * grows, with unfilled slots drawn white. onSizeChanged caches the view size and derives the gap
 * and slot height from it, and onDraw reads those cached numbers. Setting `value` schedules a
 * redraw, so callers only assign the number.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CalorieMeterView : View {
    private val paint = Paint()

    // top to bottom
    private val colors =
        intArrayOf(
            Color.parseColor("#f0583d"),
            Color.parseColor("#f17e3c"),
            Color.parseColor("#f2a63b"),
            Color.parseColor("#eeca3b"),
            Color.parseColor("#e0ce3e"),
            Color.parseColor("#9fd94e"),
            Color.parseColor("#7be057"),
            Color.parseColor("#68db6d"),
            Color.parseColor("#79cc99"),
            Color.parseColor("#7daccb")
        )
    var value = 0
        set(value) {
            field = value
            // Without invalidate the meter would keep showing the old value until something else
            // redrew the view.
            invalidate()
        }
    private var gap = 0f
    private var slot_height = 0f
    private var width = 0f
    private var height = 0f
    private fun initialize() {
        paint.color = Color.RED
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    constructor(context: Context?) : super(context) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initialize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
        gap = 0.015f * height
        // Eleven gaps surround ten slots. For example, h=1000 gives gap=15 and
        // slot_height=(1000-165)/10=83.5.
        slot_height = (height - (1 + colors.size) * gap) / colors.size
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.argb(0, 0, 0, 0))
        val len = colors.size
        // one filled slot per 30 units of value, filled from the bottom up
        val n = value / 30
        for (i in 0 until len) {
            // Reverses i so i=0 is the bottom slot, which lets the fill test below count upward
            // from the bottom.
            val index = len - i - 1
            // For the bottom slot (index 9) with the numbers above: 10*15+9*83.5=901.5, ending at
            // 985 and leaving a final 15px gap.
            val top_bottom = (index + 1) * gap + index * slot_height
            if (i <= n - 1) {
                paint.color = colors[index]
            } else {
                paint.color = Color.WHITE
            }
            canvas.drawRoundRect(
                gap,
                top_bottom,
                width - gap,
                top_bottom + slot_height,
                10f,
                10f,
                paint
            )
        }
    }
}
