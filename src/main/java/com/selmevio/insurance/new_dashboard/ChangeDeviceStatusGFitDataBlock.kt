/*
 * Emits a loading Resource, then the result of the GFit device-status call from
 * activeDayzRepository, into the caller's LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody

suspend fun DashboardViewModel.changeDeviceStatusDataGFitBlock(
    emit: LiveDataScope<Resource<ChangeDeviceStatusResponseBody>>,
    changeDeviceRequestModel: ChangeDeviceRequestModel?
) {
    emit.emit(Resource.loading(null))
    // A null request throws here, so the last value observers have received is the loading state.
    emit.emit(activeDayzRepository.changeDeviceStatusGFit(changeDeviceRequestModel!!))
}
