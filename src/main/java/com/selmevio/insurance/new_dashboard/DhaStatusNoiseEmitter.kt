/*
 * Emits a loading state, then the getStatus reply for the given request, through the extended
 * LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse

suspend fun LiveDataScope<Resource<DHAStatusResponse>>.emitDhaStatusNoise(
    viewModel: DashboardViewModel,
    request: DHAStatusRequestModel?
) {
    // Loading goes out first so observers see it while getStatus suspends.
    emit(Resource.loading(null))
    emit(viewModel.apiRepository.getStatus(request!!))
}
