/*
 * Emits loading with no data, then the API repository's FA score for the request's customer and
 * date range.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.FAResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.FARequestModel

suspend fun DashboardViewModel.emitFaData(
    scope: LiveDataScope<Resource<FAResponseModel>>,
    requestData: FARequestModel
) {
    scope.emit(Resource.loading(data = null))
    // Customer ID, start date and end date are passed positionally in that order.
    scope.emit(apiRepository.getFAScore(requestData.customerID,requestData.dateFrom,requestData.dateTo))
}
