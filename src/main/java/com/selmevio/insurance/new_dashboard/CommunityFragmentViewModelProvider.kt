/*
 * Builds the DashboardViewModel for a fragment as a no-argument function. Each invoke reads the
 * view model store from ownerProducer, takes creation extras from extrasProducer or else the
 * fragment's defaults, and asks Koin's resolveViewModel for DashboardViewModel in the fragment's
 * Koin scope with the given qualifier and parameters.
 */
package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CommunityFragmentViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: ParametersDefinition?): () -> ViewModel {

    // Resolves the DashboardViewModel through the fragment's Koin scope
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The store decides the lifetime: a second invoke against the same store returns the
        // instance already held there rather than a new one.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            DashboardViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}
