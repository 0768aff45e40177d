/*
 * When the reward fade-out ends, hides the activity's reward layout and puts its alpha back to 1,
 * so it is opaque again if later made visible.
 */
package com.ralvatec.caloriemeter

import android.animation.Animator
import android.view.View

class HideRewardListener(private val activity: WorkoutActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        activity.rl_reward.alpha = 1f
        activity.rl_reward.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

}
