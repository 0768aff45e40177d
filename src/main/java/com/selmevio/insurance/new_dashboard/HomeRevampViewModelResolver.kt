/*
 * Builds a HomeRevampViewModel through Koin's resolveViewModel each time it is invoked, usable
 * wherever a () -> HomeRevampViewModel is expected. Its inputs mirror the dashboard resolver: the
 * store comes from ownerProducer and the Koin scope from the fragment, both read at call time.
 */
package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeRevampViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeRevampViewModel {
    override fun invoke(): HomeRevampViewModel {
        // Creation extras come from extrasProducer when it is provided, so a caller can override
        // the fragment's own extras; qualifier and parameters pass straight through.
        return resolveViewModel(
            HomeRevampViewModel::class, ownerProducer().viewModelStore, null, //fall back to the fragment's default extras if none provided
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
    }
}
