package com.selmevio.insurance.new_dashboard

import android.content.Intent

internal object HomeFragmentNavigateNetwork : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        // Sets host extra to hospitals1, replacing any host value already present.
        launchActivity.putExtra("host", "hospitals1")
    }
}
