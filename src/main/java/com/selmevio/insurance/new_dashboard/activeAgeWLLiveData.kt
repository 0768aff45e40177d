/*
 * Fetches the active-age WL data as LiveData, emitting loading first and then the repository
 * result, with the call on the IO dispatcher.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.networking.Resource
import kotlinx.coroutines.Dispatchers

fun DashboardViewModel.activeAgeWLData() = liveData<Resource<ActiveAgeWLResponse>>(Dispatchers.IO) {
    emit(Resource.loading(null))
    emit(apiRepository.getActiveAgeWL())
}
