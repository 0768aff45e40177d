/*
 * Emits loading, then the repository's result of posting the given booking request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<HABookingResponse>>.haBookingData(viewModel: DashboardViewModel, haRequestParamModel: HABookingRequestModel?) {
    emit(Resource.loading(null))
    // A null request throws here, leaving observers on the loading state.
    emit(viewModel.apiRepository.postHABooking(haRequestParamModel!!))
}
