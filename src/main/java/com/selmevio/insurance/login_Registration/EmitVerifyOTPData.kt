/*
 * Emits a loading Resource, then suspends on getVerifyOTP and emits its result, passing the
 * request's otp and mobToken as named arguments.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.RegisterOTPVerifyModel
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<RegisterOTPVerifyModel>>.emitVerifyOTPData(model: LoginRegistrationViewModel,mModel :OTPVerifyRequestModel) {
    emit(Resource.loading(data = null))
    emit(model.apiRepository.getVerifyOTP(otp=mModel.otp,userMobileToken=mModel.mobToken))
}
