/*
 * Fetches the diabetes ecosystem quick actions as LiveData, emitting loading and then the
 * repository's response on the IO dispatcher.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.networking.Resource
import kotlinx.coroutines.Dispatchers

fun DashboardViewModel.actionsForDiabetesEcoSystem() = liveData<Resource<QuickActionsResponse>>(Dispatchers.IO) {
    emit(Resource.loading(null))
    emit(apiRepository.getActionsForDiabetesEcoSystem())
}
