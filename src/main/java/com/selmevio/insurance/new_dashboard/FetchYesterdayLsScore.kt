/*
 * LiveData builder step that emits a loading state, then yesterday's score result from the view
 * model's repository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<YesterDayLsScoreResponse>>.fetchYesterdayLsScore(viewModel:DashboardViewModel) {
    emit(Resource.loading(null))

    // Observers see loading first, and then this result replaces it once the call returns.
    emit(viewModel.apiRepository.getYesterdayLSScore())
}
