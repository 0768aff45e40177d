/*
 * Requests a forgot username/password OTP for the view model's member ID, emitting loading and
 * then the repository result.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<RegisterMemberIDResponse>>.forgotUsrnamePasswordData(
    viewModel: LoginRegistrationViewModel
) {
    emit(Resource.loading(data = null))

    // Throws if memberID has no value yet.
    emit(viewModel.apiRepository.getForgotUsernamePasswordOTP(viewModel.memberID.value!!, ""))

}
