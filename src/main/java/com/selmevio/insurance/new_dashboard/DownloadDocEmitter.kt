/*
 * Emits a loading state, then the downloadDoc result for the view model's current policy number
 * and member id.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse

suspend fun LiveDataScope<Resource<DownloadDocResponse>>.emitDownloadDoc(
    viewModel: DashboardViewModel
) {
    emit(Resource.loading(null))
    // Both LiveData values must be set; a null throws after loading was emitted.
    emit(
        viewModel.apiRepository.downloadDoc(
            viewModel.policyNumber.value!!,
            viewModel.memberId.value!!
        )
    )
}
