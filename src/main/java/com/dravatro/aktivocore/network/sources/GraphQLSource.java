/*
 * Declares GraphQL calls as a Retrofit interface in which every method POSTs to the same
 * graphql/user/{userId} endpoint. The query the caller puts in the RequestBody decides what the
 * server returns, and the method chosen decides only which model the reply is decoded into. Each
 * call returns an RxJava Single that emits the decoded response once or an error.
 */
package com.dravatro.aktivocore.network.sources;

import com.dravatro.aktivocore.data.models.schemas.badges.date.DailyBadgeData;
import com.dravatro.aktivocore.data.models.schemas.badges.history.BadgeHistoryData;
import com.dravatro.aktivocore.data.models.schemas.badges.summary.BadgeSummaryData;
import com.dravatro.aktivocore.data.models.schemas.badges.types.BadgeTypeListData;
import com.dravatro.aktivocore.data.models.schemas.heartrate.HeartRateStatsData;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsData;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsLatestData;
import com.dravatro.aktivocore.data.models.schemas.sleep.SleepStatsData;
import com.dravatro.aktivocore.data.models.schemas.steps.StepStatsData;
import com.dravatro.aktivocore.network.ApiResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Because the URL and HTTP method are the same for every entry, the caller must pair each query
 * with the method whose result type matches it; nothing in the request itself checks that pairing.
 */
public interface GraphQLSource {

    /**
     * A RequestBody argument bypasses the converter and is sent as built, so its content type and
     * query text come entirely from the caller.
     */
    @POST("graphql/user/{userId}")
    Single<ApiResponse<BadgeSummaryData>> getBadgeSummary(@Path("userId") String userId,
                                                          @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<BadgeHistoryData>> getBadgeHistory(@Path("userId") String userId,
                                                          @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<DailyBadgeData>> getBadgeByDate(@Path("userId") String userId,
                                                          @Body RequestBody body);

    /**
     * Object leaves the batch result untyped, so callers inspect it without a dedicated model.
     */
    @POST("graphql/user/{userId}")
    Single<ApiResponse<Object>> getBatchStats(@Path("userId") String userId,
                                                   @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<BadgeTypeListData>> getBadgeTypes(@Path("userId") String userId,
                                                    @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<HeartRateStatsData>> getHeartRateStats(@Path("userId") String userId,
                                                             @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<SleepStatsData>> getSleepStats(@Path("userId") String userId,
                                                      @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<StepStatsData>> getStepsStats(@Path("userId") String userId,
                                                     @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<ScoreStatsData>> getScoreStats(@Path("userId") String userId,
                                                      @Body RequestBody body);

    @POST("graphql/user/{userId}")
    Single<ApiResponse<ScoreStatsLatestData>> getScoreStatsLatest(@Path("userId") String userId,
                                                     @Body RequestBody body);

    /**
     * Void discards the response payload; only success or an error reaches the subscriber.
     */
    @POST("graphql/user/{userId}")
    Single<ApiResponse<Void>> syncFitnessData(@Path("userId") String userId,
                                     @Body RequestBody body);

}
