package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent

/**
 * Intent config for the Wellbeing FAQ launch in [MyHealthFragment].
 *
 * Passes the "activDayz_landing" and "wellbeing_score" extras.
 */
internal object WellbeingFaqLaunchIntentConfig : (Intent) -> Unit {

    /**
     * Both extras are always added, and the launched screen reads them by these exact keys.
     */
    override fun invoke(intent: Intent) {
        intent.putExtra("activDayz_landing", "")
        intent.putExtra("wellbeing_score", "wellbeing_score")
    }
}
