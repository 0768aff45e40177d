/*
 * Emits a loading Resource, then whatever the partner integration repository returns for the
 * posted registration request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<RegistrationServiceMDPResponse?>>.registerMDPData(
    dashboardViewModel: DashboardViewModel,
    registrationServiceMDPRequestModel: RegistrationServiceMDPRequestModel?
) {
    emit(Resource.loading(null))
    // A null request throws NullPointerException here, after loading was emitted.
    emit(dashboardViewModel.partnerIntegrationRepository.postRegistrationServiceMDP(registrationServiceMDPRequestModel!!))
}
