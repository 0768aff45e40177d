package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.my_health.GetWBSRecommendResponse

// Suspend calls to the API; each result, or any exception, is wrapped
// through the response handler.
class ApiRepository(
    private val api: Api,
    private val responseHandler: ResponseHandler
) {

    /**
     * Returns the same PolicyList type as getPolicyListDB, but through a separate API call.
     */
    suspend fun getDHA(): Resource<PolicyList> = try {
        responseHandler.handleSuccess(api.getDHA())
    } catch (e: Exception) {
        // Only Exception subclasses are caught, so an Error such as OutOfMemoryError still
        // propagates to the caller instead of becoming a Resource.
        responseHandler.handleException(e)
    }

    /**
     * policyNumber is not checked here, so an empty or blank value reaches the API as is.
     */
    suspend fun getPolicyDetailsESB(policyNumber: String): Resource<PolicyDetailResponse> = try {
        responseHandler.handleSuccess(api.getPolicyDetailsESB(policyNumber))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Returns the same response type as getPolicyDetailsESB, through a separate API call.
     */
    suspend fun getPolicyInsured(policyNumber: String): Resource<PolicyDetailResponse> = try {
        responseHandler.handleSuccess(api.getPolicyInsured(policyNumber))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getPolicyListDB(): Resource<PolicyList> = try {
        responseHandler.handleSuccess(api.getPolicyListDB())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Delegates to api.addUserByPolicyNumber, which is named differently from this method.
     */
    suspend fun addUserPolicyNumber(policyNumber: String): Resource<AddUserPolicyNumberResponse> = try {
        responseHandler.handleSuccess(api.addUserByPolicyNumber(policyNumber))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getStatus(requestModel: DHAStatusRequestModel): Resource<DHAStatusResponse> = try {
        responseHandler.handleSuccess(api.getStatus(requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getCarePlixRequest(requestModel: CarePlixRequestModel): Resource<CarePlixResponse> = try {
        responseHandler.handleSuccess(api.getCarePlixRequest(requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Both identifiers are passed on unchanged, policy number first.
     */
    suspend fun downloadDoc(policyNumber: String, memberid: String): Resource<DownloadDocResponse> = try {
        responseHandler.handleSuccess(api.downloadDoc(policyNumber, memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Delegates to api.getWbsRecommended, which is named differently from this method.
     */
    suspend fun getWBSRecommend(): Resource<GetWBSRecommendResponse> = try {
        responseHandler.handleSuccess(api.getWbsRecommended())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getActiveAgeWL(): Resource<ActiveAgeWLResponse> = try {
        responseHandler.handleSuccess(api.getActiveAgeWL())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }
}
