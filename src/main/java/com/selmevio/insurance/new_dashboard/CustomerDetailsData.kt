/*
 * Emits a loading state, then the user profile result from the view model's service repository,
 * into the enclosing liveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ResponseProfileCompletion

suspend fun LiveDataScope<Resource<ResponseProfileCompletion<CustomerDetailsResponse>>>.customerDetailsData(
    viewModel: DashboardViewModel
) {
    // Loading carries no data, so observers get an empty placeholder until the profile call
    // returns.
    emit(Resource.loading(data = null))

    emit(viewModel.processGetServiceRepository.getUserProfile())
}
