/*
 * Emits a loading state, then the result of updateHealthIntent from processGetServiceRepository,
 * into the extended LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentRequest
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentResponse

suspend fun LiveDataScope<Resource<HealthIntentResponse>>.emitEditHealthIntentRespModel(
    viewModel: DashboardViewModel,
    request: HealthIntentRequest?
) {
    emit(Resource.loading(null))
    // The request must be non-null; a null throws here, after the loading state has gone out.
    emit(viewModel.processGetServiceRepository.updateHealthIntent(request!!))
}
