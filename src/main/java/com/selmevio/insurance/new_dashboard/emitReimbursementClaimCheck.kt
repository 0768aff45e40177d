/*
 * Checks a reimbursement claim through the claims repository, emitting loading first so observers
 * can show progress, then the repository's response.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsRequest
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsResponse

suspend fun LiveDataScope<Resource<CheckReimbursementClaimsResponse>>.emitReimbursementClaimCheck(
        viewModel: DashboardViewModel, request: CheckReimbursementClaimsRequest?
) {
    emit(Resource.loading(null))
    // A null request throws NullPointerException once loading has been emitted.
    emit(viewModel.claimsRepository.checkReimbursementClaim(request!!))
}
