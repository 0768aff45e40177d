/*
 * Called on the ActivDayz launch intent; its empty body leaves the intent untouched.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object HomeNewFragmentOnViewCreated15NegativeLambda3 : (Intent) -> Unit {
    override fun invoke(configIntent: Intent) {

    }
}
