package com.selmevio.insurance.new_dashboard

import android.content.Intent

/**
 * Puts string extra "host" with value "hospitals1" on the intent, replacing any earlier value.
 */
internal object HomeFragmentNavigateNetwork : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("host", "hospitals1")
    }
}
