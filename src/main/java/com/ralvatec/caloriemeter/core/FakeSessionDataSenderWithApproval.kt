/*
 * A sender for approval that sends nothing and approves every session straight away, whatever
 * session data it receives.
 */
package com.ralvatec.caloriemeter.core

class FakeSessionDataSenderWithApproval : SessionDataSenderForApproval() {
    override fun sendSessionDataForApproval(
        sessionId: String, calorieMeter: CalorieMeter, timedCalories: ArrayList<TimedCalorie>,
        approvedSize: Int, approvingStartTime: Long, approveTimedCalorie: Float,
        callback: SessionDataSenderForApproval.Callback
    ) {
        // Runs synchronously, so the caller gets the approval before sendSessionDataForApproval
        // returns.
        callback.onDone(true, SessionDataSenderForApproval.RESULT.APPROVED)
    }
}
