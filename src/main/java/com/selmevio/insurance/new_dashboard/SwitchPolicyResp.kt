/*
 * Builds a LiveData that reports loading, then the switch-policy response for the view model's
 * current mobile number.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.networking.Resource

fun DashboardViewModel.fetchSwitchPolicyResp() = liveData<Resource<SwitchPolicyResponse>> {
    emit(Resource.loading(null))
    // mobileNo must already hold a value when an observer starts this block, or the null assertion
    // throws.
    emit(apiRepository.getSwitchPolicy(mobileNo.value!!))
}
