/*
 * Lets a text view draw its text several times per frame, with a callback adjusting the shared
 * paint before each pass, for example an outline pass and then a fill pass. Without a callback it
 * draws once, like a plain text view. The constructors throw if the context is null.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CanvasTextView : AppCompatTextView {
    interface OnDrawCallback {
        fun passCount(): Int
        fun onPass(pass: Int, paint: Paint?, canvas: Canvas?)
    }

    private var onDrawCallback: OnDrawCallback? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    //public functions
    fun getOnDrawCallback(): OnDrawCallback? {
        return onDrawCallback
    }

    fun setOnDrawCallback(onDrawCallback: OnDrawCallback?) {
        this.onDrawCallback = onDrawCallback
    }

    override fun onDraw(canvas: Canvas) {
        if (onDrawCallback != null) {
            // The count is read once per draw. If it is zero or negative, the text is not drawn at
            // all.
            val count: Int = onDrawCallback!!.passCount()
            for (i in 0 until count) {
                onDrawCallback!!.onPass(
                    i,
                    paint,
                    canvas
                ) //user can change attributes like paint.setColor();
                // Each pass draws with whatever paint state the callback left behind, and those
                // changes carry over to later passes and later frames.
                super.onDraw(canvas)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    companion object {
        fun dpToPx(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives
            // 4.5+0.5=5.0, so 5.
            return (dp * density + 0.5f).toInt()
        }
    }
}
