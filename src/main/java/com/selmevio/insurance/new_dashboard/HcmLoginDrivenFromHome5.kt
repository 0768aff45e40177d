/*
 * A stateless singleton that writes one string extra, replacing any earlier DrivenFrom value.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

/**
 * Drivenfrom=Home Screen
 */
internal object HcmLoginDrivenFromHome5 : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        intent.putExtra("DrivenFrom", "Home Screen")
    }
}
