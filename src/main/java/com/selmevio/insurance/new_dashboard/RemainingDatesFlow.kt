/*
 * Publishes a loading Resource, then the Resource returned by remianingDates on the API
 * repository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<RemainingDataResponse?>>.remainingDates(
    dashboardViewModel: DashboardViewModel
) {
    // Observers see this until the call returns.
    emit(Resource.loading(null))
    emit(dashboardViewModel.apiRepository.remianingDates())
}
