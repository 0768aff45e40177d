/*
 * Emits a loading state, then fetches insured details for the view model's policyNumber and emits
 * the repository's Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<PolicyDetailResponse>>.policyInsured(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    // policyNumber must hold a value before collection starts; otherwise !! throws.
    val disposable = viewModel.apiRepository.getPolicyInsured(viewModel.policyNumber.value!!)
    emit(disposable)
}
