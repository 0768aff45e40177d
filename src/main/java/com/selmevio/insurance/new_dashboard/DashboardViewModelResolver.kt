/*
 * Builds a DashboardViewModel through Koin's resolveViewModel each time it is invoked, so it can
 * stand in anywhere a () -> DashboardViewModel is expected. The view-model store comes from
 * ownerProducer and the Koin scope from the fragment, both read at call time rather than at
 * construction.
 */
package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DashboardViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        // The owner is fetched on every invocation, so the store used is whatever ownerProducer
        // returns at that moment; qualifier and parameters are passed through unchanged.
        return resolveViewModel(
            DashboardViewModel::class, ownerProducer().viewModelStore, null, //fall back to the fragment's default extras if none provided
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
    }
}
