/*
 * Declares two leaderboard POST calls whose first path segment is chosen by the caller.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.LeaderboardResponseModel

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LeaderboardApi {
    /**
     * Retrofit puts pathURL into {path} URL-encoded, so "Steps" yields Steps/YourPerformance,
     * while a slash inside the value is escaped rather than adding a segment.
     */
    @POST("{path}/YourPerformance")
    suspend fun postLeaderBoardAPI(
        @Path("path") pathURL: String,
        @Body requestModel: LeaderboardStepCalorieRequestModel
    ): LeaderboardResponseModel

    @POST("{path}/PersonalProgress")
    suspend fun postLeaderBoardPersonalProgressAPI(
        @Path("path") pathURL: String,
        @Body requestModel: LeaderBoardChartRequestModel
    ): LeaderBoardChartResponseModel
}
