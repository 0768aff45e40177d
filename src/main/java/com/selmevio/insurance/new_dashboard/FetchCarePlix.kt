/*
 * Emits a loading state, then the repository's CarePlix result, into the LiveData this scope
 * builds.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.repository.ApiRepository

internal suspend fun LiveDataScope<Resource<CarePlixResponse?>>.fetchCarePlix(apiRepository: ApiRepository,carePlixRequestModel: CarePlixRequestModel?) {
    emit(Resource.loading(null))
    // A null request model throws here, after the loading state was emitted.
    emit(apiRepository.getCarePlixRequest(carePlixRequestModel!!))
}
