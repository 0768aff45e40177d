/*
 * Supplies ViewModel creation extras. It uses the producer's result when a producer is given and
 * otherwise the activity's default extras.
 */
package com.selmevio.insurance.activdayz.rewamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer:(()->CreationExtras)?,private val activity:ComponentActivity):()->CreationExtras{

    override fun invoke(): CreationExtras{

        return extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras

    }

}
