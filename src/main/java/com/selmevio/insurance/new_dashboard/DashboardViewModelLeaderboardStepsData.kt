/*
 * Feeds a LiveData builder for the steps and calories leaderboard: observers get a loading
 * Resource, then the repository's result for the view model's path value and the request.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<LeaderboardResponseModel?>>.`leaderboardStepsData`(
    viewModel: DashboardViewModel,
    leaderboardStepsRequestModel: LeaderboardStepCalorieRequestModel?,
) {
    emit(Resource.loading(null))
    // This reads path, not pathPersonalProgress, and both it and the request must be non-null
    // here.
    emit(
        viewModel.leaderboardRepository.postLeaderboardStepsCaloriesData(
            viewModel.path.getValue()!!,
            leaderboardStepsRequestModel!!,
        )
    )
}
