/*
 * Fetches dashboard data for the stored member: it emits loading, reads the membership and
 * wellness IDs from preferences, then emits the repository's result.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.utils.PrefHelper

suspend fun LiveDataScope<Resource<DashboardResponse?>>.dashboardData(
    viewModel: DashboardViewModel
) {
    emit(Resource.loading(data = null))
    // The IDs are read after the loading emit, so observers can show loading while preferences are
    // read; each read builds a new PrefHelper from the application instance.
    val membershipId =
        PrefHelper(ActivHealthApplication.getInstance()).membershipId
    val wellnessId = PrefHelper(ActivHealthApplication.getInstance()).wellnessId
    emit(viewModel.dashboardRepository.getDashboardData(membershipId, wellnessId))
}
