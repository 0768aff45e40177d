/*
 * Emits loading, then the repository's response to a member status change, typed as group feeds.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<GroupFeedsResponse>>.groupMemberStatus(viewModel: DashboardViewModel, communityChangeGroupStatus: JoinGroupRequestModel?) {
    emit(Resource.loading(null))
    // The request is nullable in the signature but must be non-null; null throws after loading was
    // emitted.
    emit(viewModel.apiRepository.changeCommunityMemberStatus(communityChangeGroupStatus!!))
}
