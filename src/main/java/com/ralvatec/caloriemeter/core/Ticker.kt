/*
 * Runs a callback repeatedly at a fixed period: tick() creates a Timer whose background task posts
 * each tick through a Handler, and cancel() stops further ticks.
 */
package com.ralvatec.caloriemeter.core

import android.os.Handler
import java.util.Timer
import java.util.TimerTask

class Ticker private constructor(period: Long, callback: OnTickCallback?) {

    var timer: Timer? = null

    fun cancel() {
        try {
            // If the timer is null, the resulting exception is caught and printed rather than
            // thrown.
            timer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnTickCallback {
        fun onTick()
    }

    companion object {
        fun tick(period: Long, callback: OnTickCallback?): Ticker {
            return Ticker(period, callback)
        }
    }

    init {
        // The no-argument Handler binds to the current thread's Looper, so tick() must be called
        // on a thread that has one.
        val handler = Handler()
        timer = Timer(false)
        // Ticks are delivered on the thread that created the ticker
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post(Runnable {
                    callback?.onTick()
                })
            }
        }
        // The first tick comes one period after creation and then once per period; schedule throws
        // if the period is zero or negative.
        timer?.schedule(timerTask, period, period)
    }
}
