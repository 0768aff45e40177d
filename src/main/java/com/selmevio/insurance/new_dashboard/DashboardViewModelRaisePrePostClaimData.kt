/*
 * Submits a pre/post claim via claimsRepository, emitting loading and then the response Resource
 * into the LiveData builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimRequest
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimResponse

internal suspend fun LiveDataScope<Resource<RaisePrePostClaimResponse?>>.raisePrePostClaimData(
    viewModel: DashboardViewModel,
    request: RaisePrePostClaimRequest?
) {
    emit(Resource.loading(null))
    // A null request throws NullPointerException here, after loading has been emitted.
    emit(viewModel.claimsRepository.postRaisePrePostClaim(request!!))
}
