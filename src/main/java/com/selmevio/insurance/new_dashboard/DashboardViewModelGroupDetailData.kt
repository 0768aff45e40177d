/*
 * Emits loading, then the repository's community group detail, looked up by the member and feed
 * IDs taken from the request entity.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.entity.CommunityLikeFeedEntitiy
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<GroupDetailResponse>>.groupDetailData(viewModel: DashboardViewModel, communityLikeFeedRequest: CommunityLikeFeedEntitiy) {
    emit(Resource.loading(null))
    // Only memberID and feedID are read from the entity; its other fields play no part.
    emit(viewModel.apiRepository.getCommunityGroupDetail(communityLikeFeedRequest.memberID, communityLikeFeedRequest.feedID))
}
