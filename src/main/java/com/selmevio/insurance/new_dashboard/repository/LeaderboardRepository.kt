/*
 * Wraps two suspending leaderboard calls to LeaderboardApi so callers receive a Resource instead
 * of a thrown exception. Each method forwards the endpoint path and request model, passes the
 * response to ResponseHandler.handleSuccess, and sends any caught Exception to handleException.
 * Must be called from a coroutine.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.networking.LeaderboardApi
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler

class LeaderboardRepository(private val api: LeaderboardApi, private val responseHandler: ResponseHandler) {

    suspend fun postLeaderboardStepsCaloriesData(path:String, requestModel: LeaderboardStepCalorieRequestModel): Resource<LeaderboardResponseModel> {
        return try {
            // A failure from either the network call or handleSuccess lands in the catch block,
            // not with the caller.
            responseHandler.handleSuccess(api.postLeaderBoardAPI(path, requestModel))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Same pattern as the steps and calories call, but for personal progress chart data.
     */
    suspend fun postLeaderboardPersonalProgressData(path:String, requestModel: LeaderBoardChartRequestModel): Resource<LeaderBoardChartResponseModel> {
        return try {
            responseHandler.handleSuccess(api.postLeaderBoardPersonalProgressAPI(path, requestModel))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
}
