/*
 * Emits loading, then the yearly activity result, which the repository returns as a month-response
 * type, into the given LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.activdayz.models.GetActivityMonthResp
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitActivityYearData(
    scope: LiveDataScope<Resource<GetActivityMonthResp>>,
    request: GetActivityRequestData
) {
    scope.emit(Resource.loading(null))
    // The source must be non-null, or this line throws.
    scope.emit(activeDayzRepository.getActivityDataYear(request.source!!))
}
