/*
 * Emits a loading state with no data, then the repository's Lss score type result, into the
 * caller's LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeRequest
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitLssScoreType(
    scope: LiveDataScope<Resource<GetLssScoreTypeResponse>>,
    request: GetLssScoreTypeRequest?
) {
    scope.emit(Resource.loading(null))
    // The parameter is nullable, but a null request throws here.
    scope.emit(apiRepository.getLssScoreType(request!!))
}
