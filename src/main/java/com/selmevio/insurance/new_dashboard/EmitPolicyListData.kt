/*
 * Same two-step emission as emitPolicyList, but the second value comes from getPolicyListDB on the
 * view model's apiRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<PolicyList>>.emitPolicyListData(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    emit(viewModel.apiRepository.getPolicyListDB())
}
