/*
 * Intent callback that sets the host extra to hospitals1.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object NetworkHostExtras: ((Intent)->Unit){
    override fun invoke(intent: Intent) {
        intent.putExtra("host", "hospitals1")
    }
}
