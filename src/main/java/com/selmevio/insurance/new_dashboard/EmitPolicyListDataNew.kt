/*
 * Emits a loading Resource, then the policy-detail result that apiRepository returns for the
 * stored policy number.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

suspend fun LiveDataScope<Resource<PolicyDetailResponse>>.emitPolicyListDataNew(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))

    // The key is the saved policy number with "/NULL" appended, so "P123" becomes "P123/NULL".
    val policy =
        PrefHelper(ActivHealthApplication.getInstance()).policyNumber + "/NULL"
    emit(viewModel.apiRepository.getPolicyDetailsESB(policy))
}
