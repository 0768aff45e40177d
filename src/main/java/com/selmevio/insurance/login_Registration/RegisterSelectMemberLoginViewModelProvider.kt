/*
 * a no-argument function, usable with lazy, that builds the login view model on demand. Every
 * invoke gathers the store, the creation extras and the Koin scope from the activity and hands
 * them, with the stored qualifier and parameters, to Koin's resolver.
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
class RegisterSelectMemberLoginViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<LoginRegistrationViewModel> {

    override fun invoke(): LoginRegistrationViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // no explicit key is passed, so later calls against the same store get back the instance
        // already held there instead of a new one.
        return resolveViewModel(LoginRegistrationViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
