/*
 * Returns the activity's default ViewModel factory, reading it at each call rather than at
 * construction.
 */
package com.selmevio.insurance.activdayz.rewamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
