/*
 * Loads the DASS questions and answers for the current member: it emits loading first, then the
 * repository result for the membership ID kept in preferences.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.utils.PrefHelper

suspend fun LiveDataScope<Resource<DASSQuesAndResponseModel?>>.dassQuesAnsData(
    dashboardViewModel: DashboardViewModel
) {
    emit(Resource.loading(data = null))
    // The ID comes from the application instance rather than the view model, so it holds whatever
    // value preferences have at call time.
    val membershipId =
        PrefHelper(ActivHealthApplication.getInstance()).membershipId
    emit(dashboardViewModel.apiRepository.getDASSQuesAns(membershipId))
}
