/*
 * Emits a loading state, then emits the ongoing-claims Resource from the claims repository; this
 * call passes no member argument.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse

suspend fun LiveDataScope<Resource<OnGoingClaimsReponse>>.onGoingClaimsData(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    val disposable = viewModel.claimsRepository.getOnGoingClaims()
    emit(disposable)
}
