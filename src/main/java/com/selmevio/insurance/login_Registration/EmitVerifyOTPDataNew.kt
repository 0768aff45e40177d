/*
 * Emits a loading Resource, then suspends on getVerifyOTPNew and emits its result, which receives
 * the request's fcmToken in addition to otp and mobToken.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<RegisterOTPVerifyNewModel>>.emitVerifyOTPDataNew(model: LoginRegistrationViewModel,mModel :OTPVerifyRequestModel) {
    emit(Resource.loading(data = null))
    emit(model.apiRepository.getVerifyOTPNew(otp=mModel.otp,userMobileToken=mModel.mobToken,fcmToken= mModel.fcmToken))
}
