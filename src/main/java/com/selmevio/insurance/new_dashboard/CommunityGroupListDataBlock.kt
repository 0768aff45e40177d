/*
 * Emits a loading Resource, then the community group listing for the given request parameters,
 * into the calling LiveData builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel

 suspend fun LiveDataScope<Resource<CommunityAllGroupResponseModel>>.communityGroupListDataBlock(
    viewModel: DashboardViewModel,
    groupListRequestParamModel: GroupRequestModel?
){
    emit(Resource.loading(data = null))
    // A null request model throws here, after the loading state has already been emitted.
    emit(viewModel.apiRepository.getCommunityGroupListing(groupListRequestParamModel!!))
}
