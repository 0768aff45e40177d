/*
 * Emits a loading state with no data, then the result of the repository call getAktivoUserId, so
 * observers see them in that order.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel

suspend fun DashboardViewModel.aktivoUserDataBlock(
    scope: LiveDataScope<Resource<AktivoUserResponseModel>>
)
{

    scope.emit(Resource.loading(data = null))

    scope.emit(apiRepository.getAktivoUserId())

}
