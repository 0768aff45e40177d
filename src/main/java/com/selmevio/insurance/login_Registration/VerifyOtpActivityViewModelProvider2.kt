/*
 * Resolves a CorporateUserViewModel through Koin when invoked. Lookup is done in the activity's
 * Koin scope and stored in its ViewModelStore, with the optional qualifier, extras and parameters
 * fixed at construction.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.CorporateUser.CorporateUserViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Every lookup input is captured here and read again on each invoke.
 */
class VerifyOtpActivityViewModelProvider2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    // This is triggered when VerifyOtpActivity calls viewModel<CorporateUserViewModel>() delegate
    override fun invoke(): ViewModel {
        // A null extrasProducer falls back to the activity's default extras. The qualifier and
        // parameters lambda go to Koin unchanged, even when null.
        return resolveViewModel(CorporateUserViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }


}
