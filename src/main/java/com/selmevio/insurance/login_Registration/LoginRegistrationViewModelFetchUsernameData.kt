/*
 * Emits a loading state, then the repository's username lookup result, into the receiving LiveData
 * scope.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<ForgotUsernameOTPModel>>.fetchUsernameData(
    viewModel: LoginRegistrationViewModel,
    usernameVerifyOTPRequestModel: UsernameVerifyOTPRequestModel
) {
    emit(Resource.loading(data = null))

    // The request's member ID, mobile token and OTP are passed positionally, in that order.
    emit(viewModel.apiRepository.getUsernameAPI(usernameVerifyOTPRequestModel.memberid,usernameVerifyOTPRequestModel.userMobileToken,usernameVerifyOTPRequestModel.otp))

}
