/*
 * Emits a loading state, then the result of posting the given MyHealthRequestModel through
 * apiRepository.postMyHealthAPI.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<MyHealthResponseModel>>.emitMyHealth(
    viewModel: DashboardViewModel,
    myHealthRequestModel: MyHealthRequestModel?
) {
        emit(Resource.loading(null))
        // A null request makes !! throw here, after the loading emission.
        emit(viewModel.apiRepository.postMyHealthAPI(myHealthRequestModel!!))

}
