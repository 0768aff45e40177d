/*
 * Fade-in side of the good-job message: at animation start the text is made visible at zero alpha.
 * When the animation ends, a new Worker schedules FadeOutGoodJobTask after a 2000 delay, leading
 * on to HideGoodJobListener.
 */
package com.ralvatec.caloriemeter

import android.animation.Animator
import android.view.View
import android.widget.TextView
import com.ralvatec.caloriemeter.core.Worker
import kotlin.jvm.internal.Ref

class ShowGoodJobListener (private val tv_good_job: Ref.ObjectRef<TextView>) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        Worker.create().scheduleAfter(
                2000,
                FadeOutGoodJobTask(tv_good_job))
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {
        tv_good_job.element.visibility = View.VISIBLE
        tv_good_job.element.alpha = 0f
    }
}
