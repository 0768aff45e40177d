/*
 * Accepts an Intent and returns without reading or changing it.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

// No Extras
internal object NoExtrasMappedIntent : Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
    }
}
