/*
 * Emits loading, then the mobile policy list fetched for the current isCorporate value.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitPolicyListMobile(
    scope: LiveDataScope<Resource<GetPolicyListMobileResponse>>
) {
    scope.emit(Resource.loading(null))
    // Reads isCorporate when the call runs and throws if it holds no value yet.
    scope.emit(apiRepository.getPolicyListMobile(isCorporate.value!!))
}
