/*
 * Emits a loading state, then the repository's day-steps result, so the observing LiveData shows
 * loading until the call returns.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitActivityDayDataSteps(
    scope: LiveDataScope<Resource<GetActivityDayResp>>, request: GetActivityRequestData
) {
    scope.emit(Resource.loading(null))
    // A null source throws here, after loading has been emitted.
    scope.emit(activeDayzRepository.getActivityDayDataSteps(request.source!!))
}
