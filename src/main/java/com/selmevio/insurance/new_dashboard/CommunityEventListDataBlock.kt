/*
 * Emits a loading Resource, then the community event list fetched through the view model's
 * repository, so observers see loading before the result arrives.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse

 suspend fun LiveDataScope<Resource<CommunityEventResponse>>.communityEventListDataBlock(
    viewModel: DashboardViewModel,
){
    emit(Resource.loading(data = null))
    emit(viewModel.apiRepository.getCommunityEventListing())
}
