/*
 * Intent configurer that does nothing with the intent it receives.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object ViewCreatedEmptyIntent8: (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
