/*
 * Returns a LoginRegistrationViewModel whenever this object is called as a function. Each call
 * hands Koin the activity's ViewModelStore, its Koin scope and the stored qualifier and
 * parameters, so an instance already held in that store is what the caller receives.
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

class IntroQuestionaryActivityLoginRegistrationViewModelProvider(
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
        // The extras come from the producer if one was given, otherwise from the activity's
        // defaults; the activity must already be attached for viewModelStore to be read.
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
     * Stores the nullable qualifier, extras producer and parameters for later invoke calls.
     */
    init {
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }
}
