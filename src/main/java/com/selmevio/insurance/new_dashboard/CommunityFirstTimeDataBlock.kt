/*
 * Emits a loading state, then the community first-time-login result for the member whose
 * membership id is stored in preferences.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

 suspend fun LiveDataScope<Resource<CommunityFirstTimeLoginResponse>>.communityFirstTimeDataBlock(
    viewModel: DashboardViewModel,
){
    emit(Resource.loading(data = null))
    // The membership id comes from a PrefHelper built on the application instance, so the caller
    // passes no id.
    emit(viewModel.apiRepository.getCommunityFirstTimeLogin(PrefHelper
    (ActivHealthApplication.getInstance()).membershipId))
}
