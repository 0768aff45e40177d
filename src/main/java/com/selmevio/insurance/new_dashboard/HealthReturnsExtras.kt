/*
 * Intent callback that adds a fromDash flag set to true.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object HealthReturnsExtras: ((Intent)->Unit) {
    override fun invoke(intent: Intent) {
        intent.putExtra("fromDash", true)
    }
}
