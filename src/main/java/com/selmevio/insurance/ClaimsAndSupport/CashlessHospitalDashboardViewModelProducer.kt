/*
 * Function object that resolves a DashboardViewModel through Koin for a fragment. Each invoke
 * takes the store from ownerProducer, picks creation extras, and passes them with the qualifier,
 * the fragment's Koin scope and the parameters to resolveViewModel.
 */
package com.selmevio.insurance.ClaimsAndSupport

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CashlessHospitalDashboardViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
):() -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        // ownerProducer is called on every invoke, so the store comes from whichever owner it
        // returns at that time.
        val vmStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Passing null as the key lets Koin use its default key, so repeated calls on the same
        // store return the existing instance.
        return resolveViewModel(
            DashboardViewModel::class,
            vmStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
