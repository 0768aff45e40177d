/*
 * Resolves LoginRegistrationViewModel through Koin for a given activity, as a Function0 that can
 * be handed to lazy or called directly. The instance is kept in the activity's viewModelStore, so
 * repeated calls for the same store and qualifier return the same ViewModel.
 */
package com.selmevio.insurance.MyPolicyRevamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class LoginRegistrationViewModelProvider (val activity: ComponentActivity, val qualifier: Qualifier?,val extrasProducer: (()->CreationExtras)?, val parameters: (()-> ParametersHolder)?) : Function0<LoginRegistrationViewModel> {
    /**
     * Falls back to the activity's default creation extras when extrasProducer is null; the
     * parameters lambda is passed on unevaluated.
     */
    override fun invoke(): LoginRegistrationViewModel = resolveViewModel(
        LoginRegistrationViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke()?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}
