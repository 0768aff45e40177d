/*
 * Feeds a LiveData builder a loading state, then the API repository's response to the renewal
 * dashboard request, typed as a login response.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<LoginResponseModel?>>.renewalDashData(
    dashboardViewModel: DashboardViewModel,
    renewalDashboardRequestModel: RenewalDashboardRequestModel?
) {
    emit(Resource.loading(null))
    // A null request throws NullPointerException here.
    emit(dashboardViewModel.apiRepository.postRenewalPopupDashboard(renewalDashboardRequestModel!!))
}
