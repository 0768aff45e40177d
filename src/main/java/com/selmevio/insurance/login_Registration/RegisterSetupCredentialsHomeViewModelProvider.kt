/*
 * builds the home view model lazily as a Function0. Each call resolves through the activity's
 * ViewModelStore, so the instance survives configuration changes and is cleared with that store.
 * The activity must already be attached when it runs.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

//resolves HomeRevampViewModel through Koin in the activity's ViewModelStore
class RegisterSetupCredentialsHomeViewModelProvider(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: ParametersDefinition?
    ) : Function0<HomeRevampViewModel> {

        override fun invoke(): HomeRevampViewModel {
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
            // this is the activity's own scope when it is a Koin scope component, and otherwise
            // Koin's root scope.
            val scope = activity.getKoinScope()
            return resolveViewModel(HomeRevampViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
        }
}
