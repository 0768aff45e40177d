/*
 * Suspend LiveData block that emits a loading state, then apiRepository's in-app alert result. It
 * takes no input beyond the view model, so each run makes the same call.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.networking.Resource

internal class InAppAlertDataBlock(private val viewModel: DashboardViewModel) : suspend (LiveDataScope<Resource<PolicyRenewalResponseModel?>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<PolicyRenewalResponseModel?>>) {
        scope.emit(Resource.loading(data = null))
        scope.emit(viewModel.apiRepository.getInAppAlert())
    }
}
