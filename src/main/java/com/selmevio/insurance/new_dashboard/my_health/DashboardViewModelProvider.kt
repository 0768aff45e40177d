/*
 * Resolves the dashboard's DashboardViewModel through Koin for one activity, holding the
 * qualifier, creation extras and parameters so the lookup can be passed around as a () ->
 * DashboardViewModel.
 */
package com.selmevio.insurance.new_dashboard.my_health

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DashboardViewModelProvider(private val activity: ComponentActivity,
                            private val qualifier: Qualifier?,
                            private val extrasProducer: (() -> CreationExtras)?,
                            private val parameters: (() -> ParametersHolder)?
) : Function0<DashboardViewModel> {
    override fun invoke(): DashboardViewModel =
            with(activity) {
                resolveViewModel(
                        DashboardViewModel::class,
                        viewModelStore,
                        extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
                        qualifier = qualifier,
                        scope = getKoinScope(),
                        parameters = parameters
                )
            }
}
