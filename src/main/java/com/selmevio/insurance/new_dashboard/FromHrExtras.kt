/*
 * A stateless singleton that sets the boolean extra fromHR to true.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

/**
 * FROM HR
 */
internal object FromHrExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("fromHR", true)
    }
}
