package com.selmevio.insurance.new_dashboard.my_health

import android.view.View

/**
 * Click listener used by [MyHealthFragment] that forwards the click, together with
 * the three captured scores and the captured link, to the fragment.
 */
class MyHealthFragmentClickListener(
    private val fragment: MyHealthFragment,
    private val potentialScore: Double,
    private val myScore: Double,
    private val peerScore: Double,
    private val potentialWebviewLink: String
) : View.OnClickListener {

    /**
     * The values are fixed when the listener is built, so every click passes the same ones along
     * with the clicked view.
     */
    override fun onClick(view: View) {
        fragment.onHealthCardClick(potentialScore, myScore, peerScore, potentialWebviewLink, view)
    }
}
