/*
 * Loads member info for the mobileNo value, also sending the mobile number and token saved in
 * preferences, each passed through Encryption.doEncrypt.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper

// The stored mobile number and token are sent encrypted
suspend fun LoginRegistrationViewModel.userInfoNewData(scope: LiveDataScope<Resource<UserInfoActivExpiredMemberResponse>>) {
    // Loading goes out first so observers can react before the network call suspends.
    scope.emit(Resource.loading(null))
    // A new PrefHelper is built from the application instance for each stored value, and mobileNo
    // must be non-null here.
    scope.emit(apiRepository.getUserInfoNew(mobileNo.value!!,Encryption.doEncrypt(PrefHelper(
        ActivHealthApplication.getInstance() as Context).mobileNumber), Encryption.doEncrypt(PrefHelper(
        ActivHealthApplication.getInstance() as Context).token)))
}
