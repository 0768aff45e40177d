package com.selmevio.insurance.speedview.util

import com.selmevio.insurance.speedview.components.Section

/**
 * Interface definition for a callback to be invoked when the current section changes
 */
interface OnSectionChangeListener {
    /**
     * Called when the current section changes
     * @param previousSection   the previous [Section]
     * @param newSection   the new [Section]
     */
    fun onSectionChangeListener(previousSection: Section?, newSection: Section?)
}
