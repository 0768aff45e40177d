/*
 * Returns a DashboardViewModel through Koin each time it is invoked as a function. The view model
 * is tied to the activity's ViewModelStore, so that store decides whether an existing instance is
 * reused.
 */
package com.selmevio.insurance.new_dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel

class DashboardViewModelFactory(
    private val activity: ComponentActivity,  // 1st line: OBJECT REFERENCE OF CLASS WHICH IS CALLING VIEWMODEL
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DashboardViewModel {

    /**
     * Caller-supplied extras take priority, and the activity's default creation extras are the
     * fallback; the parameters lambda is passed on as it is.
     */
    override fun invoke(): DashboardViewModel = resolveViewModel(
        DashboardViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters
    )
}
