/*
 * Listener for the max-invisible-time toast's appearance: it makes the toast visible when the
 * animation starts. Once the animation ends, a new Worker schedules FadeOutMaxInvisibleToastTask
 * after a 5000 delay, which hands off to HideMaxInvisibleToastListener.
 */
package com.ralvatec.caloriemeter

import android.animation.Animator
import android.view.View
import com.ralvatec.caloriemeter.core.Worker

class ShowMaxInvisibleToastListener(private val activity: WorkoutActivity) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        Worker.create().scheduleAfter(
                5000,
                FadeOutMaxInvisibleToastTask(activity))
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {
        activity.rl_max_invisible_time_toast.visibility = View.VISIBLE
    }
}
