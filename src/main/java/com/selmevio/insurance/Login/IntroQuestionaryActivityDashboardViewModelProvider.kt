/*
 * Returns a DashboardViewModel whenever this object is called as a no-argument function. Each call
 * has Koin resolve the ViewModel against the activity's ViewModelStore and Koin scope, using the
 * stored qualifier and parameters, so the store decides whether an existing instance is returned.
 */
package com.selmevio.insurance.Login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class IntroQuestionaryActivityDashboardViewModelProvider(
    private val activity: ComponentActivity,
    qualifier: Qualifier?,
    extrasProducer: (() -> CreationExtras)?,
    parameters: ParametersDefinition?
) : () -> DashboardViewModel {
    private val qualifier: Qualifier?
    private val extrasProducer: (() -> CreationExtras)?
    private val parameters: ParametersDefinition?
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): DashboardViewModel {
        // Reading viewModelStore requires the activity to be attached to its Application already;
        // the extras producer runs on every call, and only a null producer falls back to the
        // activity's default creation extras.
        val factoryPromise = resolveViewModel(
            vmClass = DashboardViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
        return factoryPromise
    }

    /**
     * Copies the constructor arguments into the private fields read by invoke.
     */
    init {
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }
}
