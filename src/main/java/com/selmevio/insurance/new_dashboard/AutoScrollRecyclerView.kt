package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that, once started, keeps scrolling by itself a little every frame, back to the
 * start when it reaches the end; by default a horizontal list.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var autoScrolling = false

    private val scrollStep = object : Runnable {
        override fun run() {
            if (!autoScrolling) return
            val horizontal = layoutManager?.canScrollHorizontally() == true
            val more = if (horizontal) canScrollHorizontally(1) else canScrollVertically(1)
            if (more) {
                if (horizontal) scrollBy(STEP, 0) else scrollBy(0, STEP)
            } else {
                scrollToPosition(0)
            }
            postDelayed(this, FRAME_MS)
        }
    }

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun startAutoScroll() {
        removeCallbacks(scrollStep)
        autoScrolling = true
        postDelayed(scrollStep, FRAME_MS)
    }

    override fun onDetachedFromWindow() {
        autoScrolling = false
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP = 2
        const val FRAME_MS = 16L
    }
}
