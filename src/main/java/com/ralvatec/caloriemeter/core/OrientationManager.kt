/*
 * Watches device rotation and tells one callback whether the device sits near the 270-degree
 * orientation treated as landscape. register stores the callback and starts the listener only when
 * the sensor can detect orientation; terminate drops the callback and disables the listener.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.view.OrientationEventListener

// Simple OrientationManager to calculate landscape state
internal class OrientationManager(private val context: Context) {
    private var mOrientationListener: OrientationEventListener? = null
    private var orientationCallback: ((isLandscape: Boolean) -> Unit)? = null

    private val threshold = 5

    fun register(callback: (isLandscape: Boolean) -> Unit) {
        this.orientationCallback = callback

        mOrientationListener = object: OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                val isLandscape = calculateLandScape(orientation)
                orientationCallback?.invoke(isLandscape)
            }

        }
        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener?.enable()
        }
    }

    /**
     * True only within threshold degrees of 270, so 265 to 275 count; the listener's unknown value
     * of -1 gives a distance of 271 and reports false.
     */
    private fun calculateLandScape(orientation: Int): Boolean {
        return Math.abs(270-orientation) <= threshold
    }

    fun terminate() {
        orientationCallback = null
        mOrientationListener?.disable()
    }
}
