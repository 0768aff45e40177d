/*
 * Resolves the activity's DashboardViewModel through Koin, wrapped as a zero-argument function so
 * it can be handed to any code expecting a ViewModel-producing lambda.
 */
package com.selmevio.insurance.new_dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DashboardActivityDashboardViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

    /**
     * Each call asks Koin for the instance in the activity's ViewModelStore and Koin scope, so it
     * is reused while the activity's store keeps it; extras fall back to the activity defaults
     * when the producer is absent or returns null.
     */
    override fun invoke(): ViewModel =
        resolveViewModel(
            vmClass = DashboardViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
