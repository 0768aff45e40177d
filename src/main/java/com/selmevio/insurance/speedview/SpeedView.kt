/*
 * Draws a speedometer from state held by Gauge (sections, offsetSpeed, speed, unitText and the two
 * text paints). All geometry is recomputed from the current size on every onDraw, while the centre
 * circle's colour and radius are read once from XML attributes. Layers go bands, needle, circle,
 * then text, so each covers the ones before.
 */
package com.selmevio.insurance.speedview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.selmevio.insurance.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Speedometer: the sections as bands of a 270 degree arc, a needle at the speed and, once the gauge
 * has a unit, the speed with its unit under the centre circle.
 */
class SpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Gauge(context, attrs, defStyleAttr) {

    private val sectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcBounds = RectF()
    private var centerCircleRadius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SpeedView)
        centerPaint.color = a.getColor(R.styleable.SpeedView_sv_centerCircleColor, Color.DKGRAY)
        centerCircleRadius = a.getDimension(R.styleable.SpeedView_sv_centerCircleRadius, dp(10f))
        // The typed array goes back to its pool only after both values are read from it.
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = dp(200f).toInt()
        // resolveSize asks for 200dp but yields to the parent: an exact spec wins, and an at-most
        // spec caps it.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val width = dp(20f)
        // Insetting by half the stroke keeps the band inside the view: at 200dp with a 20dp stroke
        // the radius is 90dp, so the band spans 80dp to 100dp.
        val radius = min(getWidth(), height) / 2f - width / 2
        val cx = getWidth() / 2f
        val cy = height / 2f
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
        sectionPaint.strokeWidth = width
        var start = 0f
        // Sorting by end lets each band start where the previous one ended; ends are clamped to
        // 0..1, and a section ending at or before the current start, such as a second 0.3, draws
        // nothing.
        for (section in sections.sortedBy { it.endOffset }) {
            val end = section.endOffset.coerceIn(0f, 1f)
            if (end > start) {
                sectionPaint.color = section.color
                canvas.drawArc(arcBounds, START_DEGREE + start * SWEEP, (end - start) * SWEEP, false, sectionPaint)
                start = end
            }
        }
        // Canvas angles grow clockwise from 3 o'clock, so the arc runs from lower left round to
        // lower right; offsetSpeed 0.5 gives 270 degrees, a needle pointing straight up.
        val angle = Math.toRadians((START_DEGREE + offsetSpeed * SWEEP).toDouble())
        needlePaint.strokeWidth = dp(3f)
        canvas.drawLine(cx, cy, cx + (radius * cos(angle)).toFloat(), cy + (radius * sin(angle)).toFloat(), needlePaint)
        canvas.drawCircle(cx, cy, centerCircleRadius, centerPaint)
        val unit = unitText ?: return
        val textY = cy + radius * 0.6f
        canvas.drawText("%.0f".format(speed), cx, textY, speedTextPaint)
        canvas.drawText(unit, cx, textY + unitTextPaint.textSize * 1.2f, unitTextPaint)
    }

    private companion object {
        const val START_DEGREE = 135f
        const val SWEEP = 270f
    }
}
