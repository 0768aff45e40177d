/*
 * On the scheduled callback, fades the activity's reward layout out over one second, after which
 * HideRewardListener hides it and restores its alpha.
 */
package com.ralvatec.caloriemeter

import com.ralvatec.caloriemeter.core.Worker

class FadeOutRewardTask(private val activity: WorkoutActivity) : Worker.OnScheduleTouchedListener {
    override fun onScheduleTouched() {
        activity.rl_reward
                .animate()
                .alpha(0f)
                .setDuration(1000)
                .setListener(HideRewardListener(activity))
                .start()
    }
}
