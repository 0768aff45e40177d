/*
 * Uploads today's data via apiRepository, emitting loading and then the call's Resource to the
 * LiveData builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.TodayStepsDataRequest
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<AccelerometerResponse?>>.pushTodayLssData(
    viewModel: DashboardViewModel,
    request: TodayStepsDataRequest?
) {
    emit(Resource.loading(null))
    // A non-null request is required: the !! assertion throws before the repository call starts.
    emit(viewModel.apiRepository.pushTodayLssData(request!!))
}
