package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel
import com.selmevio.insurance.models.CommunityViewPostRequestModel
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Wraps the remote API calls and turns each outcome into a Resource via the response handler.
class ApiRepository(private val api: Api, private val responseHandler: ResponseHandler) {

    /**
     * Every method here follows one rule: any Exception thrown by the api call is handed to
     * handleException and returned as a Resource, so callers never need their own try/catch.
     * Throwables that are not Exceptions still propagate.
     */
    suspend fun getClickToCallUserInfo(): Resource<ClickToCallUserInfoResponse> = try {
        responseHandler.handleSuccess(api.getClickToCallUserInfo())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getHealthReturnsUpdated(memberid: String): Resource<HealthReturnsNewResponse> = try {
        responseHandler.handleSuccess(api.getHealthReturnsUpdated(memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getCommunityFirstTimeLogin(memberid: String): Resource<CommunityFirstTimeLoginResponse> = try {
        responseHandler.handleSuccess(api.getCommunityFirstTimeLogin(memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }


    suspend fun getLikeFeed(memberid: String, feedID: String): Resource<GroupDetailResponse> = try {
        responseHandler.handleSuccess(api.getLikeFeed(memberid, feedID))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getMyGroupsList(memberid: String): Resource<GroupDetailResponse> = try {
        responseHandler.handleSuccess(api.getMyGroupsList(memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * The path string is forwarded to the api call unchanged, so the caller decides which endpoint
     * variant is hit.
     */
    suspend fun postViewPost(path: String, requestModel: CommunityViewPostRequestModel): Resource<GroupFeedsResponse> = try {
        responseHandler.handleSuccess(api.postViewPost(path, requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Every field is already a multipart RequestBody, and all nine are passed through in the same
     * order the api method declares them. The image part is non-null, so callers must always
     * supply a part, even for an edit that keeps the existing image.
     */
    suspend fun postNewAndEditFeed(memberid: RequestBody,
                                   text: RequestBody,
                                   scope: RequestBody,
                                   platformV: RequestBody,
                                   groupId: RequestBody,
                                   isedit: RequestBody,
                                   feedid: RequestBody,
                                   image: MultipartBody.Part,
                                   removeImg: RequestBody
    ): Resource<GroupDetailResponse> = try {
        responseHandler.handleSuccess(api.postNewAndEditFeed(memberid,text,scope,platformV,groupId,isedit, feedid, image, removeImg))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * The groupID argument takes the second position in the call, where getLikeFeed passes feedID.
     */
    suspend fun getCommunityGroupDetail(memberid: String, groupID : String): Resource<GroupDetailResponse> = try {
        responseHandler.handleSuccess(api.getLikeFeed(memberid, groupID))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun postFetchGroupMembers(requestModel: CommunityGroupMemberRequestModel): Resource<GroupMembersResponse> = try {
        responseHandler.handleSuccess(api.postFetchGroupMembers(requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }



}
