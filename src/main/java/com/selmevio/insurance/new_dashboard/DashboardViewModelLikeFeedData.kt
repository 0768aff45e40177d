/*
 * Loads the like data for one community feed and member, emitting a loading Resource and then the
 * GroupDetailResponse Resource from getLikeFeed.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.entity.CommunityLikeFeedEntitiy
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<GroupDetailResponse>>.`likeFeedData`(
    viewModel: DashboardViewModel,
    communityLikeFeedRequest: CommunityLikeFeedEntitiy,
) {
    emit(Resource.loading(null))
    // The member ID and feed ID are taken from the entity and passed in that order, with no null
    // checks.
    emit(
        viewModel.apiRepository.getLikeFeed(
            communityLikeFeedRequest.memberID,
            communityLikeFeedRequest.feedID,
        )
    )
}
