/*
 * Emits a loading state, then the bonus data the repository returns for the request's source; no
 * other field of the request is used.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.bonusDataBlock(
    scope: LiveDataScope<Resource<BonusADResponse>>,
    requestData: GetActivityRequestData
)
{

    scope.emit(Resource.loading(data = null))

    // A null source throws here.
    scope.emit(apiRepository.getBonusData(requestData.source!!))

}
