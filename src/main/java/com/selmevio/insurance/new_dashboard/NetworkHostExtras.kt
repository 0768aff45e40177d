package com.selmevio.insurance.new_dashboard

import android.content.Intent

object NetworkHostExtras: ((Intent)->Unit){
    /**
     * Adds only the host extra with its fixed value and nothing else.
     */
    override fun invoke(p1: Intent) {
        p1.putExtra("host", "hospitals1")
    }
}
