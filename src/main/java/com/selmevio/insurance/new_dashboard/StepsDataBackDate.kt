/*
 * Builds a LiveData that reports loading, then the back-dated steps data fetched through the API
 * repository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.networking.Resource

fun DashboardViewModel.fetchStepsDataBackDate(
    stepsDataRequestBackDate: StepsDataRequest?
) = liveData<Resource<AccelerometerResponse>> {
    emit(Resource.loading(null))
    // The request must be non-null, because the null assertion throws after loading has been
    // emitted.
    emit(apiRepository.getStepsDataBackDate(stepsDataRequestBackDate!!))
}
