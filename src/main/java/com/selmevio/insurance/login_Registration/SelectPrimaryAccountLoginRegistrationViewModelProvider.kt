/*
 * Supplies the LoginRegistrationViewModel from Koin for a given activity. It stores the instance
 * in that activity's ViewModelStore, so the instance survives configuration changes along with the
 * store.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SelectPrimaryAccountLoginRegistrationViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<LoginRegistrationViewModel> {

    override fun invoke(): LoginRegistrationViewModel {
        val viewModelStore = activity.viewModelStore

        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

        // Koin looks up the definition in the scope obtained from the activity, narrowed by the
        // optional qualifier.
        val scope = activity.getKoinScope()

        return resolveViewModel(
            LoginRegistrationViewModel::class, viewModelStore,
            null,
            extras, qualifier, scope, parameters
        )
    }
}
