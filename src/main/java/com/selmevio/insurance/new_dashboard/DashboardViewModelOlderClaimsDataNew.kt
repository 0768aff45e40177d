/*
 * Emits a loading state, then fetches older claims for the member held in the view model, not
 * preferences, and emits the repository's Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OlderClaimsResponse

suspend fun LiveDataScope<Resource<OlderClaimsResponse>>.olderClaimsDataNew(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    val responseBody =
        viewModel.claimsRepository.getOlderClaimsInfo(viewModel.member.value!!, viewModel.allData.value!!)
    emit(responseBody)
}
