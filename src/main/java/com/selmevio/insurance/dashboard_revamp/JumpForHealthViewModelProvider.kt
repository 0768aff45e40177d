/*
 * Supplies a JumpForHealthViewModel on demand: each call reads the store owner, picks creation
 * extras and hands them, with the qualifier, the fragment's Koin scope and the parameters, to
 * Koin's resolveViewModel.
 */
package com.selmevio.insurance.dashboard_revamp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, using the fragment's scope
class JumpForHealthViewModelProvider(
    private val thisViewModel: Fragment, private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> JumpForHealthViewModel {
    /**
     * ownerProducer is invoked on every call, so the store holding the view model is chosen when
     * the provider runs.
     */
    override operator fun invoke(): JumpForHealthViewModel {
        val fragment: Fragment = thisViewModel
        // The key is null, leaving Koin's default key; a missing extrasProducer falls back to the
        // fragment's default creation extras.
        return resolveViewModel(JumpForHealthViewModel::class,
            ownerProducer().viewModelStore,
            null,
            if (extrasProducer != null) extrasProducer.invoke() else fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters)
    }

}
