/*
 * Emits loading, then the device list fetched from activeDayzRepository rather than apiRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel

internal suspend fun LiveDataScope<Resource<DeviceListResponse>>.deviceListDataBlock(
    viewModel: DashboardViewModel,
    deviceListRequestModel: DeviceListRequestModel?,
) {
    emit(Resource.loading(data = null))
    // The request must be non-null; the repository result is the block's final emitted value.
    emit(
        viewModel.activeDayzRepository.getDeviceList(
            deviceListRequestModel!!
        )
    )
}
