/*
 * Emits a loading state, then posts an omni-channel event through the API repository and emits the
 * response body wrapped in a Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.OmniChannelRequestModel
import com.selmevio.insurance.networking.Resource
import okhttp3.ResponseBody

suspend fun LiveDataScope<Resource<ResponseBody>>.omniChannelData(
    viewModel: DashboardViewModel,
    omniChannelRequestModel: OmniChannelRequestModel?
) {
    emit(Resource.loading(null))
    // The parameter is nullable, but !! throws here on null, leaving loading as the last value
    // emitted.
    val disposable =
        viewModel.apiRepository.postEventOmniChannel(omniChannelRequestModel!!)
    emit(disposable)
}
