/*
 * On the worker's scheduled callback, fades the activity's max-invisible-time toast to transparent
 * over 300 ms; HideMaxInvisibleToastListener then sets it GONE.
 */
package com.ralvatec.caloriemeter

import com.ralvatec.caloriemeter.core.Worker

class FadeOutMaxInvisibleToastTask(private val activity: WorkoutActivity) : Worker.OnScheduleTouchedListener {
    override fun onScheduleTouched() {
        activity.rl_max_invisible_time_toast
                .animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(HideMaxInvisibleToastListener(activity))
                .start()
    }
}
