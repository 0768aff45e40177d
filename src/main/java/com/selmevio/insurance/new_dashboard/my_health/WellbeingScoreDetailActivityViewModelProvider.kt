package com.selmevio.insurance.new_dashboard.my_health

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves a DashboardViewModel through Koin each time it is invoked, so it can serve wherever a
 * () -> DashboardViewModel is expected. The model lives in the activity's ViewModelStore under the
 * activity's Koin scope. Creation extras come from extrasProducer if given, or else from the
 * activity defaults. The qualifier and parameters pass straight through.
 */
class WellbeingScoreDetailActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        return resolveViewModel(
            DashboardViewModel::class,
                activity.viewModelStore,
                extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = activity.getKoinScope(),
                parameters = parameters
        )
    }
}
