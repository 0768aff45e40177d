package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.Accelerometer.AccelerometerRequestData
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeRequest
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.models.GetHospitalDetailRequest
import com.selmevio.insurance.models.GetHospitalDetailResponse
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_claims.modals.CRMCashlessRequest
import com.selmevio.insurance.new_claims.modals.CRMCashlessResponse

// Suspend calls to the API; each result or exception is turned into a Resource
// through the response handler.
class ApiRepository(private val api: Api, private val responseHandler: ResponseHandler) {

    suspend fun getPolicyListMobile(isCorporate: Boolean) : Resource<GetPolicyListMobileResponse> {
        // Only Exception subclasses are caught, so an Error from the call is not turned into a
        // Resource and reaches the caller. Coroutine cancellation also throws an Exception
        // subclass, so it ends up in handleException like a failed request.
        return try {
            responseHandler.handleSuccess(api.getPolicyListMobile(isCorporate))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes the same flag and returns the same response type as getPolicyListMobile. Only the API
     * method called differs, so the endpoint is chosen by which of the three methods is used.
     */
    suspend fun getPolicyListMobileEsb(isCorporate: Boolean) : Resource<GetPolicyListMobileResponse> {
        return try {
            responseHandler.handleSuccess(api.getPolicyListMobileEsb(isCorporate))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun getPolicyListMobileDashboardESB(isCorporate: Boolean) : Resource<GetPolicyListMobileResponse> {
        return try {
            responseHandler.handleSuccess(api.getPolicyListMobileDashboardESB(isCorporate))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Unlike the policy calls, the Resource type allows a null payload, so callers must handle
     * null data on success.
     */
    suspend fun crmCashless(requestModel : CRMCashlessRequest): Resource<CRMCashlessResponse?>{
        return try {
            responseHandler.handleSuccess(api.crmCashless(requestModel))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun GetHospitalDetail(requestModel: GetHospitalDetailRequest) : Resource<GetHospitalDetailResponse?>{
        return try {
            responseHandler.handleSuccess(api.GetHospitalDetail(requestModel))
        } catch (e : Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Returns the same AccelerometerResponse type as the two steps methods below.
     */
    suspend fun getAccelerometerData(requestModel: AccelerometerRequestData) : Resource<AccelerometerResponse>{
        return try {
            responseHandler.handleSuccess(api.getAccelerometer(requestModel))
        }catch (e : Exception){
            responseHandler.handleException(e)
        }
    }

    suspend fun getStepsData(requestModel: StepsDataRequest) :Resource<AccelerometerResponse>{
        return try {
            responseHandler.handleSuccess(api.getSteps(requestModel))
        }catch (e : Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Same request and response types as getStepsData, but calls getStepsBackDate.
     */
    suspend fun getStepsDataBackDate(requestModel: StepsDataRequest) :Resource<AccelerometerResponse>{
        return try {
            responseHandler.handleSuccess(api.getStepsBackDate(requestModel))
        }catch (e : Exception){
            responseHandler.handleException(e)
        }
    }


    /**
     * Sends no request model, unlike getLssScoreType.
     */
    suspend fun getYesterdayLSScore(): Resource<YesterDayLsScoreResponse> {
        return try {
            responseHandler.handleSuccess(api.getYesterdayLSScore())
        }catch (e : Exception) {
            responseHandler.handleException(e)
        }
    }
    suspend fun getLssScoreType(requestModel: GetLssScoreTypeRequest): Resource<GetLssScoreTypeResponse> {
        return try {
            responseHandler.handleSuccess(api.getLSScoreByType(requestModel))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
}
