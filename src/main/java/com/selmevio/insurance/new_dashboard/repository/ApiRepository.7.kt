package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesRequest
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.models.NotificationsRequestModel
import com.selmevio.insurance.models.OmniChannelRequestModel
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Each call is wrapped so an exception thrown by the Api call never reaches the caller: it is
 * turned into a Resource by handleException. A returned response goes to handleSuccess, so callers
 * always get a Resource back.
 */
class ApiRepository constructor(
    private val api: Api,
    private val responseHandler: ResponseHandler
) {

    suspend fun postNoOfLikes(requestBody: FeedNoOfLikesRequest): Resource<FeedNoOfLikesResponse> {
        return try {

            val response = api.postNoOfLikes(requestBody)
            // Only reached when the Api call returns without throwing.
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
    /**
     * memberID goes as its own RequestBody part next to the image part in one multipart request.
     */
    suspend fun postUserProfilePicture(memberID:RequestBody,imagePart:MultipartBody.Part):Resource<GroupDetailResponse>{
        return try {
            val response=api.postUserProfilePicture(memberID,imagePart)
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception){
            responseHandler.handleException(e)
        }
    }
    suspend fun postDeletUserFeeds(deletePostRequestModel: DeletePostRequestModel): Resource<GroupDetailResponse> {
        return try {
            val response = api.postDeletUserFeeds(deletePostRequestModel)
            responseHandler.handleSuccess(response)
        } catch (exe: java.lang.Exception) {
            responseHandler.handleException(exe)
        }
    }
    suspend fun postFinalClaimSbumit(requestBody: ClaimFinalSubmitRequest): Resource<ClaimFinalSubmitResponse> {
        return try {

            val response = api.postFinalClaimSbumit(requestBody)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
    /**
     * sMemberID and mobileToken are passed through unchecked, empty strings included.
     */
    suspend fun getRegisterMemberID(sMemberID: String,mobileToken: String): Resource<RegisterMemberIDResponse> {
        return try {
            val response=api.getRegisterMemberID(sMemberID,mobileToken)
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception){
            responseHandler.handleException(e)
        }
    }
    suspend fun getMFineURL() : Resource<MFineURLResponse> {
        return try {
            val response=api.getMFineURL()
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception){
            responseHandler.handleException(e)
        }
    }
    suspend fun postNotificationsNewEarlier(postBody: NotificationsRequestModel): Resource<NotificationResponseModel> {
        return try {
            val response = api.postNotificationsNewEarlier(postBody)
            responseHandler.handleSuccess(response)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }
    /**
     * The body is returned as a raw ResponseBody and is not parsed into a model here.
     */
    suspend fun postEventOmniChannel(requestModel: OmniChannelRequestModel): Resource<ResponseBody> {
        return try {
            val response=api.postEventOmniChannel(requestModel)
            responseHandler.handleSuccess(response)
        }
        catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * Both tokens are passed through unchanged, and an empty token is not checked here.
     */
    suspend fun getLoginInfo(requestModel: LoginInfoRequestModel,mobileToken: String,userToken: String): Resource<LoginInfoResponseModel> {
        return try {
            val response=api.getLoginInfo(requestModel,mobileToken,userToken)
            responseHandler.handleSuccess(response)
        }
        catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }
}
