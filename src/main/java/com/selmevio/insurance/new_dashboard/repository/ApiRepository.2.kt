package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.FAResponseModel
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MedicalConsulationViewHistoryRequestModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse
import okhttp3.ResponseBody

// Suspending functions that call the remote API and wrap each result or error
// through the response handler.
class ApiRepository constructor(private val api: Api, private val responseHandler: ResponseHandler) {

    suspend fun getMappedFeatures(productName: String) : Resource<MappedFeatures>{
        // Any exception from the call, including one raised while parsing the response, is turned
        // into a Resource by the handler. Callers therefore get a Resource back instead of a
        // thrown error, and every method below follows this shape.
        return try {
            val response = api.getMappedFeatures(productName)
            responseHandler.handleSuccess(response)
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun getActiveDayz(customerId : String, token: String): Resource<ActiveDayzResponseModel>{
        return try {
            // The path and query are built here rather than in the Api layer. Key is fixed to
            // ActiveDayz, and QueryParam carries "customerId=<id>" as its own value, so id 123
            // gives "...Key=ActiveDayz&QueryParam=customerId=123".
            val response = api.getActiveDayzValue1("Service/ProcessGetService?Key=ActiveDayz&QueryParam=customerId=$customerId",token)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * This posts the device details and returns the body unparsed as a ResponseBody.
     */
    suspend fun getDeviceDetails(userDeviceDetailsRequestNew: UserDeviceDetailsRequestNew): Resource<ResponseBody>{
        return try {
            val response = api.postUserDeviceDetails(userDeviceDetailsRequestNew)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * The caller supplies the full url, so this class does not fix the endpoint for this call.
     */
    suspend fun getHHS(url: String, userToken: String ): Resource<GetHhsDetailsResponse>{
        return try {
            val response = api.getHHS(url, userToken)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun getActiveAge( wellnessId : String , moduleCode : String): Resource<GetAllQuestionsResponse>{
        return try {
            val response = api.getActivAge(wellnessId, moduleCode)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * The date strings are passed through unchanged, and this class enforces no format on them.
     */
    suspend fun getFAScore(customerID: String , dateFrom : String, dateTo : String): Resource<FAResponseModel>{
        return try {
            val response = api.getFAScore(customerID, dateFrom, dateTo)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun postLeaderboardApi(requestModel : LeaderboardRequestModel): Resource<LeaderboardResponseModel>{
        return try {
            val response = api.postLeaderboard(requestModel)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun getHealthRecord(memberid: String): Resource<HealthRecordResponseNew>{
        return try {
            val response = api.getHealthRecordsNew(memberid)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun postMyHealthAPI(requestModel: MyHealthRequestModel): Resource<MyHealthResponseModel>{
        return try {
            val response = api.postMyHealthAPI(requestModel)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun postViewMedicalHistory(requestModel: MedicalConsulationViewHistoryRequestModel):
            Resource<MedicalConsulationViewHistoryResponseModel>{
        return try {
            val response = api.postMedicalConsultationViewHistory(requestModel)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

}
