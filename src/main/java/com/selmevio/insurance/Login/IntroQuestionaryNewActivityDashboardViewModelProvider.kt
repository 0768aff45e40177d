/*
 * Acts as a function that yields a DashboardViewModel resolved by Koin. The activity's
 * ViewModelStore keeps the result, so repeated calls on one activity instance can return the same
 * object, built with the stored qualifier, parameters and extras.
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

class IntroQuestionaryNewActivityDashboardViewModelProvider(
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
        // Extras are produced fresh on each call unless no producer was passed, in which case the
        // activity's default creation extras are used; viewModelStore needs an attached activity.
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
     * Fills the private fields from the constructor so that invoke can use them.
     */
    init {
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }
}
