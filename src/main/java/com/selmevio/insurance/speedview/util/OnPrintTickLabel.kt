package com.selmevio.insurance.speedview.util

/**
 * Interface definition for a callback to be invoked to print tick label
 */
interface OnPrintTickLabel {
    /**
     * Called when trying to render a "label"
     * @param tickPosition   int of the actual tick position
     * @param tick   float value of the actual tick
     * @return The "label" to display
     */
    fun getTickLabel(tickPosition: Int, tick: Float): CharSequence
}
