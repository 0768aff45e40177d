/*
 * Emits a loading state with no data into the caller's LiveData scope, then whatever the activity
 * repository returns for the request's source.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.activdayz.models.GetActivityDataResponse
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitActivityData(
    scope: LiveDataScope<Resource<GetActivityDataResponse>>,
    requestData: GetActivityRequestData
) {
    scope.emit(Resource.loading(data = null))
    // A null source throws here, after observers have already seen loading.
    scope.emit(activeDayzRepository.getActivityData(requestData.source!!))
}
