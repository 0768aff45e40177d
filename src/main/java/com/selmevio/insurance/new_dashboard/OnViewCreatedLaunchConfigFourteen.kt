/*
 * Intent configurer that makes no change to the Intent it receives.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

class OnViewCreatedLaunchConfigFourteen : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

    }
}
