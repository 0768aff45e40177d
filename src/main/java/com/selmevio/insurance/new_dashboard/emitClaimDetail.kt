/*
 * Feeds a LiveData builder a loading state with no data, then the claims repository's claim-detail
 * result.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.ClaimInfoResponse

suspend fun LiveDataScope<Resource<ClaimInfoResponse>>.emitClaimDetail(
        viewModel:DashboardViewModel,
    claimDetailResponse: String?
) {
    emit(Resource.loading(null))
    // A null string throws NullPointerException here, after loading has already been emitted.
    emit(viewModel.claimsRepository.postClaimsDetailsInfo(claimDetailResponse!!))
}
