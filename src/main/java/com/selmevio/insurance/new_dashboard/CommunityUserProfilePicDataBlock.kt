/*
 * Uploads a member's profile picture: emits loading, then the repository's response to posting the
 * entity's member id and image, typed as a group detail response.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.entity.UserProfilePicEntity
import com.selmevio.insurance.networking.Resource

 suspend fun LiveDataScope<Resource<GroupDetailResponse>>.communityUserProfilePicDataBlock(
    viewModel: DashboardViewModel,
    communityUserProfilePicRequest: UserProfilePicEntity
){
    emit(Resource.loading(data = null))
    // Only memberid and image are taken from the entity.
    emit(viewModel.apiRepository
        . postUserProfilePicture(communityUserProfilePicRequest.memberid,communityUserProfilePicRequest.image))
}
