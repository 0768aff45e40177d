/*
 * Loads the ActivDayz count from summaryApiRepository rather than apiRepository, emitting loading
 * and then the result on the IO dispatcher.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.networking.Resource
import kotlinx.coroutines.Dispatchers

fun DashboardViewModel.activDayzCountDataResp() = liveData<Resource<ActiveDayzResponseModel>>(Dispatchers.IO) {
    emit(Resource.loading(null))
    emit(summaryApiRepository.getActivDayzCount())
}
