/*
 * Emits a loading state into a LiveData builder, then the repository's result of deleting a user
 * feed post.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<GroupDetailResponse>>.deleteUserFeedDataBlock(
    viewModel: DashboardViewModel, deleteUserFeedsRequest: DeletePostRequestModel?,
) {
    emit(Resource.loading(data = null))
    // A null request throws here, after loading was already emitted and before the repository
    // call.
    emit(
        viewModel.apiRepository.postDeletUserFeeds(
            deleteUserFeedsRequest!!
        )
    )
}
