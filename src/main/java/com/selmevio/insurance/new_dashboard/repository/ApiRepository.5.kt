package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.models.EndorsementRequestModel
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.models.RegisterSetupRequestModel
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel

// Suspend calls that fetch and post data through the Api and wrap each
// result or failure in a Resource via the response handler.
class ApiRepository(
    private val api: Api,
    private val responseHandler: ResponseHandler
) {
    /**
     * Arguments go to the Api positionally, so their order here must match the Api's parameter
     * order. Note that otp comes last here but first in getVerifyOTP.
     */
    suspend fun getUsernameAPI(memberid:String,userMobileToken:String,otp:String): Resource<ForgotUsernameOTPModel> =
        try {
            // handleSuccess runs only after the Api call returns. An Exception thrown by the call
            // or by handleSuccess itself ends in handleException instead.
            responseHandler.handleSuccess(
                api.getUserNameAPI(memberid,userMobileToken,otp)
            )
        } catch (ex : Exception) {
            // Only Exception subclasses become a Resource. Other Throwables, such as Errors, still
            // propagate to the caller.
            responseHandler.handleException(e = ex)
        }
    /**
     * faqid is forwarded unchanged, with no range check here.
     */
    suspend fun getLoginRegistrationFAQ(faqid: Int): Resource<FAQListHTML> =
        try {
            responseHandler.handleSuccess(
                api.getLoginRegistrationFAQ(faqid)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    suspend fun getVerifyOTP(otp:String,userMobileToken:String): Resource<RegisterOTPVerifyModel> =
        try {
            responseHandler.handleSuccess(
                api.getVerifyOTP(otp,userMobileToken)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * Same flow as getVerifyOTP, but it also forwards fcmToken as the third Api argument.
     */
    suspend fun getVerifyOTPNew(
        otp: String,
        userMobileToken: String,
        fcmToken: String
    ): Resource<RegisterOTPVerifyNewModel> =
        try {
            responseHandler.handleSuccess(
                api.getVerifyOTPNew(otp, userMobileToken, fcmToken)
            )
        } catch (ex: Exception) {
            responseHandler.handleException(e = ex)
        }

    suspend fun postForgotPasswordReset(requestModel: ForgotPasswordResetRequestModel): Resource<ForgotPasswordResetResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.postForgotPasswordReset(requestModel)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    suspend fun postUserRegisterSetup(requestModel: RegisterSetupRequestModel): Resource<LoginResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.postUserRegisterSetup(requestModel)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    suspend fun postEndorsementAPI(requestModel: EndorsementRequestModel): Resource<EndorsementResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.postEndorsementAPI(requestModel)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * This call takes no arguments, so any member context comes from the Api itself.
     */
    suspend fun getAktivoUserId(): Resource<AktivoUserResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.getAktivoUserId()
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    suspend fun getDASSQuesAns(memberid: String): Resource<DASSQuesAndResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.getDASSQuesAns(memberid)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    suspend fun getClickToCallAppointment(mobileNo:String, name:String): Resource<ClickToCallAppointmentResponse> =
        try {
            // The body is held in a local first, so a throw from the Api call skips handleSuccess
            // and goes straight to the catch.
            val responseBody = api.getClickToCallAppointment(mobileNo, name)
            responseHandler.handleSuccess(responseBody)
        } catch (ex : Exception) {
            // This is the same handler parameter the other methods pass by name as e.
            responseHandler.handleException(ex)
        }

}
