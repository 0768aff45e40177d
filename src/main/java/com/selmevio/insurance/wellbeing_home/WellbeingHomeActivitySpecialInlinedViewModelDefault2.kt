/*
 * Lazily supplies the DashboardViewModel for an activity: invoking it asks Koin to resolve that
 * class against the activity's ViewModelStore and Koin scope.
 */
package com.selmevio.insurance.wellbeing_home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.new_dashboard.DashboardViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Default ViewModel creation the Koin way
 */
class WellbeingHomeActivitySpecialInlinedViewModelDefault2(
    private val thisViewModel: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DashboardViewModel> {

    override fun invoke(): DashboardViewModel = with(
        thisViewModel
    ) {
        // With no extras producer, the activity's defaultViewModelCreationExtras are used. A null
        // qualifier or parameters function is passed on as is, leaving the choice of definition to
        // Koin.
        resolveViewModel(
            DashboardViewModel::class,
            viewModelStore,
            extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = getKoinScope(),
            parameters = parameters
        )
    }
}
