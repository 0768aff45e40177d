/*
 * Intent callback that adds no extras and leaves the intent unchanged.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object HealthReturnsNoopExtras: ((Intent)->Unit){
    override fun invoke(intent: Intent) {
        //nothing
    }
}
