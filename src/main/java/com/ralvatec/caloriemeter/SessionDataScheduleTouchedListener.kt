/*
 * On the scheduled callback, asks the activity to show its fetch-issue dialog and discards any
 * exception that call throws.
 */
package com.ralvatec.caloriemeter

import com.ralvatec.caloriemeter.core.Worker

class SessionDataScheduleTouchedListener(private val activity: WorkoutActivity) : Worker.OnScheduleTouchedListener {
    override fun onScheduleTouched() {
        try {
            activity.weAreFacingIssueToFetchDialog()
        } catch (exception: Exception) {

        }
    }
}
