package com.selmevio.insurance.speedview.util

import com.selmevio.insurance.speedview.Gauge

/**
 * Interface definition for a callback to be invoked when speed is changed
 */
interface OnSpeedChangeListener {
    /**
     * Called when speed change
     * @param gauge   [Gauge] where speed changed
     * @param isSpeedUp   Indicates if the speed went up
     * @param isByTremble   Indicates if it was a trembling change
     */
    fun onSpeedChange(gauge: Gauge?, isSpeedUp: Boolean, isByTremble: Boolean)
}
