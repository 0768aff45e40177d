package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent

/**
 * No-op intent config for the HHS launch in [MyHealthFragment]; no extras are added.
 */
internal object MyHealthHhsLaunchIntentConfig : (Intent) -> Unit {
    /**
     * Left empty so the launched screen gets an intent without extras.
     */
    override fun invoke(intent: Intent) {
    }
}
