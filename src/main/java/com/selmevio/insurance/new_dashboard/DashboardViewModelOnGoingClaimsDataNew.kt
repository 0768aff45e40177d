/*
 * Emits a loading state, then fetches ongoing claims for the view model's memberId and emits that
 * Resource; memberId must be set first or !! throws.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse

suspend fun LiveDataScope<Resource<OnGoingClaimsReponse>>.onGoingClaimsDataNew(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    val disposable = viewModel.claimsRepository.getOnGoingClaimsNew(viewModel.memberId.value!!)
    emit(disposable)
}
