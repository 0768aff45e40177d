/*
 * Feeds a LiveData builder a loading state, then the claims repository's claim-document result for
 * the given string.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.ClaimDocumentResponse

suspend fun LiveDataScope<Resource<ClaimDocumentResponse>>.emitClaimDocument(
        viewModel:DashboardViewModel,
    claimDocumentResponse: String?
) {
    emit(Resource.loading(null))
    // Null input throws NullPointerException after loading has already been published.
    emit(viewModel.claimsRepository.postClaimsDocument(claimDocumentResponse!!))
}
