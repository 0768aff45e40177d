/*
 * Publishes a loading state with no data, then the repository's day activity result, into the
 * caller's LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitActivityDayData(
    scope: LiveDataScope<Resource<GetActivityDayResp>>, request: GetActivityRequestData
) {
    scope.emit(Resource.loading(null))
    // A null request source throws NullPointerException here, after loading has already been
    // emitted.
    scope.emit(activeDayzRepository.getActivityDayData(request.source!!))
}
