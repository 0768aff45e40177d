/*
 * Gathers up to seven kinds of Google Fit data for a date range and posts them to the API in one
 * JSON request. It reports the outcome only through the callback. postData turns the dates into a
 * millisecond range and zips the seven Fit reads, each told whether its kind was asked for. The
 * results become one JSON object with the device time zone, and an io thread posts it. Each stage
 * maps its failure to its own exception type: bad dates, a failed Fit read or a failed post.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.googlefit.FitSupplementaryDataPointEnum;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.ApiException;
import com.dravatro.aktivocore.exceptions.GoogleFitApiException;
import com.dravatro.aktivocore.exceptions.InvalidQueryException;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.dravatro.aktivocore.utils.contants.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.List;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeParseException;

import retrofit2.HttpException;

/**
 * Reads the asked-for supplementary Google Fit data (height, weight, nutrition, ...) of the days
 * from startDate to endDate (yyyy-MM-dd, both included) and sends it in one request. A data point
 * that was not asked for goes as an empty list.
 */
public class SyncSupplementaryFitnessDataController {

    /**
     * onError can be called on the caller's thread for bad dates, while all other outcomes arrive
     * on an io thread.
     */
    public interface SyncSupplementaryFitnessDataControllerCallback {
        void onSuccess();

        void onError(Throwable t);
    }

    private final FitManagerController fitManagerController;
    private final AktivoApiRepository aktivoApiRepository;
    private final AppSchedulerProvider appSchedulerProvider;
    /**
     * A null list is treated like an empty one, so nothing is asked for.
     */
    private final List<FitSupplementaryDataPointEnum> dataPointEnumList;
    private final String startDate;
    private final String endDate;
    private final SyncSupplementaryFitnessDataControllerCallback callback;

    public SyncSupplementaryFitnessDataController(Context context, FitManagerController fitManagerController,
                                                  AktivoApiRepository aktivoApiRepository, LocalRepository localRepository,
                                                  AppSchedulerProvider appSchedulerProvider,
                                                  List<FitSupplementaryDataPointEnum> dataPointEnumList,
                                                  String startDate, String endDate,
                                                  SyncSupplementaryFitnessDataControllerCallback callback) {
        this.fitManagerController = fitManagerController;
        this.aktivoApiRepository = aktivoApiRepository;
        this.appSchedulerProvider = appSchedulerProvider;
        this.dataPointEnumList = dataPointEnumList;
        this.startDate = startDate;
        this.endDate = endDate;
        this.callback = callback;
    }

    /**
     * Returns at once and keeps no subscription, so the callback is the only way to learn the
     * result.
     */
    public void postData() {
        long startTime;
        long endTime;
        try {
            startTime = DateTimeUtilities.getStartOfDayInMillis(LocalDate.parse(startDate));
            // The end is the start of the day after endDate, which makes endDate inclusive. Equal
            // start and end dates give a range of exactly one whole day.
            endTime = DateTimeUtilities.getStartOfDayInMillis(LocalDate.parse(endDate).plusDays(1));
        } catch (DateTimeParseException | NullPointerException e) {
            callback.onError(new InvalidQueryException(e, Constants.DEFAULT_API_ERROR_CODE, "Dates must be yyyy-MM-dd"));
            return;
        }
        Gson gson = GsonFactory.getGson();
        // zip emits only after all seven reads succeed. If any one fails, the whole request is
        // abandoned and no partial data is posted.
        Single.zip(
                fitManagerController.getHeightData(startTime, endTime, has(FitSupplementaryDataPointEnum.HEIGHT)),
                fitManagerController.getWeightData(startTime, endTime, has(FitSupplementaryDataPointEnum.WEIGHT)),
                fitManagerController.getNutritionData(startTime, endTime, has(FitSupplementaryDataPointEnum.NUTRITION)),
                fitManagerController.getHydrationData(startTime, endTime, has(FitSupplementaryDataPointEnum.HYDRATION)),
                fitManagerController.getCaloriesData(startTime, endTime, has(FitSupplementaryDataPointEnum.CALORIES)),
                fitManagerController.getBodyFatPercentageData(startTime, endTime, has(FitSupplementaryDataPointEnum.BODY_FAT_PERCENTAGE)),
                fitManagerController.getDistanceData(startTime, endTime, has(FitSupplementaryDataPointEnum.DISTANCE)),
                (heights, weights, nutrition, hydration, calories, bodyFat, distances) -> {
                    JsonObject request = new JsonObject();
                    request.add("heights", gson.toJsonTree(heights));
                    request.add("weights", gson.toJsonTree(weights));
                    request.add("nutrition", gson.toJsonTree(nutrition));
                    request.add("hydration", gson.toJsonTree(hydration));
                    request.add("calories", gson.toJsonTree(calories));
                    request.add("bodyFatPercentages", gson.toJsonTree(bodyFat));
                    request.add("distances", gson.toJsonTree(distances));
                    // Adds the device's default time-zone id, for example "Asia/Kolkata", next to
                    // the seven lists.
                    request.addProperty(Constants.TIMEZONE, TimeZone.getDefault().getID());
                    return request;
                })
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(request -> aktivoApiRepository.syncSupplementaryFitnessData(request)
                                .subscribeOn(appSchedulerProvider.io())
                                .subscribe(response -> callback.onSuccess(), e -> {
                                    // Non-HTTP failures, such as an IOException, have no status
                                    // code and get DEFAULT_API_ERROR_CODE.
                                    int code = e instanceof HttpException ? ((HttpException) e).code() : Constants.DEFAULT_API_ERROR_CODE;
                                    callback.onError(new ApiException(e, code, e.getMessage()));
                                }),
                        e -> callback.onError(new GoogleFitApiException(new Throwable("Google fit api data fetch error"))));
    }

    /**
     * Membership is by equals, so listing a data point twice has the same effect as listing it
     * once.
     */
    private boolean has(FitSupplementaryDataPointEnum dataPoint) {
        return dataPointEnumList != null && dataPointEnumList.contains(dataPoint);
    }
}
