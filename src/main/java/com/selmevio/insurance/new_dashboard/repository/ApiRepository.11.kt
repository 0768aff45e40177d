package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.Accelerometer.TodayStepsDataRequest
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsRequestModel
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsResponseModel
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.breath.BreathingDataGetRequestModel
import com.selmevio.insurance.breath.BreathingDataGetResponseModel
import com.selmevio.insurance.breath.BreathingPushDetailRequestModel
import com.selmevio.insurance.breath.BreathingPushDetailResponseModel
import com.selmevio.insurance.breath.GetBreathingMasterResponseModel
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler

/**
 * Each method here has the same shape: call Api, pass the result to handleSuccess, and turn any
 * thrown Exception into a Resource through handleException. Callers therefore get a Resource back
 * rather than an exception from these calls.
 */
class ApiRepository(val api : Api,val responseHandler: ResponseHandler) {

    suspend fun pushTodayLssData(requestModel: TodayStepsDataRequest): Resource<AccelerometerResponse> =
        try {
            // The try covers both the Api call and handleSuccess, so an exception thrown while
            // wrapping the response also ends up in the catch below.
            var response = api.pushLssTodayData(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * This takes no arguments, so the dates returned depend only on what Api supplies.
     */
    suspend fun remianingDates(): Resource<RemainingDataResponse> =
        try {
            var response = api.remainigDatesLSS()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    // Switch policy
    suspend fun getSwitchPolicy(mobileNo : String): Resource<SwitchPolicyResponse> =
        try {
            // mobileNo goes to Api unchanged. An empty or malformed number is not rejected here;
            // any resulting failure comes back through handleException.
            val response = api.getSwitchPolicy(mobileNo)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    suspend fun addFitterFlyQuestionsResponse(requestModel: AddFitterFlyQuestionsRequestModel): Resource<AddFitterFlyQuestionsResponseModel> =
        try {
            val response = api.addFitterFlyQuestionsResponse(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    suspend fun getDiabetesEcoSysDetails(): Resource<GetDiabetesEcoSysDetailsResponseModel> =
        try {
            val response = api.getDiabetesEcoSysDetails()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    suspend fun getActionsForDiabetesEcoSystem(): Resource<QuickActionsResponse> =
        try {
            val response = api.getActionsForDiabetesEcoSystem()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    suspend fun getBreathingMaster(): Resource<GetBreathingMasterResponseModel> =
        try {
            val response = api.getBreathingMaster()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    suspend fun breathingPushDetail(requestModel: BreathingPushDetailRequestModel): Resource<BreathingPushDetailResponseModel> =
        try {
            val response = api.breathingPushDetail(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * The request model is forwarded as given, with no validation at this layer.
     */
    suspend fun breathingDataGet(requestModel: BreathingDataGetRequestModel): Resource<BreathingDataGetResponseModel> =
        try {
            val response = api.breathingDataGet(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
}
