/*
 * Publishes wellbeing recommendations to a LiveData scope in two steps: a loading state first,
 * then the Resource returned by blogRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationResponseModel

internal suspend fun DashboardViewModel.wellbeingRecommendationData(scope: LiveDataScope<Resource<WellbeingRecommendationResponseModel>>): Unit {
    scope.emit(Resource.loading(null))
    scope.emit(blogRepository.getWellbeingRecommendation())
}
