/*
 * Suspending DashboardViewModel extension that emits a loading Resource into the caller's LiveData
 * scope, then the result of activeDayzRepository.changeDeviceStatus.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.postlogin.util.ChangeDevicesStatusReqBody

suspend fun DashboardViewModel.changeDeviceStatusDataBlock(
    emit: LiveDataScope<Resource<ChangeDeviceStatusResponseBody>>,
    changeDeviceRequestModel: ChangeDevicesStatusReqBody?
) {
    emit.emit(Resource.loading(null))
    // The request must be non-null: null throws a NullPointerException after loading has already
    // been emitted.
    emit.emit(activeDayzRepository.changeDeviceStatus(changeDeviceRequestModel!!))
}
