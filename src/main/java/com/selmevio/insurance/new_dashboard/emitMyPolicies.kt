/*
 * Emits a loading state, then policy details from apiRepository.getPolicyDetailsESB for the view
 * model's current policy number.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<PolicyDetailResponse>>.emitMyPolicies(
    viewModel: DashboardViewModel
) {
        emit(Resource.loading(null))
        // policyNumber must hold a value when this runs; if it is null, !! throws.
        emit(viewModel.apiRepository.getPolicyDetailsESB(viewModel.policyNumber.value!!))
}
