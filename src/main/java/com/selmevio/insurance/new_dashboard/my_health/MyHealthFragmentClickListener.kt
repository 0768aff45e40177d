package com.selmevio.insurance.new_dashboard.my_health

import android.view.View

/**
 * Click listener used by [MyHealthFragment] that forwards the click, together with
 * the three captured values and the captured text, to the fragment.
 */
class MyHealthFragmentClickListener(
    private val fragment: MyHealthFragment,
    private val value1: Double,
    private val value2: Double,
    private val value3: Double,
    private val text: String
) : View.OnClickListener {

    /**
     * The values are fixed when the listener is built, so every click passes the same ones along
     * with the clicked view.
     */
    override fun onClick(view: View) {
        fragment.onHealthCardClick(value1, value2, value3, text, view)
    }
}
