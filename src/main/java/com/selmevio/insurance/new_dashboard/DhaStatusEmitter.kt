/*
 * Emits a loading state, then the repository's status reply for the request, into the LiveData
 * scope this extends.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse

suspend fun LiveDataScope<Resource<DHAStatusResponse>>.emitDhaStatus(
    viewModel: DashboardViewModel,
    request: DHAStatusRequestModel?
) {

    emit(Resource.loading(null))
    // A null request throws here, after loading has already been emitted.
    emit(viewModel.apiRepository.getStatus(request!!))
}
