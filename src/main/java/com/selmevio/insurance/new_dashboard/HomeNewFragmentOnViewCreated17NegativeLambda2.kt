/*
 * Module-internal Intent consumer whose empty body leaves the intent as given.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

internal object HomeNewFragmentOnViewCreated17NegativeLambda2 : (Intent) -> Unit {
    override fun invoke(configIntent: Intent) {
    }
}
