/*
 * Emits a loading state into the caller's LiveData scope, then the repository's OTP result for
 * mobileNo, which must hold a value beforehand or the !! throws.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.networking.Resource

suspend fun LoginRegistrationViewModel.mobileNoOTPData(scope: LiveDataScope<Resource<RegisterMemberIDResponse>>) {
    scope.emit(Resource.loading(null))
    scope.emit(apiRepository.getMobileNoOTP(mobileNo.value!!, ""))
}
