/*
 * Emits loading with no data, then the result of posting the group-member request through the API
 * repository, into the given scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitFetchGroupMemberData(
    scope: LiveDataScope<Resource<GroupMembersResponse>>,
    fetchGroupMembersRequest: CommunityGroupMemberRequestModel?,
) {
    scope.emit(Resource.loading(data = null))
    // The nullable request must be non-null here; a null throws after loading is already observed.
    scope.emit(apiRepository.postFetchGroupMembers(fetchGroupMembersRequest!!))
}
