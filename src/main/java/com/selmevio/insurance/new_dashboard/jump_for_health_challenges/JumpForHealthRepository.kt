/*
 * Gives the jump-for-health screens one suspend method per JumpForHealthAPI endpoint, each
 * returning a Resource instead of throwing. Every method follows the same path: call the API, pass
 * the response to responseHandler.handleSuccess, and on any Exception hand it to
 * responseHandler.handleException. The class keeps no state of its own beyond its two injected
 * collaborators, so as far as this code goes its methods can be called in any order.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler

/**
 * Both collaborators are supplied by the caller, and the repository only forwards work to them.
 */
class JumpForHealthRepository(
    private val jumpForHealthAPI: JumpForHealthAPI,
    private val responseHandler: ResponseHandler,
) {

    /**
     * Because handleSuccess runs inside the try, an exception it throws is also routed to
     * handleException, not only a failure of the API call itself.
     */
    suspend fun getChallenges(): Resource<ChallengeResponse> {
        return try {
            val response = jumpForHealthAPI.getChallengeDetail()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


    suspend fun getChallengesDetails(challengeType: String?): Resource<ChallengeDetailResponse> {
        return try {
            val response = jumpForHealthAPI.getChallengeDetailByChallengeType(challengeType)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Both arguments are passed through without checks, so null values reach the API's
     * getJumpCount unchanged.
     */
    suspend fun getJumpCount(
        challengeId: String?,
        challengeType: String?,
    ): Resource<GetJumpCountResponse> {
        return try {
            val response = jumpForHealthAPI.getJumpCount(challengeId, challengeType)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun enrollDetail(enrollDetailRequest: EnrollDetailRequest?): Resource<EnrollDetailsResponse> {
        return try {
            val response = jumpForHealthAPI.enrollDetail(enrollDetailRequest)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun addJumpDetail(requestModel: AddJumpDetailRequestModel?): Resource<AddJumpDetailResponse> {
        return try {
            val response = jumpForHealthAPI.addJumpDetail(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getLeaderBoard(requestModel: GetLeaderBoardRequestModel?): Resource<GetLeaderBoardResponse> {
        return try {
            val response = jumpForHealthAPI.getLeaderBoard(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Uses AddJumpDetailResponse as its result type, the same one addJumpDetail returns.
     */
    suspend fun referFriend(requestModel: ReferFriendRequestModel?): Resource<AddJumpDetailResponse> {
        return try {
            val response = jumpForHealthAPI.referFriend(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Forwards the request to the API method named addDataTrackingDetai.
     */
    suspend fun addDataTrackingDetails(addDataTrackingRequest: AddDataTrackingRequest?): Resource<AddDataTrackingDetailResponse> {
        return try {
            val response = jumpForHealthAPI.addDataTrackingDetai(addDataTrackingRequest)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The policy number, null included, is forwarded unchanged to trackOrderForHomepage.
     */
    suspend fun trackOrder(policyNumber: String?): Resource<TrackOrderReponse> {
        return try {
            val reponse = jumpForHealthAPI.trackOrderForHomepage(policyNumber)
            responseHandler.handleSuccess(reponse)
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Like every method here, it catches only Exception, so an Error thrown during the call
     * propagates out of this method.
     */
    suspend fun deliveryNudgePopup(requestModel: DeliveryNudgePopupRequest?): Resource<DeliveryNudgePopupResponse> {
        return try {
            val response = jumpForHealthAPI.deliveryNudgePopup(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
