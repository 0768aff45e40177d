/*
 * Resends a member-ID OTP by calling getRegisterMemberID again with the member ID and mobile token
 * from the request. It emits loading first so observers can show progress while the call suspends.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.networking.Resource

suspend fun LoginRegistrationViewModel.resendMemberIdOtpData(scope: LiveDataScope<Resource<RegisterMemberIDResponse>>,resendOtpMemberIdRequest: ResendOTPMemberIDRequest) {
    scope.emit(Resource.loading(null))
    scope.emit(apiRepository.getRegisterMemberID(resendOtpMemberIdRequest.memberId,resendOtpMemberIdRequest.mobToken))
}
