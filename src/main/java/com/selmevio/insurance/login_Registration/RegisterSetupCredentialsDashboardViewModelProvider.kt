/*
 * works as a lazy view model factory for the dashboard. Nothing is resolved at construction;
 * invoke pulls the store, the extras (or the activity defaults) and the scope from the activity,
 * then asks Koin for the instance bound to that store.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

//resolves DashboardViewModel through Koin in the activity's ViewModelStore
class RegisterSetupCredentialsDashboardViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<DashboardViewModel> {

    override fun invoke(): DashboardViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // the producer runs again on every invoke, not once.
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // parameters are only used by Koin when it has to create a new instance.
        return resolveViewModel(DashboardViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
