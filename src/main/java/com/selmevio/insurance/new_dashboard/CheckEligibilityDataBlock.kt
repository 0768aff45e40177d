/*
 * Emits loading, then the eligibility response that partnerIntegrationRepository returns for the
 * request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.checkEligibilityDataBlock(
    emit: LiveDataScope<Resource<CheckEligibilityResponse>>,
    checkEligibilityRequest: CheckEligibilityRequestModel?
) {
    emit.emit(Resource.loading(null))
    // A null request throws after the loading value has been emitted.
    emit.emit(partnerIntegrationRepository.postCheckEligibility(checkEligibilityRequest!!))
}
