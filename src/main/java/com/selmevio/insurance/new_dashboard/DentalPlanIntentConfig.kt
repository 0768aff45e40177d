/*
 * Intent setup function that leaves the intent it receives unchanged.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import kotlin.jvm.internal.Lambda

object DentalPlanIntentConfig : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
