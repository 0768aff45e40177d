/*
 * Abstract contract for sending a session's timed calorie data, with completion reported through
 * Callback.onDone as a single success flag.
 */
package com.ralvatec.caloriemeter.core

import java.util.ArrayList

abstract class SessionDataSender {
    abstract fun sendSessionData(sessionId: String, calorieMeter: CalorieMeter, timedCalories: ArrayList<TimedCalorie>, approvedSize: Int, approvingStartTime: Long, approveTimedCalorie: Float, callback: Callback)

    interface Callback {
        fun onDone(success: Boolean)
    }
}
