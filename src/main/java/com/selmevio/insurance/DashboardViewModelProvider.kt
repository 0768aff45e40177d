/*
 * Resolves a DashboardViewModel from Koin on every invoke call, using a KoinScopeComponent's own
 * scope when available and the global root scope otherwise, with the stored qualifier and
 * parameters forwarded as given.
 */
package com.selmevio.insurance

import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** The provider for [DashboardViewModel]s. */
class DashboardViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<DashboardViewModel> {

  override fun invoke(): DashboardViewModel = if (component is KoinScopeComponent) {
    component.scope.get(DashboardViewModel::class, qualifier, parameters)
  } else {
    component.getKoin().scopeRegistry.rootScope.get(DashboardViewModel::class, qualifier, parameters)
  }
}
