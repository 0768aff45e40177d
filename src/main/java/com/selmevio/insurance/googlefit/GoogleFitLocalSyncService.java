/*
 * Syncs Google Fit step and calorie data for the signed-in member into the app's local database.
 * `onHandleIntent` promotes the service to the foreground with a sync notification and then stops
 * it. The private methods form a sync chain: `getLastSyncDateFromServer` picks the date range,
 * `createDataRequestForGoogleFit` builds one history read and one session read per day,
 * `getDataFromFit` dispatches them, and `parseData`/`parseDataCal` turn the responses into
 * `GoogleFitSyncData` rows. The shared counter `totalRequestCount` is set before dispatch and
 * decremented once per finished request, so `checkForAllResponseAndProceed` acts only when every
 * response is in. A separate path, `getDeviceList` then `callRefreshApi`, asks the server to
 * refresh when another device is linked, and results reach the UI as local broadcasts.
 */
package com.selmevio.insurance.googlefit;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.GenericResponse;
import com.selmevio.insurance.models.GenericResponseNew;
import com.selmevio.insurance.models.GetDeviceListRequestModel;
import com.selmevio.insurance.models.LastSyncResponseModel;
import com.selmevio.insurance.models.RefreshRequestModel;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A foreground `IntentService`: the system delivers each start intent to `onHandleIntent` on one
 * worker thread, one intent at a time. Fit reads and Retrofit calls made from here complete on
 * their own callbacks, after `onHandleIntent` has returned.
 */
public class GoogleFitLocalSyncService extends IntentService {
    private static final String TAG = "GoogleFitIntentService";

    private GoogleSignInAccount googleAccount;
    private PrefHelper prefHelper;
    private String memberId;
    private String syncStartDate, syncEndDate;

    /**
     * Diagnostic text built up by `parseData`, `parseDataCal`, `getDataFromDataSet` and
     * `getDataFromDataSetCal`. `checkForAllResponseAndProceed` sends it to analytics and to the
     * no-filter receiver. Nothing in this class resets it, so it keeps growing for as long as this
     * service instance lives.
     */
    StringBuilder stringBuilder = new StringBuilder();
    /**
     * Static, so it is built once by the first `queryFitnessData` call and then reused by every
     * later request and every service instance in the process.
     */
    static DataSource ESTIMATED_STEP_DELTAS;
    /**
     * Count of Fit requests still outstanding. `syncGoogleFitData` sets it to the list size.
     * `decreaseRequestCount` lowers it once per request outcome, whether success, failure or a
     * synchronous exception. `checkForAllResponseAndProceed` does its work only when it is zero or
     * below.
     */
    private int totalRequestCount = 0;
    /**
     * When true, `addDataInLocalDb` stores nothing, and `checkForAllResponseAndProceed` sends the
     * collected diagnostics to the no-filter receiver instead of starting the server sync. It is
     * reset to false after that broadcast.
     */
    boolean isFromNoFilter = false;
    /**
     * Compared case-insensitively with "fromDash" in `checkForAllResponseAndProceed` to choose
     * between starting the server service and broadcasting. `onHandleIntent` clears it for each
     * intent.
     */
    String fromWhere = "";

    /**
     * Static flag shared with other classes. Here it is only ever set to false: by
     * `sendLocalBroadcast`, `sendLocalBroadcasttoHelp`, `sendLocalBroadcasttoNoFilter`, and by
     * `checkForAllResponseAndProceed` once all requests are done.
     */
    public static boolean iAmAlreadyRunning = false;

    /**
     * The name is handed to `IntentService`, which uses it for its worker thread.
     */
    public GoogleFitLocalSyncService(String name) {
        super(name);
    }

    /**
     * No-argument constructor, which the platform needs to instantiate the service from its
     * manifest entry. It names the worker thread "GoogleFit".
     */
    public GoogleFitLocalSyncService() {
        super("GoogleFit");
    }

    @Override
    public void onLowMemory() {

        super.onLowMemory();
    }

    /**
     * Logs the static running flag as the service is torn down, then calls `sendErrorDetails`,
     * whose body is empty.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The try keeps a logging failure from interrupting teardown, since `super.onDestroy()`
        // has already run.
        try {
            Utilities.showLog("onDestroy 0920", "iAmAlreadyRunning " + iAmAlreadyRunning);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendErrorDetails("onDestroy-gfitL", null, null);
    }

    /**
     * Runs once per service instance, before any intent is handled. The account cached here may be
     * null when no Google account has signed in; the Fit history and session clients are later
     * built from it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        googleAccount = GoogleSignIn.getLastSignedInAccount(this);
        prefHelper = new PrefHelper(this);

    }

    /**
     * Resets `fromWhere` for this intent, shows the sync notification, then removes it and asks
     * the service to stop. Both calls happen before this method returns, so no Fit or network work
     * is started from here.
     */
    @Override
    protected void onHandleIntent(Intent workIntent) {
        fromWhere = "";
        // On API 26 and above, a service launched with `startForegroundService` must call
        // `startForeground` soon after starting, or the system stops it with an error. So this is
        // the first step.
        startForeground();

        // Passing true removes the notification as well as leaving the foreground state.
        stopForeground(true);
        stopSelf();
    }

    /**
     * Sets `syncStartDate` to the first day of the month three months before now, in yyyy-MM-dd
     * form. For example, run on any day of month M, it yields day 1 of month M-3, rolling back
     * into the previous year when M is January to March.
     */
    private void getLast3MonthsDate() {
        try {
            SimpleDateFormat dateFormatExpected = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -3);
            // `getActualMinimum(DATE)` is 1, so this moves to the first of the month after the
            // three-month step.
            cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
            SimpleDateFormat dateFormatIn = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            // `Date.toString()` prints in the English "EEE MMM dd HH:mm:ss zzz yyyy" form, so this
            // parses that text back to the same instant to the second. If the zone text fails to
            // parse, the catch falls back to the account creation date from
            // `getSyncStartDateFromLocal`.
            Date date = dateFormatIn.parse(cal.getTime() + "");
            syncStartDate = dateFormatExpected.format(date);
            sendErrorDetails("getLast3MonthsDate", "start date", syncStartDate);
            Utilities.showLog(TAG, "syncStartDate getLast3MonthsDate: " + syncStartDate);
        } catch (Exception e) {
            e.printStackTrace();
            getSyncStartDateFromLocal();
            sendErrorDetails("getLast3MonthsDate", e.getMessage(), Utilities.getStacktraceAsString(e));
        }
    }

    /**
     * Asks the server which devices are linked. It counts those marked synced, leaving out the
     * "GoogleFit" and "Samsung Health" entries. If any remain it calls the refresh API; otherwise
     * it reports "NDC". Every exit other than the refresh path broadcasts to all three receivers
     * and drops the foreground state.
     */
    private void getDeviceList() {
        // With no connection it returns before any request is built, so no callback fires. The
        // three broadcasts also clear `iAmAlreadyRunning`.
        if (!Utilities.isInternetAvailable(this, null)) {
            sendLocalBroadcast(false, "Please check if you have an active internet connection!");
            sendLocalBroadcasttoHelp(false, "Please check if you have an active internet connection!");
            sendLocalBroadcasttoNoFilter(false, "Please check if you have an active internet connection!",null);
            stopForeground(true);
            return;
        }
        GetDeviceListRequestModel requestModel = new GetDeviceListRequestModel();
        requestModel.setMemberID(prefHelper.getMembershipId());
        requestModel.setWellnessID(prefHelper.getWellnessId());
        requestModel.setDeviceCode("android");
        // The creation date from prefs is reformatted by `DateUtil` into the form the request
        // expects.
        requestModel.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));

        // Runs when the enqueued call finishes. `isSuccess` false covers transport and HTTP
        // failures as reported by `GenericCallBack`, and `response` may then be null; Gson writes
        // a null as "null".
        GenericCallBack.OriginalResponse<DeviceListResponse> getfDeviceListResponse = (boolean isSuccess, DeviceListResponse response) -> {
            if (!isSuccess) {
                sendLocalBroadcast(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoHelp(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoNoFilter(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!",null);
                stopForeground(true);
                sendErrorDetails("getDeviceList", "failed", new Gson().toJson(response));
                return;
            }
            try {
                int statusCode = response.getCode();
                Utilities.showLog(TAG, " statusCode = " + statusCode);
                // A code of 1 is the only value treated as success. Any other code takes the same
                // failure broadcasts as a failed call.
                if (statusCode == 1) {
                    DeviceListResponse.DataBean data = response.getData();
                    int numberOfDeviceConnected = 0;
                    // A null data block, device list or item field throws here or in the loops
                    // below. That exception is caught at the end and reported with the generic
                    // failure message.
                    List<DeviceListResponse.DataBean.DevicesBean.RecommendedBean> recommended = data.getDevices().getRecommended();
                    int recommendedSize = recommended.size();
                    for (int i = 0; i < recommendedSize; i++) {
                        DeviceListResponse.DataBean.DevicesBean.RecommendedBean item = recommended.get(i);
                        String connectedValue = item.getSynced();
                        String name = item.getName();
                        // Example: recommended holds GoogleFit with synced "1" and another device
                        // with synced "1"; others holds Samsung Health with "1" and a third device
                        // with "0". The count ends at 1, so the refresh API is called.
                        if (connectedValue.equalsIgnoreCase("1")) {
                            if (!name.equalsIgnoreCase("GoogleFit") && !name.equalsIgnoreCase("Samsung Health")) {
                                numberOfDeviceConnected++;
                            }
                        }
                    }
                    List<DeviceListResponse.DataBean.DevicesBean.OthersBean> others = data.getDevices().getOthers();
                    int otherSize = others.size();
                    for (int i = 0; i < otherSize; i++) {
                        DeviceListResponse.DataBean.DevicesBean.OthersBean item = others.get(i);
                        String connectedValue = item.getSynced();
                        String name = item.getName();
                        if (connectedValue.equalsIgnoreCase("1")) {
                            if (!name.equalsIgnoreCase("GoogleFit") && !name.equalsIgnoreCase("Samsung Health")) {
                                numberOfDeviceConnected++;
                            }
                        }
                    }
                    // A count above zero means at least one other device is linked, so the server
                    // is asked to pull from it.
                    if (numberOfDeviceConnected > 0)
                    {
                        callRefreshApi();
                        sendErrorDetails("getDeviceList numberOfDeviceConnected>0", numberOfDeviceConnected + "", "calling push api");
                    }
                    else
                    {
                        // "NDC" is sent as the message text itself; the receivers of these actions
                        // decide what it means.
                        sendLocalBroadcast(false, "NDC");
                        sendLocalBroadcasttoHelp(false, "NDC");
                        sendLocalBroadcasttoNoFilter(false, "NDC",null);
                        stopForeground(true);
                        sendErrorDetails("getDeviceList numberOfDeviceConnected=0", null, null);
                    }
                } else {
                    sendLocalBroadcast(false,
                            "Unable to sync your steps & calorie data currently,please try again after sometime!");
                    sendLocalBroadcasttoHelp(false,
                            "Unable to sync your steps & calorie data currently,please try again after sometime!");
                    sendLocalBroadcasttoNoFilter(false,
                            "Unable to sync your steps & calorie data currently,please try again after sometime!",null);
                    stopForeground(true);
                    sendErrorDetails("getDeviceList", "failed", new Gson().toJson(response));
                }

            } catch (Exception e) {
                e.printStackTrace();
                sendLocalBroadcast(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoHelp(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoNoFilter(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!",null);
                stopForeground(true);
                sendErrorDetails("getDeviceList_try", e.getMessage(), Utilities.getStacktraceAsString(e));
            }

        };
        // A new Retrofit service is created for each call. `enqueue` returns at once and the
        // lambda above runs later.
        API api = RetrofitService.createService().create(API.class);
        api.getDeviceListNew(requestModel).enqueue(new GenericCallBack<>(this, true,
                getfDeviceListResponse,
                false));
        // Runs right after `enqueue`, before the response arrives, so it records only that the
        // request was sent.
        sendErrorDetails("getDeviceList", "called", null);
    }

    /**
     * Holds the time the refresh request was sent. It is saved to prefs only when the response
     * succeeds, so the stored value is the request time, not the response time.
     */
    String localTepmTime = "";

    /**
     * Asks the server to refresh this wellness id from its linked devices. On a code of 1 it
     * records the send time as the last push time and reports success to the main and help
     * receivers. Failures notify all three receivers and drop the foreground state.
     */
    private void callRefreshApi() {
        if (!Utilities.isInternetAvailable(this, null)) {
            sendLocalBroadcast(false, "Please check if you have an active internet connection!");
            sendLocalBroadcasttoHelp(false, "Please check if you have an active internet connection!");
            sendLocalBroadcasttoNoFilter(false, "Please check if you have an active internet connection!",null);
            stopForeground(true);
            return;
        }
        // Captured before the request is sent, so the saved time comes before any data the refresh
        // can pull.
        localTepmTime = getCurrentDateTime();

        GenericCallBack.OriginalResponse<GenericResponseNew> pushResponse = (boolean isSuccess, GenericResponseNew response) -> {
            if (!isSuccess) {
                sendLocalBroadcast(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoHelp(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoNoFilter(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!",null);
                stopForeground(true);
                sendErrorDetails("callPushApi", "failed", new Gson().toJson(response));
                return;
            }
            // On success the no-filter receiver gets no broadcast; only the main and help actions
            // are sent.
            if (response.getCode() == 1) {
                setLastSyncDate(localTepmTime);
                sendLocalBroadcast(true, "Syncing was successful! It will take few minutes for your data to reflect!");
                sendLocalBroadcasttoHelp(true, "Syncing was successful! It will take few minutes for your data to reflect!");
                stopForeground(true);
                sendErrorDetails("callPushApi", "successfully synced", new Gson().toJson(response));
            } else {
                sendLocalBroadcast(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoHelp(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcasttoNoFilter(false,
                        "Unable to sync your steps & calorie data currently,please try again after sometime!",null);
                stopForeground(true);
                sendErrorDetails("callPushApi", "failed", new Gson().toJson(response));
            }
        };
        // The request carries the wellness id, a fixed partner code and the refresh flag set to
        // true.
        RefreshRequestModel requestModel = new RefreshRequestModel();
        requestModel.setWellnesID(prefHelper.getWellnessId());
        requestModel.setPartnerCode("ES-DIGITAL");
        requestModel.setRefreshClick(true);
        API api = RetrofitService.createService().create(API.class);
        api.refreshApi(requestModel).enqueue(new GenericCallBack<>(this, true,
                pushResponse,
                false));
        sendErrorDetails("callPushApi", "called", new Gson().toJson(requestModel));
    }

    /**
     * Stores the given text through `PrefHelper` as the push API date-time. `callRefreshApi`
     * passes the value from `getCurrentDateTime`.
     */
    public void setLastSyncDate(String date) {
        prefHelper.setPushApiDateTime(date);
    }

    /**
     * Formats the current time on a 12-hour clock with an English AM/PM marker. For example,
     * 13:05:09 becomes "01:05:09 PM" after the yyyy-MM-dd date. It returns an empty string if
     * formatting throws.
     */
    public String getCurrentDateTime() {
        String time = "";
        SimpleDateFormat sdf;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);
            Date date = new Date();
            time = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            sendErrorDetails("getCurrentDateTime", e.getMessage(), Utilities.getStacktraceAsString(e));
        }

        return time;
    }

    /**
     * Fetches the next-sync-from date and the server time for `memberId` and uses them as the sync
     * range. If those are missing it falls back to the account creation date from prefs. It then
     * starts the Fit sync only if the last signed-in account holds the fitness permissions from
     * `Utilities.getFitnessOptions()`.
     */
    private void getLastSyncDateFromServer() {

        try {

            // Every branch of this callback is inside try. A null response on the success path, or
            // a parse error further on, ends in the "Error ed" broadcast.
            GenericCallBack.OriginalResponse<LastSyncResponseModel> lastSyncResponse = (boolean isSuccess, LastSyncResponseModel lastSyncResponseData) -> {
                try {
                    // The "Error ab" failure goes only to the main and help receivers, not to the
                    // no-filter one.
                    if (!isSuccess) {
                        sendLocalBroadcast(false,
                                "Error ab : Unable to sync your steps & calorie data currently,please try again after sometime!");
                        sendLocalBroadcasttoHelp(false,
                                "Error ab : Unable to sync your steps & calorie data currently,please try again after sometime!");
                        sendErrorDetails("ls_api_error", "lastsync", new Gson().toJson(lastSyncResponseData));
                        stopForeground(true);
                        return;
                    }
                    // `serverTime` becomes the range end. If `nextSyncFrom` is empty, only the
                    // start falls back to the creation date; the end stays the server time.
                    if (lastSyncResponseData.getCode() == 1 && lastSyncResponseData.getData() != null) {
                        syncStartDate = lastSyncResponseData.getData().getNextSyncFrom();
                        syncEndDate = lastSyncResponseData.getData().getServerTime();
                        if(TextUtils.isEmpty(syncStartDate))
                            getSyncStartDateFromLocal();
                        Utilities.showLog("googlefit 090","syncStartDate "+syncStartDate);
                        // The permission check reads the last signed-in account again through the
                        // application context, not the `googleAccount` cached in `onCreate`.
                        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(ActivHealthApplication.getInstance()), Utilities.getFitnessOptions()))
                        {
                            syncGoogleFitData();
                            sendErrorDetails("gfit_connected", "lastsync", new Gson().toJson(lastSyncResponseData));
                        } else {
                            // `stopSelf` is called before the broadcast. The broadcast and
                            // `stopForeground` still run in this callback, because `stopSelf` only
                            // schedules the stop.
                            stopSelf();
                            Utilities.showLog("google fit 090:","stop self");
                            sendLocalBroadcast(false, "Please connect to google Fit First!");
                            stopForeground(true);
                            sendErrorDetails("gfit_not_connected", "lastsync", new Gson().toJson(lastSyncResponseData));
                        }

                    } else {
                        // Here the server gave no usable data, so `syncEndDate` keeps any earlier
                        // value. If it is empty, `createDataRequestForGoogleFit` ends the range at
                        // today's date.
                        getSyncStartDateFromLocal();
                        // An empty creation date leaves no start for the range, so the sync is
                        // abandoned with the generic failure message.
                        if (!TextUtils.isEmpty(syncStartDate)) {
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(ActivHealthApplication.getInstance()), Utilities.getFitnessOptions())) {
                                syncGoogleFitData();
                                sendErrorDetails("gfit_connected", "lastsync", new Gson().toJson(lastSyncResponseData));
                            } else {
                                stopSelf();
                                sendLocalBroadcast(false, "Please connect to google Fit First!");
                                stopForeground(true);
                                sendErrorDetails("gfit_not_connected", "lastsync", new Gson().toJson(lastSyncResponseData));
                            }
                        } else {
                            stopSelf();
                            sendLocalBroadcast(false,
                                    "Unable to sync your steps & calorie data currently,please try again after sometime!");
                            stopForeground(true);
                            sendErrorDetails("syncStartDate_empty", "lastsync", new Gson().toJson(lastSyncResponseData));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sendLocalBroadcast(false,
                            "Error ed : Unable to sync your steps & calorie data currently,please try again after sometime!");
                    stopForeground(true);
                    sendErrorDetails("ls_ed_try_catch,gfitL", e.getMessage(), Utilities.getStacktraceAsString(e));
                }
            };
            API api = RetrofitService.createService().create(API.class);
            api.getLasySyncDateNew(memberId).enqueue(new GenericCallBack<LastSyncResponseModel>(this,
                    false,
                    lastSyncResponse,
                    false));
            sendErrorDetails("get_last_sync", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            sendLocalBroadcast(false,
                    "Error gt : Unable to sync your steps & calorie data currently,please try again after sometime!");
            stopForeground(true);
            sendErrorDetails("ls_gt_try_catch,gfitL", e.getMessage(), Utilities.getStacktraceAsString(e));
            sendLocalBroadcast(false,
                    "Unable to sync your steps & calorie data currently,please try again after sometime!");
            stopForeground(true);

        }

    }

    /**
     * Builds the per-day requests and dispatches them. `createDataRequestForGoogleFit` adds at
     * least two entries for the start day, so the list is never empty on return from it.
     */
    private void syncGoogleFitData() {
        List<FitRequestModel> fitRequestModelList = createDataRequestForGoogleFit();
        if (fitRequestModelList.size() > 0) {
            // The count is set before any request is dispatched. A response that returns early
            // then cannot bring it to zero while other requests are still queued.
            totalRequestCount = fitRequestModelList.size();
            getDataFromFit(fitRequestModelList);
            // Runs after `getDataFromFit` has only subscribed. Emission happens on the single
            // scheduler, so the requests may still be dispatching at this point.
            sendErrorDetails("totalRequestCount_"+totalRequestCount,null,null);
        } else {
            stopForeground(true);
            sendLocalBroadcast(false, "No data available for sync!");
            sendLocalBroadcasttoHelp(false, "No data available for sync!");
            sendLocalBroadcasttoNoFilter(false, "No data available for sync!",null);
            sendErrorDetails("gfit_data_size_zero",null,null);
        }
    }

    /**
     * Returns one history read and one session read for every day from the start date to the end
     * date inclusive. Example: start day D and end D+2 give data(D), session(D), data(D+1),
     * data(D+2), session(D+1), session(D+2), six entries in that order.
     */
    private List<FitRequestModel> createDataRequestForGoogleFit() {
        List<FitRequestModel> fitRequestModelList = new ArrayList<>();
        Calendar cal, calEnd;
        // The start date text is turned into a Calendar by `DateUtil`, which must accept both the
        // server's `nextSyncFrom` form and the reformatted creation date.
        cal = DateUtil.getFormatedCreatAtDateInCalendar(syncStartDate);
        // A server time takes precedence. Otherwise today is formatted as yyyy-MM-dd and parsed
        // back, so both ends go through the same `DateUtil` parser.
        if (!TextUtils.isEmpty(syncEndDate))
            calEnd = DateUtil.getFormatedCreatAtDateInCalendar(syncEndDate);
        else {
            SimpleDateFormat dateFormatExpected = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            calEnd=DateUtil.getFormatedCreatAtDateInCalendar(dateFormatExpected.format(new Date()));
        }
        FitRequestModel fitRequestModel = new FitRequestModel();
        fitRequestModel.setDataReadRequest(queryFitnessData(cal));
        fitRequestModel.setDate(DateUtil.convertDateToString(cal));
        fitRequestModelList.add(fitRequestModel);

        FitRequestModel fitCRequestModel = new FitRequestModel();
        fitCRequestModel.setSessionReadRequest(queryFitnessCData(cal));
        fitCRequestModel.setDate(DateUtil.convertDateToString(cal));
        fitRequestModelList.add(fitCRequestModel);


        // Adds one history read per following day up to and including the end day, because the
        // check happens before each `addOneDay`.
        while (!DateUtil.validateForSameDate(cal, calEnd)) {
            cal = DateUtil.addOneDay(cal);
            FitRequestModel fitRequestModel1 = new FitRequestModel();
            fitRequestModel1.setDataReadRequest(queryFitnessData(cal));
            fitRequestModel1.setDate(DateUtil.convertDateToString(cal));
            fitRequestModelList.add(fitRequestModel1);
        }

        // The start is parsed again so that the session loop begins from the first day, not from
        // the day where the history loop stopped.
        Calendar calC = DateUtil.getFormatedCreatAtDateInCalendar(syncStartDate);
        while (!DateUtil.validateForSameDate(calC, calEnd)) {
            calC = DateUtil.addOneDay(calC);
            FitRequestModel fitCalRequestModel = new FitRequestModel();
            fitCalRequestModel.setSessionReadRequest(queryFitnessCData(calC));
            fitCalRequestModel.setDate(DateUtil.convertDateToString(calC));
            fitRequestModelList.add(fitCalRequestModel);
        }


        return fitRequestModelList;
    }

    /**
     * Emits each request in list order on RxJava's single-thread scheduler. Each `onNext` starts a
     * Fit Task that completes later on its own listener, so responses can arrive in any order.
     * Counting happens in the listeners and parsers, not here.
     */
    private void getDataFromFit(final List<FitRequestModel> fitRequestModelList) {
        Observable.fromIterable(fitRequestModelList)
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe(new Observer<FitRequestModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FitRequestModel fitRequestModel) {

                        // Each model carries either a history read or a session read. Checking
                        // both lets one model carry both kinds.
                        if (fitRequestModel.getDataReadRequest() != null)
                            requestDataForSingleDay(fitRequestModel);
                        if (fitRequestModel.getSessionReadRequest() != null)
                            requestDataForSingleDayCal(fitRequestModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After `onError` the Observable emits nothing more. Only one decrement is
                        // made here, whatever the number of items still in the list.
                        decreaseRequestCount();
                        sendErrorDetails("getDataFromFit_onError_"+totalRequestCount,e.getMessage(),Utilities.getStacktraceTAsString(e));
                    }

                    @Override
                    public void onComplete() {
                        // Fires once every request has been dispatched, not when the Fit responses
                        // have returned.
                        sendErrorDetails("getDataFromFit_onComplete",null,null);
                    }
                });


    }

    /**
     * Pre-decrements, so the logged value is the new count. For example, with 6 outstanding the
     * first call logs 5.
     */
    private void decreaseRequestCount() {
        Utilities.showLog("total count ", String.valueOf(--totalRequestCount));
    }

    //region read from fit
    private void requestDataForSingleDay(FitRequestModel fitRequestModel) {
        // Reads one day's aggregated step buckets through the history client for the cached
        // account. `parseData` then decrements the count and runs the completion check. Success
        // and failure listeners added without an executor run on the main thread.
        try {
            Fitness.getHistoryClient(this, googleAccount)
                    .readData(fitRequestModel.getDataReadRequest())
                    .addOnSuccessListener(response1 ->
                    {
                        try {
                            // If `parseData` throws, this catch only reports the error through
                            // `sendErrorDetails`.
                            parseData(response1, fitRequestModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            sendErrorDetails("getHistoryClient,gfitL"+fitRequestModel.getDate(), e.getMessage(), Utilities.getStacktraceAsString(e));
                        }
                    })
                    .addOnFailureListener(e -> {
                                // A failed read still counts as finished, so the other days can
                                // complete the sync.
                                decreaseRequestCount();
                                checkForAllResponseAndProceed("Unable to fetch data from Google Fit Server! Please try again later!");
                                Utilities.showLog(TAG, "There was a problem reading the data." + String.valueOf(e));
                                sendErrorDetails("reqForSingleDay_onfailure"+fitRequestModel.getDate(), e.getMessage(), Utilities.getStacktraceAsString(e));
                                // The sign-in error text is matched case-sensitively as a
                                // substring. It triggers the "linkUnlink" broadcast only when this
                                // failure was the last outstanding request.
                                if (totalRequestCount <= 0 && e.getMessage().contains("The User Must Be Signed In To Make This API Call")) {
                                    sendLocalBroadcast(false, "linkUnlink");
                                }
                            }
                    );
        } catch (Exception e) {
            // A synchronous exception, such as one thrown while building the client, is counted as
            // a finished request so the completion check can still reach zero.
            e.printStackTrace();
            sendErrorDetails("reqForSingleDay_try,gfitL"+fitRequestModel.getDate(), e.getMessage(), Utilities.getStacktraceAsString(e));
            decreaseRequestCount();
            checkForAllResponseAndProceed("Unable to fetch data from Google Fit Server! Please try again later!");
        }
    }
    //endregion

    //region read cal from fit
    private void requestDataForSingleDayCal(FitRequestModel fitRequestModel) {

        // Mirrors `requestDataForSingleDay` for the session read, with `parseDataCal` doing the
        // decrement on success.
        try {
            // The request reads calories expended from sessions of all apps, with server queries
            // enabled.
            Fitness.getSessionsClient(this, googleAccount).readSession(fitRequestModel.getSessionReadRequest()).addOnSuccessListener(
                    sessionReadResponse -> {
                        try {
                            parseDataCal(sessionReadResponse, fitRequestModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            sendErrorDetails("reqForSingleDayCal_onsuccess"+fitRequestModel.getDate(), e.getMessage(), Utilities.getStacktraceAsString(e));
                        }

                    }
            ).addOnFailureListener(e ->
            {
                // Same accounting as the history failure: count the request, run the completion
                // check, and send "linkUnlink" only when none remain and the sign-in message
                // matches.
                decreaseRequestCount();
                checkForAllResponseAndProceed("Unable to fetch data from Google Fit Server! Please try again later!");
                Utilities.showLog(TAG, "There was a problem reading the data." + String.valueOf(e));
                sendErrorDetails("reqForSingleDayCal_onfailure"+fitRequestModel.getDate(), e.getMessage(), Utilities.getStacktraceAsString(e));
                if (totalRequestCount <= 0 && e.getMessage().contains("The User Must Be Signed In To Make This API Call")) {
                    sendLocalBroadcast(false, "linkUnlink");
                }
            });
        } catch (Exception e) {
            // A synchronous failure here is counted and checked just like a listener failure.
            e.printStackTrace();
            sendErrorDetails("reqForSingleDayCal_try"+fitRequestModel.getDate(), e.getMessage(), Utilities.getStacktraceAsString(e));
            decreaseRequestCount();
            checkForAllResponseAndProceed("Unable to fetch data from Google Fit Server! Please try again later!");
        }
    }
    //endregion

    //region parse cal data
    private void parseDataCal(SessionReadResponse sessionReadResponse, FitRequestModel fitRequestModel) {
        // Handles one day's session read. Only "calories" records survive, tagged with the
        // session's activity and package. Steps read through sessions are dropped. This always
        // calls checkForAllResponseAndProceed, even when there are no sessions.
        decreaseRequestCount();

        // Session count for this day, written to the log; the line after it also goes to
        // `stringBuilder` for the diagnostics.
        Utilities.showLog("History", "Number of session: " + sessionReadResponse.getSessions().size());
        Utilities.showLog("History", "Number of session: " + sessionReadResponse.getSessions().toArray().toString());
        stringBuilder.append("\nNumber of sessions: " + sessionReadResponse.getSessions().size());

        if (sessionReadResponse.getSessions().size() > 0) {
            Map<String, GoogleFitSyncData> mainDataMap = new HashMap();
            for (Session session : sessionReadResponse.getSessions()) {
                // Null sessions are skipped without touching the map.
                if (session == null) {
                    sendErrorDetails("parseDataCal", "bucket == null", null);
                    continue;
                }
                String bucketActivity = session.getActivity();
                Utilities.showLog("session before name: ", session.getName());
                Utilities.showLog("session before desc: ", session.getDescription());
                Utilities.showLog("session before activity: ", session.getActivity());
                Utilities.showLog("session before package: ", session.getAppPackageName());
                Utilities.showLog("session : ", bucketActivity + "Activity filtered : " + filterActivity(bucketActivity));
                stringBuilder.append("\nActivity type: " + bucketActivity + "\nDataread response buckets: " + sessionReadResponse.getSessions().size() + "\nActivity filtered : " + filterActivity(bucketActivity));
                stringBuilder.append("\nsession before name: " + session.getName());
                stringBuilder.append("\nsession before desc: " + session.getDescription());
                stringBuilder.append("\nsession before activity: " + session.getActivity());
                stringBuilder.append("\nsession before package: " + session.getAppPackageName());


                // Sessions whose package contains "com.google.android" are passed with the
                // "ignore" activity. That makes `getDataFromDataSetCal` return an empty list while
                // still appending their points to `stringBuilder` for the diagnostics.
                if (!TextUtils.isEmpty(session.getAppPackageName()) && session.getAppPackageName().contains("com.google.android")) {
                    getDataFromDataSetCal(sessionReadResponse.getDataSet(session), "ignore");
                    continue;
                }
                String sourceName = session.getAppPackageName();
                // `getDataSet(session)` is called more than once; sessions with no data set, or an
                // empty one, add nothing.
                if (sessionReadResponse.getDataSet(session) != null && sessionReadResponse.getDataSet(session).size() > 0) {
                    List<GoogleFitSyncData> dataToSendList = getDataFromDataSetCal(sessionReadResponse.getDataSet(session), session.getActivity());
                    if (dataToSendList.size() > 0) {

                        for (GoogleFitSyncData googleFitSyncData : dataToSendList) {
                            Utilities.showLog("DataToSend : ", "DataToSend : " + googleFitSyncData.toString());
                            // Unlike `parseData`, the data date here comes from the point's own
                            // start date in server format, not from the requested day.
                            googleFitSyncData.setDataDate(googleFitSyncData.getDate());
                            googleFitSyncData.setActivityType(session.getActivity());
                            googleFitSyncData.setSourceName(sourceName);
                            googleFitSyncData.setUploadStatus("N");
                            // Example with `countC` at 0: the first calories record for day D gets
                            // "D-c". The second finds that key, raises `countC` to 1 and uses
                            // "D-c-1". The third starts at "D-c-1", finds it, and uses "D-c-2".
                            // Each record is kept, none are summed.
                            if ("calories".equalsIgnoreCase(googleFitSyncData.getType())) {
                                String key = fitRequestModel.getDate() + "-c";
                                if (countC > 0)
                                    key = fitRequestModel.getDate() + "-c-" + countC;

                                if (mainDataMap.containsKey(key)) {
                                    countC++;
                                    key = fitRequestModel.getDate() + "-c-" + countC;
                                    mainDataMap.put(key, googleFitSyncData);
                                } else {
                                    mainDataMap.put(key, googleFitSyncData);
                                }
                            }
                        }
                    }
                }
            }
            // Values come out in `HashMap` order, which has no fixed relation to insertion or date
            // order.
            if (mainDataMap.size() > 0) {
                List<GoogleFitSyncData> finalDataListToSend = new ArrayList<>();
                for (Map.Entry<String, GoogleFitSyncData> entry : mainDataMap.entrySet()) {
                    Utilities.showLog("Final Data : ", "Final DataKey = " + entry.getKey() + ", Value = " + entry.getValue().toString());
                    finalDataListToSend.add(entry.getValue());
                }
                addDataInLocalDb(finalDataListToSend);
            }


        }
        // Reached on every successful parse, even with no sessions, because this response has
        // already been counted.
        checkForAllResponseAndProceed("Syncing Successful!");

    }

    /**
     * Suffix counter for calorie keys in `parseDataCal`. It lives on the instance and nothing here
     * resets it, so later days start their keys from the current value, e.g. "E-c-2" after day D
     * used 2.
     */
    int countC = 0;

    /**
     * Merges every steps entry of one day into a single record keyed "<date>-s", and every
     * calories entry into one keyed "<date>-c". Each response decrements totalRequestCount exactly
     * once, on its first line. With no buckets at all it only runs the completion check.
     */
    private void parseData(DataReadResponse dataReadResponse, FitRequestModel fitRequestModel) {
        decreaseRequestCount();
        stringBuilder.append("Number of buckets: " + dataReadResponse.getBuckets().size());

        // No buckets means nothing to store, so the else branch only runs the completion check.
        if (dataReadResponse.getBuckets().size() > 0) {
            Map<String, GoogleFitSyncData> mainDataMap = new HashMap();
            for (Bucket bucket : dataReadResponse.getBuckets()) {
                String bucketActivity = bucket.getActivity();

                Utilities.showLog("Buckets : ", bucketActivity + "Activity filtered : " + filterActivity(bucketActivity));
                Utilities.showLog("Buckets : ", "Buckets Activity Type: " + bucket.getActivity());
                Utilities.showLog("Buckets : ", "Buckets Bucket Type: " + bucket.getBucketType());

                stringBuilder.append("\nActivity type: " + bucketActivity + "\nDataread response buckets: " + dataReadResponse.getBuckets().size() + "\nActivity filtered : " + filterActivity(bucketActivity));
                stringBuilder.append("\nBuckets Activity Type: " + bucket.getActivity());
                stringBuilder.append("\nBuckets Bucket Type: " + bucket.getBucketType());

                // `getDataFromDataSet` keeps only steps and calories fields, and drops user-input
                // and "fakesync" points.
                if (bucket.getDataSets() != null && bucket.getDataSets().size() > 0) {
                    List<GoogleFitSyncData> dataToSendList = getDataFromDataSet(bucket.getDataSets());
                    if (dataToSendList.size() > 0) {
                        for (GoogleFitSyncData googleFitSyncData : dataToSendList) {
                            Utilities.showLog("DataToSend : ", "DataToSend : " + googleFitSyncData.toString());
                            // Every record from this response is dated with the requested day,
                            // whatever its point timestamp says.
                            googleFitSyncData.setDataDate(fitRequestModel.getDate());
                            googleFitSyncData.setUploadStatus("N");
                            // Example: two step records "1200" (30 min) and "800" (20 min) merge
                            // into the first record with value "2000.0" and duration "50.0".
                            // `String.valueOf(Double)` adds the ".0". The first record object is
                            // updated in place.
                            if ("steps".equalsIgnoreCase(googleFitSyncData.getType())) {
                                String key = fitRequestModel.getDate() + "-s";
                                if (mainDataMap.containsKey(key)) {
                                    GoogleFitSyncData googleFitSyncData1 = mainDataMap.get(key);
                                    Double originalValue = Double.valueOf(googleFitSyncData1.getValue());
                                    Double newValue = Double.valueOf(googleFitSyncData.getValue());
                                    Double finalValue = originalValue + newValue;
                                    googleFitSyncData1.setValue(String.valueOf(finalValue));

                                    Double originalDuration = Double.valueOf(googleFitSyncData1.getDuration());
                                    Double newDuration = Double.valueOf(googleFitSyncData.getDuration());
                                    Double finalDuration = originalDuration + newDuration;
                                    googleFitSyncData1.setDuration(String.valueOf(finalDuration));
                                    mainDataMap.put(key, googleFitSyncData1);
                                } else {
                                    mainDataMap.put(key, googleFitSyncData);
                                }

                            } else {
                                // Calories are summed into one "date-c" record the same way as
                                // steps, unlike `parseDataCal`, which keeps each calorie record.
                                if ("calories".equalsIgnoreCase(googleFitSyncData.getType())) {
                                    String key = fitRequestModel.getDate() + "-c";
                                    if (mainDataMap.containsKey(key)) {
                                        GoogleFitSyncData googleFitSyncData1 = mainDataMap.get(key);
                                        Double originalValue = Double.valueOf(googleFitSyncData1.getValue());
                                        Double newValue = Double.valueOf(googleFitSyncData.getValue());
                                        Double finalValue = originalValue + newValue;
                                        googleFitSyncData1.setValue(String.valueOf(finalValue));

                                        Double originalDuration = Double.valueOf(googleFitSyncData1.getDuration());
                                        Double newDuration = Double.valueOf(googleFitSyncData.getDuration());
                                        Double finalDuration = originalDuration + newDuration;
                                        googleFitSyncData1.setDuration(String.valueOf(finalDuration));
                                        mainDataMap.put(key, googleFitSyncData1);
                                    } else {
                                        mainDataMap.put(key, googleFitSyncData);
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Rows are inserted asynchronously, and the completion check is queued behind them
            // only when it starts the server service through `AsyncTask.execute`.
            if (mainDataMap.size() > 0) {
                List<GoogleFitSyncData> finalDataListToSend = new ArrayList<>();
                for (Map.Entry<String, GoogleFitSyncData> entry : mainDataMap.entrySet()) {
                    Utilities.showLog("Final Data : ", "Final DataKey = " + entry.getKey() + ", Value = " + entry.getValue().toString());
                    finalDataListToSend.add(entry.getValue());
                }
                addDataInLocalDb(finalDataListToSend);
                checkForAllResponseAndProceed("Syncing Successful!");
            } else {
                // Buckets with no usable steps or calories: when this was the last outstanding
                // request, the foreground is dropped and "linkUnlink" is broadcast. Otherwise this
                // path runs no completion check.
                if (totalRequestCount <= 0) {
                    stopForeground(true);
                    sendLocalBroadcast(false, "linkUnlink");
                    sendErrorDetails("link_unlink_issue",null,null);
                }


            }
        } else {
            checkForAllResponseAndProceed("Syncing Successful!");
        }

    }


    /**
     * Applies the same step and calorie merge as `parseData` to one bucket, filling the caller's
     * map. The data comes from `testGetDataFromDataSet`, and it writes nothing to the database and
     * does not touch the request count. It logs "filtered: false" whatever the activity.
     */
    private void testPrintLog(String bucketActivity, Bucket bucket, FitRequestModel fitRequestModel, Map<String, GoogleFitSyncData> mainDataMap) {
        Utilities.showLog("Buckets : ", bucketActivity + "Activity filtered : " + false);

        if (bucket.getDataSets() != null && bucket.getDataSets().size() > 0) {
            List<GoogleFitSyncData> dataToSendList = testGetDataFromDataSet(bucket);

            if (dataToSendList.size() > 0) {
                for (GoogleFitSyncData googleFitSyncData : dataToSendList) {
                    Utilities.showLog("DataToSend : ", "DataToSend : " + googleFitSyncData.toString());
                    googleFitSyncData.setDataDate(fitRequestModel.getDate());
                    googleFitSyncData.setUploadStatus("N");
                    if ("steps".equalsIgnoreCase(googleFitSyncData.getType())) {
                        String key = fitRequestModel.getDate() + "-s";
                        if (mainDataMap.containsKey(key)) {
                            GoogleFitSyncData googleFitSyncData1 = mainDataMap.get(key);
                            Double originalValue = Double.valueOf(googleFitSyncData1.getValue());
                            Double newValue = Double.valueOf(googleFitSyncData.getValue());
                            Double finalValue = originalValue + newValue;
                            googleFitSyncData1.setValue(String.valueOf(finalValue));

                            Double originalDuration = Double.valueOf(googleFitSyncData1.getDuration());
                            Double newDuration = Double.valueOf(googleFitSyncData.getDuration());
                            Double finalDuration = originalDuration + newDuration;
                            googleFitSyncData1.setDuration(String.valueOf(finalDuration));
                            mainDataMap.put(key, googleFitSyncData1);
                        } else {
                            mainDataMap.put(key, googleFitSyncData);
                        }

                    } else {
                        if ("calories".equalsIgnoreCase(googleFitSyncData.getType())) {
                            String key = fitRequestModel.getDate() + "-c";
                            if (mainDataMap.containsKey(key)) {
                                GoogleFitSyncData googleFitSyncData1 = mainDataMap.get(key);
                                Double originalValue = Double.valueOf(googleFitSyncData1.getValue());
                                Double newValue = Double.valueOf(googleFitSyncData.getValue());
                                Double finalValue = originalValue + newValue;
                                googleFitSyncData1.setValue(String.valueOf(finalValue));

                                Double originalDuration = Double.valueOf(googleFitSyncData1.getDuration());
                                Double newDuration = Double.valueOf(googleFitSyncData.getDuration());
                                Double finalDuration = originalDuration + newDuration;
                                googleFitSyncData1.setDuration(String.valueOf(finalDuration));
                                mainDataMap.put(key, googleFitSyncData1);
                            } else {
                                mainDataMap.put(key, googleFitSyncData);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped entirely in no-filter mode. Otherwise the list is inserted on AsyncTask's serial
     * executor, so inserts run in the order they were queued.
     */
    private void addDataInLocalDb(List<GoogleFitSyncData> finalDataListToSend) {

        if (isFromNoFilter) {
            return;
        }
        AsyncTask.execute(() -> {
            try {
                // An insert failure is sent to analytics and does not stop the sync; the
                // completion check still runs.
                ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData().insertAll(finalDataListToSend);
                Utilities.showLog("Final Data : ", "Done ");
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsCommon.sendUEException(e, "addDataInLocalDb");
                sendErrorDetails("gfit_insertData_try_catch", e.getMessage(), Utilities.getStacktraceAsString(e));
            }
        });

    }

    /**
     * Synchronized on the service, so two listeners that both see the count at zero cannot
     * interleave its steps. The message parameter is not read; the outcome depends on the
     * no-filter flag, `fromWhere` and the pref flags.
     */
    private synchronized void checkForAllResponseAndProceed(String message) {
        if (totalRequestCount <= 0) {
            // Clears the running flag directly, because the server-service path below sends no
            // broadcast that would clear it.
            iAmAlreadyRunning = false;
            stopForeground(true);
            try {
                // The whole diagnostic text goes into the analytics event bundle under
                // "gFitRawData". The event name includes the final count, e.g.
                // "checkForAllResponse_0".
                Bundle bundle = new Bundle();
                bundle.putString("gFitRawData", stringBuilder.toString());
                ActivHealthApplication.getInstance().getAnalyticsClass().setGoogleFitEvent("checkForAllResponse_" + totalRequestCount, bundle);
                sendErrorDetails("checkForAllResponse_" + totalRequestCount, "raw data", stringBuilder.toString());
            } catch (Exception e) {
                e.printStackTrace();
                ActivHealthApplication.getInstance().getAnalyticsClass().setGoogleFitEvent("gfit_checkForAll_try_catch", null);
                sendErrorDetails("gfit_checkForAll_try_catch", e.getMessage(), Utilities.getStacktraceAsString(e));
            }
            // In no-filter mode the logs go to that receiver as `CONTENT_MESSAGE` and the flag is
            // reset. It returns before any server sync is started.
            if (isFromNoFilter) {
                sendLocalBroadcasttoNoFilter(true, "Please email us the logs to understand your issue better!", stringBuilder.toString());
                isFromNoFilter = false;
                return;
            }
            Utilities.showLog(TAG, "Syncing Successful!");
            // Reads back every stored row, only to log it.
            AsyncTask.execute(() -> {
                try {
                    List<GoogleFitSyncData> listDataOfTheDay = ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData().getAllGoogleFitData();
                    for (GoogleFitSyncData cartItem : listDataOfTheDay) {
                        Utilities.showLog("Data From DB", "Data From DB." + cartItem.toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // When the S Health flag is set and the caller is not "fromDash", `getSyncGfit`
            // chooses between starting the server service once, clearing the flag first, and
            // telling the main receiver to continue with "SH".
            if (prefHelper.getSyncedSHealth() && !"fromDash".equalsIgnoreCase(fromWhere)) {
                if (prefHelper.getSyncGfit()) {
                    prefHelper.setSyncGfit(false);
                    Intent intent = new Intent(ActivHealthApplication.getInstance(), GoogleFitSyncServerService.class);
                    // Started on the same serial executor as the inserts, so it runs after inserts
                    // queued before this point.
                    AsyncTask.execute(() -> ContextCompat.startForegroundService(ActivHealthApplication.getInstance(), intent));
                    sendErrorDetails("gfit_server_service_started", null, null);
                } else {
                    // Reports a successful Fit sync with `CONTINUE_SHEALTH` set to "SH", without
                    // starting the server service.
                    Intent intent = new Intent("GOOGLE_FIT_ACTION");
                    intent.putExtra("IS_GOOGLE_FIT_SYNCED", true);
                    intent.putExtra("CONTINUE_SHEALTH", "SH");
                    intent.putExtra("MESSAGE", "");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }

            } else {
                // Every other case always starts GoogleFitSyncServerService as a foreground
                // service. ContextCompat picks startForegroundService on API 26 and above. It is
                // queued on AsyncTask's serial executor, so it runs after the inserts queued by
                // addDataInLocalDb.
                prefHelper.setSyncGfit(false);
                Intent intent = new Intent(ActivHealthApplication.getInstance(), GoogleFitSyncServerService.class);
                AsyncTask.execute(() -> ContextCompat.startForegroundService(ActivHealthApplication.getInstance(), intent));
                sendErrorDetails("gfit_server_service_started", null, null);
            }


        }
    }

    //region start foreground
    private void startForeground() {
        // Shows an ongoing max-priority notification with id 1 and enters the foreground. On API
        // 26 and above it first creates the channel the notification needs.
        try {
            Log.i("zzz", "ad GoogleFitLocalSyncService startForeground");
            NotificationManager notificationManager = (NotificationManager) getSystemService
                    (Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "";
            // Below API 26 the channel id stays empty; NotificationCompat ignores it there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NOTIFICATION_CHANNEL_ID = createNotificationChannel(notificationManager);
            }

            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Activ Health")
                    .setContentText("Syncing your data...")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
            startForeground(1, notification);
        } catch (Exception e) {
            Notification notification = new NotificationCompat.Builder(this, "")
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Activ Health")
                    .setContentText("Syncing your data...")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
            startForeground(1, notification);
        }
    }

    //endregion

    //region createNotificationChannel
    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(NotificationManager notificationManager) {
        // Creates the high-importance channel used by the sync notification. Lock-screen
        // visibility is private. Calling it again with the same id does not make a second channel.
        String channelId = "activ_health_gfit";
        String channelName =
                "Activ Health Steps Sync";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(notificationChannel);
        return channelId;
    }
    //endregion

    public void saveLastSyncDate() {
        // last time saved as string
        prefHelper.setIsgooglefitsynced("true");
        // The current time in milliseconds is turned into text by `DateUtil` and stored as the
        // Google Fit synced date.
        prefHelper.setGooglefitsyncedDate(DateUtil.longDatetoStringDate(System.currentTimeMillis()));
    }

    //region get data from set
    private List<GoogleFitSyncData> getDataFromDataSet(List<DataSet> dataSets) {
        // Turns every data point into `GoogleFitSyncData` records for fields named steps or
        // calories. It skips points whose original stream is "user_input", and points whose stream
        // id and debug string both contain "fakesync". Step records also get a source name of the
        // stream id and value.
        List<GoogleFitSyncData> dataModelList = new ArrayList<>();
        for (DataSet dataSet : dataSets) {
            // `DateFormat` instances use the device's default locale and are used only for the log
            // text.
            DateFormat dateFormat = DateFormat.getDateInstance();
            DateFormat timeFormat = DateFormat.getTimeInstance();
            Utilities.showLog("History", "dataSet Data point size:" + dataSet.getDataPoints().size());
            stringBuilder.append("\ndataSet Data point size: " + dataSet.getDataPoints().size());
            for (DataPoint dp : dataSet.getDataPoints()) {
                Utilities.showLog("History", "dataSet Data point Date:" + dateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)));

                stringBuilder.append("\ndataSet Data point Date: " + dateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)));

                for (Field field : dp.getDataType().getFields()) {

                    // Only accepted fields take this branch and its log. The `stringBuilder` entry
                    // below is appended for every field, including rejected ones.
                    if (!dp.getOriginalDataSource().getStreamName().equals("user_input")
                            && (field.getName().equalsIgnoreCase("steps")
                            || field.getName().equalsIgnoreCase("calories"))) {
                        // Both the stream identifier and the debug string must contain "fakesync"
                        // for the point to be dropped; the empty branch is the skip.
                        if (dp.getOriginalDataSource().getStreamIdentifier().contains("fakesync") && dp.getOriginalDataSource().toDebugString().contains("fakesync")) {

                        } else {
                            if (field.getName().equalsIgnoreCase("steps")) {
                                long diff = dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS);
                                // The duration is truncated to whole minutes; for example, 150000
                                // ms between start and end gives 2.
                                int duration = (int) (diff / (1000 * 60));
                                GoogleFitSyncData googleFitSyncData = new GoogleFitSyncData();
                                googleFitSyncData.setType("steps");
                                // The record date is the point's start time converted by
                                // `DateUtil` into server date form.
                                googleFitSyncData.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                                googleFitSyncData.setValue(dp.getValue(field) + "");
                                googleFitSyncData.setDuration(duration + "");
                                googleFitSyncData.setSourceName(dp.getOriginalDataSource().getStreamIdentifier() + " : " + dp.getValue(field));
                                dataModelList.add(googleFitSyncData);

                            } else {
                                if (field.getName().equalsIgnoreCase("calories")) {
                                    long diff = dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS);
                                    int duration = (int) (diff / (1000 * 60));
                                    GoogleFitSyncData googleFitSyncData = new GoogleFitSyncData();
                                    googleFitSyncData.setType("calories");
                                    googleFitSyncData.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                                    googleFitSyncData.setValue(dp.getValue(field) + "");
                                    googleFitSyncData.setDuration(duration + "");
                                    dataModelList.add(googleFitSyncData);
                                }
                            }

                        }


                        Utilities.showLog("History", "Data point: " +
                                " Type: " +
                                dp.getDataType().getName()
                                + "\nStart Raw: " +
                                dp.getStartTime
                                        (TimeUnit.MILLISECONDS)
                                + " \nEnd Raw: " +
                                dp.getEndTime
                                        (TimeUnit.MILLISECONDS)
                                + " \nStart: " +
                                dateFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))

                                + " " +
                                timeFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))
                                + "\nEnd: " +
                                dateFormat.format
                                        (dp.getEndTime
                                                (TimeUnit.MILLISECONDS))
                                + " " +
                                timeFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))
                                + "\nDuration: " +
                                (int) ((dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60))
                                + "\nField: " +
                                field.getName()
                                + "\nValue: " +
                                dp.getValue(field)
                                + "\nDatasource StreamName: " +
                                dp.getOriginalDataSource().getStreamName()
                                + "\nDatasource StreamIdentifier: " +
                                dp.getOriginalDataSource().getStreamIdentifier()
                                + "\nDatasource DataType: " +
                                dp.getOriginalDataSource().getDataType() +
                                "\nDatasource Device: " +
                                dp.getOriginalDataSource().getDevice() +
                                "\nDatasource Type: " +
                                dp.getOriginalDataSource().getType() +
                                "\nDatasource DebugString: " +
                                dp.getOriginalDataSource().toDebugString() + "\n\n");

                    }

                    stringBuilder.append("\n\nData point: " +
                            " Type: " +
                            dp.getDataType().getName()
                            + "\nStart Raw: " +
                            dp.getStartTime
                                    (TimeUnit.MILLISECONDS)
                            + " \nEnd Raw: " +
                            dp.getEndTime
                                    (TimeUnit.MILLISECONDS)
                            + " \nStart: " +
                            dateFormat.format
                                    (dp.getStartTime
                                            (TimeUnit.MILLISECONDS))

                            + " " +
                            timeFormat.format
                                    (dp.getStartTime
                                            (TimeUnit.MILLISECONDS))
                            + "\nEnd: " +
                            dateFormat.format
                                    (dp.getEndTime
                                            (TimeUnit.MILLISECONDS))
                            + " " +
                            timeFormat.format
                                    (dp.getEndTime
                                            (TimeUnit.MILLISECONDS))
                            + "\nDuration: " +
                            (int) ((dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60))
                            + "\nField: " +
                            field.getName()
                            + "\nValue: " +
                            dp.getValue(field)
                            + "\nUserInput: " +
                            dp.getOriginalDataSource().getStreamName().equals("user_input")
                            + "\nDatasource StreamName: " +
                            dp.getOriginalDataSource().getStreamName()
                            + "\nDatasource StreamIdentifier: " +
                            dp.getOriginalDataSource().getStreamIdentifier()
                            + "\nDatasource DataType: " +
                            dp.getOriginalDataSource().getDataType() +
                            "\nDatasource Device: " +
                            dp.getOriginalDataSource().getDevice() +
                            "\nDatasource Type: " +
                            dp.getOriginalDataSource().getType() +
                            "\nDatasource DebugString: " +
                            dp.getOriginalDataSource().toDebugString() + "\n\n");
                }
            }
        }


        return dataModelList;
    }

    /**
     * Like `getDataFromDataSet`, but an activity of "ignore" rejects every point. Step records get
     * no source name, and calorie records also carry start and end times in server date form.
     */
    private List<GoogleFitSyncData> getDataFromDataSetCal(List<DataSet> dataSets, String activityType) {
        List<GoogleFitSyncData> dataModelList = new ArrayList<>();
        for (DataSet dataSet : dataSets) {
            DateFormat dateFormat = DateFormat.getDateInstance();
            DateFormat timeFormat = DateFormat.getTimeInstance();
            stringBuilder.append("\ncal dataSet Data point size: " + dataSet.getDataPoints().size());
            Utilities.showLog("History", "dataSet Data point size:" + dataSet.getDataPoints().size());
            for (DataPoint dp : dataSet.getDataPoints()) {
                Utilities.showLog("History", "dataSet Data point Date:" + dateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)));

                stringBuilder.append("\ncal dataSet Data point Date: " + dateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)));

                for (Field field : dp.getDataType().getFields()) {

                    // The "ignore" check rejects all fields from Google-package sessions while
                    // still logging them to `stringBuilder` below.
                    if (!dp.getOriginalDataSource().getStreamName().equals("user_input") && !activityType.equalsIgnoreCase("ignore")
                            && (field.getName().equalsIgnoreCase("steps")
                            || field.getName().equalsIgnoreCase("calories"))) {
                        if (dp.getOriginalDataSource().getStreamIdentifier().contains("fakesync") && dp.getOriginalDataSource().toDebugString().contains("fakesync")) {

                        } else {
                            if (field.getName().equalsIgnoreCase("steps")) {
                                long diff = dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS);
                                int duration = (int) (diff / (1000 * 60));
                                GoogleFitSyncData googleFitSyncData = new GoogleFitSyncData();
                                googleFitSyncData.setType("steps");
                                googleFitSyncData.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                                googleFitSyncData.setValue(dp.getValue(field) + "");
                                googleFitSyncData.setDuration(duration + "");
                                dataModelList.add(googleFitSyncData);

                            } else {
                                if (field.getName().equalsIgnoreCase("calories")) {
                                    long diff = dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS);
                                    int duration = (int) (diff / (1000 * 60));
                                    GoogleFitSyncData googleFitSyncData = new GoogleFitSyncData();
                                    googleFitSyncData.setType("calories");
                                    googleFitSyncData.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                                    googleFitSyncData.setValue(dp.getValue(field) + "");
                                    googleFitSyncData.setDuration(duration + "");
                                    // Start and end use the same `DateUtil` conversion as the
                                    // date, so the end time is the point's end converted the same
                                    // way.
                                    googleFitSyncData.setStartTime(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                                    googleFitSyncData.setEndTime(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getEndTime(TimeUnit.MILLISECONDS))));
                                    dataModelList.add(googleFitSyncData);
                                }
                            }

                        }


                        Utilities.showLog("History", "Data point: " +
                                " Type: " +
                                dp.getDataType().getName()

                                + "\nStart: " +
                                dateFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))

                                + " " +
                                timeFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))
                                + "\nEnd: " +
                                dateFormat.format
                                        (dp.getEndTime
                                                (TimeUnit.MILLISECONDS))
                                + " " +
                                timeFormat.format
                                        (dp.getEndTime
                                                (TimeUnit.MILLISECONDS))

                                + "\nField: " +
                                field.getName()
                                + "\nValue: " +
                                dp.getValue(field)
                                + "\nDatasource Name: " +
                                dp.getOriginalDataSource().getStreamName() + "\n\n");

                    }

                    stringBuilder.append("\n\nCal Data point: " +
                            " Type: " +
                            dp.getDataType().getName()
                            + "\nStart Raw: " +
                            dp.getStartTime
                                    (TimeUnit.MILLISECONDS)
                            + " \nEnd Raw: " +
                            dp.getEndTime
                                    (TimeUnit.MILLISECONDS)
                            + " \nStart: " +
                            dateFormat.format
                                    (dp.getStartTime
                                            (TimeUnit.MILLISECONDS))

                            + " " +
                            timeFormat.format
                                    (dp.getStartTime
                                            (TimeUnit.MILLISECONDS))
                            + "\nEnd: " +
                            dateFormat.format
                                    (dp.getEndTime
                                            (TimeUnit.MILLISECONDS))
                            + " " +
                            timeFormat.format
                                    (dp.getEndTime
                                            (TimeUnit.MILLISECONDS))
                            + "\nDuration: " +
                            (int) ((dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS)) / (1000 * 60))
                            + "\nField: " +
                            field.getName()
                            + "\nValue: " +
                            dp.getValue(field)
                            + "\n UserInput: " +
                            dp.getOriginalDataSource().getStreamName().equals("user_input")
                            + "\nDatasource StreamName: " +
                            dp.getOriginalDataSource().getStreamName()
                            + "\nDatasource StreamIdentifier: " +
                            dp.getOriginalDataSource().getStreamIdentifier()
                            + "\nDatasource DataType: " +
                            dp.getOriginalDataSource().getDataType() +
                            "\nDatasource Device: " +
                            dp.getOriginalDataSource().getDevice() +
                            "\nDatasource Type: " +
                            dp.getOriginalDataSource().getType() +
                            "\nDatasource DebugString: " +
                            dp.getOriginalDataSource().toDebugString() + "\n\n");
                }
            }
        }
        return dataModelList;
    }
    //endregion

    //region activity comparison
    private boolean validateActivity(String bucketActivity) {
        // Returns false when the activity text contains any listed substring, and true otherwise.
        // For example, "in_vehicle" and "sleep.deep" give false, "running" gives true. The match
        // is on substrings, so any name containing "still" or "other" is also rejected.
        if (bucketActivity.contains("sleep") || bucketActivity.contains("sleep.awake") || bucketActivity.contains("sleep.deep")
                || bucketActivity.contains("sleep.light") || bucketActivity.contains("sleep.rem")
                || bucketActivity.contains("elevator") || bucketActivity.contains("escalator") || bucketActivity.contains("housework") || bucketActivity.contains("in_vehicle")
                || bucketActivity.contains("on_foot") || bucketActivity.contains("other") || bucketActivity.contains("still") || bucketActivity.contains("tilting")
                || bucketActivity.contains("unknown") || bucketActivity.contains("wheelchair"))
            return false;// IGNORE
        else
            return true;

    }

    /**
     * The exact inverse of `validateActivity`: true means the activity is in the ignore list. Its
     * results in this class appear only in log and diagnostic text.
     */
    private boolean filterActivity(String bucketActivity) {

        if (bucketActivity.contains("sleep") || bucketActivity.contains("sleep.awake") || bucketActivity.contains("sleep.deep")
                || bucketActivity.contains("sleep.light") || bucketActivity.contains("sleep.rem")
                || bucketActivity.contains("elevator") || bucketActivity.contains("escalator") || bucketActivity.contains("housework") || bucketActivity.contains("in_vehicle")
                || bucketActivity.contains("on_foot") || bucketActivity.contains("other") || bucketActivity.contains("still") || bucketActivity.contains("tilting")
                || bucketActivity.contains("unknown") || bucketActivity.contains("wheelchair"))
            return true; // IGNORE
        else
            return false;


    }
    //endregion


    //region create Data Request
    public DataReadRequest queryFitnessData(Calendar cal) {
        // Both bounds come from `DateUtil` for the given day, so the read covers that one day.
        Calendar calStartTime = DateUtil.getStartDateForFitQuery(cal);
        Calendar calEndTime = DateUtil.getEndDateForFitQuery(cal);

        // Built on first use and kept in the static field. It describes the derived estimated step
        // stream published by Google Play services.
        if (ESTIMATED_STEP_DELTAS == null) {
            ESTIMATED_STEP_DELTAS =
                    new DataSource.Builder()
                            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                            .setType(DataSource.TYPE_DERIVED)
                            .setStreamName("estimated_steps")
                            .setAppPackageName("com.google.android.gms")
                            .build();
        }

        // Aggregates estimated step deltas and activity segments. Bucketing by activity type with
        // a 1 ms minimum gives each activity segment its own bucket, which `parseData` walks.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
                .bucketByActivityType(1, TimeUnit.MILLISECONDS)
                .setTimeRange(calStartTime.getTimeInMillis(), calEndTime.getTimeInMillis(), TimeUnit.MILLISECONDS)
                .build();
        return readRequest;
    }

    /**
     * Builds a session read for one day's calories expended. Server queries and sessions from all
     * apps are included, which is why `parseDataCal` filters by package.
     */
    public SessionReadRequest queryFitnessCData(Calendar cal) {

        Calendar calStartTime = DateUtil.getStartDateForFitQuery(cal);
        Calendar calEndTime = DateUtil.getEndDateForFitQuery(cal);
        SessionReadRequest readRequest = new SessionReadRequest.Builder()
                .setTimeInterval(calStartTime.getTimeInMillis(),
                        calEndTime.getTimeInMillis(), TimeUnit.MILLISECONDS)
                .read(DataType.TYPE_CALORIES_EXPENDED)
                .enableServerQueries()
                .readSessionsFromAllApps()
                .build();
        return readRequest;
    }
    //endregion

    private void sendLocalBroadcast(boolean status, String message) {
        // Broadcasts on "GOOGLE_FIT_ACTION" with the status and message.
        Intent intent = new Intent("GOOGLE_FIT_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", status);
        intent.putExtra("MESSAGE", message);
        // A failure with the S Health flag set adds `CONTINUE_SHEALTH` "SH", letting the receiver
        // move on to that source.
        if (!status && prefHelper.getSyncedSHealth()) {
            intent.putExtra("CONTINUE_SHEALTH", "SH");
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // Cleared after sending, so every result on this action marks the sync as no longer
        // running.
        iAmAlreadyRunning = false;
    }

    /**
     * Same extras as `sendLocalBroadcast` on "GOOGLE_FIT_GEN_ACTION", but it adds no S Health
     * extra and leaves `iAmAlreadyRunning` unchanged.
     */
    private void sendLocalBroadcastGeneric(boolean status, String message) {
        Intent intent = new Intent("GOOGLE_FIT_GEN_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", status);
        intent.putExtra("MESSAGE", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendLocalBroadcasttoHelp(boolean status, String message) {
        // Carries the same status and message to the help screen's action and clears the running
        // flag.
        Intent intent = new Intent("GFIT_HELP_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", status);
        intent.putExtra("MESSAGE", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        iAmAlreadyRunning = false;
    }


    /**
     * The content extra holds the diagnostic text on the success path from
     * `checkForAllResponseAndProceed`. Other callers pass null.
     */
    private void sendLocalBroadcasttoNoFilter(boolean status, String message, String content) {
        Utilities.showLog("googlfit 090 101","inside sendLocalBroadcasttoNoFilter");
        Intent intent = new Intent("GOOGLE_FIT_NO_FILTER_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", status);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("CONTENT_MESSAGE", content);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        iAmAlreadyRunning = false;
    }

    private void getSyncStartDateFromLocal() {
        // When the stored creation date is empty, `syncStartDate` is left as that empty value.
        // Callers check it with `TextUtils.isEmpty`.
        syncStartDate = prefHelper.getCreatedAt();
        if(TextUtils.isEmpty(syncStartDate)) {
            sendErrorDetails("getSyncStartDateFromLocal_empty",null,null);
            return;
        }
        // The creation date is reformatted by `DateUtil` into the form later parsed by
        // `getFormatedCreatAtDateInCalendar`.
        syncStartDate = DateUtil.getFormatedCreatAtDate(syncStartDate);
        sendErrorDetails("getSyncStartDateFromLocal", syncStartDate+"", null);
    }


    /**
     * The same point filtering as `getDataFromDataSet` for one bucket's data sets. It writes only
     * to the log, not to `stringBuilder`, and step records get no source name.
     */
    private List<GoogleFitSyncData> testGetDataFromDataSet(Bucket bucket) {
        List<DataSet> dataSets = bucket.getDataSets();
        List<GoogleFitSyncData> dataModelList = new ArrayList<>();
        for (DataSet dataSet : dataSets) {
            DateFormat dateFormat = DateFormat.getDateInstance();
            DateFormat timeFormat = DateFormat.getTimeInstance();
            Utilities.showLog("History", "dataSet Data point size:" + dataSet.getDataPoints().size());

            for (DataPoint dp : dataSet.getDataPoints()) {
                Utilities.showLog("History", "dataSet Data point Date:" + dateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)));


                for (Field field : dp.getDataType().getFields()) {

                    if (!dp.getOriginalDataSource().getStreamName().equals("user_input")
                            && (field.getName().equalsIgnoreCase("steps")
                            || field.getName().equalsIgnoreCase("calories"))) {
                        if (dp.getOriginalDataSource().getStreamIdentifier().contains("fakesync") && dp.getOriginalDataSource().toDebugString().contains("fakesync")) {

                        } else {
                            if (field.getName().equalsIgnoreCase("steps")) {
                                long diff = dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS);
                                int duration = (int) (diff / (1000 * 60));
                                GoogleFitSyncData googleFitSyncData = new GoogleFitSyncData();
                                googleFitSyncData.setType("steps");
                                googleFitSyncData.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                                googleFitSyncData.setValue(dp.getValue(field) + "");
                                googleFitSyncData.setDuration(duration + "");
                                dataModelList.add(googleFitSyncData);

                            } else {
                                if (field.getName().equalsIgnoreCase("calories")) {
                                    long diff = dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS);
                                    int duration = (int) (diff / (1000 * 60));
                                    GoogleFitSyncData googleFitSyncData = new GoogleFitSyncData();
                                    googleFitSyncData.setType("calories");
                                    googleFitSyncData.setDate(DateUtil.convertDateToServerDate(DateUtil.longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                                    googleFitSyncData.setValue(dp.getValue(field) + "");
                                    googleFitSyncData.setDuration(duration + "");
                                    dataModelList.add(googleFitSyncData);
                                }
                            }

                        }


                        Utilities.showLog("History", "Data point: " +
                                " Type: " +
                                dp.getDataType().getName()

                                + "\nStart: " +
                                dateFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))

                                + " " +
                                timeFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))
                                + "\nEnd: " +
                                dateFormat.format
                                        (dp.getEndTime
                                                (TimeUnit.MILLISECONDS))
                                + " " +
                                timeFormat.format
                                        (dp.getStartTime
                                                (TimeUnit.MILLISECONDS))

                                + "\nField: " +
                                field.getName()
                                + "\nValue: " +
                                dp.getValue(field)
                                + "\nDatasource Name: " +
                                dp.getOriginalDataSource().getStreamName() + "\n\n");

                    }
                }
            }
        }


        return dataModelList;
    }

    /**
     * Empty body, so any response passed in is discarded.
     */
    private static void onErrorDetailsSent(boolean isSuccess, GenericResponse response) {

    }

    /**
     * Empty body: each call in this class returns at once. The arguments, including any Gson or
     * stack-trace strings, are still built at the call site before being discarded.
     */
    private void sendErrorDetails(String testFor, String exceptionMsg, String exceptionStackTrace) {

    }

}
