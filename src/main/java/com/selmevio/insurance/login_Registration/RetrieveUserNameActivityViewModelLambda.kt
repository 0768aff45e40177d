/*
 * Supplies a LoginRegistrationViewModel on demand by asking Koin for one tied to the stored
 * lifecycle owner, with an optional qualifier and parameters. As a Function0 it can back a lazy
 * property, so the lookup waits until first use.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetrieveUserNameActivityViewModelLambda(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<LoginRegistrationViewModel> {
    override fun invoke(): LoginRegistrationViewModel {
        return owner.getViewModel(
                clazz = LoginRegistrationViewModel::class,
                qualifier = qualifier,
                parameters = function
        )
    }
}
