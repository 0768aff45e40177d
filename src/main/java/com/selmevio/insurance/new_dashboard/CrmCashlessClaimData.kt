/*
 * Builds a loading-then-result stream for a cashless CRM claim: it runs inside a liveData builder
 * and passes the request to the view model's API repository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.CRMCashlessRequest
import com.selmevio.insurance.new_claims.modals.CRMCashlessResponse

suspend fun LiveDataScope<Resource<CRMCashlessResponse?>>.crmCashlessClaimData(
    viewModel: DashboardViewModel,
    request: CRMCashlessRequest?
) {
    emit(Resource.loading(data = null))
    // A null request throws NullPointerException here, after loading has already been emitted.
    emit(viewModel.apiRepository.crmCashless(request!!))
}
