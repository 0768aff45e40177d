/*
 * Callable that returns the activity's default ViewModelProvider.Factory, read from the activity
 * each time it is invoked.
 */
package com.selmevio.insurance.activdayz.rewamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity:ComponentActivity):()->ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory

    }

}
