/*
 * Uploads pending Google Fit step and calorie rows from the local database to the server, running
 * as a foreground IntentService. onHandleIntent reads the wellness id and refresh flag from
 * preferences. syncLocalDataWithServer then queries pending rows on an AsyncTask thread,
 * sendDataToServer checks connectivity, and makePushApi turns the rows into one request through
 * getRequestModel, getEventAttribute and getEventValues and posts it with Retrofit. A reply with
 * status code 1 deletes the sent rows, and checkForUploadableDatainLocal repeats the cycle until
 * no rows remain. The static iAmAlreadyRunning flag, ActiveDayzActivity_Demo.sHealthAlreadyRunning
 * and the preference running flag are cleared on finish and failure paths, and results reach the
 * UI as local broadcasts.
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
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GenericResponse;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo;
import com.selmevio.insurance.wellnessDayzAndAge.database.GoogleFitSyncDao;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GoogleFitSyncServerService extends IntentService {

/**
 * Set in onHandleIntent before any sync step; the background query, the delete after an accepted
 * reply and the re-check for more rows all use it.
 */
private GoogleFitSyncDao googleFitSyncDao;

/**
 * Time text captured each time a push request is built. It is saved as the push API date only once
 * the queue is empty, so the stored value belongs to the last batch sent.
 */
String localTepmTime = "";
/**
 * Read once per intent. An empty value stops the sync before any query, and the same value goes
 * into every batch's request.
 */
private String wellnessId;
private boolean refreshClicked;


/**
 * Created in onHandleIntent; syncLocalDataWithServer and the broadcast helpers use it, so they
 * must not run before that assignment.
 */
private PrefHelper prefHelper;

    /**
     * The name passed to IntentService labels its worker thread.
     */
    public GoogleFitSyncServerService() {
        super("GoogleFit");
    }



    @Override
    public void onCreate() {
        // Clears the static flag left by any previous instance before setup. If the base setup
        // throws, the failure is reported and the service stops itself.
        iAmAlreadyRunning = false;
        try {
            super.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsCommon.sendUEException(e, "onCreate,gfitS");
            sendErrorDetails("onCreate", e.getMessage(), Utilities.getStacktraceAsString(e));
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

            // Promotes the service to the foreground with the sync notification before any work;
            // the later exit paths remove it with stopForeground(true).
            startForeground();

            // Marks the sync as running for code that reads the static flag.
            iAmAlreadyRunning = true;
            prefHelper=new PrefHelper(ActivHealthApplication.getInstance());
            wellnessId = new PrefHelper(ActivHealthApplication.getInstance()).getWellnessId();
            refreshClicked = new PrefHelper(ActivHealthApplication.getInstance()).getRefreshClicked();

            googleFitSyncDao = ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData();
            // Without a wellness id no request can be built, so both listeners are told of the
            // failure and the notification is removed.
            if (TextUtils.isEmpty(wellnessId)) {
                sendLocalBroadcast(false, "Unable to sync! Please try again later! - wellness id empty!");
                sendLocalBroadcastgFit(false, "Unable to sync! Please try again later! - wellness id empty!");
                sendErrorDetails("gs_wellness_empty", null, null);
                stopForeground(true);
                return;
            }
            // Tells GOOGLE_FIT_GEN_ACTION listeners that the service started; this broadcast
            // leaves the running flags unchanged.
            sendLocalBroadcastGeneric(true, "service called");
            // Returns right after scheduling the background query, so onHandleIntent ends before
            // the upload finishes. The rest continues on the AsyncTask thread and in the Retrofit
            // callback.
            syncLocalDataWithServer();
            sendErrorDetails("gs_onHandleIntent", null, null);
    }


    /**
     * The lock covers only the scheduling; the query and upload run later on AsyncTask's thread,
     * outside the lock. It is called first from onHandleIntent and again from
     * checkForUploadableDatainLocal after each accepted batch.
     */
    private synchronized void syncLocalDataWithServer() {

                try {
                    AsyncTask.execute(() -> {
                        try{
                            List<GoogleFitSyncData> googleFitSyncDataList1 = googleFitSyncDao.getDataToUploadById();
                            // Zero rows means nothing to send, so the flags are cleared and the
                            // notification dropped without any broadcast.
                            if (googleFitSyncDataList1.size() > 0) {
                                Log.i("zzz" , "ad GoogleFitSyncServerService syncLocalDataWithServer " + new Gson().toJson(googleFitSyncDataList1));
                                iAmAlreadyRunning = true;
                                Utilities.showLog("syncLocalDataWithServer", "UpdateDone");
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                                SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                                // Builds text in the form dd MMM yyyy at hh:mm a, in the device
                                // zone. It is stored before the upload, so it is recorded even if
                                // the request later fails.
                                String currentDate = simpleDateFormat.format(calendar.getTime()) + " at " + simpleTimeFormat.format(calendar.getTime());
                                prefHelper.setLastSyncActivDayz(currentDate);
                                Utilities.showLog("zzz","GoogleFitSyncServerService syncLocalDataWithServer prefHelper.setLastSyncActivDayz: " + prefHelper.getLastSyncActivDayz());

                                sendDataToServer(googleFitSyncDataList1);
                            } else {
                                iAmAlreadyRunning = false;
                                ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
                                prefHelper.setIsSHRunning(false);
                                sendErrorDetails("gs_googleFitSyncDataList_zero_" + googleFitSyncDataList1.size(), null, null);
                                stopForeground(true);
                            }
                        }
                        catch (Exception e) {
                            // Errors from the query or from building the request on the background
                            // thread end up here; clearing the flags lets a later sync start.
                            iAmAlreadyRunning = false;
                            ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
                            prefHelper.setIsSHRunning(false);
                            e.printStackTrace();
                            sendErrorDetails("gs_bb_try_catch", e.getMessage(), Utilities.getStacktraceAsString(e));
                            AnalyticsCommon.sendUEException(e, "gs_bb_try_catch");
                        }

                    });
                } catch (Exception e) {
                    // Catches failures in handing the task to AsyncTask itself, not errors raised
                    // inside the task.
                    iAmAlreadyRunning = false;
                    ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
                    prefHelper.setIsSHRunning(false);
                    stopForeground(true);
                    sendErrorDetails("gs_cc_try_catch", null, null);
                    AnalyticsCommon.sendUEException(e, "gs_cc_try_catch");
                    e.printStackTrace();

                }

    }

    /**
     * Without connectivity nothing is sent and the rows stay in the database for a later attempt;
     * sendLocalBroadcast also clears the running flags.
     */
    public void sendDataToServer(List<GoogleFitSyncData> googleFitSyncDataList) {
        if (!Utilities.isInternetAvailable(GoogleFitSyncServerService.this, null)) {
            iAmAlreadyRunning = false;
            ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
            prefHelper.setIsSHRunning(false);
            sendLocalBroadcast(false, "Please check if you have an active internet connection!");
            sendLocalBroadcastgFit(false, "Please check if you have an active internet connection!");
            Utilities.showLog("GoogleFitSyncServerService", "No Internet");
            sendErrorDetails("gs_no_internet", null, null);
            stopForeground(true);
            return;
        }
        // Exceptions from building the request or creating the call land here. The rows are kept,
        // and both listeners get the error message.
        try {
            makePushApi(googleFitSyncDataList);

        } catch (Exception e) {
            e.printStackTrace();
            sendLocalBroadcast(false, "Error: mn - Unable to sync! Please try again later!");
            sendLocalBroadcastgFit(false, "Error: mn - Unable to sync! Please try again later!");
            stopForeground(true);
            AnalyticsCommon.sendUEException(e, "gs_mn_try_catch");
            sendErrorDetails("gs_mn_try_catch", e.getMessage(), Utilities.getStacktraceAsString(e));
        }
    }

    /**
     * Builds the request, sets up the reply handling and enqueues the call asynchronously; the
     * result is handled only in the callback.
     */
    private void makePushApi(List<GoogleFitSyncData> googleFitSyncDataList) throws Exception {
        // Captured before sending, so the saved push date reflects when this request started.
        localTepmTime = getCurrentDateTime();
        ActivityDataRequestModel requestModel = getRequestModel(googleFitSyncDataList);

        GenericCallBack.OriginalResponse response =( (GenericCallBack.OriginalResponse<ActivityDataResponseModel>) (success, response1) -> {
            // The notification is removed as soon as any reply or failure arrives.
            stopForeground(true);

            if (success) {
                // Even a successful transport needs status code 1. Any other code keeps the rows
                // and reports a failure.
                if (response1.getStatusCode() == 1) {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setGoogleFitEvent("gs_onComplete", null);
                    sendErrorDetails("gs_onComplete", null, null);
                    // Deletes the whole list passed in, including rows left out of the payload as
                    // fakesync, then looks for more rows.
                    googleFitSyncDao.deleteByIds(googleFitSyncDataList);
                    checkForUploadableDatainLocal();

                } else {

                    iAmAlreadyRunning = false;
                    ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
                    prefHelper.setIsSHRunning(false);
                    sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!");
                    sendLocalBroadcastgFit(false, "Unable to sync your steps & calorie data currently,please try again after sometime!");
                }
            } else {
                // A network or callback-level failure leaves the rows in the database for the next
                // run.
                iAmAlreadyRunning = false;
                ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
                prefHelper.setIsSHRunning(false);
                sendLocalBroadcast(false, "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendLocalBroadcastgFit(false, "Unable to sync your steps & calorie data currently,please try again after sometime!");
                sendErrorDetails("gs_api_failed", null, null);

            }
        });


        API service = RetrofitService.createService().create(API.class);
        retrofit2.Call<ActivityDataResponseModel> call = service.activityDataRetro(requestModel);
        GenericCallBack<ActivityDataResponseModel> callBack = new GenericCallBack<>(GoogleFitSyncServerService.this, false, response, false);
        call.enqueue(callBack);

        sendErrorDetails("gs_send_data", "push api called", null);
    }


    /**
     * Stores the push API date text in preferences; it is called after the final batch is
     * accepted.
     */
    public void setLastSyncDate(String lastSyncDate) {

        prefHelper.setPushApiDateTime(lastSyncDate);


    }

    /**
     * Formats the current time with pattern yyyy-MM-dd hh:mm:ss a, a 12-hour clock with an AM or
     * PM marker. On failure the exception is reported and the initial value is returned.
     */
    public String getCurrentDateTime() {
        String dateFormat = "";
        try {
            String secondDateFormat = "yyyy-MM-dd hh:mm:ss a";
            SimpleDateFormat df = new SimpleDateFormat(secondDateFormat, Locale.ENGLISH);
            // fall back to IST when the device reports plain GMT
            if (df.getTimeZone().getID().equals("GMT")) {
                // Example: when the zone ID is exactly GMT, an instant at 09:00:00 AM GMT is
                // formatted as 02:30:00 PM.
                df.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
            }
            dateFormat = df.format(new Date());

            System.out.println("dateFormat" + dateFormat);

        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsCommon.sendUEException(e, "gs_getcurrent");
            sendErrorDetails("gs_getcurrent", e.getMessage(), Utilities.getStacktraceAsString(e));
        }


        return dateFormat;
    }


    /**
     * Runs from the Retrofit callback after rows were deleted. If more rows are pending, the cycle
     * restarts through a new AsyncTask; otherwise the sync is finished.
     */
    private void checkForUploadableDatainLocal() {

        try {
            if (googleFitSyncDao.getDataToUploadById().size() > 0) {
                syncLocalDataWithServer();
            } else {

                iAmAlreadyRunning = false;
                ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
                prefHelper.setIsSHRunning(false);
                // Saves the time captured for the last request, not the time of this check.
                setLastSyncDate(localTepmTime);
                sendLocalBroadcast(true, "Syncing was successful! It will take few minutes for your data to reflect!");
                sendLocalBroadcastgFit(true, "Syncing was successful! It will take few minutes for your data to reflect!");
            }
        } catch (Exception e) {
            // A failed re-check clears the flags without any broadcast, so listeners get no result
            // message.
            iAmAlreadyRunning = false;
            ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
            prefHelper.setIsSHRunning(false);
            e.printStackTrace();
            AnalyticsCommon.sendUEException(e, "gs_hh_try_catch");
            sendErrorDetails("gs_hh_try_catch", e.getMessage(), Utilities.getStacktraceAsString(e));
        }

    }

    /**
     * Builds an ongoing notification with id 2. On Android O and later a notification must name a
     * registered channel, so the channel is created first.
     */
    private void startForeground() {

        Log.i("zzz" , "ad GoogleFitSyncServerService startForeground");
        String CHANNEL_ID = "";
        int NOTIFICATION_ID = 2;

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CHANNEL_ID = createNotificationChannel(mNotificationManager);
        }

        Notification notification;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Activ Health")
                .setContentText("Syncing your steps...")
                .setPriority(NotificationCompat.PRIORITY_MAX)

                .setCategory("service");

        notification = notificationBuilder.build();
        startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Registering an existing channel id again does not create a second channel, so this can run
     * on every start.
     */
    private String createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "my_service_channelid";
        String channelName = "My Foreground Service";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(notificationChannel);
        return channelId;
    }


    /**
     * Posts GFIT_HELP_ACTION with the result and message, then clears all three running flags, so
     * any path that reports through here also ends the running state.
     */
    private void sendLocalBroadcast(boolean success, String message) {

        Intent intent = new Intent("GFIT_HELP_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", success);
        intent.putExtra("MESSAGE", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        iAmAlreadyRunning = false;
        ActiveDayzActivity_Demo.sHealthAlreadyRunning = false;
        prefHelper.setIsSHRunning(false);
    }

    private void sendLocalBroadcastGeneric(boolean success, String message) {

        Intent intent = new Intent("GOOGLE_FIT_GEN_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", success);
        intent.putExtra("MESSAGE", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    /**
     * Posts the same extras under GOOGLE_FIT_ACTION. Unlike sendLocalBroadcast it clears only the
     * static flag, so callers send the two together.
     */
    private void sendLocalBroadcastgFit(boolean success, String message) {

        Intent intent = new Intent("GOOGLE_FIT_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED", success);
        intent.putExtra("MESSAGE", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        iAmAlreadyRunning = false;

    }

    private void sendErrorDetails(String data, String exceptionMessage, String exceptionStackTrace) {
    }

    private static void handleErrorDetailsResponse(boolean success, GenericResponse response) {


    }

    /**
     * Builds one request for the batch: the wellness id, the refresh flag and a fixed partner
     * code, plus one event per kept row.
     */
    private ActivityDataRequestModel getRequestModel(List<GoogleFitSyncData> googleFitSyncDataList) throws Exception {
        try {
            ActivityDataRequestModel requestModel = new ActivityDataRequestModel();
            requestModel.setWellnesID(wellnessId);
            requestModel.setRefreshClick(refreshClicked);
            requestModel.setPartnerCode("ES-DIGITAL");
            List<ActivityDataRequestModel.EventsBean> eventsBeanList = new ArrayList<>();
            for (int i = 0; i < googleFitSyncDataList.size(); i++) {
                ActivityDataRequestModel.EventsBean eventsBean = new ActivityDataRequestModel.EventsBean();
                // Rows whose source name contains fakesync are left out of the events list.
                if(!googleFitSyncDataList.get(i).getSourceName().contains("fakesync")){
                    GoogleFitSyncData googleFitSyncData = googleFitSyncDataList.get(i);
                    // Each event gets a fresh 30-character reference, so a row sent again carries
                    // a different reference.
                    eventsBean.setTxnRefNumber(Utilities.getRandomString(30));
                    eventsBean.setEventDate(googleFitSyncData.getDate());
                    // The row type picks the event code, compared ignoring case: steps maps to
                    // ED-Step_Event and calories to ED-Calorie_Event.
                    if (googleFitSyncData.getType().equalsIgnoreCase("steps")) {
                        eventsBean.setEventCode("ED-Step_Event");
                    } else if (googleFitSyncData.getType().equalsIgnoreCase("calories")) {
                        eventsBean.setEventCode("ED-Calorie_Event");
                    } else {
                        eventsBean.setEventCode("");
                    }
                    // The row type is passed both as type and as dataType.
                    eventsBean.setEventAttributes(getEventAttribute(googleFitSyncData.getType(), googleFitSyncDataList.get(i).getSourceName(), googleFitSyncDataList.get(i).getType()));
                    eventsBean.setEventValues(getEventValues(googleFitSyncData.getType(), googleFitSyncData.getValue(), googleFitSyncData.getDuration(), googleFitSyncData.getStartTime(), googleFitSyncData.getEndTime()));
                    eventsBeanList.add(eventsBean);
                }

            }
            requestModel.setEvents(eventsBeanList);
            return requestModel;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsCommon.sendUEException(e, "getRequestModel");
            sendErrorDetails("getRequestModel", e.getMessage(), Utilities.getStacktraceAsString(e));
            throw e;
        }
    }

    /**
     * Steps return one value, named steps; calories return duration and then calories. Any other
     * type returns an empty list.
     */
    public List<ActivityDataRequestModel.EventsBean.EventValuesBean> getEventValues(String type, String eventValue, String duration, String startTime, String endTime) throws Exception {
        try {

            List<ActivityDataRequestModel.EventsBean.EventValuesBean> eventValuesBeans = new ArrayList<>();
            if (type.equalsIgnoreCase("steps")) {
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean1 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean1.setName("steps");
                eventValuesBean1.setValue(eventValue);
                eventValuesBeans.add(eventValuesBean1);
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean2 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean2.setName("distance");
                eventValuesBean2.setValue("");
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean3 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean3.setName("floor");
                eventValuesBean3.setValue("");
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean4 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean4.setName("elevation");
                eventValuesBean4.setValue("");
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean5 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean5.setName("calories");
                eventValuesBean5.setValue("");

            } else if (type.equalsIgnoreCase("calories")) {
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean1 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean1.setName("distance");
                eventValuesBean1.setValue("0");
                double checkDouble = 0.0;
                // A non-numeric duration throws NumberFormatException, which is reported and
                // rethrown, so the whole batch fails in sendDataToServer.
                checkDouble = Double.valueOf(Double.parseDouble(duration));
                double doubleMinute = 60 * 1000;
                double durationd = 0;
                // duration is in minutes; send it in milliseconds
                durationd = checkDouble * doubleMinute;
                long durationl = 0;
                durationl = (long) durationd;
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean2 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean2.setName("duration");
                // Example: a duration of 2.5 gives 2.5 × 60000 = 150000, sent as 150000. A zero or
                // negative duration gives 0 or less, so the original text is sent instead.
                if (durationl > 0) {
                    eventValuesBean2.setValue(Long.toString(durationl));
                } else {
                    eventValuesBean2.setValue(duration);
                }
                eventValuesBeans.add(eventValuesBean2);
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean3 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean3.setName("calories");
                eventValuesBean3.setValue(eventValue);
                eventValuesBeans.add(eventValuesBean3);
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean4 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean4.setName("startTime");
                eventValuesBean4.setValue(startTime);
                ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesBean5 = new ActivityDataRequestModel.EventsBean.EventValuesBean();
                eventValuesBean5.setName("endTime");
                eventValuesBean5.setValue(endTime);

            }
            return eventValuesBeans;

        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsCommon.sendUEException(e, "getEventValues");
            sendErrorDetails("getEventValues", e.getMessage(), Utilities.getStacktraceAsString(e));
            throw e;
        }
    }


    /**
     * Returns five attributes in a fixed order: source, source name, validated_flag, INCOUNTRY and
     * type.
     */
    public List<ActivityDataRequestModel.EventsBean.EventAttributesBean> getEventAttribute(String type, String sourceName, String dataType) throws Exception {
        List<ActivityDataRequestModel.EventsBean.EventAttributesBean> attributesBeans = new ArrayList<>();
        try {


            ActivityDataRequestModel.EventsBean.EventAttributesBean attributesBean1 = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            attributesBean1.setName("source");

            // Example: sourceName SHealth gives source SHealth, while any other name gives
            // googlefit.
            if (sourceName.equalsIgnoreCase("shealth")) {
                attributesBean1.setValue(sourceName);
            } else {
                attributesBean1.setValue("googlefit");
            }
            attributesBeans.add(attributesBean1);
            ActivityDataRequestModel.EventsBean.EventAttributesBean attributesBean2 = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            attributesBean2.setName("source name");
            if (sourceName.equalsIgnoreCase("shealth")) {

                if (type.equalsIgnoreCase("steps")) {
                    attributesBean2.setValue("shealth");
                } else if (type.equalsIgnoreCase("calories")) {
                    attributesBean2.setValue(sourceName);
                }
            } else {
                attributesBean2.setValue(sourceName);
            }

            // The source name attribute is sent with sourceName exactly as passed.
            attributesBean2.setValue(sourceName);
            attributesBeans.add(attributesBean2);
            ActivityDataRequestModel.EventsBean.EventAttributesBean attributesBean3 = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            attributesBean3.setName("validated_flag");
            attributesBean3.setValue("true");
            attributesBeans.add(attributesBean3);
            ActivityDataRequestModel.EventsBean.EventAttributesBean attributesBean4 = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            attributesBean4.setName("INCOUNTRY");
            attributesBean4.setValue("Y");
            attributesBeans.add(attributesBean4);
            ActivityDataRequestModel.EventsBean.EventAttributesBean attributesBean5 = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
            attributesBean5.setName("type");
            // Steps are tagged walking. Calories carry dataType, which getRequestModel fills with
            // the row type, for example calories.
            if (type.equalsIgnoreCase("steps")) {
                attributesBean5.setValue("walking");
            } else if (type.equalsIgnoreCase("calories")) {
                attributesBean5.setValue(dataType);
            }
            attributesBeans.add(attributesBean5);

            return attributesBeans;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsCommon.sendUEException(e, "getEventAttribute");
            sendErrorDetails("getEventAttribute", e.getMessage(), Utilities.getStacktraceAsString(e));
            throw e;
        }
    }


    /**
     * Static and public so other classes can see whether a sync is in progress. It is set true at
     * start and when rows are found, and cleared on finish and failure paths.
     */
    public static boolean iAmAlreadyRunning = false;
}
