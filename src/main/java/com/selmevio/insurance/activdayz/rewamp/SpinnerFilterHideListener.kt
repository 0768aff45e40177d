/*
 * Hides the activity's filter spinner by setting it to GONE when the animation ends, so the
 * spinner leaves the layout only after its animation has finished.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class SpinnerFilterHideListener(private val activity: ActivDayzInfoActivity):AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {

        super.onAnimationEnd(animation)

        activity.binding.spinnerFilter.visibility = View.GONE

    }
}
