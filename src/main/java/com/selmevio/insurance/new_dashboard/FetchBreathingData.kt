/*
 * Emits a loading state, then the repository's breathing-data result, into the LiveData this scope
 * builds.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.breath.BreathingDataGetRequestModel
import com.selmevio.insurance.breath.BreathingDataGetResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.repository.ApiRepository

internal suspend fun LiveDataScope<Resource<BreathingDataGetResponseModel>>.fetchBreathingData(apiRepository: ApiRepository, model: BreathingDataGetRequestModel?) {

    emit(Resource.loading(null))
    // A null model throws here, after the loading state was already emitted.
    emit(apiRepository.breathingDataGet(model!!))
}
