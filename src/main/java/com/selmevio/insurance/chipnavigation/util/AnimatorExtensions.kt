package com.selmevio.insurance.chipnavigation.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs [onEnd] each time the animation ends.
 */
fun Animator.onEndListener(onEnd: () -> Unit) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = onEnd()
    })
}
