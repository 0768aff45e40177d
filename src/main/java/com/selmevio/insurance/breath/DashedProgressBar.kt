/*
 * Draws a row of equal horizontal dashes across the view's width with 4dp gaps: dashes before
 * index filledDashes use the highlight color, the dash at index filledDashes is split at
 * currentPhaseProgress, and the rest stay grey. Callers set all three values through
 * updateProgress, which stores them and requests a redraw.
 */
package com.selmevio.insurance.breath

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R

class DashedProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val dashPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(2)
        color = ContextCompat.getColor(context, R.color.shimmer_bg_grey)
        isAntiAlias = true
    }

    /**
     * Copies dashPaint, so the filled stroke keeps the same 2dp width, stroke style and
     * anti-aliasing and only the color differs.
     */
    private val filledDashPaint = Paint(dashPaint).apply {
        color = ContextCompat.getColor(context, R.color.already_register_color)
    }

    private var totalDashes = 3 // Default number of dashes
    private var filledDashes = 0
    private var currentPhaseProgress = 0f // Progress within the current phase

    private val dashSpacing = dpToPx(4)

    fun updateProgress(totalDashes: Int, filledDashes: Int, currentPhaseProgress: Float) {
        this.totalDashes = totalDashes
        this.filledDashes = filledDashes
        this.currentPhaseProgress = currentPhaseProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        // Gaps are subtracted before dividing, so dashes plus gaps span the full width; 300px wide
        // with 3 dashes and 4px gaps gives (300 - 8) / 3 ≈ 97.3px per dash, starting at 0, 101.3
        // and 202.7.
        val dashLength = (width - (dashSpacing * (totalDashes - 1))) / totalDashes
        val midY = height / 2f

        for (i in 0 until totalDashes) {
            val startX = i * (dashLength + dashSpacing)
            val endX = startX + dashLength

            if (i < filledDashes) {
                // Fully completed dash
                canvas.drawLine(startX, midY, endX, midY, filledDashPaint)
            } else if (i == filledDashes) {
                // Active dash (partially filled based on currentPhaseProgress)
                val progressEndX = startX + (dashLength * currentPhaseProgress)
                canvas.drawLine(startX, midY, progressEndX, midY, filledDashPaint)
                canvas.drawLine(progressEndX, midY, endX, midY, dashPaint)
            } else {
                // Unfilled future dash
                canvas.drawLine(startX, midY, endX, midY, dashPaint)
            }
        }
    }

    private fun dpToPx(dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        )
    }
}
