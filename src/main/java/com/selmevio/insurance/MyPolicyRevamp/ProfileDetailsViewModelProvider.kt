/*
 * Resolves ProfileDetailsViewModel through Koin, scoped to the activity's Koin scope and stored in
 * its viewModelStore, as a Function0 usable with lazy.
 */
package com.selmevio.insurance.MyPolicyRevamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ProfileDetailsViewModelProvider(val activity: ComponentActivity, val qualifier: Qualifier?,val extrasProducer: (()->CreationExtras)?, val parameters: (()-> ParametersHolder)?) : Function0<ProfileDetailsViewModel> {
    /**
     * Uses defaultViewModelCreationExtras only when no extrasProducer was supplied.
     */
    override fun invoke(): ProfileDetailsViewModel = resolveViewModel(
        ProfileDetailsViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke()?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}
