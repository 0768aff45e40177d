/*
 * Each public method builds a GraphQL request from a query string and its variables, serializes it
 * to a JSON body, and sends it with the stored member ID through GraphQLRepository. The reply is
 * unwrapped in a map step that turns a missing result into an ApiException. Every Single then goes
 * through call, which sets the schedulers and converts the remaining failures into ApiException
 * too. The member ID is read when a method is called, not when the Single is subscribed.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.badges.AktivoBadgeType;
import com.dravatro.aktivocore.data.models.badges.BadgeSummary;
import com.dravatro.aktivocore.data.models.badges.DailyBadge;
import com.dravatro.aktivocore.data.models.badges.HistoryBadgeType;
import com.dravatro.aktivocore.data.models.queries.BadgeByDateQuery;
import com.dravatro.aktivocore.data.models.queries.BadgeHistoryQuery;
import com.dravatro.aktivocore.data.models.queries.BadgeSummaryQuery;
import com.dravatro.aktivocore.data.repositories.GraphQLRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.ApiException;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.dravatro.aktivocore.utils.contants.Constants;
import com.dravatro.aktivocore.utils.contants.QueryConstants;
import com.dravatro.aktivocore.utils.graphqlconverter.QueryContainerBuilder;

import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.threeten.bp.LocalDate;

import retrofit2.HttpException;

/**
 * The member's badges through the GraphQL badge queries of QueryConstants.
 */
public class BadgeManager {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final LocalRepository localRepository;
    private final GraphQLRepository graphQLRepository;
    private final AppSchedulerProvider appSchedulerProvider;

    public BadgeManager(Context context) {
        this.localRepository = new LocalRepository(context);
        this.graphQLRepository = new GraphQLRepository(context);
        this.appSchedulerProvider = new AppSchedulerProvider();
    }

    /**
     * The first badge earned on the date; an ApiException when there is none.
     */
    public Single<DailyBadge> queryBadgeByDate(BadgeByDateQuery badgeByDateQuery) {
        // Variable names must match those declared in the query text; the date value is sent
        // exactly as the query object returns it.
        QueryContainerBuilder builder = new QueryContainerBuilder().setQuery(QueryConstants.QUERY_BADGES_BY_DATE)
                .addVariable("date", badgeByDateQuery.getDate());
        return call(graphQLRepository.getBadgeByDate(localRepository.getUserId(), getRequestBody(builder))
                .map(dailyBadgeData -> {
                    List<DailyBadge> badges = dailyBadgeData.getBadges();
                    // A null list and an empty one are treated alike: both fail with the default
                    // code and a message naming the date.
                    if (badges == null || badges.isEmpty()) {
                        throw new ApiException(new Throwable("No badge on " + badgeByDateQuery.getDate()),
                                Constants.DEFAULT_API_ERROR_CODE, "No badge on " + badgeByDateQuery.getDate());
                    }
                    // Only the first badge is kept; if the server returns two for the date, the
                    // second is dropped.
                    return badges.get(0);
                }));
    }

    public Single<BadgeSummary> queryBadgeSummary(BadgeSummaryQuery badgeSummaryQuery) {
        QueryContainerBuilder builder = new QueryContainerBuilder().setQuery(QueryConstants.QUERY_BADGES_SUMMARY)
                .addVariable("from", badgeSummaryQuery.getFromDate())
                .addVariable("to", badgeSummaryQuery.getToDate());
        return call(graphQLRepository.getBadgeSummary(localRepository.getUserId(), getRequestBody(builder))
                .map(badgeSummaryData -> {
                    // Without this check the null would reach RxJava, which rejects null values
                    // with a NullPointerException; here it fails as an ApiException with the
                    // default code instead.
                    if (badgeSummaryData.getBadgeSummary() == null) {
                        throw new ApiException(new Throwable("Badge summary is null"),
                                Constants.DEFAULT_API_ERROR_CODE, "Badge summary is null");
                    }
                    return badgeSummaryData.getBadgeSummary();
                }));
    }

    /**
     * The badges of the range keyed by the date they were earned; a later badge of the same date
     * replaces an earlier one.
     */
    public Single<Map<LocalDate, HistoryBadgeType>> queryBadgeHistory(BadgeHistoryQuery badgeHistoryQuery) {
        QueryContainerBuilder builder = new QueryContainerBuilder().setQuery(QueryConstants.QUERY_BADGES_HISTORY)
                .addVariable("from", badgeHistoryQuery.getFromDate())
                .addVariable("to", badgeHistoryQuery.getToDate());
        return call(graphQLRepository.getBadgeHistory(localRepository.getUserId(), getRequestBody(builder))
                .map(badgeHistoryData -> {
                    // LinkedHashMap keeps the order of first insertion: for badges dated D1, D2,
                    // D1, the keys stay D1 then D2, and D1 maps to the third badge.
                    Map<LocalDate, HistoryBadgeType> history = new LinkedHashMap<>();
                    // A missing list gives an empty map, not an error.
                    if (badgeHistoryData.getBadges() != null) {
                        for (HistoryBadgeType badge : badgeHistoryData.getBadges()) {
                            // refDate must be an ISO date of the form yyyy-MM-dd; a parse failure
                            // leaves this map and reaches call, which wraps it with the default
                            // code.
                            history.put(LocalDate.parse(badge.getRefDate()), badge);
                        }
                    }
                    return history;
                }));
    }

    public Single<List<AktivoBadgeType>> queryBadgeTypes() {
        QueryContainerBuilder builder = new QueryContainerBuilder().setQuery(QueryConstants.QUERY_BADGE_TYPES);
        return call(graphQLRepository.getBadgeTypes(localRepository.getUserId(), getRequestBody(builder))
                .map(badgeTypeListData -> {
                    // Only null fails; an empty list is returned as it is.
                    if (badgeTypeListData.getBadgeTypes() == null) {
                        throw new ApiException(new Throwable("Badge types are null"),
                                Constants.DEFAULT_API_ERROR_CODE, "Badge types are null");
                    }
                    return badgeTypeListData.getBadgeTypes();
                }));
    }

    /**
     * Runs on the io scheduler; an HttpException becomes an ApiException with its HTTP status, any
     * other failure one with the default code.
     */
    private <T> Single<T> call(Single<T> single) {
        // Results are also delivered on the io scheduler, so a subscriber must switch threads
        // before touching views.
        return single.subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .onErrorResumeNext(e -> {
                    // ApiExceptions raised in the map steps pass on unchanged, so their code and
                    // message survive.
                    if (e instanceof ApiException) {
                        return Single.error(e);
                    }
                    // Example: an HTTP 404 reply becomes an ApiException with code 404, while a
                    // parse or network failure gets the default code; the original error stays as
                    // the cause.
                    int code = e instanceof HttpException ? ((HttpException) e).code() : Constants.DEFAULT_API_ERROR_CODE;
                    return Single.error(new ApiException(e, code, e.getMessage()));
                });
    }

    private RequestBody getRequestBody(QueryContainerBuilder queryContainerBuilder) {
        // The builder's container is serialized with complex map key serialization enabled, then
        // sent as the bytes of that string.
        String container = GsonFactory.getGsonWithComplexMapKeySerializationEnabled().toJson(queryContainerBuilder.build());
        return RequestBody.create(MEDIA_TYPE, container.getBytes());
    }
}
