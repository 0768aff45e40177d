/*
 * Adds a boolean extra "isFromTut" set to true to the given intent.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object NegBtnFromTutorialIntent: ((Intent) -> Unit) {
    override fun invoke(intent: Intent) { intent.putExtra("isFromTut",true) }
}
