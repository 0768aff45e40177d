/*
 * Wraps three dashboard API calls as suspend functions. Each one passes its response to
 * ResponseHandler.handleSuccess and any thrown Exception to handleException, so callers get the
 * handler's result instead of an exception. Only getDashboardData takes its IDs from the caller.
 * The other two read the wellness, membership and policy IDs through PrefHelper, built on the
 * application instance at call time.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.DashboardApi
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.utils.PrefHelper

open class DashboardRepository(private val dashboardApi: DashboardApi,
                          private val responseHandler: ResponseHandler) {
    /**
     * The try expression is the whole function body, so the function returns whichever handler
     * result ran.
     */
    suspend fun getDashboardData(memberid:String,wellnessid:String) = try {
        val response = dashboardApi.getDashboardData(memberid,wellnessid)
        responseHandler.handleSuccess(response)
    }catch (ex: Exception) {
        responseHandler.handleException(ex)
    }

    suspend fun getStepsDashboardData() = try{
        val wellness_id = PrefHelper(ActivHealthApplication.getInstance()).getWellnessId()
        val response = dashboardApi.getStepsOfDashboardData(wellness_id)
        responseHandler.handleSuccess(response)
    }catch (ex: Exception){
        responseHandler.handleException(ex)
    }

    suspend fun getTopActionDashboard() = try{
          // A new PrefHelper is built for each value read, on every call.
          val membershipId = PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()
          val policyNumber = PrefHelper(ActivHealthApplication.getInstance()).getPolicyNumber()

      val response = dashboardApi.getTopActionDashboard(membershipId,policyNumber)
      responseHandler.handleSuccess(response)
    }catch (ex: Exception){
        responseHandler.handleException(ex)
    }
}
