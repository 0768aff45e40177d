/*
 * Exposes remote score, sleep, step, heart-rate, badge and fitness-sync requests as RxJava Singles
 * for a given user. The constructor obtains a source client from the API client built with the
 * given Context, and every method forwards its userId and request body unchanged to the matching
 * source method. Every call except the sync unwraps the ApiResponse envelope, so callers receive
 * only its data payload.
 */
package com.dravatro.aktivocore.data.repositories;

import android.content.Context;

import com.dravatro.aktivocore.data.models.schemas.badges.date.DailyBadgeData;
import com.dravatro.aktivocore.data.models.schemas.badges.history.BadgeHistoryData;
import com.dravatro.aktivocore.data.models.schemas.badges.summary.BadgeSummaryData;
import com.dravatro.aktivocore.data.models.schemas.badges.types.BadgeTypeListData;
import com.dravatro.aktivocore.data.models.schemas.heartrate.HeartRateStatsData;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsData;
import com.dravatro.aktivocore.data.models.schemas.score.ScoreStatsLatestData;
import com.dravatro.aktivocore.data.models.schemas.sleep.SleepStatsData;
import com.dravatro.aktivocore.data.models.schemas.steps.StepStatsData;
import com.dravatro.aktivocore.network.AktivoApiClient;
import com.dravatro.aktivocore.network.ApiResponse;
import com.dravatro.aktivocore.network.sources.GraphQLSource;

import io.reactivex.Single;

import okhttp3.RequestBody;

public class GraphQLRepository {

    /**
     * Set once in the constructor and shared by every request method, so all calls on one
     * repository go through the same source client.
     */
    private GraphQLSource graphQLSource;

    public GraphQLRepository(Context context) {
        // A Context is needed only to build the API client; the repository keeps the source it
        // returns, not the client itself.
        this.graphQLSource = AktivoApiClient.newInstance(context).getGraphQLSourceClient();
    }

    /**
     * Returns the wrapper as is instead of mapping to getData: a Void payload can only be null,
     * and an RxJava 2 map that returns null fails the Single with a NullPointerException.
     */
    public Single<ApiResponse<Void>> syncFitnessData(String userId, RequestBody requestBody) {
        return graphQLSource.syncFitnessData(userId, requestBody);
    }

    /**
     * If getData returns null, RxJava 2 turns this Single into a NullPointerException error
     * instead of emitting a value; the same holds for every mapped method below.
     */
    public Single<ScoreStatsData> getScoreStats(String userId, RequestBody requestBody) {
        return graphQLSource.getScoreStats(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<SleepStatsData> getSleepStats(String userId, RequestBody requestBody) {
        return graphQLSource.getSleepStats(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<StepStatsData> getStepStats(String userId, RequestBody requestBody) {
        return graphQLSource.getStepsStats(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<HeartRateStatsData> getHeartRateStats(String userId, RequestBody requestBody) {
        return graphQLSource.getHeartRateStats(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<ScoreStatsLatestData> getScoreStatsLatest(String userId, RequestBody requestBody) {
        return graphQLSource.getScoreStatsLatest(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<DailyBadgeData> getBadgeByDate(String userId, RequestBody requestBody) {
        return graphQLSource.getBadgeByDate(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<BadgeSummaryData> getBadgeSummary(String userId, RequestBody requestBody) {
        return graphQLSource.getBadgeSummary(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<BadgeHistoryData> getBadgeHistory(String userId, RequestBody requestBody) {
        return graphQLSource.getBadgeHistory(userId, requestBody)
                .map(ApiResponse::getData);
    }

    public Single<BadgeTypeListData> getBadgeTypes(String userId, RequestBody requestBody) {
        return graphQLSource.getBadgeTypes(userId, requestBody)
                .map(ApiResponse::getData);
    }

    /**
     * The payload is typed only as Object, so callers must cast or convert it to whatever
     * structure the batch request returns.
     */
    public Single<Object> getBatchStats(String userId, RequestBody requestBody) {
        return graphQLSource.getBatchStats(userId, requestBody)
                .map(ApiResponse::getData);
    }

}
