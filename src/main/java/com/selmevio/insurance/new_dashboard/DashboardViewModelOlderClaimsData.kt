/*
 * Emits a loading state, then asks the claims repository for older claims using the membership id
 * stored in preferences and emits the Resource it returns.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.utils.PrefHelper

suspend fun LiveDataScope<Resource<OlderClaimsResponse>>.olderClaimsData(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    // allData must already hold a value, or !! throws after loading was emitted and no result
    // follows.
    val responseBody = viewModel.claimsRepository.getOlderClaimsInfo(
        PrefHelper(ActivHealthApplication.getInstance()).getMembershipId(),
        viewModel.allData.value!!
    )
    emit(responseBody)
}
