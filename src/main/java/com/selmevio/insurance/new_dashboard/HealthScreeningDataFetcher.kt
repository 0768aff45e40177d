/*
 * Fetches wellness layer data keyed by the view model's path and redirectionKey, emitting loading
 * and then the repository's Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource

// Data fetcher for healthScreeningData
internal class HealthScreeningDataFetcher(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(
        scope: LiveDataScope<Resource<ForgotUsernameOTPModel>>
    ) {
        scope.emit(Resource.loading(null))
        // Both values must be set before invoking, since !! throws NullPointerException after
        // loading has already been emitted.
        scope.emit(
            viewModel.apiRepository.getWellnessLayerData(
                viewModel.path.value!!,
                viewModel.redirectionKey.value!!
            )
        )
    }

}
