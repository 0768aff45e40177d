/*
 * Emits a loading state with no data, then the repository's challenge-data result, into the
 * LiveData this scope builds, so observers see progress first.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.repository.ApiRepository

internal suspend fun LiveDataScope<Resource<ChallengeResponse?>>.fetchChallengeData(
    apiRepository: ApiRepository,
) {
    emit(Resource.loading(null))
    emit(apiRepository.getChallengeData())
}
