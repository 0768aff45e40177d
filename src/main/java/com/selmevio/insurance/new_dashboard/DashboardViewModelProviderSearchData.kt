/*
 * Publishes provider-search results to a LiveData builder, with a loading state first.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<OurNetworkResponseModel?>>.providerSearchData(
    viewModel: DashboardViewModel,
    request: OurNetworkRequestModel?
) {
    emit(Resource.loading(null))
    // The request must be non-null: a null throws NullPointerException here, after loading has
    // already been emitted.
    emit(viewModel.apiRepository.providerSearchNew(request!!))
}
