/*
 * Emits loading first, then the changeDeviceStatusSH result, so observers of the LiveData see a
 * pending state before the repository's answer arrives.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody

suspend fun DashboardViewModel.changeDeviceStatusDataSHBlock(
    emit: LiveDataScope<Resource<ChangeDeviceStatusResponseBody>>,
    changeDeviceStatusRequestModel: ChangeDeviceStatusRequestModel?
) {
    emit.emit(Resource.loading(null))
    // The request must be non-null; a null value throws and leaves loading as the last emitted
    // state.
    emit.emit(activeDayzRepository.changeDeviceStatusSH(changeDeviceStatusRequestModel!!))
}
