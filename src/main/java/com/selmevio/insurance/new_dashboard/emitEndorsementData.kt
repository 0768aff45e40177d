/*
 * Posts an endorsement request through the API repository, emitting loading with no data first and
 * then the repository's result.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.EndorsementRequestModel
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitEndorsementData(
    scope: LiveDataScope<Resource<EndorsementResponseModel>>,
    endorsementRequestModel: EndorsementRequestModel?,
) {
    scope.emit(Resource.loading(data = null))
    // The parameter is nullable, but a null request throws here after loading was emitted.
    scope.emit(apiRepository.postEndorsementAPI(endorsementRequestModel!!))
}
