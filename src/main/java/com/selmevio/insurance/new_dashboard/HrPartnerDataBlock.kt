/*
 * Suspend LiveData block that emits loading, then the health-returns result. That result comes
 * from partnerIntegrationRepository rather than apiRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

internal class HrPartnerDataBlock(private val viewModel: DashboardViewModel) : suspend (LiveDataScope<Resource<HealthReturnsNewResponse>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<HealthReturnsNewResponse>>) {
        scope.emit(Resource.loading(data = null))
        // The membership id comes from a PrefHelper built on the application instance and is read
        // each time the block runs.
        scope.emit(viewModel.partnerIntegrationRepository.getHealthReturnsPartnerAPI(PrefHelper(
            ActivHealthApplication.getInstance()).membershipId))
    }
}
