/*
 * Does the same as deviceListDataBlock: loading, then the device list from activeDayzRepository
 * for the given request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel

internal suspend fun LiveDataScope<Resource<DeviceListResponse>>.deviceListDataNewBlock(
    viewModel: DashboardViewModel,
    deviceListRequestModel: DeviceListRequestModel?,
) {
    emit(Resource.loading(data = null))
    // Each run makes a fresh repository call; a null request throws after loading.
    emit(
        viewModel.activeDayzRepository.getDeviceList(
            deviceListRequestModel!!
        )
    )
}
