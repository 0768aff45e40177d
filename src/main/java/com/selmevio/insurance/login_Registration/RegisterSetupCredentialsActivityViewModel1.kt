/*
 * Factory that, each time it is invoked, resolves a LoginRegistrationViewModel through Koin for
 * the given activity, passing on the optional qualifier and parameters; callers get the result
 * typed only as ViewModel.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RegisterSetupCredentialsActivityViewModel1(private val owner: ComponentActivity, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<ViewModel> {
  public override operator fun invoke(): ViewModel = owner.getViewModel<LoginRegistrationViewModel>(qualifier = qualifier, parameters = parameters)
}
