/*
 * Two step-data helpers follow the same loading-then-result pattern: stepsData emits into an
 * existing liveData scope, while fetchStepsData builds its own LiveData on the view model and
 * sends a step request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import androidx.lifecycle.liveData
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.StepsDataRequest

suspend fun LiveDataScope<Resource<ForgotUsernameOTPModel?>>.stepsData(
    viewModel: DashboardViewModel
) {
    emit(Resource.loading(data = null))

    emit(viewModel.dashboardRepository.getStepsDashboardData())
}

/**
 * Each call returns a new LiveData whose block runs once it gains an active observer; a null
 * request throws at the repository call.
 */
fun DashboardViewModel.fetchStepsData(stepsDataRequest: StepsDataRequest?) = liveData<Resource<AccelerometerResponse>> {
    emit(Resource.loading(null))
    emit(apiRepository.getStepsData(stepsDataRequest!!))
}
