package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.networking.Resource

/**
 * Runs once an observer becomes active; each call issues a fresh request.
 */
fun DashboardViewModel.fetchStepsData(stepsDataRequest: StepsDataRequest?) = liveData<Resource<AccelerometerResponse>> {
    emit(Resource.loading(null))
    emit(apiRepository.getStepsData(stepsDataRequest!!))
}
