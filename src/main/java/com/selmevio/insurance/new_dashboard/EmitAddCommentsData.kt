/*
 * Emits a loading state, then the result of posting a community comment, into the LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<AddCommentsResponseModel?>>.emitAddCommentsData(viewModel: DashboardViewModel, addCommentsRequestModel: AddCommentsRequestModel?) {
    emit(Resource.loading(data = null))
    // The request must be non-null; a null request throws here, after loading was emitted.
    emit(viewModel.apiRepository.postAddCommunityComment(addCommentsRequestModel!!))
}
