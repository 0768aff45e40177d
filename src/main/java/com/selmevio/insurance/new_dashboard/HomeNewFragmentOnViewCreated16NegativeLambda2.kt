/*
 * Called by HomeNewFragmentOnViewCreated16Callback2 on its ActivDayz intent; the empty body
 * changes nothing.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object HomeNewFragmentOnViewCreated16NegativeLambda2 : (Intent) -> Unit {
    override fun invoke(configIntent: Intent) {

    }
}
