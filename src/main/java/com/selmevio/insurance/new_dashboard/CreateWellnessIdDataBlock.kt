/*
 * Creates a wellness id: emits loading, then the repository's response to a call carrying the
 * given request, the stored mobile number and the view model's current user token.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper

 suspend fun LiveDataScope<Resource<CreateWellnessIdResponse>>.createWellnessIdDataBlock(
    viewModel: DashboardViewModel,
    createWellnessIdRequest: CreateWellnessIdRequest?
){
    emit(Resource.loading(data = null))
    // The mobile number from preferences passes through Encryption.doEncrypt before it is sent. A
    // null request or a null userToken value throws here, after the loading state has already been
    // emitted.
    emit(
        viewModel.apiRepository.postCreateWellnessId(
            createWellnessIdRequest!!,
            Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).mobileNumber),
            viewModel.userToken.value!!
        )
    )
}
