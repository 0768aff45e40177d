/*
 * Called by HomeNewFragmentOnViewCreated17Callback1 on its ActivDayz intent, which stays
 * unchanged.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object HomeNewFragmentOnViewCreated17NegativeLambda1 : (Intent) -> Unit {
    override fun invoke(configIntent: Intent) {

    }
}
