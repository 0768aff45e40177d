/*
 * Callable that returns the activity's ViewModelStore, so ViewModels kept there live as long as
 * the activity's store.
 */
package com.selmevio.insurance.activdayz.rewamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity:ComponentActivity):()->ViewModelStore{

    override fun invoke(): ViewModelStore {

        return activity.viewModelStore

    }

}
