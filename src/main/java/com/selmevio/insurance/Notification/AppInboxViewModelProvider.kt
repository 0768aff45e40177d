/*
 * Lazily supplies a DashboardViewModel for an activity by resolving it through Koin. It uses the
 * activity's ViewModelStore and Koin scope, so it returns the instance kept in that store instead
 * of a new one on every call.
 */
package com.selmevio.insurance.Notification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.new_dashboard.DashboardViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

class AppInboxViewModelProvider(
    val thisViewModel: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : Function0<DashboardViewModel> {
    override fun invoke(): DashboardViewModel {
        val owner = thisViewModel
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // When given, caller-supplied extras replace the activity's default creation extras
        // entirely.
        val defaultExtras: CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope: Scope = owner.getKoinScope()
        return resolveViewModel(DashboardViewModel::class, viewModelStore, null, defaultExtras, qualifier, scope, parameters)
    }
}
