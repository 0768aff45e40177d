/*
 * Sends accelerometer data through the API repository inside a LiveData block on the IO
 * dispatcher, emitting loading before the response.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.Accelerometer.AccelerometerRequestData
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.networking.Resource
import kotlinx.coroutines.Dispatchers

fun DashboardViewModel.accelerometer(accelerometerRequest: AccelerometerRequestData?) = liveData<Resource<AccelerometerResponse>>(
    Dispatchers.IO
) {
    emit(Resource.loading(null))
    // A null request throws here, after loading has already been emitted.
    emit(apiRepository.getAccelerometerData(accelerometerRequest!!))
}
