/*
 * Emits a loading Resource, then the social profile details fetched through
 * processGetServiceRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse

internal suspend fun LiveDataScope<Resource<SocialProfileResponse?>?>.socialDetailsData(
    dashboardViewModel: DashboardViewModel
) {
    // Sent before the fetch starts, so observers see a loading state first.
    emit(Resource.loading(null))
    emit(dashboardViewModel.processGetServiceRepository.getSocialDetails())
}
