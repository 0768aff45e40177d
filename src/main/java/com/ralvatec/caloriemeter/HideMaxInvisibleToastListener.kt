/*
 * Animator listener that sets the activity's max-invisible-time toast to GONE once its fade-out
 * finishes; its alpha is left at zero, and the other callbacks do nothing.
 */
package com.ralvatec.caloriemeter

import android.animation.Animator
import android.view.View

class HideMaxInvisibleToastListener(private val activity: WorkoutActivity) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        activity.rl_max_invisible_time_toast.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

}
