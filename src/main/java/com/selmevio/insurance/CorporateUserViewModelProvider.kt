/*
 * Supplies a CorporateUserViewModel from Koin each time it is invoked, resolving it through the
 * caller's own scope when the component has one and from the root scope otherwise, with the stored
 * qualifier and parameters passed unchanged.
 */
package com.selmevio.insurance

import com.selmevio.insurance.CorporateUser.CorporateUserViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** The provider for [CorporateUserViewModel]s. */
class CorporateUserViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<CorporateUserViewModel> {

  override fun invoke(): CorporateUserViewModel = if (component is KoinScopeComponent) {
    component.scope.get(CorporateUserViewModel::class, qualifier, parameters)
  } else {
    component.getKoin().scopeRegistry.rootScope.get(CorporateUserViewModel::class, qualifier, parameters)
  }
}
