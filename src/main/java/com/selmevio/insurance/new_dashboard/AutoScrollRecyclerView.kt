/*
 * Keeps a list moving sideways by posting a runnable that scrolls it 2 pixels along x every 16
 * milliseconds.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val autoScroll = object : Runnable {
        override fun run() {
            scrollBy(2, 0)
            if (isAttachedToWindow) postDelayed(this, 16)
        }
    }

    fun startAutoScroll() {
        // Removing first means repeated calls never run two loops at once, which would double the
        // speed.
        removeCallbacks(autoScroll)
        postDelayed(autoScroll, 16)
    }
}
