/*
 * Sends Facebook data through the view model's processGetServiceRepository from a LiveData
 * builder. It emits loading first, then the repository's Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookReqBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookResponse

suspend fun LiveDataScope<Resource<FacebookResponse>>.emitUpdateFacebookData(
    viewModel: DashboardViewModel,
    facebookReqModal: FacebookReqBody?
) {
    this.emit(Resource.loading(null))
    // A null request body fails here on !!, so no repository call is made.
    emit(viewModel.processGetServiceRepository.updateFacebookData(facebookReqModal!!))
}
