/*
 * Emits a loading Resource into the LiveData scope, then the Resource that apiRepository returns
 * for the WBS recommendation.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.my_health.GetWBSRecommendResponse

internal suspend fun DashboardViewModel.wbsRecommendedResp(scope: LiveDataScope<Resource<GetWBSRecommendResponse>>): Unit {
    scope.emit(Resource.loading(null))
    scope.emit(apiRepository.getWBSRecommend())
}
