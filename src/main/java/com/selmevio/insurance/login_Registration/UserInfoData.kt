package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource

suspend fun LoginRegistrationViewModel.userInfoData(scope: LiveDataScope<Resource<UserInfoResponseModel>>,userInfoRequest:UserInfoRequestModel?) {
    scope.emit(Resource.loading(null))
    // A null request throws here, after the loading state has already been emitted.
    scope.emit(apiRepository.getUserInfo(userInfoRequest!!))
}
