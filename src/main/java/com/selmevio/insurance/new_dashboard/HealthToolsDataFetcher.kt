/*
 * Emits a loading Resource, then the health tools BlogResponse from the view model's repository,
 * into the LiveData scope; no stored user values are read.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.BlogResponse

// Data fetcher for healthToolsData
internal class HealthToolsDataFetcher(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(
        scope: LiveDataScope<Resource<BlogResponse>>
    ) {
        scope.emit(Resource.loading(null))
        scope.emit(viewModel.apiRepository.getHealthTools())
    }

}
