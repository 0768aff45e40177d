/*
 * Gets LoginRegistrationViewModel from Koin and keeps it in a given activity's ViewModelStore.
 * Construction only records the activity, qualifier and optional producers. The actual lookup,
 * including running those producers, happens on each call to the object.
 */
package com.selmevio.insurance.login_Registration

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * As a () -> LoginRegistrationViewModel function, an instance can be used wherever a deferred
 * producer of this view model is needed.
 */
class LoginRegistrationViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?, // Custom producer
    private val parameters: (() -> ParametersHolder)?
) : () -> LoginRegistrationViewModel {

    /**
     * Passing a null key means the store's entry for this class and qualifier is reused. Calls on
     * the same activity return the same instance until that store is cleared.
     */
    override fun invoke(): LoginRegistrationViewModel {
        // Getting ViewModelStore instance
        val vmStore = activity.viewModelStore

        // Creation extras (default ones if null)
        val bundle = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

        // Getting Koin scope from Activity
        val koinScope = (activity as ComponentCallbacks).getKoinScope()

        // Resolve ViewModel
        return resolveViewModel(
            LoginRegistrationViewModel::class,
            vmStore,
            null,
            bundle,
            qualifier,
            koinScope,
            parameters
        )
    }
}
