/*
 * Exposes backend calls as RxJava Singles by handing each method to the one ApiSource obtained at
 * construction. Read methods mostly map the reply envelope to its payload with getData, or to its
 * metadata or embedded data where noted. Many write calls return the ApiResponse envelope
 * unchanged so callers can inspect it themselves. Nothing runs until a caller subscribes to the
 * returned Single, and every method uses the same source instance.
 */
package com.dravatro.aktivocore.data.repositories;

import android.content.Context;

import com.dravatro.aktivocore.data.models.challenge.Enroll;
import com.dravatro.aktivocore.data.models.schemas.challenge.ChallengeSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.FeedSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.LikeResponseData;
import com.dravatro.aktivocore.data.models.schemas.feed.Metadata;
import com.dravatro.aktivocore.data.models.schemas.feed.response.FeedEmbeddedResponse;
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
import com.dravatro.aktivocore.network.AktivoApiClient;
import com.dravatro.aktivocore.network.ApiResponse;
import com.dravatro.aktivocore.network.LeaderboardResponse;
import com.dravatro.aktivocore.network.SuccessResponse;
import com.dravatro.aktivocore.network.sources.ApiSource;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The Aktivo Api repository is responsible for managing the api requests
 * that are required by the android applications.
 */

public class AktivoApiRepository {

    /**
     * Set once in the constructor and used by every request method; no method replaces it.
     */
    private ApiSource aktivoApiSource;

    /**
     * Asks AktivoApiClient for its ApiSource using the given Context. The repository keeps only
     * that source, not the Context.
     */
    public AktivoApiRepository(Context context) {
        aktivoApiSource = AktivoApiClient.newInstance(context).getApiSourceClient();
    }

    /**
     * Returns the raw envelope, so the caller decides how to treat success or failure of the
     * invalidation.
     */
    public Single<ApiResponse> invalidateUser(String memberId) {
        return aktivoApiSource.invalidateUser(memberId);
    }

    /**
     * Sends profile fields as a plain map with no image; updateProfileWithPic is the path when a
     * picture is attached as a multipart part.
     */
    public Single<ApiResponse> updateUserProfileWithoutPic(HashMap<String, Object> hashMap) {
        return aktivoApiSource.updateUserProfile(hashMap);
    }

    /**
     * Text fields go as named RequestBody values alongside the image part in the same call.
     */
    public Single<ApiResponse> updateProfileWithPic(HashMap<String, RequestBody> map,
                                                    MultipartBody.Part profileImage) {
        return aktivoApiSource.updateProfileWithPic(map, profileImage);
    }

    /**
     * Unlike getFitnessTrackers and similar readers, this keeps the whole envelope instead of
     * unwrapping getData.
     */
    public Single<ApiResponse<UserProfileSchema>> getUserProfile(String id) {return aktivoApiSource.getUserProfile(id);}

    /**
     * Unwraps the payload with map. In RxJava 2 a null getData() makes the Single fail with
     * NullPointerException instead of emitting null.
     */
    public Single<ConnectedDeviceDataSchema> getFitnessTrackers(String userId) {
        return aktivoApiSource.getFitnessTrackers(userId).map(apiResponse -> apiResponse.getData());
    }

    /**
     * Unwraps in the same way as getFitnessTrackers but uses the connected-devices call, and both
     * yield ConnectedDeviceDataSchema.
     */
    public Single<ConnectedDeviceDataSchema> getConnectedDevices(String userId) {
        return aktivoApiSource.getConnectedDevices(userId).map(apiResponse -> apiResponse.getData());
    }

    /**
     * Fitbit and Garmin creation share the CreateValidicUserSchema result type and differ only in
     * the source call they make.
     */
    public Single<CreateValidicUserSchema> createFitbitUser(String userId) {
        return aktivoApiSource.createFitbitUser(userId).map(apiResponse -> apiResponse.getData());
    }

    public Single<CreateValidicUserSchema> createGarminUser(String userId) {
        return aktivoApiSource.createGarminUser(userId).map(apiResponse -> apiResponse.getData());
    }

    /**
     * Passes the device details map through unchanged and emits the ConnectedDeviceDataSchema
     * payload of the reply.
     */
    public Single<ConnectedDeviceDataSchema> patchConnectedDevices(String userId, HashMap<String ,
            Object> deviceDetailsSchemaHashMap) {
        return aktivoApiSource.patchConnectedDevices(userId, deviceDetailsSchemaHashMap)
                .map(connectedDeviceDataSchemaApiResponse ->
                        connectedDeviceDataSchemaApiResponse.getData());
    }

    /**
     * Takes no arguments and emits the payload of the current-game call.
     */
    public Single<CurrentGameDataSchema> getRiseGame() {
        return aktivoApiSource.getCurrentRiseGame().map(currentGameDataSchemaApiResponse ->
                currentGameDataSchemaApiResponse.getData());
    }

    public Single<RewardsDataSchema> getRiseGameRewards(String gameId) {
        return aktivoApiSource.getRiseGameRewards(gameId).map(apiResponse -> apiResponse.getData());
    }

    /**
     * The dates are passed as strings with no parsing or ordering check, so their format must
     * match what the source expects.
     */
    public Single<List<RGPDailyPointsSchema>> getDailyRiseGamePoints(String gameId, String startDate,
                                                                     String endDate) {
        return aktivoApiSource.getDailyRiseGamePoints(gameId, startDate, endDate).map(apiResponse ->
                apiResponse.getData());
    }

    /**
     * Handles arguments the same way as getDailyRiseGamePoints; only the source call and the
     * element type differ.
     */
    public Single<List<RGPWeeklyPointsSchema>> getWeeklyRiseGamePoints(String gameId, String startDate,
                                                                       String endDate) {
        return aktivoApiSource.getWeeklyRiseGamePoints(gameId, startDate, endDate).map(apiResponse ->
                apiResponse.getData());
    }

    /**
     * Forwards isEnded unchanged and emits the list payload.
     */
    public Single<List<ChallengeSchema>> getChallengeList(String userId, boolean isEnded) {
        return aktivoApiSource.getChallengeList(userId, isEnded).map(apiResponse -> apiResponse.getData());
    }

    /**
     * Forwards the body map untouched and emits the Enroll payload of the reply.
     */
    public Single<Enroll> enrollToChallenge(String memberId, String challengeId, HashMap<String,
            Object> body) {
        return aktivoApiSource.enrollToChallenge(memberId, challengeId, body).map(apiResponse -> apiResponse.getData());
    }

    public Single<ChallengeSchema> getChallengeById(String memberId, String challengeId) {
        return aktivoApiSource.getChallengeById(memberId, challengeId).map(apiResponse -> apiResponse.getData());
    }

    /**
     * skip and limit are forwarded without a bounds check, and the LeaderboardResponse is emitted
     * whole without unwrapping.
     */
    public Single<LeaderboardResponse> getLeaderboard(String memberId, String challengeId, int skip, int limit) {
        return aktivoApiSource.getLeaderboard(memberId, challengeId, skip, limit);
    }

    /**
     * Forwards page as given, and each page emits one list payload.
     */
    public Single<List<FeedSchema>> getFeedList(String memberId, int page) {
        return aktivoApiSource.getFeedList(memberId, page).map(apiResponse -> apiResponse.getData());
    }

    /**
     * Emits getFeedEmbeddedData instead of getData from the reply.
     */
    public Single<FeedEmbeddedResponse> getCommentsLikesList(String feedId) {
        return aktivoApiSource.getCommentsLikesList(feedId).map(apiResponse -> apiResponse.getFeedEmbeddedData());
    }

    /**
     * The like and liked strings are forwarded verbatim; this method neither converts nor
     * validates them.
     */
    public Single<ApiResponse> callPostLikeUnLikeApi(String feedId, String memberId, String like,
                                                         String liked) {
        return aktivoApiSource.callPostLikeUnLikeApi(feedId, memberId, like, liked);
    }

    public Single<ApiResponse> callPostComment(String memeberId, String commentId, String comment,
                                                   String feedId) {
        return aktivoApiSource.callPostComment(memeberId, commentId, comment, feedId);
    }

    public Single<ApiResponse> hideFeed(String memeberId, String feedId, String feedHideOpr) {
        return aktivoApiSource.hideFeed(memeberId,feedId,feedHideOpr);
    }

    public Single<ApiResponse> unFollowUser(String memeberId, String feedId, String unFollowOpr) {
        return aktivoApiSource.unFollowUser(memeberId, feedId, unFollowOpr);
    }

    /**
     * Both reasons and the message are passed through unchanged, together with the operation
     * string.
     */
    public Single<ApiResponse> reportUser(String memberId, String feedId, String reportMsg,
                                              String reason1, String reason2, String reportFeedOpr) {
        return aktivoApiSource.reportUser(memberId, feedId, reportMsg, reason1, reason2,
                reportFeedOpr);
    }

    public Single<ApiResponse> deleteFeed(String feedId) {
        return aktivoApiSource.deleteFeed(feedId);
    }

    /**
     * Forwards the read flag along with the paging values, while getAllNotifications below sends
     * the same paging without it.
     */
    public Single<List<LikeResponseData>> getNotifications(String recipient, int pageNo, int size,
                                                                 boolean read) {
        return aktivoApiSource.getNotifications(recipient, pageNo, size, read).map(apiResponse -> apiResponse.getData());
    }

    public Single<List<LikeResponseData>> getAllNotifications(String recipient, int pageNo, int size) {
        return aktivoApiSource.getAllNotifications(recipient, pageNo, size).map(apiResponse -> apiResponse.getData());
    }

    /**
     * Fixes the extra source arguments to false and 1 and emits only the reply's metadata, not its
     * data list.
     */
    public Single<Metadata> getUnreadNotificationCount(String recipient) {
        return aktivoApiSource.getUnreadNotificationCount(recipient, false, 1).map(apiResponse ->
                apiResponse.getMetadata());
    }

    public Single<ApiResponse> markNotificationAsRead(String memberId, String feedId, boolean isRead) {
        return aktivoApiSource.markNotificationAsRead(memberId, feedId, isRead);
    }

    /**
     * Image and video posts make the same upload call with the same arguments, so nothing in this
     * class tells them apart.
     */
    public Single<ApiResponse> postImageFeed(RequestBody textDesc, RequestBody memberId,
                                                     MultipartBody.Part filePart) {
        return aktivoApiSource.callPostUploadImageOrVideo(textDesc, memberId, filePart);
    }

    public Single<ApiResponse> postVideoFeed(RequestBody textDesc, RequestBody memberId,
                                                 MultipartBody.Part filePart) {
        return  aktivoApiSource.callPostUploadImageOrVideo(textDesc, memberId, filePart);
    }

    public Single<ApiResponse> postTextFeed(String memberId, String feedDesc) {
        return aktivoApiSource.callPostUploadStatus(memberId, feedDesc);
    }

    public Single<ApiResponse> postLinkFeed(String feedDesc, String memberId,
                                                String linkImageUrl, String canonicalUrl,
                                                String sourceHost, String description, String title) {
        return aktivoApiSource.callPostUploadLink(feedDesc, memberId, linkImageUrl, canonicalUrl, sourceHost,
                description, title);
    }

    /**
     * Shares updateFeedImageOrVideo with updateVideoFeed, and both pass their arguments through
     * unchanged.
     */
    public Single<ApiResponse> updateImageFeed(RequestBody socialId, RequestBody text,
                                                   MultipartBody.Part multipartBody) {
        return aktivoApiSource.updateFeedImageOrVideo(socialId, text, multipartBody);
    }

    public Single<ApiResponse> updateVideoFeed(RequestBody socialId, RequestBody text, MultipartBody.Part
            multipartBody) {
        return aktivoApiSource.updateFeedImageOrVideo(socialId, text, multipartBody);
    }

    public Single<ApiResponse> updateFeedText(String socialId, String desc) {
        return aktivoApiSource.updateFeedText(socialId, desc);
    }

    /**
     * Forwards the arguments in the order socialId, multiUrl, desc, multi, which is the order the
     * source call takes, so swapping them here changes what is sent.
     */
    public Single<ApiResponse> updateFeedWithoutImageOrVideo(String socialId, String multiUrl,
                                                                 String desc, String multi) {
        return aktivoApiSource.updateFeedWithoutImageOrVideo(socialId, multiUrl,desc, multi);
    }

    /**
     * Seven strings are passed by position, so their order must match the source call exactly.
     */
    public Single<ApiResponse> updateFeedLink(String socialId, String desc,
                                                  String link,
                                                  String linkId, String productDescription, String productName,
                                                  String site) {

        return aktivoApiSource.updateFeedLink(socialId, desc, link, linkId, productDescription,
                productName, site);
    }


    /**
     * Returns ApiResponse<Void>, so the reply carries no typed payload and callers check only the
     * envelope.
     */
    public Single<ApiResponse<Void>> syncSupplementaryFitnessData(JsonObject jsonObject) {
        return aktivoApiSource.syncSupplementaryFitnessData(jsonObject);
    }

    /**
     * The caller builds the JSON body, and the PersonalizeSchema payload of the reply is emitted.
     */
    public Single<PersonalizeSchema> personalize(JsonObject jsonObject) {
        return aktivoApiSource.personalize(jsonObject)
                .map(apiResponse -> apiResponse.getData());
    }

    /**
     * Emits the SuccessResponse payload of the reply and fails with NullPointerException if that
     * payload is null.
     */
    public Single<SuccessResponse> syncEvents(JsonObject jsonObject) {
        return aktivoApiSource.syncEvents(jsonObject)
                .map(apiResponse -> apiResponse.getData());
    }

    /**
     * Emits the job list payload from the reply without any filtering.
     */
    public Single<VadeMecumJobListSchema> getVadeMecumJobList() {
        return aktivoApiSource.getVadeMecumJobList().map(apiResponse -> apiResponse.getData());
    }

    /**
     * Sends the update JSON for one job id and emits the updated job payload.
     */
    public Single<VadeMecumJobSchema> updateVadeMecumJobStatus(String jobId, JsonObject update) {
        return aktivoApiSource.updateVadeMecumJobStatus(jobId, update).map(apiResponse -> apiResponse.getData());
    }

}
