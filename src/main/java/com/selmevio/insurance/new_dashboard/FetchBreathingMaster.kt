/*
 * Feeds breathing master data into the LiveData this scope builds: a loading state with no data
 * first, then the repository's returned Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.breath.GetBreathingMasterResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.repository.ApiRepository

internal suspend fun LiveDataScope<Resource<GetBreathingMasterResponseModel>>.fetchBreathingMaster(apiRepository: ApiRepository) {

    emit(Resource.loading(null))
    emit(apiRepository.getBreathingMaster())
}
