/*
 * Function0 factory that, on each invoke, asks Koin for a DashboardViewModel bound to the given
 * activity and forwards the nullable qualifier and parameter definition; callers receive it as a
 * plain ViewModel.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RegisterSetupCredentialsActivityViewModel2(private val owner: ComponentActivity, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<ViewModel> {
  public override operator fun invoke(): ViewModel = owner.getViewModel<DashboardViewModel>(qualifier = qualifier, parameters = parameters)
}
