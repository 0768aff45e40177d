/*
 * LiveData builder step that emits a loading state, then the wellness URL result for the view
 * model's current path.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<ForgotUsernameOTPModel?>>.fetchWellnessUrlData(viewModel:DashboardViewModel) {
    emit(Resource.loading(null))

    // Needs path already set, because !! throws when its value is null.
    emit(viewModel.wellnessApiRepository.getWellnessURLAPI(viewModel.path.value!!))
}
