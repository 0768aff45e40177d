/*
 * Fills a LiveData builder with the top action dashboard: observers get a loading Resource first,
 * then the Resource the dashboard repository returns.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse

suspend fun LiveDataScope<Resource<TopActionDashboardResponse>>.emitTopActionDashboard(
    viewModel: DashboardViewModel
) {
    this.emit(Resource.loading(null))
    emit(viewModel.dashboardRepository.getTopActionDashboard())
}
