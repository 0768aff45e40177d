/*
 * Works through two collaborators. Google Fit permission requests, sync, queries and insight text
 * go to the controller, while permission checks, activity-recognition requests and the settings
 * helpers go to the wrapper. Each check is wrapped in fromCallable, so it runs only when
 * subscribed, runs again on every subscription, and runs on the subscriber's thread because no
 * scheduler is set here. The query overloads return stats keyed by LocalDate; the list overload
 * mixes query types and returns maps of the common Stats type.
 */
package com.dravatro.aktivocore.managers;

import android.app.Activity;
import android.content.Context;

import com.dravatro.aktivocore.controllers.FitManagerController;
import com.dravatro.aktivocore.data.models.Stats;
import com.dravatro.aktivocore.data.models.googlefit.FitSupplementaryDataPointEnum;
import com.dravatro.aktivocore.data.models.heartrate.HeartRateStats;
import com.dravatro.aktivocore.data.models.queries.HeartRateQuery;
import com.dravatro.aktivocore.data.models.queries.Query;
import com.dravatro.aktivocore.data.models.queries.ScoreLatestQuery;
import com.dravatro.aktivocore.data.models.queries.ScoreQuery;
import com.dravatro.aktivocore.data.models.queries.SleepQuery;
import com.dravatro.aktivocore.data.models.queries.StepsQuery;
import com.dravatro.aktivocore.data.models.score.ScoreStats;
import com.dravatro.aktivocore.data.models.sleep.SleepStats;
import com.dravatro.aktivocore.data.models.steps.StepStats;
import com.dravatro.aktivocore.wrappers.GoogleApiWrapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

/**
 * Google Fit permissions through GoogleApiWrapper; fitness sync, stats queries and score insight
 * through FitManagerController. Syncs started here count as foreground syncs.
 */
public class FitManager {

    private final FitManagerController fitManagerController;
    private final GoogleApiWrapper googleApiWrapper;

    public FitManager(Context context) {
        this.fitManagerController = new FitManagerController(context);
        this.googleApiWrapper = new GoogleApiWrapper(context);
    }

    /**
     * The activity and request code are passed through unchanged; nothing here waits for or reads
     * the permission result.
     */
    public Completable requestGoogleFitPermissions(Activity activity, int googleFitRequestCode) {
        return fitManagerController.requestGoogleFitPermissions(activity, googleFitRequestCode);
    }

    public Completable requestGoogleFitActivityPermission(Activity activity, int googleFitRequestCode) {
        return fitManagerController.requestGoogleFitActivityPermission(activity, googleFitRequestCode);
    }

    public Completable requestGoogleFitSleepPermission(Activity activity, int googleFitRequestCode) {
        return fitManagerController.requestGoogleFitSleepPermission(activity, googleFitRequestCode);
    }

    /**
     * Unlike the Google Fit requests above, this one goes to the wrapper rather than the
     * controller.
     */
    public Completable requestActivityRecognitionPermission(Activity activity, int requestCode) {
        return googleApiWrapper.requestActivityRecognitionPermission(activity, requestCode);
    }

    /**
     * Unlike the overloads below, this takes no activity and emits through an Observable; because
     * the check is lazy, a stored Observable checks again on each subscription.
     */
    @SuppressWarnings("deprecation")
    public Observable<Boolean> isPermissionGranted() {
        return Observable.fromCallable(googleApiWrapper::hasPermissions);
    }

    /**
     * Example: a Single stored before the user grants access and subscribed after the grant emits
     * true, because the check runs at subscription.
     */
    public Single<Boolean> isPermissionGranted(Activity activity) {
        return Single.fromCallable(() -> googleApiWrapper.isPermissionsGranted(activity));
    }

    public Single<Boolean> isActivityPermissionGranted(Activity activity) {
        return Single.fromCallable(() -> googleApiWrapper.isActivityPermissionGranted(activity));
    }

    public Single<Boolean> isGoogleFitPermissionGranted() {
        return Single.fromCallable(googleApiWrapper::isGoogleFitPermissionGranted);
    }

    public Single<Boolean> isGoogleFitActivityPermissionGranted() {
        return Single.fromCallable(googleApiWrapper::isGoogleFitActivityPermissionGranted);
    }

    public Single<Boolean> isActivityRecognitionPermissionGranted(Activity activity) {
        return Single.fromCallable(() -> googleApiWrapper.isActivityRecognitionPermissionGranted(activity));
    }

    public Single<Boolean> isGoogleFitSleepPermissionGranted() {
        return Single.fromCallable(googleApiWrapper::isGoogleFitSleepPermissionGranted);
    }

    /**
     * These three run at once on the caller's thread, with no Rx wrapping.
     */
    public boolean canShowPhysicalActivityPermissionPopup() {
        return googleApiWrapper.canShowPhysicalActivityPermissionPopup();
    }

    public void setPhysicalActivityPermissionData(Activity activity) {
        googleApiWrapper.setPhysicalActivityPermissionData(activity);
    }

    public void openAppSettings(Activity activity) {
        googleApiWrapper.openAppSettings(activity);
    }

    public Completable syncFitnessData() {
        return fitManagerController.syncFitnessData(true);
    }

    /**
     * The dates are passed on as strings without parsing here, so their format is whatever the
     * controller accepts.
     */
    public Completable syncSupplementaryFitnessData(ArrayList<FitSupplementaryDataPointEnum> dataPointEnums,
                                                    String startDate, String endDate) {
        return fitManagerController.syncSupplementaryFitnessData(dataPointEnums, startDate, endDate);
    }

    /**
     * The overload is chosen at compile time from the declared type, so a query held only as a
     * Query matches none of these five and must go through the list overload.
     */
    public Single<Map<LocalDate, ScoreStats>> query(ScoreQuery scoreQuery) {
        return fitManagerController.query(scoreQuery);
    }

    public Single<Map<LocalDate, SleepStats>> query(SleepQuery sleepQuery) {
        return fitManagerController.query(sleepQuery);
    }

    public Single<Map<LocalDate, StepStats>> query(StepsQuery stepsQuery) {
        return fitManagerController.query(stepsQuery);
    }

    public Single<Map<LocalDate, HeartRateStats>> query(HeartRateQuery heartRateQuery) {
        return fitManagerController.query(heartRateQuery);
    }

    public Single<Map<LocalDate, ScoreStats>> query(ScoreLatestQuery scoreLatestQuery) {
        return fitManagerController.query(scoreLatestQuery);
    }

    public Single<List<Map<LocalDate, Stats>>> query(List<Query> queries) {
        return fitManagerController.query(queries);
    }

    /**
     * isHtml is a boxed Boolean passed on as given, null included; the three stats objects are
     * passed on the same way.
     */
    public Single<String> getAktivoScoreInsightText(String aktivoScoreName, ScoreStats scoreStats, SleepStats sleepStats,
                                                    StepStats stepStats, Boolean isHtml) {
        return fitManagerController.getAktivoScoreInsightText(aktivoScoreName, scoreStats, sleepStats, stepStats, isHtml);
    }
}
