package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.model.FromDateToDate;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter.MyAdapter_Monthly;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter.MyAdapter_Weekly;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {
public static final String TAG = ActiveDayzActivity_Demo.class.getName();

    public static final int REQUEST_CODE = 111;
    private static int REQUEST_OAUTH_REQUEST_CODE = 1111;
    public static final String MESSAGE_FROM_GOOGLE_FIT = "MESSAGE";
    public static final String CONTENT_FROM_GOOGLE_FIT = "CONTENT_MESSAGE";
    public static final String FROM_GFIT_NO_FILTER = "NoFilterData";
    public static final String GOOGLE_FIT_ACTION = "GOOGLE_FIT_ACTION";
    public static final String GOOGLE_FIT_NO_FILTER_ACTION = "GOOGLE_FIT_NO_FILTER_ACTION";
    public static final String GOOGLE_FIT_GEN_ACTION = "GOOGLE_FIT_GEN_ACTION";
    public static final String LINK_UNLINK_ISSUE = "linkUnlink";
    private static final String WEEKLY = "weekly";
    private static final String MONTHLY = "monthly";
    private static final String YEARLY = "yearly";
    private static final String CALORIES = "calories";
    private static final String STEPS = "steps";
    private static final String GYM = "gym";
    private static final String CALENDAR = "calendar";
    private static final String GRAPH = "graph";
    private static final String FIRST_DAY_OF_THE_CURRENT_YEAR = "firstDayOfTheCurrentYear";
    private static final String FIRST_DAY_OF_THE_WEEK = "firstDayOfTheWeek";
    private static final String LAST_DAY_OF_THE_WEEK = "lastDayOfTheWeek";
    private static final String FIRST_DAY_OF_THE_CURRENT_MONTH = "firstDayOfTheCurrentMonth";
    private static final String LAST_DAY_OF_THE_CURRENT_MONTH = "lastDayOfTheCurrentMonth";
    private static final String CURRENT_DATE = "currentDate";
    private static final String NO = "no";
    ImageView image_header;
    LinearLayout ll_header;
    TextView text_nodata_found, text_title;
    TextView text;
    String firstDayOfTheCurrentYear, firstDayOfTheWeek, lastDayOfTheWeek, firstDayOfTheCurrentMonth, currentDate;


    ArrayList<String> TITLES_YEARLY, TITLES_MONTHLY;
    ActivityActivedayzNDemoBinding binding;
    RelativeLayout rl_gymcheckin, rl_other;
    BluetoothManager btManager;
    BluetoothAdapter btAdapter;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    Handler scanHandler = new Handler();
    boolean isScanning = false;
    CountDownTimer countDownTimer;
    boolean flag = false, checkInStatus = false;
    public boolean isSupportDialogDisplayed = false;
    Dialog dialogActiveDays;
    /**
     * The screen starts in the weekly period with the calendar view.
     */
    String selected_type = WEEKLY, selected_view = CALENDAR;
    MyAdapter_Weekly mAdapter_weekly;
    MyAdapter_Monthly myAdapter_monthly;
    String mCreatedat = "";
    private List<String> helpSupportNamesList;
    private List<Integer> helpSupportIconsList;

    List<String> startoftheweek = new ArrayList<>();

    List<FromDateToDate> TITLES_WEEKLY_withoutsuffix = new ArrayList<>();
    List<String> TITLES_WEEKLY = new ArrayList<>();
    List<String> endoftheweek = new ArrayList<>();
    ArrayList<String> startofthemonth = new ArrayList<>();
    ArrayList<String> endofthemonth = new ArrayList<>();
    List<String> shallowCopy1;
    List<String> shallowCopy2;
    boolean isGftiSynced;
    private NestedScrollView scrollView;
    SHealthUtilities sHealthUtilities;
    public static final String CONTINUE_WITH_SHEALTH = "CONTINUE_SHEALTH";
    private PrefHelper prefHelper;
    public static final String IS_GOOGLE_FIT_SYNCED = "IS_GOOGLE_FIT_SYNCED";
    boolean steps_filter_selected = false;
    boolean calories_filter_selected = false;
    boolean gym_filter_selected = false;
    boolean isFirstRun = true;
    boolean timerIsOn = false;
    String msg = "";
    boolean linkDialogShown = false;
    boolean isCalledAlready = false, isActivDaysCalledAlready = false;
    List<ActiveDayzList> activeDayzLists_Thismonth = new ArrayList<>();
    List<ActiveDayzList> activeDayzLists_CuurenDate = new ArrayList<>();
    private String startDate = "", endDate = "";

    private static final String YEARS = "years";
    private static final String MONTHS = "months";
    public static boolean sHealthAlreadyRunning = false;
    static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    public ProgressDialog progressDialog = null;
    private Dialog dialog;
    private AlertDialog ninetyNineDialog;
    Snackbar snackbar;
    LocalBroadcastManager localBroadcastManager;

    private PublishSubject<Pair<String, Integer>> PublisherSubject_weekly = PublishSubject.create();

    /**
     * hide() exposes the subject only as an Observable, so subscribers can listen but cannot emit.
     */
    public Observable<Pair<String, Integer>> getPublisherSubject_weekly() {
        return PublisherSubject_weekly.hide();
    }

    private boolean isRegistered = false;

    private boolean isSyncingGoingOn = false;

    private boolean misRegistered = false;

    private String fromNotifications = "";

    private String member_id = "";

    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    private ObjectAnimator imageViewObjectAnimator = null;
    private PublishSubject<Pair<String, Integer>> PublisherSubject_monthly = PublishSubject.create();

    /**
     * Same as the weekly getter: callers can subscribe but cannot push values.
     */
    public Observable<Pair<String, Integer>> getPublisherSubject_monthyl() {
        return PublisherSubject_monthly.hide();
    }


    boolean disableFit = false;
    /**
     * Handles the result of a sync. When CONTINUE_WITH_SHEALTH is "SH" (any case), it stores the
     * Google Fit result and hands off to connectShealth(). Otherwise it refreshes the sync labels
     * and, only while a sync is running, finishes that sync.
     */
    private BroadcastReceiver listener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isSynced = intent.getBooleanExtra(IS_GOOGLE_FIT_SYNCED, false);
            String whichStatus = intent.getStringExtra(CONTINUE_WITH_SHEALTH);
            if (!TextUtils.isEmpty(whichStatus) && "SH".equalsIgnoreCase(whichStatus)) {
                // The flag outlives this broadcast. The next result reads it in handleToastMsg and
                // in the both-failed checks below.
                isGftiSynced = isSynced;
                connectShealth();
            } else {
                String mLastSyncedatBackground = prefHelper.getPushApiDateTime();
                // The label is updated only when a push time is stored. An empty value keeps the
                // previous text.
                if (mLastSyncedatBackground.length() > 0) {
                    binding.textLastSync.setText("Last Synced on: " + mLastSyncedatBackground);
                }

                prefHelper.setRefreshClicked(false);
                binding.textDeviceConnectedValue.setText(prefHelper.getNumberofdeviceconnected() + " Connected");

                if (isSyncingGoingOn) {
                    String message = intent.getStringExtra(MESSAGE_FROM_GOOGLE_FIT);
                    if (!isSynced && !isGftiSynced) {
                        // isSyncingGoingOn is true inside this block, so toggling it always sets
                        // it to false before startStopRefresh() runs.
                        isSyncingGoingOn = !isSyncingGoingOn;
                        startStopRefresh();
                        getActiveDayzValue();
                    } else {
                        getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "fromRefresh");
                    }
                    // A null or empty message gets a default text, so the equalsIgnoreCase calls
                    // below cannot throw.
                    if (TextUtils.isEmpty(message))
                        message = "Unable to sync! Make sure you have an active internet connection!";
                    // This return comes before the unregister at the end, so the receiver stays
                    // registered and can take a later broadcast.
                    if (message.equalsIgnoreCase("NDC"))
                        return;
                    else if (message.equalsIgnoreCase(LINK_UNLINK_ISSUE)) {
                        showLinkUnlinkDialog();
                    } else {
                        msg = handleToastMsg(isGftiSynced, isSynced, message);
                        // The toast shows only when both sources failed. Success texts are still
                        // stored in msg but are not shown here.
                        if (!isSynced && !isGftiSynced) {
                            try {
                                Toast.makeText(ActivHealthApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A countdown starts only when this broadcast failed and no timer is
                        // marked as running.
                        if (!isSynced && !timerIsOn) {
                            startCountDown();
                        }
                    }
                    // Unregisters after one handled result. genericListener registers it again for
                    // the next sync.
                    if (isRegistered) {
                        localBroadcastManager.unregisterReceiver(listener);
                        isRegistered = false;
                    }
                }
            }
        }
    };
    /**
     * Starts a sync cycle. It cancels any pending countdown, marks the sync as running, and
     * listens for GOOGLE_FIT_ACTION results.
     */
    private BroadcastReceiver genericListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The manager is created here if it is still null, because this receiver may fire
            // before it is set elsewhere.
            if (localBroadcastManager == null)
                localBroadcastManager = LocalBroadcastManager.getInstance(ActiveDayzActivity_Demo.this);
            // A sync result restarts the timer later, so the pending countdown is stopped and the
            // label says so.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                timerIsOn = false;
                binding.textTimer.setText("Timer will start after syncing completes!");
            }
            isSyncingGoingOn = true;
            startStopRefresh();
            // isRegistered stops the same receiver from being registered twice if this broadcast
            // arrives again mid-sync.
            if (!isRegistered)
                localBroadcastManager.registerReceiver((listener),
                        new IntentFilter(GOOGLE_FIT_ACTION));
            isRegistered = true;
            // SHealth is connected only when Google Fit is not synced, SHealth is, and no SHealth
            // sync is already running. sHealthAlreadyRunning is static, so it is shared across
            // instances.
            if (!prefHelper.getSynced() && prefHelper.getSyncedSHealth() && !sHealthAlreadyRunning) {
                connectShealth();
            }
        }
    };
    /**
     * Handles a data export result. The animation stops and a toast shows in every case. Only on
     * success is the content written to "MygFitData" and then shared by email.
     */
    private BroadcastReceiver mlistener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Utilities.showLog("googlfit 090 101", "inside mlistener");
            boolean isSynced = intent.getBooleanExtra(IS_GOOGLE_FIT_SYNCED, false);
            String message = intent.getStringExtra(MESSAGE_FROM_GOOGLE_FIT);
            String message_cotent = intent.getStringExtra(CONTENT_FROM_GOOGLE_FIT);
            stopAnimation();
            // A null or empty message is replaced so the toast always has text.
            if (TextUtils.isEmpty(message))
                message = "Unable to collect data! Make sure you have an active internet connection and try again!";
            Toast.makeText(ActivHealthApplication.getInstance(), message, Toast.LENGTH_LONG).show();
            if (isSynced) {
                Utilities.generateGFitOnSD(getApplicationContext(), "MygFitData",
                        message_cotent);
                ShareViaEmail("MygFitData");


            }

        }
    };

    final int LOCATION_PERMISSION_REQUEST_CODE = 101;
    Boolean isOpen = false;
    AlertDialog dialogLayout;
    RotateAnimation rotate;

    boolean refreshClicked = false, isChangeStatusCalled = false;

    private FloatingActionButton fab_fitness_centre, fab_gym_checkIn_main, fab_gym_checkIn;
    private Animation fab_close, fab_open, fab_clock, fab_anticlock;

    // Toggles BLE scanning on each run: stops a running scan, otherwise starts one.
    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScanning) {
                if (btAdapter != null)
                    btAdapter.stopLeScan(leScanCallback);
            } else if (btAdapter != null) {
                btAdapter.startLeScan(leScanCallback);
            }
            // The flag flips even when btAdapter is null, so the runs keep alternating between
            // start and stop.
            isScanning = !isScanning;
        }
    };

    /**
     * Builds the sync result text, stores it in the msg field and returns it. The first branch
     * applies only when both the Google Fit and SHealth preferences report synced.
     */
    private String handleToastMsg(boolean isGFitSynced, boolean isSynced, String message) {
        if (prefHelper.getSyncedSHealth() && prefHelper.getSynced()) {
            if (isGFitSynced && isSynced) {
                msg = "Syncing was successful! It will take few minutes for your data to reflect!";
            } else if (!isGFitSynced && !isSynced) {
                msg = "Unable to sync your steps & calorie data currently," +
                        "please try again after sometime!";
            } else {
                if (isGFitSynced) {
                    msg = "Your Google Fit steps have been synced successfully. It will take a few " +
                            "minutes for your data to reflect!";
                }
                if (isSynced) {
                    msg = "Your Samsung Health steps have been synced successfully. It will take a few " +
                            "minutes for your data to reflect!";
                }
            }
        } else {
            if (isSynced) {
                msg = "Syncing was successful! It will take few minutes for your data to reflect!";
            } else {
                msg = "Unable to sync your steps & calorie data currently," +
                        "please try again after sometime!";
            }
        }

        return msg;
    }




}
