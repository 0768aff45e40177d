/*
 * Requests updated health returns for the stored membership ID, then emits loading and the
 * repository's Resource into the LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

// Data fetcher for healthReturnsData
internal class HealthReturnsDataFetcher(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(
        scope: LiveDataScope<Resource<HealthReturnsNewResponse>>
    ) {
        scope.emit(Resource.loading(null))
        // The call suspends until the repository returns, and only then is this second value
        // emitted, replacing the loading state for observers.
        scope.emit(
            viewModel.apiRepository.getHealthReturnsUpdated(
                PrefHelper(ActivHealthApplication.getInstance()).membershipId
            )
        )
    }

}
