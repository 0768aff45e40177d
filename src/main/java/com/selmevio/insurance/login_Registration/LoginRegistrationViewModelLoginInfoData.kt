/*
 * Fetches login info and emits it after a loading state, sending the request along with the stored
 * mobile number, encrypted, and the stored token.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper

internal suspend fun LiveDataScope<Resource<LoginInfoResponseModel>>.loginInfoData(
    viewModel: LoginRegistrationViewModel, requestModel: LoginInfoRequestModel?
) {
    emit(Resource.loading(data = null))

    // A null requestModel throws here; the two PrefHelper instances both read preferences from the
    // application instance when this call is evaluated.
    emit(
        viewModel.apiRepository.getLoginInfo(
            requestModel!!, Encryption.doEncrypt(
                PrefHelper(
                    ActivHealthApplication.getInstance()
                ).mobileNumber
            ), PrefHelper(ActivHealthApplication.getInstance()).token
        )
    )

}
