/*
 * Wraps each call of the corporate-user API in a suspend method that returns a Resource instead of
 * throwing. Every method takes the same path. It forwards the caller's arguments unchanged to the
 * matching API method, hands the response to the response handler, and sends any Exception to the
 * handler's exception path. The class keeps no state beyond its two injected collaborators, so the
 * methods need no particular call order.
 */
package com.selmevio.insurance.CorporateUser

import com.selmevio.insurance.HomeRevamp.HealthDataResponse
import com.selmevio.insurance.HomeRevamp.HomeBannerResponse
import com.selmevio.insurance.login_Registration.RegisterCorporateUserResponse
import com.selmevio.insurance.models.RegisterEmailOTPResponse
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.VerifyOTP
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler

/**
 * Declared open so it can be subclassed. Both collaborators are passed in from outside, as the
 * Koin module in this package does.
 */
open class CorporateUserRepository(
    private val corporateUserAPI: CorporateUserAPI,
    private val responseHandler: ResponseHandler
) {

    /**
     * No check is made on email or resend. Null values reach the API call as they are.
     */
    suspend fun generateEmailOtp(email: String?, resend: String?): Resource<RegisterMemberIDNewResponse> {
        return try {
            val response = corporateUserAPI.generateEmailOTP(email, resend)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * All four values go to the API in this exact order. Every parameter is a String?, so swapping
     * two of them would still compile.
     */
    suspend fun verifyEmailOtp(otp: String?, userMobileToken: String?, fcmToken: String?, mobilenumber: String?): Resource<RegisterEmailOTPResponse> {
        return try {
            val response = corporateUserAPI.verifyCorpEmailOTP(otp, userMobileToken, fcmToken, mobilenumber)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Both the API call and handleSuccess sit inside the try, so an Exception from either becomes
     * a handled Resource.
     */
    suspend fun registerCorporateUser(verifyOtp: VerifyOTP?): Resource<RegisterCorporateUserResponse> {
        return try {
            val response = corporateUserAPI.registerCorporateUser(verifyOtp)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getCorporateHealthData(wellnessId: String?): Resource<HealthDataResponse> {
        return try {
            val response = corporateUserAPI.getHealthData(wellnessId)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * No arguments are sent, so the result depends only on the API call itself.
     */
    suspend fun getCorporateHomeBanner(): Resource<HomeBannerResponse> {
        return try {
            val response = corporateUserAPI.getHomeBanner()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getFaceScanDetails(): Resource<GetFaceScanDetailsResponse> {
        return try {
            val response = corporateUserAPI.getFaceScanDetails()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * A null request model is forwarded as is rather than rejected here.
     */
    suspend fun getBajajService(requestModel: GetBajajServiceRequestModel?): Resource<GetBajajServiceResponse> {
        return try {
            val response = corporateUserAPI.getBajajService(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getVisitConfirm(request: GetVisitConfirmRequestModel?): Resource<GetVisitConfirmResponse> {
        return try {
            val response = corporateUserAPI.getVisitConfirm(request)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
}
