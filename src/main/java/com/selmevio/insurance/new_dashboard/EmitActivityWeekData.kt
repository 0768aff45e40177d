/*
 * Feeds a LiveData builder with weekly activity: a loading state with no data goes out first, then
 * the repository result.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.activdayz.models.GetActivityWeekResp
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitActivityWeekData(
    scope: LiveDataScope<Resource<GetActivityWeekResp>>,
    request: GetActivityRequestData
) {
    scope.emit(Resource.loading(null))
    // Fails with NullPointerException when source is null.
    scope.emit(activeDayzRepository.getActivityWeekData(request.source!!))
}
