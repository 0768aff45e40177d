/*
 * Builds a LiveData that reports loading, then the claims repository's response to storing the
 * given labels.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.StoreLabelRequest
import com.selmevio.insurance.new_claims.modals.StoreLabelsResponse

fun DashboardViewModel.fetchStoreLabels(storeLabelRequest: StoreLabelRequest?) = liveData<Resource<StoreLabelsResponse>> {
    emit(Resource.loading(null))
    // A null request throws here rather than emitting a result.
    emit(claimsRepository.storeLabels(storeLabelRequest!!))
}
