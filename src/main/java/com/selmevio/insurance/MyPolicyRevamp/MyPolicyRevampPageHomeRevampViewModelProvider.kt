package com.selmevio.insurance.MyPolicyRevamp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves a [HomeRevampViewModel] through Koin in the store of the owner given by [ownerProducer].
 *
 * @param thisViewModel the [Fragment] whose Koin scope and default creation extras are used
 * @param qualifier an optional qualifier identifying the ViewModel instance
 * @param ownerProducer supplies the [ViewModelStoreOwner] whose store holds the ViewModel
 * @param extrasProducer a lambda returning the [CreationExtras]; the fragment's default extras are used when it is absent or returns null
 * @param parameters parameters to be used during creation of the ViewModel instance
 */
private class MyPolicyRevampPageHomeRevampViewModelProvider(
        private val thisViewModel: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: ParametersDefinition?
) : () -> HomeRevampViewModel {
    override fun invoke(): HomeRevampViewModel {
        // The owner is looked up on each call, not fixed when this provider is built.
        val store = ownerProducer().viewModelStore
        // A missing extrasProducer, or one that yields null, uses the fragment's default creation
        // extras.
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // A null key lets the store reuse an existing HomeRevampViewModel for the same qualifier.
        return resolveViewModel(
                vmClass = HomeRevampViewModel::class,
                viewModelStore = store,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = thisViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
