/*
 * Supplies a LoginRegistrationViewModel each time it is called as a function. Every call resolves
 * it through Koin against the activity's ViewModelStore and Koin scope, with the stored qualifier
 * and parameters, so an instance already in that store is reused.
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

class LoginRegisterOTPActivityLoginRegistrationViewModelProvider(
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
        // The extras producer is invoked on each call, with the activity's defaults used only when
        // it is null; the activity has to be attached for viewModelStore to be available.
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
     * Assigns the constructor arguments to the private fields that invoke reads.
     */
    init {
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }
}
