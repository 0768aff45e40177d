package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

suspend fun DashboardViewModel.checkPolicyHolderDataBlock(emit: LiveDataScope<Resource<CheckPolicyHolderResponse>>) {
    emit.emit(Resource.loading(null))
    // The member's own mobile number is read from preferences when the block runs.
    emit.emit(apiRepository.getCheckIsPolicyHolder(PrefHelper(ActivHealthApplication.getInstance()).mobileNumber))
}
