/*
 * Animator listener that, when the good-job fade-out ends, removes the text view from the layout
 * with GONE and leaves its alpha at zero; the other callbacks do nothing.
 */
package com.ralvatec.caloriemeter

import android.animation.Animator
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class HideGoodJobListener(private val tv_good_job: Ref.ObjectRef<TextView>) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        tv_good_job.element.visibility = View.GONE
        tv_good_job.element.alpha = 0f
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }
}
