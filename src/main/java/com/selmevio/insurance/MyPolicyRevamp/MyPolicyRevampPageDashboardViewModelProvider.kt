package com.selmevio.insurance.MyPolicyRevamp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.new_dashboard.DashboardViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves a [DashboardViewModel] through Koin in the store of the owner given by [ownerProducer].
 *
 * @param thisViewModel the [Fragment] whose Koin scope and default creation extras are used
 * @param qualifier an optional qualifier identifying the ViewModel instance
 * @param ownerProducer supplies the [ViewModelStoreOwner] whose store holds the ViewModel
 * @param extrasProducer a lambda returning the [CreationExtras]; the fragment's default extras are used when it is absent or returns null
 * @param parameters parameters to be used during creation of the ViewModel instance
 */
private class MyPolicyRevampPageDashboardViewModelProvider(
        private val thisViewModel: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: ParametersDefinition?
) : () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        // ownerProducer runs on every invoke, so the store comes from the owner it returns at call
        // time.
        val store = ownerProducer().viewModelStore
        // An absent producer and a producer returning null both fall back to the fragment's
        // default extras.
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // With a null key, repeated calls on the same store and qualifier get the instance already
        // held there.
        return resolveViewModel(
                vmClass = DashboardViewModel::class,
                viewModelStore = store,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = thisViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
