/*
 * Emits a loading state, then the add-policy dashboard result for the view model's path, the
 * stored mobile number and the token.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

internal suspend fun LiveDataScope<Resource<RegisterOTPVerifyNewModel>>.emitAddPolicyDashboardData(viewModel: DashboardViewModel) {
    emit(Resource.loading(data = null))
    emit(viewModel.apiRepository.getAddPolicyDashboard(
        viewModel.path.value!!,
        PrefHelper(ActivHealthApplication.getInstance() as Context).mobileNumber,
        PrefHelper(ActivHealthApplication.getInstance() as Context).token
    ))
}
