/*
 * Syncs Google Fit step and calorie history to the server for one member, running as an
 * IntentService that reports every outcome through a local broadcast. onHandleIntent checks the
 * intent extras, then getLastSync blocks on an HTTP call for the last sync date, which sets where
 * the Fitness History read in displayLastWeeksData_Activities begins. The read's success callback
 * collects step and calorie points into list_data, skipping filtered activities and manually
 * entered points. The records are then uploaded in batches of 400, with activitydataWebCall and
 * recallWebService taking turns through the shared webcallCount offset and totalRecords. On
 * completion the sync flag and time are saved in preferences.
 */
package com.selmevio.insurance.googlefit;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.GenericRxObserverCallback;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fields hold per-run state shared across asynchronous callbacks, so each run resets list_data and
 * webcallCount before reuse.
 */
public class GoogleFitIntentService extends IntentService {


    public static final int SERVICE_ID = 2222;
    public static final String MEMBER_ID = "memberId";
    public static final String WELLNESS_ID = "wellnessId";
    public static final String SELECTED_DATE = "selected_date";
    public static final String SELECTED_START_DATE = "selected_start_date";
    public static final String SELECTED_END_DATE = "selected_end_date";
    private static final String TAG = "GoogleFitIntentService";
    /**
     * Holds a "yyyy-MM-dd" date string marking the first day to read from Google Fit; empty when
     * neither source could be parsed.
     */
    String mCreatedat = "";
    String mWellnessId = "";
    List<GoogleFitSyncData> list_data = new ArrayList<>();
    /**
     * webcallCount is the offset of the next batch to upload, and totalRecords is the record count
     * fixed when collection finishes.
     */
    int webcallCount = 0, totalRecords = 0;
    private PrefHelper prefHelper;

    /**
     * Both constructors give the worker thread the name "GoogleFit".
     */
    public GoogleFitIntentService() {
        super("GoogleFit");
    }
    public GoogleFitIntentService(String name) {
        super("GoogleFit");
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Seeds the start date from the stored creation date, converted from "MM/dd/yyyy HH:mm:ss
        // a" to "yyyy-MM-dd"; it is used only when the server has no last sync date.
        prefHelper = new PrefHelper(getApplicationContext());
        mCreatedat = prefHelper.getCreatedAt();
        mCreatedat = getFormatedCreatAtDate(mCreatedat);

        Utilities.showLog("google 090","onCreate intent service");
        Utilities.showLog("google 090",(intent==null)+"");
        // A missing intent, member id or wellness id ends the run with a failure broadcast before
        // any network call.
        if (intent == null) {
            sendLocalBroadcast(false,"Unable to sync! Please try again later!");
            return;
        }
        Utilities.showLog("google 090",intent.getStringExtra(MEMBER_ID)+"");
        if (TextUtils.isEmpty(intent.getStringExtra(MEMBER_ID))) {
            sendLocalBroadcast(false,"Unable to sync! Please try again later!");
            return;
        }

        Utilities.showLog("google 090",intent.getStringExtra(WELLNESS_ID)+"");
        if (TextUtils.isEmpty(intent.getStringExtra(WELLNESS_ID))) {
            sendLocalBroadcast(false,"Unable to sync! Please try again later!");
            return;
        }
        // Stored in a field because the upload request built later in an asynchronous callback
        // needs it.
        mWellnessId = intent.getStringExtra(WELLNESS_ID);
        // The blocking HTTP call inside getLastSync is allowed because onHandleIntent runs on the
        // IntentService worker thread, not the main thread.
        getLastSync(intent.getStringExtra(MEMBER_ID));
    }

    /*
     * Get last sync date from server for fetching google fitness data.
     *
     * @param memberId memberId
     */
    private void getLastSync(String memberId) {
        // Fails fast with a broadcast when there is no connection, so nothing is read from Google
        // Fit.
        if (!Utilities.isInternetAvailable(this, null)) {
            sendLocalBroadcast(false,"Please check if you have an active internet connection!");
            return;
        }
        try {
            // Long timeouts (two minutes to connect, five to read) keep this synchronous call from
            // failing early on slow networks.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .build();
            Request requestMiles = new Request.Builder()
                    .url(API.BASE_URL + "Utility/getLastSyncDate?Memberid=" + memberId)
                    .build();
            try {
                // Executes synchronously through the Firebase Performance wrapper, so the request
                // is also timed.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(requestMiles));
                String stringBody = response.body().string();
                Utilities.showLog("google 090",stringBody+"");
                // The body is treated as absent when empty or the literal text "null"; otherwise
                // quotes are stripped and a "yyyy-MM-dd HH:mm:ss" value becomes "yyyy-MM-dd",
                // which replaces the stored creation date.
                if (!TextUtils.isEmpty(stringBody) && !stringBody.equalsIgnoreCase("null")) {
                    mCreatedat = convertServerDateToDate(stringBody.replaceAll("\"", ""));
                    // Reading history needs the signed-in account to hold the fitness scopes;
                    // without them the run stops and asks the user to connect Google Fit.
                    if (GoogleSignIn.hasPermissions(
                            GoogleSignIn.getLastSignedInAccount(this),
                            Utilities.getFitnessOptions())) {
                        displayLastWeeksData_Activities();
                    } else {
                        stopSelf();
                        Utilities.showLog("google fit 090:","stop self");
                        sendLocalBroadcast(false,"Please connect to google Fit First!");
                    }
                } else if (!TextUtils.isEmpty(mCreatedat)) {
                    if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), Utilities.getFitnessOptions())) {
                        displayLastWeeksData_Activities();
                    } else {
                        stopSelf();
                        sendLocalBroadcast(false,"Please connect to google Fit First!");
                    }
                } else {
                    stopSelf();
                    sendLocalBroadcast(false,"Could not fetch last sync date from server!");
                }
                // Every path that reads a response returns here, so the generic failure broadcast
                // below only runs when the request or body read throws.
                return;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendLocalBroadcast(false,getString(R.string.respnse_fail));
    }

    /**
     * Reads the aggregated fitness data and uploads the non-filtered activities in batches of 400.
     */
    public void displayLastWeeksData_Activities() {
        DataReadRequest readRequest = queryFitnessData();

        // Invoke the History API to fetch the data with the query
        Fitness.getHistoryClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .readData(readRequest)
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        Utilities.showLog("History", "Number of buckets: " + dataReadResponse.getBuckets().size());

                        // Clearing the list and offset here keeps records from an earlier read out
                        // of this upload.
                        list_data.clear();
                        webcallCount = 0;
                        // When the response has no buckets at all, nothing is uploaded and no
                        // broadcast is sent.
                        if (dataReadResponse.getBuckets().size() > 0) {
                            for (Bucket bucket : dataReadResponse.getBuckets()) {
                                String bucketactivity = bucket.getActivity();
                                Utilities.showLog("Buckets : ", bucketactivity + "Activity filtered : " + filterActivity(bucketactivity));

                                // Buckets whose activity name matches filterActivity are skipped
                                // entirely, so their steps and calories are never sent.
                                if (!filterActivity(bucketactivity)) {
                                    List<DataSet> dataSets = bucket.getDataSets();
                                    for (DataSet dataSet : dataSets) {
                                        showDataSet(dataSet);
                                    }
                                }

                            }
                            // Fixed here so recallWebService can tell when the last batch has been
                            // sent.
                            totalRecords = list_data.size();
                            // Sends the first 400 records; for example, 950 records go as 0–399,
                            // 400–799 and 800–949, and the success callback advances the offset
                            // each time.
                            if (list_data.size() > 400) {
                                List<GoogleFitSyncData> templist = new ArrayList<>();
                                for (int i = 0; i < 400; i++) {
                                    templist.add(list_data.get(i));
                                }
                                activitydataWebCall(templist);
                            } else {
                                // With 400 or fewer records the whole list is one batch, and an
                                // empty list means there is nothing new to sync.
                                if (list_data.size() != 0)
                                    activitydataWebCall(list_data);
                                else {
                                    sendLocalBroadcast(true,"Google Fit is already up-to-date!");
                                    Utilities.showLog("google fit 090","list size : "+list_data.size());
                                }
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        sendLocalBroadcast(false,"Unable to fetch data from Google Fit Server! Please try again later!");
                        Utilities.showLog(TAG, "There was a problem reading the data." + e);
                    }
                });
    }


    private boolean filterActivity(String activity) {
        // Because contains() matches substrings, "sleep" alone already covers all of the sleep.*
        // names, and any activity whose name includes one of these words is excluded.
        if (activity.contains("sleep") ||
                activity.contains("sleep.awake") ||
                activity.contains("sleep.deep") ||
                activity.contains("sleep.light") ||
                activity.contains("sleep.rem") ||
                activity.contains("elevator") ||
                activity.contains("escalator") ||
                activity.contains("housework") ||
                activity.contains("in_vehicle") ||
                activity.contains("on_foot") ||
                activity.contains("other") ||
                activity.contains("still") ||
                activity.contains("tilting") ||
                activity.contains("unknown") ||
                activity.contains("wheelchair"))
            return true;
        else
            return false;
    }


    /**
     * Return a {@link DataReadRequest} for step, activity and calorie data from the last sync date until now,
     * bucketed by activity type.
     */

    public DataReadRequest queryFitnessData() {
        // The range starts at local midnight on the last sync date, or on the creation date when
        // the server has none.
        Calendar rightNow = getFormatedCreatAtDateInCalendar(mCreatedat);
        // Resets the time of day so the range begins at local midnight of the start date.
        rightNow.set(Calendar.HOUR_OF_DAY, 0);
        rightNow.clear(Calendar.MINUTE);
        rightNow.clear(Calendar.SECOND);
        rightNow.clear(Calendar.MILLISECOND);
        long startTime = rightNow.getTimeInMillis();

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        long endTime = endDate.getTimeInMillis();

        java.text.DateFormat dateFormat = DateFormat.getDateInstance();
        Utilities.showLog("History", "Range Start: " + dateFormat.format(startTime));
        Utilities.showLog("History", "Range End: " + dateFormat.format(endTime));

        // Buckets are grouped by activity type (minimum duration 1 ms), so each bucket's activity
        // name can be passed to filterActivity; steps, activity summary and calories are
        // aggregated per bucket.
        return new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
                .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
                .bucketByActivityType(1, TimeUnit.MILLISECONDS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Appends one GoogleFitSyncData record to list_data for each steps or calories field of each
     * data point in the set.
     */
    private void showDataSet(DataSet dataSet) {
        String receivedResponse = "";
        java.text.DateFormat dateFormat = DateFormat.getDateInstance();
        java.text.DateFormat timeFormat = DateFormat.getTimeInstance();

        Utilities.showLog("History", "dataSet Data point size:" + dataSet.getDataPoints().size());
        for (DataPoint dp : dataSet.getDataPoints()) {
            Utilities.showLog("History", "dataSet Data point Date:" + dateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)));
            for (Field field : dp.getDataType().getFields()) {
                // Points whose original stream is "user_input" are skipped, so values entered by
                // hand in Google Fit are never uploaded.
                if (!dp.getOriginalDataSource().getStreamName().equals("user_input")) {
                    if (field.getName().equalsIgnoreCase("steps") || field.getName().equalsIgnoreCase("calories")) {
                        if (field.getName().equalsIgnoreCase("steps")) {
                            receivedResponse = dp.getValue(field) + "";
                            // Duration is in whole minutes by integer division, e.g. 150000 ms
                            // gives 2.
                            long diff = (dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS));
                            diff = diff / 60000;

                            GoogleFitSyncData datato = new GoogleFitSyncData();
                            datato.setType("steps");
                            // The start time is formatted to "dd/MM/yy HH:mm:ss" and parsed back
                            // into the server format, so precision drops to whole seconds.
                            datato.setDate(convertDateToServerDate(longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                            datato.setValue(dp.getValue(field) + "");
                            datato.setDuration(diff + "");
                            list_data.add(datato);

                        } else if (field.getName().equalsIgnoreCase("calories")) {
                            receivedResponse = dp.getValue(field) + "";
                            long diff = (dp.getEndTime(TimeUnit.MILLISECONDS) - dp.getStartTime(TimeUnit.MILLISECONDS));
                            diff = diff / 60000;

                            GoogleFitSyncData datato = new GoogleFitSyncData();
                            datato.setType("calories");
                            datato.setDate(convertDateToServerDate(longDatetoStringDate(dp.getStartTime(TimeUnit.MILLISECONDS))));
                            datato.setValue(dp.getValue(field) + "");
                            datato.setDuration(diff + "");
                            list_data.add(datato);
                        }
                    }

                    Utilities.showLog("History", "Data point:" + "  Type: " + dp.getDataType().getName() +
                            "\nStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)) + " " + timeFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)) +
                            "\nEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)) + " " + timeFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)) +
                            "\nField: " + field.getName() + "\nValue: " + dp.getValue(field) +
                            "\nDatasource Name: " + dp.getOriginalDataSource().getStreamName() + "\n\n");
                }
            }

        }
    }

    /**
     * Splits a "yyyy-MM-dd" string into a Calendar on that day, keeping the current time of day,
     * which the caller then clears.
     */
    public Calendar getFormatedCreatAtDateInCalendar(String timeString) {
        String year = "", month = "", day = "";
        try {
            // An input without three dash-separated parts leaves some fields empty, and the
            // Integer.parseInt calls below then throw NumberFormatException.
            String splt[] = timeString.split("-");
            year = splt[0];
            month = splt[1];
            day = splt[2];
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, so "03" becomes 2; a month of "00" is sent to January
        // instead of giving -1.
        if (Integer.parseInt(month) != 0)
            cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        else {
            cal.set(Integer.parseInt(year), 0, Integer.parseInt(day));
        }
        return cal;
    }

    /**
     * Converts the "MM/dd/yyyy HH:mm:ss a" creation date to "yyyy-MM-dd"; returns an empty string
     * if parsing fails.
     */
    public String getFormatedCreatAtDate(String oldstringDate) {
        String newDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            Date date = sdf.parse(oldstringDate);

            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            newDate = myFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Formats epoch milliseconds as "dd/MM/yy HH:mm:ss" in the device's default time zone.
     */
    public String longDatetoStringDate(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.ENGLISH);
        return sdf.format(date);
    }

    public String getFormatedCurrentDate(String oldstringDate) {
        String newDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.ENGLISH);
            Date date = sdf.parse(oldstringDate);

            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            newDate = myFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Turns "dd/MM/yy HH:mm:ss" into "yyyy-MM-dd'T'HH:mm:ss" with the fixed suffix ".000+05:30"
     * appended; on a parse failure only the suffix is returned.
     */
    public String convertDateToServerDate(String oldstringDate) {
        String newDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.ENGLISH);
            Date date = sdf.parse(oldstringDate);

            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            newDate = myFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate + ".000+05:30";
    }


    /**
     * Reduces a server "yyyy-MM-dd HH:mm:ss" value to "yyyy-MM-dd"; returns an empty string on
     * failure, which then becomes the start date.
     */
    public String convertServerDateToDate(String oldstringDate) {
        String newDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = sdf.parse(oldstringDate);

            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            newDate = myFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Uploads one batch, converting each record into an event for the activity data API; the
     * callback either finishes the sync or asks recallWebService for the next batch.
     */
    public void activitydataWebCall(List<GoogleFitSyncData> list_data) {
        if (Utilities.isInternetAvailable(GoogleFitIntentService.this, null)) {
            try {
                ActivityDataRequestModel activityDataRequestModel = new ActivityDataRequestModel();
                activityDataRequestModel.setWellnesID(mWellnessId);
                activityDataRequestModel.setPartnerCode("ES-DIGITAL");
                List<ActivityDataRequestModel.EventsBean> listevents = new ArrayList<>();
                for (int x = 0; x < list_data.size(); x++) {
                    ActivityDataRequestModel.EventsBean eventobj = new ActivityDataRequestModel.EventsBean();
                    // Each event gets a fresh random 30-character transaction reference.
                    eventobj.setTxnRefNumber(Utilities.getRandomString(30));
                    eventobj.setEventDate(list_data.get(x).getDate());
                    // Steps and calories records map to their own event codes; any other type gets
                    // an empty code.
                    if (list_data.get(x).getType().equalsIgnoreCase("steps"))
                        eventobj.setEventCode("ED-Step_Event");
                    else if (list_data.get(x).getType().equalsIgnoreCase("calories"))
                        eventobj.setEventCode("ED-Calorie_Event");
                    else
                        eventobj.setEventCode("");

                    eventobj.setEventAttributes(getEventAttribute());
                    eventobj.setEventValues(getEventValues(list_data.get(x).getType(), list_data.get(x).getValue(), list_data.get(x).getDuration()));
                    listevents.add(eventobj);
                }
                activityDataRequestModel.setEvents(listevents);
                // A failed call ends the chain with a failure broadcast. A successful call with a
                // null body is treated as the end of the sync; any other success moves the offset
                // forward by 400 and sends the next batch.
                GenericCallBack.OriginalResponse response = (GenericCallBack.OriginalResponse<ActivityDataResponseModel>) (isSuccess, responseModel) -> {
                    if (!isSuccess) {
                        sendLocalBroadcast(false, getString(R.string.respnse_fail));
                        return;
                    }else {
                        if(responseModel == null){
                            saveLastSyncDate();
                            sendLocalBroadcast(true,  "Syncing Successful!");
                            return;
                        }
                       recallWebService(webcallCount += 400);
                    }
                };
                // The request runs on the IO scheduler and its callback on the main thread, so the
                // next batch is built from the main thread.
                RetrofitService.createService().create(API.class).activityData(activityDataRequestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GenericRxObserverCallback(GoogleFitIntentService.this, false, response));
            } catch (Exception e) {
                e.printStackTrace();
                sendLocalBroadcast(false,getString(R.string.respnse_fail));
            }
        } else {
            Utilities.showLog(TAG, "No Internet");
            sendLocalBroadcast(false,"Please check if you have an active internet connection!");
        }

    }
    /**
     * Sends the records from last_index up to 400 further, capped at totalRecords.
     */
    public void recallWebService(int last_index) {
        // Once the offset reaches totalRecords, the sync date is saved and success is broadcast.
        if (last_index < totalRecords) {
            List<GoogleFitSyncData> templist = new ArrayList<>();
            int data_size = 0;
            // With 950 records and last_index 800, 150 remain, so data_size becomes 950; with
            // last_index 400, 550 remain, so data_size becomes 800.
            if (totalRecords - last_index > 400)
                data_size = last_index + 400;
            else
                data_size = totalRecords;

            for (int i = last_index; i < data_size; i++) {
                templist.add(list_data.get(i));
            }

            activitydataWebCall(templist);
        } else {
            saveLastSyncDate();
            sendLocalBroadcast(true, "Syncing Successful!");
        }
    }

    /**
     * Builds the same four fixed attributes for every event: source, source name, validated flag
     * and in-country marker.
     */
    public List<ActivityDataRequestModel.EventsBean.EventAttributesBean> getEventAttribute() {
        List<ActivityDataRequestModel.EventsBean.EventAttributesBean> listEventsAttributes = new ArrayList<>();

        ActivityDataRequestModel.EventsBean.EventAttributesBean eventAttributesobj = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
        eventAttributesobj.setName("source");
        eventAttributesobj.setValue("googlefit");
        listEventsAttributes.add(eventAttributesobj);

        eventAttributesobj = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
        eventAttributesobj.setName("source name");
        eventAttributesobj.setValue("googlefit");
        listEventsAttributes.add(eventAttributesobj);

        eventAttributesobj = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
        eventAttributesobj.setName("validated_flag");
        eventAttributesobj.setValue("true");
        listEventsAttributes.add(eventAttributesobj);

        eventAttributesobj = new ActivityDataRequestModel.EventsBean.EventAttributesBean();
        eventAttributesobj.setName("INCOUNTRY");
        eventAttributesobj.setValue("Y");
        listEventsAttributes.add(eventAttributesobj);

        return listEventsAttributes;
    }

    /**
     * For steps the returned list holds the steps value; for calories it holds duration and
     * calories; any other type gives an empty list.
     */
    public List<ActivityDataRequestModel.EventsBean.EventValuesBean> getEventValues(String type, String value, String duration) {
        List<ActivityDataRequestModel.EventsBean.EventValuesBean> listEventsValues = new ArrayList<>();

        if (type.equalsIgnoreCase("steps")) {
            ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("steps");
            eventValuesbj.setValue(value);
            listEventsValues.add(eventValuesbj);


            eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("distance");
            eventValuesbj.setValue("");

            eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("floor");
            eventValuesbj.setValue("");

            eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("elevation");
            eventValuesbj.setValue("");

            eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("calories");
            eventValuesbj.setValue("");

        } else if (type.equalsIgnoreCase("calories")) {

            ActivityDataRequestModel.EventsBean.EventValuesBean eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("distance");
            eventValuesbj.setValue("");

            eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("duration");
            eventValuesbj.setValue(duration);
            listEventsValues.add(eventValuesbj);

            eventValuesbj = new ActivityDataRequestModel.EventsBean.EventValuesBean();
            eventValuesbj.setName("calories");
            eventValuesbj.setValue(value);
            listEventsValues.add(eventValuesbj);
        }

        return listEventsValues;
    }

    /**
     * Reports the result to in-process receivers on action "GOOGLE_FIT_ACTION" with a success flag
     * and a user-facing message.
     */
    private void sendLocalBroadcast(boolean isSuccess,String msg){
        Intent intent = new Intent("GOOGLE_FIT_ACTION");
        intent.putExtra("IS_GOOGLE_FIT_SYNCED",isSuccess);
        intent.putExtra("MESSAGE",msg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Records that a sync finished, storing the current time as "dd/MM/yy HH:mm:ss".
     */
    public void saveLastSyncDate(){
        prefHelper.setIsgooglefitsynced("true");
        prefHelper.setGooglefitsyncedDate(longDatetoStringDate(System.currentTimeMillis()));

    }



}
