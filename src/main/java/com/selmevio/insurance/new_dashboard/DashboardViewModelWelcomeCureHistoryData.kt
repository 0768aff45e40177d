/*
 * Emits a loading Resource, then the welcome cure history Resource from
 * partnerIntegrationRepository, into the given LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource

internal suspend fun DashboardViewModel.welcomeCureHistoryData(scope: LiveDataScope<Resource<WelcomeCureHistoryResponse>>): Unit {
    scope.emit(Resource.loading(null))
    scope.emit(partnerIntegrationRepository.getWelcomeCureHistory())
}
