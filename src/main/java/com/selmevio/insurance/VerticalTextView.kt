/*
 * Swaps the measure specs before the base TextView measures, swaps the result back, and then draws
 * the text layout on a rotated canvas instead of letting the base class draw it.
 */
package com.selmevio.insurance

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

private const val VERTICAL_ROTATION = 270.0f

/**
 * TextView whose text runs upwards: measured with width and height swapped and drawn turned by
 * [VERTICAL_ROTATION].
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height limit becomes the text width; if the text measures 200 wide and 40
        // tall, the view ends up 40 wide and 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moving the origin to the bottom edge keeps the text inside the view after the turn, so
        // it reads from bottom to top.
        canvas.translate(0f, height.toFloat())
        canvas.rotate(VERTICAL_ROTATION)
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        paint.color = currentTextColor
        paint.drawableState = drawableState
        layout?.draw(canvas)
        canvas.restore()
    }
}
