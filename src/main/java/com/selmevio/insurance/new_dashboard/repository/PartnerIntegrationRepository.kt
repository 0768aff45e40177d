/*
 * Wraps four partner API calls so that each returns a Resource instead of throwing. The response
 * of each call goes to responseHandler.handleSuccess. Any Exception raised during the call or that
 * handling goes to responseHandler.handleException. The class keeps no state beyond the injected
 * api and handler.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.networking.PartnerIntegrationApi
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.CheckEligibilityRequestModel
import com.selmevio.insurance.new_dashboard.CheckEligibilityResponse
import com.selmevio.insurance.new_dashboard.RegistrationServiceMDPRequestModel
import com.selmevio.insurance.new_dashboard.RegistrationServiceMDPResponse
import com.selmevio.insurance.new_dashboard.WelcomeCureHistoryResponse

/**
 * Open, so it can be subclassed. Both dependencies come through the constructor, and partnerModule
 * fills them with Koin's get().
 */
open class PartnerIntegrationRepository(
    private val partnerApi: PartnerIntegrationApi,
    private val responseHandler: ResponseHandler
) {

    suspend fun postCheckEligibility(requestModel: CheckEligibilityRequestModel): Resource<CheckEligibilityResponse> =
        try {
            val response = partnerApi.postCheckEligibilityApi(requestModel)
            // This call sits inside the try, so a failure in handleSuccess also ends up as
            // handleException's result.
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    suspend fun postRegistrationServiceMDP(requestModel: RegistrationServiceMDPRequestModel): Resource<RegistrationServiceMDPResponse> =
        try {
            val response = partnerApi.postRegistrationServiceMDP(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    suspend fun getWelcomeCureHistory(): Resource<WelcomeCureHistoryResponse> =
        try {
            val response = partnerApi.getWelcomeCureHistory()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * memberid is passed to the API unchanged, with no check for empty or blank values here.
     */
    suspend fun getHealthReturnsPartnerAPI(memberid: String): Resource<HealthReturnsNewResponse> =
        try {
            val response = partnerApi.getHealthReturnsUpdated(memberid)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
}
