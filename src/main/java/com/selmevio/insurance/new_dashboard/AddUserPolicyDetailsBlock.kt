/*
 * Emits a loading state, then the repository result for the policy number held in
 * addPolicyNumberValue, which must be non-null or the call throws.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse

suspend fun DashboardViewModel.addUserPolicyDetailsBlock(
    scope: LiveDataScope<Resource<AddUserPolicyNumberResponse>>
)
{

    scope.emit(Resource.loading(data = null))

    scope.emit(apiRepository.addUserPolicyNumber(addPolicyNumberValue.value!!))

}
