/*
 * Sends push data through activeDayzRepository, emitting loading and then the Resource that call
 * returns.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<PushDataRespModel?>>.pushData(
    viewModel: DashboardViewModel,
    pushDataBody: PushDataRequestBody?
) {
    emit(Resource.loading(null))
    // pushDataBody must be non-null: the !! assertion throws NullPointerException here, once
    // loading has been emitted.
    emit(viewModel.activeDayzRepository.pushDataFromGFitService(pushDataBody!!))
}
