package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.Dashboard.Community.LikeDislikeRequestModel
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.CommentsRequestModel
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.models.DeleteCommentsRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.models.ReportCommentRequestModel
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler

// Suspending API calls; each reply or failure is turned into a Resource
// through the response handler.
class ApiRepository(
    private val api: Api,
    private val responseHandler: ResponseHandler,
) {

    /**
     * Any Exception thrown while awaiting the call is passed to handleException instead of
     * propagating. Throwables that are not Exceptions still escape.
     */
    suspend fun postBookMedicalConsultation(medicalConsulationBookingRequest: MedicalConsulationBookingRequestModel): Resource<MedicalConsulationBookingResponseModel?> {
        try {
            val apiResponse = api.postBookMedicalConsultation(medicalConsulationBookingRequest)
            // This is reached only when the call returned without throwing, so both outcomes go
            // through the same handler.
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * The in-app alert reply is read as a policy renewal model.
     */
    suspend fun getInAppAlert(): Resource<PolicyRenewalResponseModel?> {
        try {
            val apiResponse = api.getInAppAlert()
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * The request is forwarded to the notifications action call of the api.
     */
    suspend fun postNotificationsAction(
        movePolicyRequest: NotificationActionRequestModel,
    ): Resource<NotificationActionResponseModel?> {
        try {
            val apiResponse = api.postNotificationsActionAPI(movePolicyRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }


    /**
     * Fetching comments is also a POST that takes a request model.
     */
    suspend fun postGetCommunityComments(
        movePolicyRequest: CommentsRequestModel,
    ): Resource<CommentsResponseModel?> {
        try {
            val apiResponse = api.postGetCommunityComments(movePolicyRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    suspend fun postAddCommunityComment(
        movePolicyRequest: AddCommentsRequestModel,
    ): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postAddCommunityComment(movePolicyRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    suspend fun postDeleteCommunityComments(comments: DeleteCommentsRequestModel): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postDeleteCommunityComments(comments)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * The request goes to the report-comments call, whose name drops the word community.
     */
    suspend fun postReportCommunityComments(comments: ReportCommentRequestModel): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postReportComments(comments)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Delete, report and like or dislike all declare the same reply model as adding a comment.
     */
    suspend fun postLikeDislikeCommentCommunity(model: LikeDislikeRequestModel): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postLikeDislikeCommentCommunity(model)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Unlike the other calls here, the declared result type is non-nullable, and the request is
     * sent through the group member status call.
     */
    suspend fun changeCommunityMemberStatus(changeGroupStatusRequest: JoinGroupRequestModel): Resource<GroupFeedsResponse> {
        try {
            val apiResponse = api.changeGroupMemberStatus(changeGroupStatusRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }
}
