/*
 * Emits loading, then the raw response body the repository returns for the given device details
 * request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.networking.Resource

import okhttp3.ResponseBody

internal suspend fun LiveDataScope<Resource<ResponseBody>>.deviceDetailDataBlock(
    viewModel: DashboardViewModel,
    deviceDetailsRequestModel: UserDeviceDetailsRequestNew?
) {
    emit(Resource.loading(data = null))
    // A null request throws here, after the loading state was emitted.
    emit(
        viewModel.apiRepository.getDeviceDetails(
            deviceDetailsRequestModel!!
        )
    )
}
