/*
 * Reads the stroke width, sweep angle, starting progress and text flag from XML. It measures
 * itself at half its width in height, plus one stroke. It then draws a gray track arc with a green
 * arc over it, whose sweep is progress percent of the track's. updateProgress clamps to 0..100 and
 * redraws.
 */
package com.selmevio.insurance.customSemiCircle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.selmevio.insurance.R
import kotlin.math.min

/**
 * Half ring (the upper half) filled from left to right by progress out of 100, with the progress
 * written under its middle when showProgressText is set.
 */
class SemiCircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#E0E0E0") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#4CAF50") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; color = Color.BLACK }
    private val bounds = RectF()
    private val angle: Float
    private val showProgressText: Boolean
    private var progress: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SemiCircleProgressView)
        val stroke = a.getDimension(R.styleable.SemiCircleProgressView_stWidth, dp(8f))
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        // The full sweep of the track in degrees; the default of 180 makes a half ring.
        angle = a.getFloat(R.styleable.SemiCircleProgressView_angle, 180f)
        progress = a.getInt(R.styleable.SemiCircleProgressView_progress, 0)
        showProgressText = a.getBoolean(R.styleable.SemiCircleProgressView_showProgressText, false)
        textPaint.textSize = dp(16f)
        a.recycle()
    }

    fun updateProgress(progress: Int) {
        // Values outside the range are pinned, so 120 shows as 100 and -5 as 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(dp(120f).toInt(), widthMeasureSpec)
        // With room to spare, a 240 px width and a 16 px stroke give a height of 136 px.
        setMeasuredDimension(width, resolveSize(width / 2 + trackPaint.strokeWidth.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = trackPaint.strokeWidth
        // Fits the ring in both half the width and the height, less one stroke. With 240 by 136
        // and a 16 px stroke this is min(120, 136) - 16 = 104.
        val radius = min(width / 2f, height.toFloat()) - stroke
        val cx = width / 2f
        // Reduces to stroke + radius, which puts the top of the ring's outer edge at the view's
        // top; with the figures above, cy is 120.
        val cy = stroke / 2 + radius + stroke / 2
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // Android angles run clockwise from three o'clock, so 270 points straight up, and starting
        // at 270 - angle/2 centres the sweep on the top. With 180 the arc starts at nine o'clock
        // and runs through twelve to three, left to right.
        val start = 270f - angle / 2
        canvas.drawArc(bounds, start, angle, false, trackPaint)
        // With a 180 degree track, a progress of 40 sweeps 72 degrees.
        canvas.drawArc(bounds, start, angle * progress / 100f, false, progressPaint)
        // The text is centred on cx with its baseline at the circle's centre, the bottom of the
        // ring.
        if (showProgressText) canvas.drawText(progress.toString(), cx, cy, textPaint)
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
