/*
 * Emits loading, then the repository lookup of a registered member by the mobNo and flow held in
 * the mobileNumber LiveData. mobileNumber must have a value before this runs.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource

suspend fun LoginRegistrationViewModel.registeredMemberFromMobile(scope: LiveDataScope<Resource<RegisteredMemberFromMobileResponse>>) {

    scope.emit(Resource.loading(null))
    scope.emit(
        apiRepository.getRegisteredMemberFromMob(
            mobileNumber.value!!.mobNo,
            mobileNumber.value!!.flow
        )
    )
}
