/*
 * Emits loading, then the policy list returned by the repository's getDHA call.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<PolicyList>>.dhaBlock(viewModel: DashboardViewModel) {
    // Loading carries null data; the fetched list arrives only in the second emission.
    emit(Resource.loading(data = null))
    emit(viewModel.apiRepository.getDHA())
}
