/*
 * Accepts an Intent and returns without reading or changing it.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

internal object NoExtrasIntent5 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
