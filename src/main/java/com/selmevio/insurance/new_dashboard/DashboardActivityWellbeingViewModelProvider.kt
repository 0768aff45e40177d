/*
 * Supplies the dashboard activity's WellbeingViewModel from Koin as a zero-argument function, for
 * use wherever a ViewModel-producing lambda is expected.
 */
package com.selmevio.insurance.new_dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.wellbeing_home.WellbeingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Shares its constructor shape with the other dashboard providers; only the resolved ViewModel
 * class differs.
 */
class DashboardActivityWellbeingViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

    /**
     * The lookup uses the activity's ViewModelStore and Koin scope with no explicit key, and takes
     * extras from the producer unless it is absent or returns null, in which case the activity
     * defaults apply.
     */
    override fun invoke(): ViewModel =
        resolveViewModel(
            vmClass = WellbeingViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
