/*
 * Deletes a community comment: it emits loading, then the response from posting the given request
 * model through the view model's API repository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.DeleteCommentsRequestModel
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<AddCommentsResponseModel?>>.deleteCommentsData(
    viewModel: DashboardViewModel,
    requestModel: DeleteCommentsRequestModel?
) {
    emit(Resource.loading(data = null))
    // A null request model throws here, which leaves loading as the last emitted value.
    emit(viewModel.apiRepository.postDeleteCommunityComments(requestModel!!))
}
