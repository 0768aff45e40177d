/*
 * Works like the dashboard producer but yields a HomeRevampViewModel. It is resolved through Koin
 * in the activity's ViewModelStore and scope, with the supplied qualifier, parameters and extras.
 */
package com.selmevio.insurance.breath

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BreathingExerciseMonthlyChartActivityHomeRevampViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<HomeRevampViewModel> {
    override operator fun invoke(): HomeRevampViewModel {
        // A null extras producer falls back to the activity's defaultViewModelCreationExtras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The activity's store keeps this instance, so later invocations get the same view model
        // until the store is cleared.
        return resolveViewModel(
            HomeRevampViewModel::class,
            activity.viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
