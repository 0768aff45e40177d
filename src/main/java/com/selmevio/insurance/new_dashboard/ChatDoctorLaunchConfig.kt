/*
 * Tags the Intent it is given with a DrivenFrom extra of Home Screen.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

class ChatDoctorLaunchConfig : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("DrivenFrom","Home Screen")
    }
}
