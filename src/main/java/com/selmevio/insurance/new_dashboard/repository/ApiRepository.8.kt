package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.login_Registration.UserInfoActivExpiredMemberResponse
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsRequest
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse

// Suspending wrappers that call the remote API and turn each result or exception into a Resource.
class ApiRepository(private val api: Api, private val responseHandler: ResponseHandler) {
    suspend fun getUserInfoNew(
        mobileNo: String,
        channel: String,
        userToken: String
    ): Resource<UserInfoActivExpiredMemberResponse> {
        // handleSuccess runs inside the try, so an exception it throws while reading the response
        // reaches handleException just like a failed network call. Every method below follows this
        // same order.
        return try {
            val response = api.getUserInfoNew(mobileNo, channel, userToken)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAddPolicyDashboard(
        memberid: String,
        channel: String,
        userToken: String
    ): Resource<RegisterOTPVerifyNewModel> {
        return try {
            val response = api.getAddPolicyDashboard(memberid, channel, userToken)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun postCreateWellnessId(
        requestModel: CreateWellnessIdRequest,
        channel: String,
        userToken: String
    ): Resource<CreateWellnessIdResponse> {
        return try {
            val response = api.postCreateWellnessId(requestModel, channel, userToken)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Only the mobile number is sent. Unlike the user-info and policy calls, no channel or user
     * token is passed.
     */
    suspend fun getCheckIsPolicyHolder(
        mobileNo: String
    ): Resource<CheckPolicyHolderResponse> {
        return try {
            val response = api.getCheckIsPolicyHolder(mobileNo)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getWellnessLayerData(
        key:String,
        redirectionKey:String
    ): Resource<ForgotUsernameOTPModel> {
        return try {
            // Both arguments are plain Strings passed by position. Swapping key and redirectionKey
            // still compiles but sends each value in the other's place.
            val response = api.getWellnessLayer(key,redirectionKey)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getDentalConsultationLayer(
        key:String
    ): Resource<DentalConsultationResponseBody> {
        return try {
            val response = api.getDentalConsultation(key)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAbhaIdDetails(
        requestModel: AbhaUserDetailsRequest
    ): Resource<AbhaUserDetailsResponse> {
        return try {
            val response = api.getUserAbhaDetails(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getBonusData(adKey: String): Resource<BonusADResponse> {
        return try {
            val response = api.getBonusAD(adKey)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun updateUserSetting(
        key: String, memberid: String,
        wellnessid: String,
        value: String
    ): Resource<UpdateUserSettingsResponse> {
        return try {
            // All four arguments are Strings forwarded by position as key, memberid, wellnessid,
            // value. A reordered call compiles silently and updates the wrong field or member.
            val response = api.updateUserSettings(key, memberid, wellnessid, value)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getPolicyListEsb(): Resource<PolicyList> {
        return try {
            val response = api.getPolicyListEsb()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
