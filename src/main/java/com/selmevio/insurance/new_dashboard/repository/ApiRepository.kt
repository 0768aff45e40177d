package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginRequestModel
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.EmotionalWellnessAssessmentRequest
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel

// Network calls that wrap each API result or exception in a Resource through the response handler.
open class ApiRepository(private val api: Api, private val responseHandler: ResponseHandler) {

    /**
     * Every method below follows one pattern. handleSuccess is inside the try, so anything thrown
     * by either the api call or handleSuccess becomes handleException's Resource, and callers need
     * no try of their own.
     */
    suspend fun getHealthTools(): Resource<BlogResponse> {
        // Catching Exception here also catches the coroutine CancellationException, so a cancelled
        // call comes back as a Resource instead of rethrowing. Throwables that are not Exceptions
        // still propagate.
        return try {
            val response = api.getHealthTools()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * A null requestModel is passed on unchanged, and no check is made here.
     */
    suspend fun postRenewalPopupDashboard(requestModel: RenewalDashboardRequestModel?) : Resource<LoginResponseModel> {
        return try {
            val response = api.postRenewalPopupDashboard(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getChallengeData(): Resource<ChallengeResponse> {
        return try {
            val response = api.getCommunityChallenges()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * memberid goes to the api as given, null or empty included.
     */
    suspend fun getPolicyList(memberid: String?): Resource<PolicyList> {
        return try {
            val response = api.getPolicyList(memberid)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * policyNumber is forwarded without validation, and a null value is not rejected here.
     */
    suspend fun getPolicyDetailsNew(
        policyNumber: String?
    ): Resource<PolicyDetailResponse> {
        return try {
            val response = api.getPolicyDetailsNew(policyNumber)
            responseHandler.handleSuccess(response)
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

    suspend fun postHABooking(requestModel: HABookingRequestModel?): Resource<HABookingResponse> {
        return try {
            val response = api.postHABooking(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getCommunityGroupListing(request: GroupRequestModel?): Resource<CommunityAllGroupResponseModel> {
        return try {
            val response = api.getCommunityAllGroups(request)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getCommunityEventListing(): Resource<CommunityEventResponse> {
        return try {
            val response = api.getCommunityEvents()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    // get happiness quotient
    suspend fun getHappinessQuotient(
        request: EmotionalWellnessAssessmentRequest?
    ): Resource<EmotionalWellnessAssessmentResponse> {
        // The assessment is sent through postHappinessQuotient, and the reply is returned as this
        // method's result.
        return try {
            val response = api.postHappinessQuotient(request)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Delegates to api.checkHCM, and both success and failure are wrapped the same way as the
     * other calls.
     */
    suspend fun getHCMLogin(request: WellnessCoachingLoginRequestModel?): Resource<WellnessCoachingLoginResponseModel> {
        return try {
            val response = api.checkHCM(request)
            responseHandler.handleSuccess(response)
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

}
