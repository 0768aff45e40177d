/*
 * Feeds a LiveData builder for the personal-progress leaderboard chart: it emits loading, then the
 * repository's result for the current personal-progress path and the request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<LeaderBoardChartResponseModel?>>.`leaderboardStepsChartData`(
    viewModel: DashboardViewModel,
    leaderboardChartRequestModel: LeaderBoardChartRequestModel?,
) {
    emit(Resource.loading(null))
    // The call throws at !! after loading has gone out if pathPersonalProgress holds no value or
    // the request is null.
    emit(
        viewModel.leaderboardRepository.postLeaderboardPersonalProgressData(
            viewModel.pathPersonalProgress.getValue()!!,
            leaderboardChartRequestModel!!,
        )
    )
}
