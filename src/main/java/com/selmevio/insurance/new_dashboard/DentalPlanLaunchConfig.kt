/*
 * Intent configurer whose invoke adds nothing, so the Intent passes through unmodified.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

class DentalPlanLaunchConfig : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
