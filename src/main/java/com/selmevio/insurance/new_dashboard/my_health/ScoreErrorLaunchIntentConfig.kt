package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent

/**
 * No-op intent config used for the launch from the score error state in
 * [MyHealthFragment]; no extras are added.
 */
internal object ScoreErrorLaunchIntentConfig : (Intent) -> Unit {
    /**
     * Left empty so the launched screen gets an intent without extras.
     */
    override fun invoke(intent: Intent) {
    }
}
