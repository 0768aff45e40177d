package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.login_Registration.RegisteredMemberFromMobileResponse
import com.selmevio.insurance.login_Registration.UserInfoRequestModel
import com.selmevio.insurance.login_Registration.UserInfoResponseModel
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.wellbeing_home.EarnActivDayzHomeRequestModel
import com.selmevio.insurance.wellbeing_home.WellbeingEarnActivDayResponseModel

// Suspend calls that fetch data from the API and turn each outcome into a
// Resource through the response handler.
class ApiRepository(private val api: Api, private val responseHandler: ResponseHandler) {
    suspend fun earnActivDayzHome(requestModel: EarnActivDayzHomeRequestModel): Resource<WellbeingEarnActivDayResponseModel> {
        return try{
            // The api call runs inside the try, so failures it throws are converted by
            // handleException too. Every method below follows the same pattern.
            responseHandler.handleSuccess(api.earnActivDayzHome(requestModel))
        }catch (ex : Exception){
            // Any Exception from the api call or from handleSuccess ends up here, so callers get a
            // Resource instead of a throw. This includes cancellation of the calling coroutine,
            // because CancellationException is an Exception.
            responseHandler.handleException(ex)
        }
    }

    suspend fun getWellbeingScoreFAQ(id: Int): Resource<FAQListHTML> {
        return try{
            responseHandler.handleSuccess(api.getWellbeingScoreFAQ(id))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    suspend fun registerZyla(): Resource<ZylaRegisterResponseModel> {
        return try{
            responseHandler.handleSuccess(api.registerZyla())
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    suspend fun providerSearchNew(requestModel: OurNetworkRequestModel): Resource<OurNetworkResponseModel> {
        return try {
            responseHandler.handleSuccess(api.providerSearchNew(requestModel))
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

    /**
     * mobileNo and flow go to the api unchanged. Empty or malformed values are not checked here.
     */
    suspend fun getRegisteredMemberFromMob(
        mobileNo: String,
        flow : String): Resource<RegisteredMemberFromMobileResponse> {
        return try{
            responseHandler.handleSuccess(api.getRegisteredMemberFromMob(mobileNo,flow))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * memberid and userMobileToken are forwarded as given. Failures still return a Resource rather
     * than throwing.
     */
    suspend fun getForgotUsernamePasswordOTP(memberid: String, userMobileToken: String) : Resource<RegisterMemberIDResponse> {
        return try{
            responseHandler.handleSuccess(api.getForgotUsernamePasswordOTP(memberid, userMobileToken))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    suspend fun getMobileNoOTP(memberid: String, userMobileToken: String) : Resource<RegisterMemberIDResponse> {
        return try{
            responseHandler.handleSuccess(api.getMobileNoOTP(memberid, userMobileToken))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * Unlike getMobileNoOTP, this returns RegisterMemberIDNewResponse. resend is passed through as
     * a String unchanged.
     */
    suspend fun getMobileNoOTPNew(memberid: String, resend: String) : Resource<RegisterMemberIDNewResponse> {
        return try{
            responseHandler.handleSuccess(api.getMobileNoOTPNew(memberid, resend))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    suspend fun getUserInfo(requestModel: UserInfoRequestModel): Resource<UserInfoResponseModel> {
        return try {
            responseHandler.handleSuccess(api.getUserInfo(requestModel))
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

}
