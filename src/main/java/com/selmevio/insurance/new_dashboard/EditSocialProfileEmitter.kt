/*
 * Emits a loading state, then the profile completion response from updateSocialProfile, into the
 * extended LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.EditSocialRequestBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp

suspend fun LiveDataScope<Resource<ProfileCompletionPercentageResp>>.emitEditSocialProfileResponse(
    viewModel: DashboardViewModel,
    request: EditSocialRequestBody?
) {
    // Sent before the suspending call so observers show loading while the update runs.
    emit(Resource.loading(null))
    // A null request throws here, once loading has been emitted.
    emit(viewModel.processGetServiceRepository.updateSocialProfile(request!!))
}
