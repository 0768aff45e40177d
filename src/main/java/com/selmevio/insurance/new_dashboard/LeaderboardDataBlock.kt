/*
 * Suspend LiveData block that emits loading, then the result of posting the leaderboard request
 * through apiRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.networking.Resource

internal class LeaderboardDataBlock(private val viewModel: DashboardViewModel, private val leaderboardRequest: LeaderboardRequestModel?) : suspend (LiveDataScope<Resource<LeaderboardResponseModel>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<LeaderboardResponseModel>>) {
        scope.emit(Resource.loading(data = null))
        // The request must be non-null. Otherwise !! throws NullPointerException, with the loading
        // state already emitted.
        scope.emit(viewModel.apiRepository.postLeaderboardApi(leaderboardRequest!!))
    }
}
