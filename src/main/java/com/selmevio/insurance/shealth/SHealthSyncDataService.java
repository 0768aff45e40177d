/*
 * A started foreground service that reads daily step data from Samsung Health for a date window
 * and passes it on to be pushed to the server. onStartCommand checks the member id and
 * connectivity, enters the foreground, and then resolves the window from the last-sync response.
 * That response comes from an in-memory cache when it was already fetched today, otherwise from
 * the server; start and end dates from the intent override it, and the account creation date
 * stands in when no start is known. init then connects a HealthDataStore, and once connected a
 * StepCountReader reads the window into an observer that stores the rows and starts
 * GoogleFitSyncServerService. Results reach the UI through local broadcasts, and the class also
 * builds activity-event requests for posting directly through sendDataToServer.
 */
package com.selmevio.insurance.shealth;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.googlefit.ActivityDataRequestModel;
import com.selmevio.insurance.googlefit.ActivityDataResponseModel;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.googlefit.GoogleFitSyncServerService;
import com.selmevio.insurance.models.LastSyncResponseModel;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.GenericRxObserverCallback;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;
import com.google.gson.Gson;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SHealthSyncDataService extends Service {

    /**
     * String forms of the window taken from the last-sync response; an empty start date is what
     * decides whether a read is started at all.
     */
    private String syncStartDate="";
    private String syncEndDate = "";
    /**
     * Epoch-millisecond bounds handed to StepCountReader; they are set by the window-resolving
     * methods and read later in the connection callback.
     */
    private long syncStartDateLong;
    private long syncEndDateLong;
    private PrefHelper prefManager;
    private String memberId;
    private static final String TAG = "SHealthSyncDataService";
    /**
     * Optional range passed in the start intent; when present it replaces the server window, and
     * isSelectedDate tells the reader that it did.
     */
    private String selectedStartDate = "";
    private String selectedEndDate = "";
    private boolean isSelectedDate = false;

    /**
     * Each start re-reads the member id and the intent, so this one instance can serve repeated
     * starts; later starts overwrite the window fields of earlier ones.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("SmartWatchConnect","On Command");
        prefManager = new PrefHelper(this);
        memberId = prefManager.getMembershipId();
        // Without a membership id there is nobody to sync for, so the service stops and asks not
        // to be restarted.
        if (TextUtils.isEmpty(memberId)){
            Log.d("SmartWatchConnect","MemberId");
            stopSelf();
            stopForeground(true);
            return START_NOT_STICKY;
        }

        // Reset on every start so a range from an earlier intent is not reused by a later plain
        // start.
        selectedStartDate = "";
        selectedEndDate = "";
        isSelectedDate = false;
        // Intent is null when the system restarts the service after START_STICKY, and the code
        // then falls back to the server or cached window.
        if (intent != null){

            // The end date is read only when a start date is present; both are strings later
            // parsed by DateUtil.convertStringToLong.
            if (intent.getStringExtra("selected_start_date") != null) {
                selectedStartDate = intent.getStringExtra("selected_start_date");
                Log.d("zzz","selectedDate: "+selectedStartDate);
                selectedEndDate = intent.getStringExtra("selected_end_date");
            }

        }


        // Checked before entering the foreground, so with no connection no notification is shown
        // and only the failure broadcast goes out.
        if (!Utilities.isInternetAvailable(this,null)) {
            Log.d("SmartWatchConnect","No Internet");

             sendLocalBroadcast(false, "Please check if you have an active internet connection!",false);
             stopForeground(true);
             stopSelf();
             return START_NOT_STICKY;
        }


        /*
            Start foreground service
         */
        startForeground();

        /*
            Check if this api is called or not called today
            If called today,get sync start date from cache
         */
        if (checkGetLastSyncTimeCalled()) {
            /*
                Null check for cache date
             */
            if (CacheManager.getLastSyncTime() != null) {
                // Reached when the last-sync call was already made today; if the cached response
                // is null, this start resolves no window and starts no read.
                setLastSyncTimeFromCache();
            }
        } else {
            /*
                Get last sync date from server
             */
            getLastSyncDateFromServer();
        }

        // Work continues asynchronously after returning, through the network callback and the
        // Samsung Health connection listener.
        return START_STICKY;
    }




    /*
        start service in foreground
     */
    private void startForeground() {
        // Builds the ongoing "Syncing your steps" notification and promotes the service with
        // notification id 2. Any exception from the promotion is only printed, so the rest of
        // onStartCommand still runs.
        Log.i("zzz","ad SHealthSYncDataService startForeground");
        /*
            Make the code support for below the Android Oreo
         */
        String NOTIFICATION_CHANNEL_ID = "";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from Android O, and below that NotificationCompat ignores the
        // channel id, so the empty string is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = createNotificationChannel(notificationManager);
        }

        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Activ Health")
                .setContentText("Syncing your steps...")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        try {
             // From Android Q a service type can be declared, and data sync is the type used here.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                 startForeground(2,notification,ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
             } else {
                 startForeground(2, notification);
             }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Creating a channel with an id that already exists does not duplicate it, so calling this on
     * every start is harmless; the id is returned for the builder.
     */
    private String createNotificationChannel(NotificationManager notificationManager) {

        //id of the channel
        String channelId = "my_service_channelid";
        String channelName = "My Foreground Service";
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);

        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);

        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /*
    Connects to the Samsung Health data store and prepares the step count reader
     */
    public void init() {
        /*
            Set end date to current date, if end date is not provided from API service
         */
        if (TextUtils.isEmpty(syncEndDate)) {
            // Only when the resolved response gave no end date does the end become "now" in epoch
            // milliseconds. A selected end date does not trigger this, because the check is
            // against the server string, not the long.
            syncEndDateLong = getDate("currentDate");
        }

        // Any earlier store connection is dropped before a new one is made, so repeated starts do
        // not leave old connections open.
        if (mStore != null) {
            mStore.disconnectService();
        }
        // The store is built on the application context, and the reader that onConnected uses is
        // bound to this new store.
        mStore = new HealthDataStore(ActivHealthApplication.getInstance(), mConnectionListener);
        mStore.connectService();
        mReporter=new StepCountReader(mStore, mStepCountObserver);
    }

    private HealthDataStore mStore;
    private StepCountReader mReporter;
    /**
     * Receives the store's connection outcome; only a successful connection leads to a data read.
     */
    private final HealthDataStore.ConnectionListener mConnectionListener = new HealthDataStore.ConnectionListener() {

        @Override
        public void onConnected() {
            Log.i("zzz","ad SHealthSyncDataService mConnectionListener connected");
            // Reads using whatever window and selected-date flag were last resolved, so those
            // fields must be set before init runs.
            mReporter.readStepDailyTrend(syncStartDateLong,syncEndDateLong, isSelectedDate);
        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult e) {
            Log.i("zzz","ad SHealthSyncDataService mConnectionListener onConnectionFailed");
            // On failure or disconnect the UI is told and the notification is removed, but the
            // service itself is not stopped here.
            sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!", false);
            stopForeground(true);
        }

        @Override
        public void onDisconnected() {
            Log.i("zzz","ad SHealthSyncDataService mConnectionListener onDisconnected");
            sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!", false);
            stopForeground(true);
        }
    };

    /**
     * Receives the rows produced by StepCountReader for the requested window.
     */
    private final StepCountReader.StepCountObserver mStepCountObserver = new StepCountReader.StepCountObserver() {

        @Override
        public void onChanged(final List<GoogleFitSyncData> stepCountList) {
            // Foreground ends as soon as results arrive, whether or not there is anything to
            // store.
            stopForeground(true);
            // With an empty list nothing is stored and no push service is started; only the size
            // is logged.
            if (stepCountList.size()>0){
                Log.i("zzz","ad StepCountReader mStepCountObserver onChanged "+new Gson().toJson(stepCountList));
                addDataInLocalDb(stepCountList);

                /*
                    Start google fit service to push the data to server
                 */
                Intent serviceIntent = new Intent(ActivHealthApplication.getInstance(), GoogleFitSyncServerService.class);
                try {
                    ContextCompat.startForegroundService(ActivHealthApplication.getInstance(), serviceIntent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }



            Utilities.showLog("Shealth", "shealth 090 " + stepCountList.size());

                for (GoogleFitSyncData datamodel : stepCountList) {
                    Utilities.showLog("SHealth datamodel dataDate ", "" + datamodel.getDataDate());
                    Utilities.showLog("SHealth datamodel dataDate ", "" + datamodel.getDate());
                    Utilities.showLog("SHealth datamodel duration ", "" + datamodel.getDuration());
                    Utilities.showLog("SHealth datamodel startTime ", "" + datamodel.getStartTime());
                    Utilities.showLog("SHealth datamodel endTime ", "" + datamodel.getEndTime());
                    Utilities.showLog("SHealth datamodel sourceName ", "" + datamodel.getSourceName());
                    Utilities.showLog("SHealth datamodel type ", "" + datamodel.getType());
                    Utilities.showLog("SHealth datamodel value ", "" + datamodel.getValue());
                }

        }

         @Override
         public void onBinningDataChanged(List<StepCountReader.StepBinningData> binningData) {

         }

    };

    /*
        Last sync date web services
     */

    private void getLastSyncDateFromServer() {
        try {
            // Called with the network outcome from GenericCallBack, which is where the window gets
            // resolved from the server.
            GenericCallBack.OriginalResponse<LastSyncResponseModel> response = (success, model) -> {
                // A failed call reports failure, leaves the foreground and asks to stop, with no read.
                if (!success) {
                    sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!", false);
                    stopForeground(true);
                    stopSelf();
                    return;
                }
                try {
                    // Only code 1 with a data block is treated as a usable server window; any
                    // other reply goes to the local fallback in the else branch.
                    if (model.getCode() == 1 && model.getData() != null) {
                        syncStartDate = model.getData().getNextSyncFrom();
                        syncEndDate = model.getData().getServerTime();


                        // Selected dates take priority over the server dates for the millisecond
                        // bounds and mark the read as a selected-range read. The server strings
                        // are still kept in syncStartDate and syncEndDate.
                        if (!TextUtils.isEmpty(selectedStartDate)) {
                            syncStartDateLong = DateUtil.convertStringToLong(selectedStartDate);
                            syncEndDateLong = DateUtil.convertStringToLong(selectedEndDate);
                            isSelectedDate = true;
                        } else {
                            syncStartDateLong = DateUtil.convertStringToLong(syncStartDate);
                            syncEndDateLong = DateUtil.convertStringToLong(syncEndDate);
                        }

                        // This runs after the bounds are set, so an empty server start replaces
                        // syncStartDateLong with the creation date even when a selected start date
                        // was given.
                        if (TextUtils.isEmpty(syncStartDate)) {
                            getSyncStartDateFromLocal();
                        }
                        // init is gated on the string start date; when neither the server nor the
                        // prefs provide one, no connection is made and the service keeps running
                        // in the foreground.
                        if (!TextUtils.isEmpty(syncStartDate) ) {
                            init();
                        }

                        Utilities.showLog("zzz", "syncStartDate = " + syncStartDate);
                        Utilities.showLog("zzz", "syncEndDate = " + syncEndDate);

                        // Stores today's date and caches the response, so later starts on the same
                        // day take the cache path in onStartCommand instead of calling the server.
                        prefManager.setLastSyncApiCacheDate(getTodayDate());
                        Utilities.showLog("zzz", "setOneDayPlusDate = " + getTodayDate());

                        /*
                            Add last sync time api response in cache
                         */
                        CacheManager.addGetLastSyncTime(model);
                    } else {
                        // The creation date from prefs is the only start source left; if it is
                        // empty too, the service stops and reports failure.
                        getSyncStartDateFromLocal();
                        if (!TextUtils.isEmpty(syncStartDate)) {
                            init();
                        } else {
                            stopSelf();
                            sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!",false);
                            Log.d("zzz","ad SHealthSyncDataService getLasySyncDateNewSHealth false");
                        }
                    }
                } catch (Exception e) {
                    // Exceptions thrown while resolving the window are reported with a distinct
                    // "ed" message; the outer catch uses "gt" for failures in building or sending
                    // the request.
                    e.printStackTrace();
                    sendLocalBroadcast(false, "Error ed : Could not fetch last sync date from server!", false);
                }
            };

            API apiInterface = RetrofitService.createService().create(API.class);
            Call<LastSyncResponseModel> call = apiInterface.getLasySyncDateNewSHealth(prefManager.getWellnessId());
            // The request is queued and runs asynchronously, so this method returns before the
            // window is known.
            call.enqueue(new GenericCallBack<>(this, false, response, false));

        } catch (Exception e) {
            e.printStackTrace();
            sendLocalBroadcast(false, "Error gt : Could not fetch last sync date from server!", false);

        }
    }

    private void setLastSyncTimeFromCache() {
        // The caller has already checked that the cache holds a response, so model is not null
        // here.
        LastSyncResponseModel model = CacheManager.getLastSyncTime();
        try {
            // Same resolution as the server path, with the same ordering between selected dates
            // and the creation-date fallback. It does not touch the cached-date preference or the
            // cache itself.
            if (model.getCode() == 1 && model.getData() != null) {
                syncStartDate = model.getData().getNextSyncFrom();
                syncEndDate = model.getData().getServerTime();

                if (!TextUtils.isEmpty(selectedStartDate)) {
                    syncStartDateLong = DateUtil.convertStringToLong(selectedStartDate);
                    syncEndDateLong = DateUtil.convertStringToLong(selectedEndDate);
                    isSelectedDate = true;
                } else {
                    syncStartDateLong = DateUtil.convertStringToLong(syncStartDate);
                    syncEndDateLong = DateUtil.convertStringToLong(syncEndDate);
                }

                if (TextUtils.isEmpty(syncStartDate)) {
                    getSyncStartDateFromLocal();
                }
                if (!TextUtils.isEmpty(syncStartDate) ) {
                    init();
                }

                Utilities.showLog("zzz", "syncStartDate = " + syncStartDate);
                Utilities.showLog("zzz", "syncEndDate = " + syncEndDate);

                Utilities.showLog("zzz", "setLastSyncTimeFromCache SH");
            } else {
                getSyncStartDateFromLocal();
                if (!TextUtils.isEmpty(syncStartDate)) {
                    init();
                } else {
                    stopSelf();
                    sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!",false);
                    Log.d("zzz","ad SHealthSyncDataService getLasySyncDateNewSHealth false");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendLocalBroadcast(false, "Error ed : Could not fetch last sync date from server!", false);
        }


    }

    /*
        Check if this api is called today
     */
    private Boolean checkGetLastSyncTimeCalled() {

        // Compares today's local date with the date stored after the last successful server fetch.
        // If the stored value is missing, does not match, or an exception occurs, the result is
        // false and the server is asked again.
        Boolean isCalled = false;
        try {
            Utilities.showLog("zzz", "getTodayDate = " + getTodayDate());
            Utilities.showLog("zzz", "lastSyncApiCacheDate = " + prefManager.getLastSyncApiCacheDate());
            if (getTodayDate().equalsIgnoreCase(prefManager.getLastSyncApiCacheDate())) {
                isCalled = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Utilities.showLog("zzz", "checkGetLastSyncTimeCalled = " + isCalled);
        return isCalled;

    }

    /**
     * Method to get current date
     */
    private String getTodayDate() {
        // Uses the device's default time zone and locale, so "today" follows the device clock; the
        // stored cache date is written with this same format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    private void getSyncStartDateFromLocal() {
        // The account creation date is the fallback sync start; when it is empty the method
        // returns with syncStartDate empty and both bounds untouched.
        syncStartDate = prefManager.getCreatedAt();
        if (TextUtils.isEmpty(syncStartDate)) {
            return;
        }
        // The raw creation date is reformatted by DateUtil first so that convertStringToLong can
        // parse it.
        syncStartDate = DateUtil.getFormatedCreatAtDate(syncStartDate);
        syncStartDateLong = DateUtil.convertStringToLong(syncStartDate);
    }

    /*
        Add data in local database(step count and calories)
     */
    private void addDataInLocalDb(List<GoogleFitSyncData> dataModelList) {

        /*
            Use asynctask to add multiples datas in local db
         */

        AsyncTask.execute(() -> {

            try {
                Log.i("zzz","ad SHealthSyncDataService addDataInLocalDb");
                // Runs on AsyncTask's background executor, so the insert never blocks the caller.
                // A failure is printed and sent to analytics and is not reported to the UI.
                ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData().insertAll(dataModelList);
                Utilities.showLog("Final Data : ", "Done ");
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsCommon.sendUEException(e, "addDataInLocalDb");
            }
        });

    }

    /**
     * Get the current time in UTC as milliseconds
     *
     * @param type : "currentDate" for the current time, "currentDateWithoutTime" for the start of the current day
     * @return the time in milliseconds, or 0 for any other type
     */
    public long getDate(String type) {
        // A UTC calendar matters only for the midnight case; for "currentDate" the epoch
        // milliseconds are the same in any zone.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long time = 0;
        switch (type) {
            case "currentDate":
                time = cal.getTimeInMillis();
                break;
            case "currentDateWithoutTime":
                // Sets the hour to zero and clears the smaller fields to get UTC midnight of the
                // current UTC day; any other type string falls through the switch and returns 0.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.clear(Calendar.MINUTE);
                cal.clear(Calendar.SECOND);
                cal.clear(Calendar.MILLISECOND);
                time = cal.getTimeInMillis();
                break;
        }
        return time;
    }

    /**
     * This method will send the data list to the server
     *
     * @param dataModelList : This parameter contain the list of the <code>DataModel</code>
     *                      which contain the operatio for the step count and calories
     */
    public void sendDataToServer(List<GoogleFitSyncData> dataModelList) {
        // Without a connection the method returns quietly, with no broadcast.
        if (!Utilities.isInternetAvailable(this,null)) {
            Utilities.showLog("SHealthSyncDataService", "No Internet");
            return;
        }

        try {
            // The push time is captured before the request is sent, and it is stored only if the
            // request later succeeds.
            localTepmTime = getCurrentDateTime();
            ActivityDataRequestModel requestModel = getRequestModel(dataModelList);
            Log.d("zzz", "push req list: "+dataModelList.toString());
            GenericCallBack.OriginalResponse<ActivityDataResponseModel> response = (success, result) -> {

                if(!success){
                    sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!", false);
                    return;
                }

                // A delivered response still counts as failure unless its status code is 1.
                if (result.getStatusCode() != 1) {
                    sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!", false);
                    return;
                }

                // Both flags are true only on this path; every failure broadcast sends both as
                // false.
                sendLocalBroadcast(true, "Syncing was successful! It will take few minutes for your data to reflect!", true);
                prefManager.setPushApiDateTime(localTepmTime);
            };
            // Request and callback both run on RxJava's io scheduler, so the callback is not on
            // the main thread.
            RetrofitService.createService().create(API.class).activityData(requestModel)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new GenericRxObserverCallback(this, false, response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCurrentDateTime() {
        String formattedDate = "";
        try {
            //get simpleDateFormat instance.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);
            //set date to simpleDateFormat and then get date in string format from simpledateformat.
            formattedDate = simpleDateFormat.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Create data request in <code>ActivityDataRequestModel</code> model class format using <code>dataModelList</code>
     *
     * @param dataModelList : It will contain the activity list
     * @return new instance of the <code>ActivityDataRequestModel</code>
     * @throws Exception
     */
    private ActivityDataRequestModel getRequestModel(List<GoogleFitSyncData> dataModelList) throws Exception {
        ActivityDataRequestModel requestModel;
        List<ActivityDataRequestModel.EventsBean> eventsBeanList;
        try {
            requestModel = new ActivityDataRequestModel();
            // Each request carries the wellness id, the refresh-click flag from prefs, and a fixed
            // partner code.
            requestModel.setWellnesID(prefManager.getWellnessId());
            requestModel.setRefreshClick(prefManager.getRefreshClicked());
            requestModel.setPartnerCode("ES-DIGITAL");
            eventsBeanList = new ArrayList<>();
            for (int i = 0; i < dataModelList.size(); i++) {
                ActivityDataRequestModel.EventsBean requestModelEvent = new ActivityDataRequestModel.EventsBean();
                GoogleFitSyncData dataModel = dataModelList.get(i);
                // Each event gets a fresh random 30-character reference, so sending the same rows
                // twice produces different references.
                requestModelEvent.setTxnRefNumber(Utilities.getRandomString(30));
                requestModelEvent.setEventDate(dataModel.getDataDate());
                // Type is matched without regard to case; a type other than steps or calories
                // leaves the event code unset, and a null type throws, which propagates to the
                // caller.
                if (dataModel.getType().equalsIgnoreCase("steps")) {
                    requestModelEvent.setEventCode("ED-Step_Event");
                } else if (dataModel.getType().equalsIgnoreCase("calories")) {
                    requestModelEvent.setEventCode("ED-Calorie_Event");
                }
                // The row's type is passed as both the type and the activity type, so a calories
                // row reports its own type string as the "type" attribute value.
                requestModelEvent.setEventAttributes(getEventAttribute(dataModel.getType(), dataModelList.get(i).getSourceName(),dataModelList.get(i).getType()));
                requestModelEvent.setEventValues(getEventValues(dataModel.getType(), dataModel.getValue(), dataModel.getDuration(), dataModel.getStartTime(), dataModel.getEndTime()));
                eventsBeanList.add(requestModelEvent);
            }
            requestModel.setEvents(eventsBeanList);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return requestModel;
    }

    /**
     * @param type         : It will contain the type of the operation StepCount/Calories
     * @param sourceName   : It will contain the source name of the activity
     * @param activityType : It will contain the activity type
     * @return the event attributes list
     * @throws Exception
     */
    public List<ActivityDataRequestModel.EventsBean.EventAttributesBean> getEventAttribute(String type, String sourceName, String activityType) throws Exception {
        // The list always gets five attributes in this order: source, source name, validated_flag,
        // INCOUNTRY and type. Only the values of source name and type depend on the row's type.
        List<ActivityDataRequestModel.EventsBean.EventAttributesBean> eventAttributesList = new ArrayList<>();
        try {
            ActivityDataRequestModel.EventsBean.EventAttributesBean source = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            source.setName("source");
            source.setValue("SHealth");
            eventAttributesList.add(source);

            ActivityDataRequestModel.EventsBean.EventAttributesBean source_name = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            source_name.setName("source name");



            /*
             *Send the event attribute source name as a 'S Health' for the step count and
             *source name for the calories
             */

            if(type.equalsIgnoreCase("steps")){
                // A steps row reports a fixed source name, while a calories row reports its own
                // source name; for any other type this attribute has no value.
                source_name.setValue("SHealth");
            }else if(type.equalsIgnoreCase("calories")) {
                source_name.setValue(sourceName);
            }
            eventAttributesList.add(source_name);

            ActivityDataRequestModel.EventsBean.EventAttributesBean validated_flag = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            validated_flag.setName("validated_flag");
            validated_flag.setValue("true");
            eventAttributesList.add(validated_flag);

            ActivityDataRequestModel.EventsBean.EventAttributesBean inCountry = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            inCountry.setName("INCOUNTRY");
            inCountry.setValue("Y");
            eventAttributesList.add(inCountry);

            //for model name: -----------------------------------------------------
            ActivityDataRequestModel.EventsBean.EventAttributesBean model = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            model.setName("type");

            /*
             * Use the different type of the key value for the type event attribute
             *for step count: Walking
             *for calories: Activity
             */
            if(type.equalsIgnoreCase("steps")){
                // For a row of type "CALORIES" the value is that string as given, since the
                // case-insensitive match does not normalise it.
                model.setValue("walking");
            } else if (type.equalsIgnoreCase("calories")) {
                model.setValue(activityType);
            }
            eventAttributesList.add(model);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return eventAttributesList;
    }

    /**
     * @param type     : It will contain the type of the operation, whether it is StepCount or Calories
     * @param value    : It will contain activity value
     * @param duration : It will contain duration of the activity
     * @param startTime :It will contain activity start time
     * @param endTime  :It will contain activity end time
     * @return the event values list
     * @throws Exception
     */
    public List<ActivityDataRequestModel.EventsBean.EventValuesBean> getEventValues(String type, String value, String duration, String startTime, String endTime) throws Exception {
        List<ActivityDataRequestModel.EventsBean.EventValuesBean> eventValuesList;
        try {
            // For steps the returned list holds just the "steps" entry with the raw value; for
            // calories it holds "duration" and then "calories"; for any other type it is empty.
            eventValuesList = new ArrayList<>();

            if (type.equalsIgnoreCase("steps")) {
                ActivityDataRequestModel.EventsBean.EventValuesBean counter = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                counter.setName("steps");
                counter.setValue(value);
                eventValuesList.add(counter);

                //for distance --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean distance = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                distance.setName("distance");

                distance.setValue("0");

                //for floor --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean floor = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                floor.setName("floor");

                floor.setValue("0");

                //for elevation --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean elevation = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                elevation.setName("elevation");
                elevation.setValue("0");

                //for calories --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean calories = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                calories.setName("calories");

                calories.setValue("0");

            } else if (type.equalsIgnoreCase("calories")) {
                //for distance --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean distance = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                distance.setName("distance");

                distance.setValue("0");

                //for duration --------------------------------------------------------
                double time_double = Double.parseDouble(duration)*60*1000;
                // Duration is multiplied by 60,000 and truncated, so "1.5" becomes 90000 and
                // "0.00001" becomes 0. Text that is not a number throws NumberFormatException,
                // which is rethrown.
                long time_long = (long) time_double;
                ActivityDataRequestModel.EventsBean.EventValuesBean duration_get = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                duration_get.setName("duration");
                // A product of zero or less, such as for "0" or "-2", sends the original duration
                // string unchanged instead of the converted number.
                if(time_long > 0){
                    duration_get.setValue(Long.toString(time_long));
                }else {
                    duration_get.setValue(duration);
                }
                eventValuesList.add(duration_get);

                //for calories --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean calories = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                calories.setName("calories");

                calories.setValue(value);
                eventValuesList.add(calories);


                //for startTime --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean startTime1 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                startTime1.setName("startTime");

                startTime1.setValue(startTime);

                //for endTime --------------------------------------------------------
                ActivityDataRequestModel.EventsBean.EventValuesBean endTime1 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                endTime1.setName("endTime");

                endTime1.setValue(endTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return eventValuesList;
    }

    /**
     * Holds the time the last push request was built, set in sendDataToServer and read in its
     * success callback.
     */
    String localTepmTime="";

    public SHealthSyncDataService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the Samsung Health connection opened by init, if one was made.
        if (mStore != null) {
            mStore.disconnectService();
        }
        super.onDestroy();
    }

    /*
        Method to send local broadcast
     */
    private void sendLocalBroadcast(boolean isActivity, String message, boolean isSHSynched) {
        // Delivery is in-process only. The first argument fills IS_GOOGLE_FIT_SYNCED and the third
        // fills IsSHealthSynched, so receivers see both flags plus the message text.
        Intent intent = new Intent("GOOGLE_FIT_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", isActivity);
        intent.putExtra("IsSHealthSynched", isSHSynched);
        intent.putExtra("MESSAGE", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
