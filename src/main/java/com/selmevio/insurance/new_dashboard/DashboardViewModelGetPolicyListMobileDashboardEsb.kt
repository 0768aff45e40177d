/*
 * Emits a loading state into the LiveData builder, then the repository's dashboard policy-list
 * result for the current corporate flag.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<GetPolicyListMobileResponse>>.getPolicyListMobileDashboardEsb(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    // Throws if isCorporateEsb holds no value yet, after loading was already emitted.
    emit(
        viewModel.apiRepository.getPolicyListMobileDashboardESB(
            viewModel.isCorporateEsb.value!!
        )
    )
}
