/*
 * Emits a loading state, then the repository's Zyla registration result, into the enclosing
 * LiveData builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel

suspend fun LiveDataScope<Resource<ZylaRegisterResponseModel>>.registerZyla(viewModel:DashboardViewModel) {
    // Loading carries null data so that observers can show progress until the result below
    // arrives.
    emit(Resource.loading(null))

    emit(viewModel.apiRepository.registerZyla())
}
