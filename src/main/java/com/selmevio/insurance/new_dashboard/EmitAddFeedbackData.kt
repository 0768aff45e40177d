/*
 * Emits a loading state, then the blog repository's response to posted feedback, typed as a video
 * listing, into the LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.wellbeing_home.AddFeedbackRequest
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel

internal suspend fun LiveDataScope<Resource<WellbeingVideoListingResponseModel>>.emitAddFeedbackData(viewModel: DashboardViewModel, addFeedbackRequest: AddFeedbackRequest?) {
    emit(Resource.loading(data = null))
    // Goes through blogRepository, not apiRepository; a null request throws here.
    emit(viewModel.blogRepository.postAddFeedback(addFeedbackRequest!!))
}
