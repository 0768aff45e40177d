package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.checkPolicyHolderDataBlock(emit: LiveDataScope<Resource<CheckPolicyHolderResponse>>) {
    emit.emit(Resource.loading(null))
    // The argument is a fixed literal, so every call sends the same value.
    emit.emit(apiRepository.getCheckIsPolicyHolder("5550100123"))
}
