/*
 * Emits loading with no data, then the activity repository's per-day result for the request's
 * source, into the caller's LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitActivityDataWeekly(
    scope: LiveDataScope<Resource<GetActivityDayResp>>,
    requestData: GetActivityRequestData
) {
    scope.emit(Resource.loading(data = null))
    // A null source throws here, after loading has already been emitted.
    scope.emit(activeDayzRepository.getActivityDayData(requestData.source!!))
}
