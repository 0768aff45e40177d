/*
 * Wraps the ABHA user-details request in LiveData that emits a loading state first and then the
 * repository result, with the call running on the IO dispatcher once the LiveData is observed.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsRequest
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse
import kotlinx.coroutines.Dispatchers

fun DashboardViewModel.abhaUserDetails(abhaUserDetailsRequest: AbhaUserDetailsRequest?) = liveData<Resource<AbhaUserDetailsResponse>>(Dispatchers.IO) {
    emit(Resource.loading(null))
    // Callers must pass a non-null request, because the !! throws otherwise.
    emit(apiRepository.getAbhaIdDetails(abhaUserDetailsRequest!!))
}
