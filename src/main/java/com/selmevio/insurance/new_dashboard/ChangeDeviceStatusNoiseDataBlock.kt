/*
 * Emits loading, then the result of activeDayzRepository.changeDeviceStatus, which is the same
 * call and request type that changeDeviceStatusDataBlock uses.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.postlogin.util.ChangeDevicesStatusReqBody

suspend fun DashboardViewModel.changeDeviceStatusDataNoiseBlock(
    emit: LiveDataScope<Resource<ChangeDeviceStatusResponseBody>>,
    changeDeviceRequestModel: ChangeDevicesStatusReqBody?
) {
    emit.emit(Resource.loading(null))
    // A null request throws a NullPointerException once loading has already been emitted.
    emit.emit(activeDayzRepository.changeDeviceStatus(changeDeviceRequestModel!!))
}
