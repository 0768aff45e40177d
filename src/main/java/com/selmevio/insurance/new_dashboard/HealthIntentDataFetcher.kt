/*
 * Fetches health intent data through the view model's service repository, emitting loading first
 * and then the repository's Resource to the LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetHealthIntentResponse

// Data fetcher for healthIntentDataResp
internal class HealthIntentDataFetcher(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(
        scope: LiveDataScope<Resource<GetHealthIntentResponse>>
    ) {
        scope.emit(Resource.loading(null))
        // The returned Resource is emitted as is, whatever its state.
        scope.emit(
            viewModel.processGetServiceRepository.getHealthIntentData()
        )
    }

}
