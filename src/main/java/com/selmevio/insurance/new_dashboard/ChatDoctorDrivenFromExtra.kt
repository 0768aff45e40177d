/*
 * Intent setup function that labels the intent as coming from the Home Screen.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import kotlin.jvm.internal.Lambda

object ChatDoctorDrivenFromExtra : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("DrivenFrom", "Home Screen")
    }
}
