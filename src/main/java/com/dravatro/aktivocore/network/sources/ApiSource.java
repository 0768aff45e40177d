/*
 * Declares the app's REST endpoints as a Retrofit service interface, whose implementation Retrofit
 * generates. Each method returns an RxJava Single that performs the HTTP call when subscribed and
 * emits the decoded body once, or an error. Relative paths resolve against the base URL the
 * service is built with, and {name} placeholders take the matching @Path arguments. Form-encoded
 * methods send @Field values as a URL-encoded body, multipart methods send named text parts plus a
 * file part, and the rest send bodies produced by the service's converter. Several methods share
 * one endpoint and differ only in the fields they send.
 */
package com.dravatro.aktivocore.network.sources;

import com.dravatro.aktivocore.data.models.challenge.Enroll;
import com.dravatro.aktivocore.data.models.schemas.UserSchema;
import com.dravatro.aktivocore.data.models.schemas.challenge.ChallengeSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.FeedDetailsSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.FeedSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.LikeResponseData;
import com.dravatro.aktivocore.data.models.schemas.fitnesstrackers.ConnectedDeviceDataSchema;
import com.dravatro.aktivocore.data.models.schemas.fitnesstrackers.CreateValidicUserSchema;
import com.dravatro.aktivocore.data.models.schemas.personalize.PersonalizeSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.CurrentGameDataSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.dailypoints.RGPDailyPointsSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.rewards.RewardsDataSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.weeklypoints.RGPWeeklyPointsSchema;
import com.dravatro.aktivocore.data.models.schemas.userprofile.UserProfileSchema;
import com.dravatro.aktivocore.data.models.vademecum.schemas.VadeMecumJobListSchema;
import com.dravatro.aktivocore.data.models.vademecum.schemas.VadeMecumJobSchema;
import com.dravatro.aktivocore.network.ApiResponse;
import com.dravatro.aktivocore.network.LeaderboardResponse;
import com.dravatro.aktivocore.network.SuccessResponse;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit's create() builds the implementation from these annotations, so each annotation and
 * parameter type here defines the request sent on the wire.
 */
public interface ApiSource {

    /**
     * The JsonObject is sent whole as the request body; Void means the response payload is not
     * decoded into a model.
     */
    @POST("api/wellbeing/sync")
    Single<ApiResponse<Void>> syncSupplementaryFitnessData(
            @Body JsonObject requestBody
    );

    /**
     * Form-encoded token request: the userId argument is sent as client_id, and the caller chooses
     * grant_type.
     */
    @FormUrlEncoded
    @POST("oath/token")
    Single<ApiResponse<UserSchema>> authenticateUser(
            @Field("client_id") String userId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType
    );

    @POST("api/personalize")
    Single<ApiResponse<PersonalizeSchema>> personalize(@Body JsonObject request);

    /**
     * PATCH with the map serialized as the request body; both IDs are placed into the path by
     * Retrofit.
     */
    @PATCH("api/users/{userId}/challenges/{challengeId}")
    Single<ApiResponse<Enroll>> enrollToChallenge(
            @Path("userId") String userId,
            @Path("challengeId") String challengeId,
            @Body() HashMap<String, Object> body
    );

    /**
     * The fixed excludes[]=leaderboard query stays part of the relative URL and is sent on every
     * call; the leaderboard is fetched separately through getLeaderboard.
     */
    @GET("api/users/{userId}/challenges/{challengeId}?excludes[]=leaderboard")
    Single<ApiResponse<ChallengeSchema>> getChallengeById(
            @Path("userId") String userId,
            @Path("challengeId") String challengeId);

    /**
     * The primitive boolean is always sent, as ended=true or ended=false, so the filter is never
     * absent from the query.
     */
    @GET("api/users/{userId}/challenges")
    Single<ApiResponse<List<ChallengeSchema>>> getChallengeList(
            @Path("userId") String userId,
            @Query("ended") boolean ended);

    @PATCH("api/users/{userId}/connectedDevices")
    Single<ApiResponse<ConnectedDeviceDataSchema>> patchConnectedDevices(
            @Path("userId") String userId,
            @Body HashMap<String, Object> body);

    /**
     * Returns a raw ApiResponse, so any payload stays untyped.
     */
    @FormUrlEncoded
    @POST("api/users/{userId}/notifications/{notificationId}/read")
    Single<ApiResponse> markNotificationAsRead(
            @Path("userId") String userId,
            @Path("notificationId") String notificationId,
            @Field("isRead") boolean isRead);

    /**
     * The tracker connect endpoints post only a member_id field and decode into the same response
     * model.
     */
    @FormUrlEncoded
    @POST("api/fitbit/connect")
    Single<ApiResponse<CreateValidicUserSchema>> createFitbitUser(
            @Field("member_id") String memberId
    );

    @FormUrlEncoded
    @POST("api/garmin/connect")
    Single<ApiResponse<CreateValidicUserSchema>> createGarminUser(
            @Field("member_id") String memberId
    );

    @GET("api/games")
    Single<ApiResponse<CurrentGameDataSchema>> getCurrentRiseGame();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the other endpoints here.
     */
    @GET("/api/users/{userId}/challenges/{challengeId}/leaderboard")
    Single<LeaderboardResponse> getLeaderboard(
            @Path("userId") String userId,
            @Path("challengeId") String challengeId,
            @Query("skip") int skip,
            @Query("limit") int limit
    );

    /**
     * Sends the same GET and decodes the same model as getConnectedDevices.
     */
    @GET("api/users/{userId}/connectedDevices")
    Single<ApiResponse<ConnectedDeviceDataSchema>> getFitnessTrackers(@Path("userId") String userId);

    /**
     * queryType is fixed in the path string while Retrofit appends startDate and endDate, so the
     * final URL carries all three parameters.
     */
    @GET("api/games/{gameId}/gamepoints?queryType=weeklyDataBreakdown")
    Single<ApiResponse<List<RGPWeeklyPointsSchema>>> getWeeklyRiseGamePoints(
            @Path("gameId") String gameId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @GET("api/games/{gameId}/rewards")
    Single<ApiResponse<RewardsDataSchema>> getRiseGameRewards(@Path("gameId") String gameId);

    /**
     * Same URL shape as the weekly call; only the fixed queryType and the result model differ.
     */
    @GET("api/games/{gameId}/gamepoints?queryType=dailyData")
    Single<ApiResponse<List<RGPDailyPointsSchema>>> getDailyRiseGamePoints(
            @Path("gameId") String gameId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @GET("api/vademecum")
    Single<ApiResponse<VadeMecumJobListSchema>> getVadeMecumJobList();

    /**
     * PUT with the caller's JSON object as the body; jobId fills the path.
     */
    @PUT("api/vademecum/{jobId}")
    Single<ApiResponse<VadeMecumJobSchema>> updateVadeMecumJobStatus(
            @Path("jobId") String jobId,
            @Body JsonObject body
    );

    @FormUrlEncoded
    @POST("postEditPost")
    Single<ApiResponse> updateFeedWithoutImageOrVideo(
            @Field("social_id") String socialId,
            @Field("text") String message,
            @Field("image_0") String image,
            @Field("social_media_id") String socialMediaId
    );

    /**
     * The two RequestBody arguments become parts named social_id and text, while the file part
     * carries the name and filename set on the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("postEditPost")
    Single<ApiResponse> updateFeedImageOrVideo(
            @Part("social_id") RequestBody requestBody,
            @Part("text") RequestBody description,
            @Part MultipartBody.Part file
    );

    @FormUrlEncoded
    @POST("postEditPost")
    Single<ApiResponse> updateFeedText(
            @Field("social_id") String socialId,
            @Field("text") String description
    );

    @FormUrlEncoded
    @POST("postDeletePost")
    Single<ApiResponse> deleteFeed(
            @Field("social_id") String socialId
    );

    /**
     * page travels as a form field in this POST body, not as a query parameter.
     */
    @FormUrlEncoded
    @POST("postListSocial")
    Single<ApiResponse<List<FeedSchema>>> getFeedList(
            @Field("member_id") String memberId,
            @Field("page") int page);

    /**
     * callPostLikeUnLikeApi and callPostComment build requests of the same shape to the same
     * endpoint; only the values the caller passes differ, and a null comment leaves that field
     * out.
     */
    @FormUrlEncoded
    @POST("postSocialFeedback")
    Single<ApiResponse> callPostLikeUnLikeApi(
            @Field("member_id") String memberId,
            @Field("social_id") String socialId,
            @Field("feedback_type") String feedbackType,
            @Field("comment") String comment
    );

    @FormUrlEncoded
    @POST("postSocialFeedback")
    Single<ApiResponse> callPostComment(
            @Field("member_id") String memberId,
            @Field("social_id") String socialId,
            @Field("feedback_type") String feedbackType,
            @Field("comment") String comment
    );

    /**
     * The include query for likes and comments is fixed in the path, after a trailing slash that
     * stays part of the URL.
     */
    @GET("api/social/posts/{feedId}/?include=likes,comments")
    Single<ApiResponse<FeedDetailsSchema>> getCommentsLikesList(
            @Path("feedId") String feedId
    );

    /**
     * postSocial is shared by the status, media, link and link-edit methods; each sends a
     * different set of fields.
     */
    @FormUrlEncoded
    @POST("postSocial")
    Single<ApiResponse> callPostUploadStatus(
            @Field("member_id") String memberId,
            @Field("text") String text
    );

    @Multipart
    @POST("postSocial")
    Single<ApiResponse> callPostUploadImageOrVideo(
            @Part("member_id") RequestBody userId,
            @Part("text") RequestBody description,
            @Part MultipartBody.Part file
    );

    @FormUrlEncoded
    @POST("postSocial")
    Single<ApiResponse> callPostUploadLink(
            @Field("member_id") String memberId,
            @Field("text") String text,
            @Field("link_image") String linkImage,
            @Field("link_title") String title,
            @Field("link_host") String host,
            @Field("link_description") String description,
            @Field("link") String link
    );

    /**
     * The memberId argument is sent as the social_id field.
     */
    @FormUrlEncoded
    @POST("postSocial")
    Single<ApiResponse> updateFeedLink(
            @Field("social_id") String memberId,
            @Field("text") String description,
            @Field("link_image") String linkImage,
            @Field("link_title") String title,
            @Field("link_host") String host,
            @Field("link_description") String linkDescription,
            @Field("link") String link
    );

    @FormUrlEncoded
    @POST("postUpdateProfile")
    Single<ApiResponse> updateUserProfile(@FieldMap Map<String, Object> body);

    @Multipart
    @POST("postUpdateProfile")
    Single<ApiResponse> updateProfileWithPic(@PartMap Map<String, RequestBody> body,
                                             @Part MultipartBody.Part profilePic);

    @FormUrlEncoded
    @POST("postDisplayProfile")
    Single<ApiResponse<UserProfileSchema>> getUserProfile(@Field("member_id") String memberId);

    /**
     * reportUser, unFollowUser and hideFeed share this endpoint with different field sets; in
     * each, action_taken_member_id carries the memberId argument and type is chosen by the caller.
     */
    @FormUrlEncoded
    @POST("postSocialTakeAction")
    Single<ApiResponse> reportUser(
            @Field("action_taken_member_id") String memberId,
            @Field("member_id") String targetMemberId,
            @Field("report_category") String category,
            @Field("report_subcategory") String subCategory,
            @Field("report_message") String reason,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("postSocialTakeAction")
    Single<ApiResponse> unFollowUser(
            @Field("action_taken_member_id") String memberId,
            @Field("member_id") String targetMemberId,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("postSocialTakeAction")
    Single<ApiResponse> hideFeed(
            @Field("action_taken_member_id") String memberId,
            @Field("social_timeline_id") String feedId,
            @Field("type") String type);

    @GET("api/users/{userId}/connectedDevices")
    Single<ApiResponse<ConnectedDeviceDataSchema>> getConnectedDevices(
            @Path("userId") String userId);

    /**
     * The three notification methods share one GET and differ only in query parameters; this one
     * sends is_read and limit, with no skip.
     */
    @GET("api/users/{userId}/notifications")
    Single<ApiResponse> getUnreadNotificationCount(
            @Path("userId") String userId,
            @Query("is_read") boolean isRead,
            @Query("limit") int limit);

    @GET("api/users/{userId}/notifications")
    Single<ApiResponse<List<LikeResponseData>>> getAllNotifications(
            @Path("userId") String userId,
            @Query("skip") int skip,
            @Query("limit") int limit);

    /**
     * Like getAllNotifications, but it also sends is_read, so results are filtered as well as
     * paged by skip and limit.
     */
    @GET("api/users/{userId}/notifications")
    Single<ApiResponse<List<LikeResponseData>>> getNotifications(
            @Path("userId") String userId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("is_read") boolean isRead);

    /**
     * Form POST carrying only the member_id field.
     */
    @FormUrlEncoded
    @POST("logOut")
    Single<ApiResponse> invalidateUser(
            @Field("member_id") String memberId);

    /**
     * The reply is decoded as a SuccessResponse wrapped in ApiResponse.
     */
    @POST("api/deviceevents/logevents")
    Single<ApiResponse<SuccessResponse>> syncEvents(@Body JsonObject requestBody);

}
