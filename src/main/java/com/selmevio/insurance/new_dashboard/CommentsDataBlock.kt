/*
 * Emits a loading Resource, then the repository's result for the given comments request, into the
 * calling LiveData builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.CommentsRequestModel
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.networking.Resource

 suspend fun LiveDataScope<Resource<CommentsResponseModel?>>.commentsDataBlock(
    viewModel: DashboardViewModel,
    commentsRequestModel: CommentsRequestModel?
){
    emit(Resource.loading(data = null))
    // A null request throws here, after the loading state has already been emitted.
    emit(viewModel.apiRepository.postGetCommunityComments(commentsRequestModel!!))
}
