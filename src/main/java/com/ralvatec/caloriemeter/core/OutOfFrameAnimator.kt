/*
 * Drives a notification view that slides in from above the screen and back out. start moves it
 * down while fading it in over 500 ms, then may shake it; stop cancels any shake, slides it back
 * above the top and hides it afterwards. The message text, the close hint and tap-to-dismiss come
 * from CalorieMeter.configuration, read once in init. Exceptions during animation are caught and
 * ignored, so a failed animation never reaches the caller.
 */
package com.ralvatec.caloriemeter.core

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.ralvatec.caloriemeter.R

class OutOfFrameAnimator(private val context: Context, private val view: View) {

    private var tv_out_of_frame_text: TextView? = null
    private var tv_close: View? = null

    /**
     * When close-on-touch is enabled the whole view becomes the tap target and calls stop;
     * otherwise the close hint is removed from layout.
     */
    init {
        tv_close = view.findViewById(R.id.tv_close_on_touch_text)
        tv_out_of_frame_text = view.findViewById(R.id.tv_out_of_frame_text)
        tv_out_of_frame_text?.setText(CalorieMeter.configuration.OUT_OF_FRAME_MESSAGE)
        if (CalorieMeter.configuration.OUT_OF_FRAME_NOTIFICATION_CLOSE_ON_TOUCH_ENABLED) {
            tv_close?.visibility = View.VISIBLE
            if (view != null) {
                view.setOnClickListener {
                    stop()
                }
            }
        } else {
            tv_close?.visibility = View.GONE
        }
    }

    fun start() {
        try {
            val displaymetrics = context.resources.displayMetrics
            val height = displaymetrics.heightPixels
            val width = displaymetrics.widthPixels

            val topMargin = 60
            // Places the view's centre 60 dp above the bottom: with a height of 1920 px, density 3
            // and a 200 px view, targetY = 1920 - 180 - 100 = 1640.
            val targetY = (height - (topMargin * Resources.getSystem().displayMetrics.density) - (view!!.height / 2)).toFloat()
            // Starting one view height above the top keeps it fully off screen before the slide
            // begins.
            view!!.y = -view!!.height * 1.0f
            view!!.visibility = View.VISIBLE
            view!!.alpha = 0.0f
            view!!.animate().y(targetY).alpha(1f).setDuration(500).setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // The shake starts only after the slide-in ends, so it plays with the view
                        // at its resting place.
                        shake()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                }
            ).start()


        } catch (ignored:  Exception) {

        }
    }

    private fun shake() {
        // Shaking is optional per configuration; when disabled the view simply rests at targetY.
        if (!CalorieMeter.configuration.OUT_OF_FRAME_NOTIFICATION_SHAKING_ENABLED) return
        val shake = AnimationUtils.loadAnimation(context, R.anim.caloriemeter_shake)
        try {
            view?.startAnimation(shake)
        } catch ( TW: Exception) {

        }
    }

    fun stop() {
        try {
            val displaymetrics = context.resources.displayMetrics
            val height = displaymetrics.heightPixels
            val width = displaymetrics.widthPixels

            val halfHeight = view!!.height / 2
            // Clearing first stops a running shake before the slide-out begins.
            view!!.clearAnimation()
            view!!.animate().y(-view!!.height * 1.0f).alpha(0f).setDuration(500).setListener(
                object : Animator.AnimatorListener {
                    // The view is made invisible only once the slide-out ends, so it stays visible
                    // while fading.
                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            view!!.visibility = View.INVISIBLE
                        } catch ( TW: Exception) {
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                }
            ).start()
        } catch ( ignored: Exception) {

        }
    }



}
