/*
 * Emits loading with no data, then the API repository's response to the final claim submission, so
 * observers see progress before the result.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitFinalClaimSubmitData(
    scope: LiveDataScope<Resource<ClaimFinalSubmitResponse>>,
    finalClaimSubmitRequest: ClaimFinalSubmitRequest?,
) {
    scope.emit(Resource.loading(data = null))
    // A null request throws here instead of reaching the repository.
    scope.emit(apiRepository.postFinalClaimSbumit(finalClaimSubmitRequest!!))
}
