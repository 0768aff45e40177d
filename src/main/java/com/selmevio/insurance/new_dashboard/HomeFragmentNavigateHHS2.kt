/*
 * Takes an intent and adds nothing to it, so its extras stay as they were.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

internal object HomeFragmentNavigateHHS2 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
