/*
 * Declares Retrofit suspend calls for dashboard data, top actions and current steps, each keyed by
 * member, wellness or policy query values.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface DashboardApi {

    @GET("api/Dashboard/Get_V2")
    suspend fun getDashboardData(@Query("Memberid") memberID: String, @Query("Wellnessid") wellnessId: String): DashboardResponse

    @GET("api/Dashboard/GetTopActions?")
    suspend fun getTopActionDashboard(@Query("Memberid") memberID: String, @Query("policyNumber") policyNumber: String): TopActionDashboardResponse

    /**
     * The current-steps reply decodes into ForgotUsernameOTPModel, the same model the product
     * calls in BlogApi use.
     */
    @GET("api/Dashboard/GetCurrentSteps")
    suspend fun getStepsOfDashboardData(@Query("wellnessId") wellnessId: String): ForgotUsernameOTPModel

}
