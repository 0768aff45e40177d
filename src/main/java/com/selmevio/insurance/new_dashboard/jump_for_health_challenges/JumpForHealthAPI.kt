/*
 * Declares Retrofit endpoints for the challenge and health-meter services, each as a suspend
 * function, so callers must invoke them from a coroutine. POST methods send a nullable request
 * object as the serialized request body, and GET methods pass their arguments as query parameters.
 * Retrofit builds the implementation from these annotations and resolves each relative path
 * against its configured base URL.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JumpForHealthAPI {

    @POST("Challege/AddDataTrackingDetail")
    suspend fun addDataTrackingDetai(
        @Body addDataTrackingRequest: AddDataTrackingRequest?
    ): AddDataTrackingDetailResponse


    @POST("Challege/EntrollDetail")
    suspend fun enrollDetail(
        @Body enrollDetailRequest: EnrollDetailRequest?
    ): EnrollDetailsResponse


    @GET("Challege/GetChallengeDetail")
    suspend fun getChallengeDetail(
    ): ChallengeResponse


    @GET("Challege/GetChallengeDetailByChallengeType")
    suspend fun getChallengeDetailByChallengeType(
        @Query("challengeType") challengeType: String?
    ): ChallengeDetailResponse

    /**
     * Sends challengeID and Type as query keys; Retrofit leaves a null argument out of the URL.
     */
    @GET("Challege/GetJumpCount")
    suspend fun getJumpCount(
        @Query("challengeID") challengeId: String?,
        @Query("Type") type: String?,
    ): GetJumpCountResponse

    suspend fun getJumpCount(
    ): ChallengeResponse

    @POST("Challege/AddJumpDetail")
    suspend fun addJumpDetail(
        @Body requestModel: AddJumpDetailRequestModel?
    ): AddJumpDetailResponse

    @POST("HealthMeter/DeliveryNudgePopup")
    suspend fun deliveryNudgePopup(
        @Body deliveryNudgePopupRequest: DeliveryNudgePopupRequest?
    ): DeliveryNudgePopupResponse

    /**
     * Replies with the same AddJumpDetailResponse type that addJumpDetail returns.
     */
    @POST("Challege/ReferFriend")
    suspend fun referFriend(
        @Body requestModel: ReferFriendRequestModel?
    ): AddJumpDetailResponse

    /**
     * The parameter named type is sent under the PolicyNumber query key.
     */
    @GET("HealthMeter/TrackOrderForHomepage")
    suspend fun trackOrderForHomepage(
        @Query("PolicyNumber") type: String?
    ): TrackOrderReponse

    /**
     * Fetches the leaderboard with a POST, carrying the request model in the body instead of the
     * query string.
     */
    @POST("Challege/GetLeaderBoard")
    suspend fun getLeaderBoard(
        @Body requestModel: GetLeaderBoardRequestModel?
    ): GetLeaderBoardResponse

}
