/*
 * Emits a loading Resource, then the result of oldChangeDeviceStatus, which comes from
 * activeDayzRepository rather than apiRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.OldChangeDeviceRequestModelval

suspend fun DashboardViewModel.emitOldChangeDeviceStatusData(scope: LiveDataScope<Resource<GenericResponseNew>>, oldChangeDeviceRequestModel: OldChangeDeviceRequestModelval?) {
    scope.emit(Resource.loading(null))
    // A null request throws at `!!`, so the result emission never runs.
    activeDayzRepository.oldChangeDeviceStatus(oldChangeDeviceRequestModel!!).also {
        scope.emit(it)
    }
}
