/*
 * Follows the same loading-then-result sequence as mobileNoOTPData, but calls getMobileNoOTPNew
 * with both mobileNo and wellnessID, so both must be set before the call.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.networking.Resource

suspend fun LoginRegistrationViewModel.mobileNoOTPDataNew(scope: LiveDataScope<Resource<RegisterMemberIDNewResponse>>) {
    scope.emit(Resource.loading(null))
    scope.emit(apiRepository.getMobileNoOTPNew(mobileNo.value!!, wellnessID.value!!))
}
