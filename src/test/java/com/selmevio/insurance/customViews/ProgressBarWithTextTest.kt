package com.selmevio.insurance.customViews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressBarWithTextTest {

    @Test
    fun anAnimatedProgressDrawsItsTextPastTheFillOnceTheBarIsLessThanHalfFull() {
        val bar = ProgressBarWithText(RuntimeEnvironment.getApplication())
        bar.max = 100
        bar.layout(0, 0, 400, 40)
        bar.progress = 60
        bar.setProgress(20, true)
        val drawn = ArrayList<Pair<String, Int>>()
        bar.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn.add(text to paint.color) }
        })
        // A fifth of the bar is filled, so the text stands beside the fill in the text colour, not white inside it.
        assertEquals(listOf("20" to Color.BLACK), drawn)
    }
}
