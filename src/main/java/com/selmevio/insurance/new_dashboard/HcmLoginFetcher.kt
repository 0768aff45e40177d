/*
 * Emits a loading state, then the result of a registered-user check for the stored membership ID,
 * into a LiveData scope; the view model supplies the repository, and the request is rebuilt from
 * preferences on every invocation.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginRequestModel
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

// Data fetcher for hcmLogin
internal class HcmLoginFetcher(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(
        scope: LiveDataScope<Resource<WellnessCoachingLoginResponseModel>>
    ) {
        // Loading goes out first so observers can show progress while the suspended request runs.
        scope.emit(Resource.loading(null))
        scope.emit(
            viewModel.apiRepository.getHCMLogin(
                WellnessCoachingLoginRequestModel(
                    PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                    "checkRegisteredUser"
                )
            )
        )
    }

}
