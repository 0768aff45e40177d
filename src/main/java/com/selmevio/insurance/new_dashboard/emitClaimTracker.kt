/*
 * Emits loading, then the claims tracker result, into a LiveData builder so observers see progress
 * before data arrives.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse

suspend fun LiveDataScope<Resource<ClaimsTrackerResponse>>.emitClaimTracker(
     viewModel: DashboardViewModel,
        claimTrackerResponse: String?
) {
    emit(Resource.loading(null))
    // Suspends until the repository responds; a null string throws NullPointerException.
    emit(viewModel.claimsRepository.postClaimsTrackerInfo(claimTrackerResponse!!))
}
