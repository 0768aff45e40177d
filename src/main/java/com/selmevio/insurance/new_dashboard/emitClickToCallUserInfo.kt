/*
 * Emits loading, then the API repository's click-to-call user info, into a LiveData builder; no
 * input is needed.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse

suspend fun LiveDataScope<Resource<ClickToCallUserInfoResponse>>.emitClickToCallUserInfo(
    viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    emit(viewModel.apiRepository.getClickToCallUserInfo())
}
