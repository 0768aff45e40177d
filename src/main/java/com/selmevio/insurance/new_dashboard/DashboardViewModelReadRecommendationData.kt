/*
 * Fetches wellbeing recommendations through blogRepository, emitting loading and then the
 * resulting video-listing Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationRequestModel
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel

internal suspend fun LiveDataScope<Resource<WellbeingVideoListingResponseModel?>>.readRecommendationData(
    viewModel: DashboardViewModel,
    model: WellbeingRecommendationRequestModel?
) {
    // Loading goes out before the suspending call, so observers get a state at once.
    emit(Resource.loading(null))
    // model must be non-null: the !! assertion throws NullPointerException otherwise.
    emit(viewModel.blogRepository.readRecommendation(model!!))
}
