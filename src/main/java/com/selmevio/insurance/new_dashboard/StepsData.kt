package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource

/**
 * Emits a loading value, then the repository's steps result.
 */
suspend fun LiveDataScope<Resource<ForgotUsernameOTPModel?>>.stepsData(
    viewModel: DashboardViewModel
) {
    emit(Resource.loading(data = null))

    emit(viewModel.dashboardRepository.getStepsDashboardData())
}
