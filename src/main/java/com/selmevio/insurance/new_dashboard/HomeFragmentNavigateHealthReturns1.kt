/*
 * Puts boolean extra "fromDash" set to true on the intent, replacing any earlier value.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

internal object HomeFragmentNavigateHealthReturns1 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("fromDash", true)
    }
}
