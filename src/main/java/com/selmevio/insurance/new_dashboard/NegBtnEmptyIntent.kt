/*
 * No-op intent configurer: the given intent is returned to its caller unchanged.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object NegBtnEmptyIntent: ((Intent) -> Unit) {
    override fun invoke(intent: Intent) {}
}
