/*
 * Emits a loading Resource with no data, then suspends on the repository's register-setup post and
 * emits the Resource it returns; a null request model throws before that second emit.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RegisterSetupRequestModel
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<LoginResponseModel>>.emitUserRegisterData(model: LoginRegistrationViewModel,mModel :RegisterSetupRequestModel?) {
    emit(Resource.loading(data = null))
    emit(model.apiRepository.postUserRegisterSetup(mModel!!))
}
