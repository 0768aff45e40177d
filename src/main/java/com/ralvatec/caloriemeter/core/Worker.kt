/*
 * Each instance holds at most one pending main-thread task. Scheduling again cancels the earlier
 * one, so only the latest listener can run.
 */
package com.ralvatec.caloriemeter.core

import android.os.Handler
import android.os.Looper

/**
 * Runs a listener once on the main thread after a delay, unless cancelled first.
 */
class Worker private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun interface OnScheduleTouchedListener {
        fun onScheduleTouched()
    }

    fun scheduleAfter(millis: Long, listener: OnScheduleTouchedListener): Worker {
        cancel()
        // Stored so cancel removes exactly this Runnable; after it has run, cancel just clears it.
        task = Runnable { listener.onScheduleTouched() }.also { handler.postDelayed(it, millis) }
        return this
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }

    companion object {
        fun create() = Worker()
    }
}
