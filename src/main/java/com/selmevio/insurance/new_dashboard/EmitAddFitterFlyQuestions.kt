/*
 * Emits a loading state, then the repository's response to the submitted FitterFly question
 * answers, into the LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsRequestModel
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<AddFitterFlyQuestionsResponseModel>>.emitAddFitterFlyQuestions(
    viewModel: DashboardViewModel,
    addFitterFlyQuestionsRequest: AddFitterFlyQuestionsRequestModel?
) {
    emit(Resource.loading(data = null))
    // The request must be non-null; a null request throws after loading was already emitted.
    emit(viewModel.apiRepository.addFitterFlyQuestionsResponse(addFitterFlyQuestionsRequest!!))
}
