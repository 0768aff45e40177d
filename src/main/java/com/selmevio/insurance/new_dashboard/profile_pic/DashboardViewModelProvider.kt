/*
 * Supplies a DashboardViewModel to any caller that holds this as a plain function. Each invoke
 * resolves the view model through Koin against the activity's ViewModelStore and Koin scope. The
 * qualifier and parameters go to Koin unchanged.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DashboardViewModelProvider(private val activity: ComponentActivity,private val qualifier: Qualifier?,
                                  private val extrasProducer: (() -> CreationExtras?)?,
                                  private val parameters: ParametersDefinition?) : Function0<DashboardViewModel> {

    /**
     * This reads the activity's viewModelStore and Koin scope, and the activity provides these
     * only once it is attached to its application.
     */
    override fun invoke(): DashboardViewModel {
        return resolveViewModel(
            DashboardViewModel::class,
            activity.viewModelStore,
            null,
            // Falls back to the activity's default extras when none are produced
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
