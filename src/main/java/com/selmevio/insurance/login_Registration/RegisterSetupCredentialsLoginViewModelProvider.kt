/*
 * supplies the login view model on demand through Function0. Each invoke reads the activity's
 * store, extras and Koin scope when it runs, which means it must be called after the activity is
 * attached.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

//resolves LoginRegistrationViewModel through Koin in the activity's ViewModelStore
class RegisterSetupCredentialsLoginViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<LoginRegistrationViewModel> {

    override fun invoke(): LoginRegistrationViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // a null producer or a null result from it falls back to the activity's default extras.
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()

        return resolveViewModel(LoginRegistrationViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
