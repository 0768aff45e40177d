/*
 * Emits loading, then the wellness coaching URL response for the current path and redirectionKey.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource

internal suspend fun DashboardViewModel.wellnessURLCoachingData(scope: LiveDataScope<Resource<ForgotUsernameOTPModel?>>): Unit {
    scope.emit(Resource.loading(null))
    // Both values must be set first; a null in either throws NullPointerException after loading
    // was emitted.
    scope.emit(wellnessApiRepository.getWellnessURLCoachingAPI(path.value!!, redirectionKey.value!!))
}
