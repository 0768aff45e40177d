/*
 * Resolves DashboardViewModel through Koin each time it is invoked, using the activity's
 * ViewModelStore and Koin scope plus the optional qualifier and parameters.
 */
package com.selmevio.insurance.DiabetesRisk

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.new_dashboard.DashboardViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DashboardViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<DashboardViewModel> {
    override operator fun invoke(): DashboardViewModel {
        // A null key makes the store use its default key for the class, so repeated calls within
        // one activity return the same instance.
        val key = null

        val scope = activity.getKoinScope()
        return resolveViewModel(
            DashboardViewModel::class,
            activity.viewModelStore,
            key,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
