/*
 * Abstract contract for sending session calorie data for approval; the callback reports a success
 * flag plus a nullable RESULT, APPROVED or MILE_STONE_ACHIEVED.
 */
package com.ralvatec.caloriemeter.core

import java.util.ArrayList

abstract class SessionDataSenderForApproval {
    abstract fun sendSessionDataForApproval(sessionId: String, calorieMeter: CalorieMeter, timedCalories: ArrayList<TimedCalorie>, approvedSize: Int, approvingStartTime: Long, approveTimedCalorie: Float, callback: Callback)

    enum class RESULT {
        APPROVED, MILE_STONE_ACHIEVED
    }

    interface Callback {
        fun onDone(success: Boolean, result: RESULT?)
    }
}
