/*
 * Supplies an ActivDayzViewModel on demand by passing the store owner's ViewModelStore, the chosen
 * creation extras, the qualifier, the fragment's Koin scope and the parameters to Koin's
 * resolveViewModel.
 */
package com.selmevio.insurance.dashboard_revamp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, using the fragment's scope
class ActivDayzViewModelProvider(
    private val thisViewModel: Fragment, private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ActivDayzViewModel {
    /**
     * ownerProducer runs again on each call, so the store that holds the view model is picked at
     * call time.
     */
    override operator fun invoke(): ActivDayzViewModel {
        val fragment: Fragment = thisViewModel
        // With a null key, Koin uses its default key; a null extrasProducer falls back to the
        // fragment's default creation extras.
        return resolveViewModel(ActivDayzViewModel::class,
            ownerProducer().viewModelStore,
            null,
            if (extrasProducer != null) extrasProducer.invoke() else fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters)
    }

}
