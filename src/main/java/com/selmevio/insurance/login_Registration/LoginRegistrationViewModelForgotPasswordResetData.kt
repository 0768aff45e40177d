/*
 * Posts a password reset request through the view model's repository, emitting loading first and
 * then the response.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<ForgotPasswordResetResponseModel>>.forgotPasswordResetData(
    viewModel: LoginRegistrationViewModel,
    forgotPasswordResetRequestModel: ForgotPasswordResetRequestModel?
) {
    emit(Resource.loading(data = null))

    // A null request throws here, after loading has already been emitted.
    emit(viewModel.apiRepository.postForgotPasswordReset(forgotPasswordResetRequestModel!!))

}
