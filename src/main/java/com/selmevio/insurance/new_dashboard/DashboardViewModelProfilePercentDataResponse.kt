/*
 * Emits a loading Resource, then the repository's profile-completion result, into the calling
 * LiveData builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp

internal suspend fun LiveDataScope<Resource<ProfileCompletionPercentageResp?>>.profilePercentDataResponse(viewModel: DashboardViewModel) {
    // Observers get this data-less pending state before the suspending fetch returns.
    emit(Resource.loading(null))
    emit(viewModel.processGetServiceRepository.getProfileCompletionPercent())
}
