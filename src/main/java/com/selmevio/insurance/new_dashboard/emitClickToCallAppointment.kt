/*
 * Requests a click-to-call appointment through the API repository and emits loading, then the
 * repository's result, into a LiveData builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentRequest
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse

suspend fun LiveDataScope<Resource<ClickToCallAppointmentResponse>>.emitClickToCallAppointment(
    viewModel: DashboardViewModel,
    request: ClickToCallAppointmentRequest) {
    emit(Resource.loading(null))
    // Only the request's mobileNo and fullname are passed, in that order.
    emit(viewModel.apiRepository.getClickToCallAppointment(request.mobileNo, request.fullname))
}
