package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent

/**
 * No-op intent config for the Active-Age launch in [MyHealthFragment]; no extras are added.
 */
internal object ActiveAgeLaunchIntentConfig : (Intent) -> Unit {
    /**
     * Left empty so the launched screen gets an intent without extras.
     */
    override fun invoke(intent: Intent) {
    }
}
