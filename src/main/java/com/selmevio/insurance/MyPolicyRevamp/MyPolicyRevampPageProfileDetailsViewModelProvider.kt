package com.selmevio.insurance.MyPolicyRevamp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves a [ProfileDetailsViewModel] through Koin in the store of the owner given by [ownerProducer].
 *
 * @param thisViewModel the [Fragment] whose Koin scope and default creation extras are used
 * @param qualifier an optional qualifier identifying the ViewModel instance
 * @param ownerProducer supplies the [ViewModelStoreOwner] whose store holds the ViewModel
 * @param extrasProducer a lambda returning the [CreationExtras]; the fragment's default extras are used when it is absent or returns null
 * @param parameters parameters to be used during creation of the ViewModel instance
 */
private class MyPolicyRevampPageProfileDetailsViewModelProvider(
        private val thisViewModel: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: ParametersDefinition?
) : () -> ProfileDetailsViewModel {
    override fun invoke(): ProfileDetailsViewModel {
        // The owner is taken from ownerProducer at each call, so the store follows whichever owner
        // it supplies.
        val store = ownerProducer().viewModelStore
        // Extras fall back to the fragment's defaults when the producer is absent or returns null.
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // A null key means the store returns any ProfileDetailsViewModel it already holds for this
        // qualifier.
        return resolveViewModel(
                vmClass = ProfileDetailsViewModel::class,
                viewModelStore = store,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = thisViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
