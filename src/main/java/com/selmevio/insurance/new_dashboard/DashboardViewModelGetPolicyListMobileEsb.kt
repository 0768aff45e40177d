/*
 * Emits a loading state into the LiveData builder, then the repository's policy-list result for
 * the current corporate flag.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<GetPolicyListMobileResponse>>.getPolicyListMobileEsb(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    // isCorporateEsb must already be set; a null value throws here.
    emit(
        viewModel.apiRepository.getPolicyListMobileEsb(
            viewModel.isCorporateEsb.value!!
        )
    )
}
