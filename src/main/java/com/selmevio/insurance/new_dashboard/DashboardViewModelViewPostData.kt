/*
 * Loads a community post's group feeds from a LiveData builder. It emits loading first, then the
 * Resource from the view model's apiRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.entity.CommunityViewPost
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<GroupFeedsResponse>>.emitViewPostData(
    viewModel: DashboardViewModel,
    viewPostRequest: CommunityViewPost
) {
    this.emit(Resource.loading(null))
    // The request carries both the path and the requestModel, and postViewPost receives them as
    // separate arguments.
    emit(
        viewModel.apiRepository.postViewPost(
            viewPostRequest.path,
            viewPostRequest.requestModel
        )
    )
}
