package com.selmevio.insurance.leaderboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.new_dashboard.DashboardViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the DashboardViewModel from the activity's Koin scope, falling back to the
// activity's default creation extras when no extras producer is given or it yields null.
class DashboardViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DashboardViewModel> {
    /**
     * The extras producer runs on every call. The view model is kept in the activity's
     * viewModelStore, though, so later calls return that same instance and the extras and
     * parameters affect only its first creation.
     */
    override fun invoke(): DashboardViewModel = resolveViewModel(
        DashboardViewModel::class,
        activity.viewModelStore,
        qualifier = qualifier,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}
