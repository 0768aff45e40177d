/*
 * A SessionDataSender whose send ignores every argument and never calls the callback, so no result
 * is ever reported.
 */
package com.ralvatec.caloriemeter.core

class FakeDataSender : SessionDataSender() {
    override fun sendSessionData(
        sessionId: String, calorieMeter: CalorieMeter, timedCalories: ArrayList<TimedCalorie>,
        approvedSize: Int, approvingStartTime: Long, approveTimedCalorie: Float, callback: SessionDataSender.Callback
    ) {
    }
}
