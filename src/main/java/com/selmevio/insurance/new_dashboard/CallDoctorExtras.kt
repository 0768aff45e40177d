/*
 * Intent callback that marks the intent with DrivenFrom set to Home Screen.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object CallDoctorExtras: ((Intent)->Unit){
    override fun invoke(intent: Intent) {
        intent.putExtra("DrivenFrom", "Home Screen")
    }
}
