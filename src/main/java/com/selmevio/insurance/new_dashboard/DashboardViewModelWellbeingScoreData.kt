/*
 * Publishes the wellbeing score to a LiveData scope: a loading state, then blogRepository's
 * Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel

internal suspend fun DashboardViewModel.wellbeingScoreData(scope: LiveDataScope<Resource<WellbeingScoreResponseModel>>): Unit {
    // Emitted before the call so observers see loading while the request suspends.
    scope.emit(Resource.loading(null))
    scope.emit(blogRepository.getWellbeingScore())
}
