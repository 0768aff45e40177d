/*
 * Emits a loading state, then the repository's breathing push-detail result, into the LiveData
 * this scope builds.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.breath.BreathingPushDetailRequestModel
import com.selmevio.insurance.breath.BreathingPushDetailResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.repository.ApiRepository

internal suspend fun LiveDataScope<Resource<BreathingPushDetailResponseModel>>.fetchBreathingPushDetail(
    apiRepository: ApiRepository,
    requestModel: BreathingPushDetailRequestModel?,
) {
    emit(Resource.loading(null))
    // A null request throws a NullPointerException here, after observers have already seen
    // loading.
    emit(apiRepository.breathingPushDetail(requestModel!!))
}
