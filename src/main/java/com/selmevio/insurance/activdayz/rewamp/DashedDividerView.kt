/*
 * Reads the colour, dash length, gap and direction from XML attributes once, at construction. It
 * then draws one dashed stroke through the view's centre, as thick as the view is across. Unset
 * attributes give gray with 4 dp dashes and 4 dp gaps.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.selmevio.insurance.R

/**
 * A dashed line across the view: horizontal, or vertical when dividerDirection is 1.
 */
class DashedDividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val vertical: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DashedDividerView)
        // One dp in pixels, so the defaults scale with screen density; at density 2 the default
        // dash and gap are 8 px each.
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        paint.color = a.getColor(R.styleable.DashedDividerView_dividerDashColor, Color.GRAY)
        val dash = a.getDimension(R.styleable.DashedDividerView_dividerDashWidth, 4 * dp)
        val gap = a.getDimension(R.styleable.DashedDividerView_dividerDashGap, 4 * dp)
        paint.pathEffect = DashPathEffect(floatArrayOf(dash, gap), 0f)
        // Only 1 means vertical; 0, an unset attribute or any other value gives a horizontal line.
        vertical = a.getInt(R.styleable.DashedDividerView_dividerDirection, 0) == 1
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (vertical) {
            // The stroke is as wide as the view and runs down its centre, so the dashes fill the
            // width. In the horizontal case, a 300 by 2 px view gets a 2 px stroke along y = 1.
            paint.strokeWidth = width.toFloat()
            canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
        } else {
            paint.strokeWidth = height.toFloat()
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        }
    }
}
