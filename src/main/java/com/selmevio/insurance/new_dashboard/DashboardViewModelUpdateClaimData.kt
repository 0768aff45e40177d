/*
 * Posts an updated claim detail through the view model's claims repository from inside a LiveData
 * builder. Observers see a loading Resource with no data, then the repository's result.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimResponse
import com.selmevio.insurance.new_claims.modals.UpdateClaimDetailRequest

suspend fun LiveDataScope<Resource<RaisePrePostClaimResponse>>.emitUpdateClaimData(
    viewModel: DashboardViewModel,
    updateClaimRequestModel: UpdateClaimDetailRequest?
) {
    this.emit(Resource.loading(null))
    // The !! throws NullPointerException on a null request, and loading has already been emitted
    // by then.
    emit(viewModel.claimsRepository.postUpdateClaimDetail(updateClaimRequestModel!!))
}
