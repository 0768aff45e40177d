/*
 * Produces a LoginRegistrationViewModel when called as a function. Koin resolves it in the
 * activity's ViewModelStore and Koin scope with the stored qualifier and parameters, so the store
 * returns any instance it already holds instead of a new one.
 */
package com.selmevio.insurance.Login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class IntroQuestionaryNewActivityLoginRegistrationViewModelProvider(
    private val activity: ComponentActivity,
    qualifier: Qualifier?,
    extrasProducer: (() -> CreationExtras)?,
    parameters: ParametersDefinition?
) : () -> LoginRegistrationViewModel {
    private val qualifier: Qualifier?
    private val extrasProducer: (() -> CreationExtras)?
    private val parameters: ParametersDefinition?
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): LoginRegistrationViewModel {
        // If no extras producer was supplied, the activity's default creation extras are used;
        // reading viewModelStore fails unless the activity is already attached to its Application.
        val factoryPromise = resolveViewModel(
            vmClass = LoginRegistrationViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
        return factoryPromise
    }

    /**
     * Saves the constructor arguments in the private fields used by invoke.
     */
    init {
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }
}
