/*
 * Fetches user info for a request, emitting loading and then the repository result. It also
 * declares UserInfoData, a Gson-mapped holder for user details, product names and dynamic user
 * names.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.google.gson.annotations.SerializedName

suspend fun LoginRegistrationViewModel.userInfoData(scope: LiveDataScope<Resource<UserInfoResponseModel>>,userInfoRequest:UserInfoRequestModel?) {
    scope.emit(Resource.loading(null))
    // A null request throws here, after loading has already been emitted.
    scope.emit(apiRepository.getUserInfo(userInfoRequest!!))
}

data class UserInfoData(
    val userDetails : InfoUserDetails,
    @SerializedName("Product") val product: Array<String>,
    val dynamicUserName: ArrayList<String>
)
