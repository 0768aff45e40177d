/*
 * Emits a loading state, then the group list that apiRepository.getMyGroupsList returns for the
 * stored membership ID.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

internal suspend fun LiveDataScope<Resource<GroupDetailResponse>>.emitMyGroupList(
    viewModel: DashboardViewModel
) {
    emit(Resource.loading(null))
    // The membershipId is read from a new PrefHelper each time this runs, not passed in by the
    // caller.
    emit(
        viewModel.apiRepository.getMyGroupsList(
            PrefHelper(ActivHealthApplication.getInstance()).membershipId
        )
    )
}
