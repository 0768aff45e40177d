/*
 * Shows a member's active-day history in weekly, monthly and yearly pagers. It keeps a local table
 * of per-day scores in step with the server and runs device sync and gym check-in from the same
 * screen. On create, the week and month ranges are built on worker threads. After that, each page
 * change sets startDate and endDate and calls getActiveDayz_year, which turns the response into
 * one ActiveDayzList row per day, stores it through insertIntoDB and notifies the page fragments
 * through the weekly and monthly PublishSubjects. Sync state is shared through the flags
 * isSyncingGoingOn, isRegistered and timerIsOn, through local broadcasts from the sync services,
 * and through a 60-second CountDownTimer that reloads the scores. Gym check-in downloads beacon
 * definitions, scans BLE advertisements, matches UUID, major and minor against the local beacon
 * table, and posts a check-in event, storing it offline when sending fails.
 */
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
import android.content.pm.PackageManager;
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ViewTreeObserver;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.selmevio.insurance.Adapters.ActivDayzHelpRecyclerAdapter;
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.YoutubePlayerActivity;
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity;
import java.util.Collections;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import androidx.core.app.NotificationManagerCompat;
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.google.gson.Gson;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import retrofit2.Call;
import com.selmevio.insurance.GymKotlin.GymActivity;
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import android.view.LayoutInflater;
import com.selmevio.insurance.googlefit.GoogleFitLocalSyncService;
import com.selmevio.insurance.googlefit.GoogleFitSyncServerService;
import com.selmevio.insurance.models.GenericResponseNew;
import com.selmevio.insurance.models.RefreshRequestModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import androidx.core.content.ContextCompat;
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.GetDeviceListRequestModel;
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil;
import com.selmevio.insurance.new_dashboard.activedayz.GFitStatusModel;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter.MyAdapter_Yearly;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.tordaza.TordaZa;
import java.util.HashSet;
import java.util.Set;
import com.selmevio.insurance.utils.GenericRxObserverCallback;
import com.selmevio.insurance.wellnessDayzAndAge.model.ActivedayzByDateResponseModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.bluetooth.BluetoothDevice;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.TypedValue;
import android.view.ViewGroup;
import androidx.core.app.ActivityCompat;
import com.selmevio.insurance.models.ActiveDayzResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.shealth.SHealthSyncDataService;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList;
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListResponseModel_New;
import java.io.File;
import android.location.LocationManager;
import android.provider.Settings;
import com.selmevio.insurance.Wellness.BeaconDataOffline;
import com.selmevio.insurance.wellnessDayzAndAge.model.BeaconLog;
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataResponseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;


/**
 * Implements View.OnClickListener so the clicks wired in setListeners arrive in onClick. It also
 * implements SHealthUtilities.SHealthConnectionListener so the connection opened in connectShealth
 * reports back through onConnectedtoShealth, onPermissionSuccess and onDisconnectedShealth. Most
 * state lives in plain fields that the lifecycle methods, broadcast receivers, network callbacks
 * and worker threads all read and write, so changing one flag usually affects several of those
 * paths at once.
 */
public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {
/**
 * The fully qualified class name, used as the log tag in setStartAndEndDateForWebCall,
 * getDeviceList and updateheaderText.
 */
public static final String TAG = ActiveDayzActivity_Demo.class.getName();

    /**
     * Checked in onActivityResult: a RESULT_OK reply with this code reloads scores for the whole
     * span from mCreatedat to currentDate, not just for the page on screen.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Passed to Utilities.startGfit. When that flow returns RESULT_OK, onActivityResult marks the
     * pref as synced, calls sendConnectionStatus(true) and closes any open reconnect or connect
     * prompt. The field is static and not final, so every instance of this screen shares one
     * value.
     */
    private static int REQUEST_OAUTH_REQUEST_CODE = 1111;
    /**
     * Extra keys read by the receivers below. MESSAGE_FROM_GOOGLE_FIT carries a status text or a
     * marker such as "NDC" or LINK_UNLINK_ISSUE, and CONTENT_FROM_GOOGLE_FIT carries the content
     * that mlistener writes to a file before opening the email draft.
     */
    public static final String MESSAGE_FROM_GOOGLE_FIT = "MESSAGE";
    public static final String CONTENT_FROM_GOOGLE_FIT = "CONTENT_MESSAGE";
    public static final String FROM_GFIT_NO_FILTER = "NoFilterData";
    /**
     * `listener` is registered for this action while a sync runs, and genericListener is
     * registered for GOOGLE_FIT_GEN_ACTION on each resume. Most registrations in this class write
     * the action as the literal "GOOGLE_FIT_ACTION" or "GOOGLE_FIT_GEN_ACTION", which equal these
     * constants, so renaming a constant alone does not change what those registrations listen for.
     */
    public static final String GOOGLE_FIT_ACTION = "GOOGLE_FIT_ACTION";
    public static final String GOOGLE_FIT_NO_FILTER_ACTION = "GOOGLE_FIT_NO_FILTER_ACTION";
    public static final String GOOGLE_FIT_GEN_ACTION = "GOOGLE_FIT_GEN_ACTION";
    /**
     * A sync result whose message equals this value makes `listener` open showLinkUnlinkDialog
     * instead of a toast, and it skips the countdown restart for that result.
     */
    public static final String LINK_UNLINK_ISSUE = "linkUnlink";
    /**
     * Names for view modes, filters and date keys. Most of the code compares selected_type and
     * selected_view with the same text written as literals ("weekly", "calendar" and so on), so a
     * change to one of these values must be repeated in those literals to keep the behaviour.
     */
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
    /**
     * Views of the gym check-in dialog. showDialog_GymCheckIn looks them up, and startScanning,
     * scanBeaconsList and sendBeaconData change them later. They stay null until that dialog has
     * been built once.
     */
    ImageView image_header;
    LinearLayout ll_header;
    TextView text_nodata_found, text_title;
    TextView text;
    /**
     * Dates in yyyy-MM-dd, computed by getDate on the worker thread in getWeeklyDataInBackground.
     * setStartAndEndDateForWebCall, getMonthAndYearBetweenTwoDates and updateheaderText read
     * currentDate later, so they give correct results only after that thread has set it.
     */
    String firstDayOfTheCurrentYear, firstDayOfTheWeek, lastDayOfTheWeek, firstDayOfTheCurrentMonth, currentDate;

    /**
     * TITLES_MONTHLY holds month labels in the markup form
     * "<big>MMM</big><br/><small>yyyy</small>" built by getMonthAndYearBetweenTwoDates.
     * getMonthStartEndDate and the monthly pager setup strip the tags again before use.
     */
    ArrayList<String> TITLES_YEARLY, TITLES_MONTHLY;
    ActivityActivedayzNDemoBinding binding;
    RelativeLayout rl_gymcheckin, rl_other;
    /**
     * Bluetooth handles for the beacon scan. startScanning fetches btAdapter, scanRunnable uses
     * it, and startGymCheckin creates leScanCallback.
     */
    BluetoothManager btManager;
    BluetoothAdapter btAdapter;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * scanHandler posts scanRunnable on the main thread. isScanning records which way the next
     * toggle goes; startScanning resets it to false so that the first post starts a scan.
     */
    Handler scanHandler = new Handler();
    boolean isScanning = false;
    /**
     * One timer shared by the refresh countdown and by startScanning. startCountDown creates or
     * restarts it, and onStop and onDestroy cancel it so that no reload fires while the screen is
     * hidden.
     */
    CountDownTimer countDownTimer;
    /**
     * flag becomes true in scanBeaconsList once an advertised beacon matches the local table, and
     * leScanCallback stops forwarding results after that. checkInStatus is set true after a
     * check-in is sent. startScanning resets both to false for a new scan.
     */
    boolean flag = false, checkInStatus = false;
    public boolean isSupportDialogDisplayed = false;
    /**
     * The reconnect and two-account prompt. A new one is built only when none is showing, and
     * showDialogActiveDayz and dismissActivDayz act on whichever instance is current.
     */
    Dialog dialogActiveDays;
    /**
     * selected_type picks the pager that receives events ("weekly", "monthly" or "yearly").
     * selected_view ("calendar" or "graph") is sent to the fragments and decides the pager height.
     */
    String selected_type = WEEKLY, selected_view = CALENDAR;
    MyAdapter_Weekly mAdapter_weekly;
    MyAdapter_Monthly myAdapter_monthly;
    /**
     * Holds the customer creation date read from prefs. The weekly worker thread replaces it with
     * the yyyy-MM-dd form from DateUtil.getFormatedCreatAtDate, and both the week list and the
     * month list start from it.
     */
    String mCreatedat = "";
    /**
     * Parallel lists for the help strip: the name at index i is drawn with the icon at index i, so
     * both lists must be appended in the same order.
     */
    private List<String> helpSupportNamesList;
    private List<Integer> helpSupportIconsList;

    /**
     * Week boundaries as yyyy-MM-dd strings. weeksBetweenTwoDates fills both lists newest week
     * first, adding one start and one end per step, so their sizes stay equal.
     */
    List<String> startoftheweek = new ArrayList<>();

    /**
     * Weekly tab labels and their matching from/to pairs. Both are oldest week first and line up
     * index by index with the weekly pager pages.
     */
    List<FromDateToDate> TITLES_WEEKLY_withoutsuffix = new ArrayList<>();
    List<String> TITLES_WEEKLY = new ArrayList<>();
    List<String> endoftheweek = new ArrayList<>();
    /**
     * Month start and end dates in yyyy-MM-dd, filled by getMonthStartEndDate in the same order as
     * TITLES_MONTHLY, so index i belongs to monthly page i.
     */
    ArrayList<String> startofthemonth = new ArrayList<>();
    ArrayList<String> endofthemonth = new ArrayList<>();
    /**
     * subList returns a view of its backing list, so reversing shallowCopy1 and shallowCopy2 also
     * reverses startoftheweek and endoftheweek. That is why endoftheweek.get(position) in the
     * weekly page listener gives the end date of the week whose title sits at that position.
     */
    List<String> shallowCopy1;
    List<String> shallowCopy2;
    /**
     * The first source's result, kept when the sync broadcast asks to continue with the SHealth
     * connection. handleToastMsg later combines it with the second result to pick the message.
     */
    boolean isGftiSynced;
    private NestedScrollView scrollView;
    SHealthUtilities sHealthUtilities;
    public static final String CONTINUE_WITH_SHEALTH = "CONTINUE_SHEALTH";
    private PrefHelper prefHelper;
    public static final String IS_GOOGLE_FIT_SYNCED = "IS_GOOGLE_FIT_SYNCED";
    /**
     * Filter highlight state. The click handlers keep at most one of the three true, and all false
     * means no filter, which is written to prefs as "no".
     */
    boolean steps_filter_selected = false;
    boolean calories_filter_selected = false;
    boolean gym_filter_selected = false;
    /**
     * isFirstRun keeps onResume from starting the countdown on the very first resume. timerIsOn is
     * true while the countdown ticks and guards against starting it twice.
     */
    boolean isFirstRun = true;
    boolean timerIsOn = false;
    /**
     * The last sync message from handleToastMsg. A later successful "fromRefresh" score load shows
     * it, and uses its own success text only when msg is still empty.
     */
    String msg = "";
    /**
     * True while the link/unlink dialog is open; onResume does not start the countdown while it is
     * set.
     */
    boolean linkDialogShown = false;
    /**
     * isCalledAlready blocks new score requests while a "fromRefresh" request is in flight and is
     * cleared in that request's callback. isActivDaysCalledAlready does the same for
     * getActiveDayzValue.
     */
    boolean isCalledAlready = false, isActivDaysCalledAlready = false;
    /**
     * activeDayzLists_CuurenDate is filled on a background thread by updateheaderText with the
     * stored rows for currentDate.
     */
    List<ActiveDayzList> activeDayzLists_Thismonth = new ArrayList<>();
    List<ActiveDayzList> activeDayzLists_CuurenDate = new ArrayList<>();
    /**
     * Date range of the page on screen, set by setStartAndEndDateForWebCall. The countdown, the
     * refresh callbacks and onResume reuse it. Both stay empty until a worker thread or a page
     * change sets them.
     */
    private String startDate = "", endDate = "";

    private static final String YEARS = "years";
    private static final String MONTHS = "months";
    /**
     * Static, so every instance of this screen shares it. connectShealth sets it before
     * connecting, so a second call does not open another SHealth connection.
     */
    public static boolean sHealthAlreadyRunning = false;
    /**
     * Hex digit table for bytesToHex; the entry at index v is the digit for a value from 0 to 15.
     */
    static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    public ProgressDialog progressDialog = null;
    private Dialog dialog;
    /**
     * Kept in a field so it can be reused on later code-99 answers and cancelled in onDestroy.
     */
    private AlertDialog ninetyNineDialog;
    Snackbar snackbar;
    LocalBroadcastManager localBroadcastManager;

    /**
     * Stream of (view, page index) pairs for the weekly fragments. The first value is the selected
     * view, "hide_progress" when a load ends without new rows, or "<view>,from_response" after new
     * rows are written. The second value is the weekly pager's current item.
     */
    private PublishSubject<Pair<String, Integer>> PublisherSubject_weekly = PublishSubject.create();

    /**
     * hide() wraps the subject, so callers can subscribe but cannot push values into it.
     */
    public Observable<Pair<String, Integer>> getPublisherSubject_weekly() {
        return PublisherSubject_weekly.hide();
    }

    /**
     * Records whether `listener` is registered with localBroadcastManager. It keeps the receiver
     * from being registered twice and tells unregisterReceiver whether to remove it.
     */
    private boolean isRegistered = false;

    /**
     * Main sync flag: true from the moment a sync starts until its result arrives.
     * startStopRefresh reads it to spin or pause the refresh icon, and the prompts, the countdown
     * and refresh taps check it before acting.
     */
    private boolean isSyncingGoingOn = false;

    /**
     * Registration flag for mlistener, checked and cleared in unregisterReceiver.
     */
    private boolean misRegistered = false;

    /**
     * Values from a notification launch, read in getIntentValues. onBackPressed chooses its route
     * based on whether fromNotifications and fromNotificationsTray are set.
     */
    private String fromNotifications = "";

    private String member_id = "";

    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    /**
     * Rotation animator for the refresh icon. It is created once and then paused and resumed, not
     * rebuilt for each sync.
     */
    private ObjectAnimator imageViewObjectAnimator = null;
    /**
     * Monthly counterpart of PublisherSubject_weekly, with the second value taken from the monthly
     * pager's current item.
     */
    private PublishSubject<Pair<String, Integer>> PublisherSubject_monthly = PublishSubject.create();

    public Observable<Pair<String, Integer>> getPublisherSubject_monthyl() {
        return PublisherSubject_monthly.hide();
    }

    /**
     * Set by showReconnectPopup from the prompt type: true for the types that hide "maybe later"
     * and for the null_* types, false for the others.
     */
    boolean disableFit = false;
    private BroadcastReceiver listener = new BroadcastReceiver() {
        // Handles sync results on GOOGLE_FIT_ACTION. A request to continue with SHealth opens that
        // connection. Otherwise it updates the last-sync and device texts and, when a sync is
        // marked running, ends or continues it, shows a result message and unregisters itself.
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isSynced = intent.getBooleanExtra(IS_GOOGLE_FIT_SYNCED, false);
            String whichStatus = intent.getStringExtra(CONTINUE_WITH_SHEALTH);
            // "SH" means the first source has finished and the SHealth pass should start. Its
            // result is kept in isGftiSynced so the final message can cover both sources.
            if (!TextUtils.isEmpty(whichStatus) && "SH".equalsIgnoreCase(whichStatus)) {
                isGftiSynced = isSynced;
                connectShealth();
            } else {
                String mLastSyncedatBackground = prefHelper.getPushApiDateTime();
                if (mLastSyncedatBackground.length() > 0) {
                    binding.textLastSync.setText("Last Synced on: " + mLastSyncedatBackground);
                }

                prefHelper.setRefreshClicked(false);
                // The device count is read from prefs here, not recomputed.
                binding.textDeviceConnectedValue.setText(prefHelper.getNumberofdeviceconnected() + " Connected");

                // A result that arrives when no sync is marked running only refreshes the two
                // texts above.
                if (isSyncingGoingOn) {
                    String message = intent.getStringExtra(MESSAGE_FROM_GOOGLE_FIT);
                    // When both results failed, the spinner stops here and the total is reloaded.
                    // Otherwise a "fromRefresh" score load runs, and its callback is what clears
                    // isSyncingGoingOn.
                    if (!isSynced && !isGftiSynced) {
                        isSyncingGoingOn = !isSyncingGoingOn;
                        startStopRefresh();
                        getActiveDayzValue();
                    } else {
                        getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "fromRefresh");
                    }
                    if (TextUtils.isEmpty(message))
                        message = "Unable to sync! Make sure you have an active internet connection!";
                    // "NDC" returns before the unregister step below, so the receiver stays
                    // registered for a later result.
                    if (message.equalsIgnoreCase("NDC"))
                        return;
                    else if (message.equalsIgnoreCase(LINK_UNLINK_ISSUE)) {
                        showLinkUnlinkDialog();
                    } else {
                        // The toast appears only when both results failed. On success the text is
                        // kept in msg and shown by the "fromRefresh" score callback.
                        msg = handleToastMsg(isGftiSynced, isSynced, message);
                        if (!isSynced && !isGftiSynced) {
                            try {
                                Toast.makeText(ActivHealthApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The countdown restarts only after a failed second result, and only when
                        // it is not already running.
                        if (!isSynced && !timerIsOn) {
                            startCountDown();
                        }
                    }
                    // The receiver removes itself once a running sync has reported;
                    // startPushService, genericListener or onResume register it again for the next
                    // sync.
                    if (isRegistered) {
                        localBroadcastManager.unregisterReceiver(listener);
                        isRegistered = false;
                    }
                }
            }
        }
    };
    private BroadcastReceiver genericListener = new BroadcastReceiver() {
        // Fires when a sync starts elsewhere. It stops the countdown, marks a sync as running,
        // registers `listener` for the result, and starts the SHealth pass when only the SHealth
        // pref is set and no SHealth connection is already running.
        @Override
        public void onReceive(Context context, Intent intent) {
            // The manager can still be null if this arrives before onResume has created it.
            if (localBroadcastManager == null)
                localBroadcastManager = LocalBroadcastManager.getInstance(ActiveDayzActivity_Demo.this);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                timerIsOn = false;
                binding.textTimer.setText("Timer will start after syncing completes!");
            }
            isSyncingGoingOn = true;
            startStopRefresh();
            // The guard keeps `listener` at one registration, so each result is handled once.
            if (!isRegistered)
                localBroadcastManager.registerReceiver((listener),
                        new IntentFilter(GOOGLE_FIT_ACTION));
            isRegistered = true;
            // Runs when the main sync pref is off, the SHealth pref is on and the static SHealth
            // flag is clear.
            if (!prefHelper.getSynced() && prefHelper.getSyncedSHealth() && !sHealthAlreadyRunning) {
                connectShealth();
            }
        }
    };
    private BroadcastReceiver mlistener = new BroadcastReceiver() {
        // Handles a data-export result. It hides the loading overlay and shows the message; on
        // success it writes the content to a file named "MygFitData" and opens an email draft
        // attaching that file.
        @Override
        public void onReceive(Context context, Intent intent) {
            Utilities.showLog("googlfit 090 101", "inside mlistener");
            boolean isSynced = intent.getBooleanExtra(IS_GOOGLE_FIT_SYNCED, false);
            String message = intent.getStringExtra(MESSAGE_FROM_GOOGLE_FIT);
            String message_cotent = intent.getStringExtra(CONTENT_FROM_GOOGLE_FIT);
            stopAnimation();
            // An empty or missing message is replaced with a connectivity hint before it is shown.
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

    /**
     * Request code for the location permission prompt in getBeaconListFromJSON; the literal 101
     * there has the same value.
     */
    final int LOCATION_PERMISSION_REQUEST_CODE = 101;
    /**
     * isOpen is unused in the code shown; rotate spins the header image while a beacon scan runs
     * and is built in initAnimationViews.
     */
    Boolean isOpen = false;
    AlertDialog dialogLayout;
    RotateAnimation rotate;

    /**
     * refreshClicked records whether the current device-list load came from the refresh button;
     * callRefreshApi sends it and startPushService stores it. isChangeStatusCalled is true after
     * sendConnectionStatus(true) and makes onResume skip its device-list reload;
     * showDialog_DeviceConnected and apiFailureDialog clear it.
     */
    boolean refreshClicked = false, isChangeStatusCalled = false;

    /**
     * Floating buttons that the scroll listener in onCreate hides when the content reaches the
     * bottom.
     */
    private FloatingActionButton fab_fitness_centre, fab_gym_checkIn_main, fab_gym_checkIn;
    private Animation fab_close, fab_open, fab_clock, fab_anticlock;

    // Toggles BLE scanning on each run: stops a running scan, otherwise starts one.
    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            // The same runnable is posted both to start and to stop, so the order of posts
            // matters. startScanning posts it once to start, and scanBeaconsList posts it again
            // after a match to stop.
            if (isScanning) {
                if (btAdapter != null)
                    btAdapter.stopLeScan(leScanCallback);
            } else if (btAdapter != null) {
                btAdapter.startLeScan(leScanCallback);
            }
            isScanning = !isScanning;
        }
    };

    /**
     * Picks the sync result text from two results. When both sources are linked in prefs, both
     * true means full success, both false means failure, and exactly one true names that source:
     * isGFitSynced true with isSynced false gives the Google Fit text. When both are not linked,
     * only isSynced decides. The text is also stored in msg.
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

    /**
     * The order here matters: views, animations and listeners first, then the intent values, then
     * getWeeklyDataInBackground, which builds the tabs on a worker thread and chains into the
     * monthly build. The rest is static UI setup that does not wait for those threads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        // setContentView through data binding must come before initViews, because its findViewById
        // calls need the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activedayz_n_demo);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Active Dayz", null);

        // initViews creates prefHelper, which getIntentValues and everything after it in this
        // method depend on.
        initViews();
        initAnimationViews();
        setListeners();
        // The calories caption stays hidden until the calories filter is picked.
        binding.textCaloriesBurnt.setVisibility(View.GONE);

        // These lookups repeat the ones in initViews and return the same views.
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        fab_fitness_centre = (FloatingActionButton) findViewById(R.id.fab_fitness_centre);
        fab_gym_checkIn = (FloatingActionButton) findViewById(R.id.fab_gym_checkIn);
        fab_gym_checkIn_main = (FloatingActionButton) findViewById(R.id.fab_gym_checkIn_main);

        // Hides the gym and fitness buttons once the content is scrolled to the end, and shows the
        // main gym button again when it scrolls away.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // The view is at the bottom when the child's bottom edge is inside the visible
                // window. For a child 2000 px tall, a viewport of 1200 px and scrollY 800, 2000 <=
                // 2000 holds.
                if (scrollView.getChildAt(0).getBottom() <= (scrollView.getHeight() + scrollView.getScrollY())) {
                    //scroll view is at bottom

                    if (fab_gym_checkIn_main.getVisibility() == View.VISIBLE) {
                        //If Main button visible then hide button
                        fab_gym_checkIn_main.setVisibility(View.GONE);
                    }

                    if (fab_gym_checkIn.getVisibility() == View.VISIBLE) {
                        fab_gym_checkIn.setVisibility(View.GONE);
                    }

                    if (fab_fitness_centre.getVisibility() == View.VISIBLE) {
                        fab_fitness_centre.setVisibility(View.GONE);
                    }

                } else {

                    // Only the main button comes back here; the two secondary buttons stay hidden.
                    fab_gym_checkIn_main.setVisibility(View.VISIBLE);

                }
            }
        });

        // The header timer animation starts here, whatever the countdown state.
        binding.imgTimer.playAnimation();

        getIntentValues();
        // The calendar view is stored in prefs as the starting mode, so fragments built by the
        // pagers read the same mode.
        prefHelper.setActiveDayViewToShow("calendar");
        // The creation date is read before the weekly thread starts, because that thread reformats
        // it and uses it as the lower bound for the weeks.
        mCreatedat = prefHelper.getCreatedAt(); // getting customer creation date
        Utilities.showLog("Active Dayz", "mCreatedat " + mCreatedat);

        //getting months and weeks data from created at until current date
        getWeeklyDataInBackground();

        // The resource text must end with at least 10 characters, because the span below covers
        // its last 10.
        String message = getString(R.string.active_dayz_raise_request);
        SpannableString ss1 = new SpannableString(message);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // For policy type "G", the link opens a dialog that returns to the dashboard
                // instead of the request form.
                if (prefHelper.getPolicyType().equalsIgnoreCase("G")) {
                    showNotSupportDialog();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activDayz_raiseRequest_clickHere", null);
                    Intent intent = new Intent(ActiveDayzActivity_Demo.this, SupportRaiseNewRequestActivity.class);
                    intent.putExtra("fromActiveDayz", "true");
                    startActivity(intent);
                }
            }
        };
        // the last 10 characters of the message are the clickable link
        ss1.setSpan(clickableSpan, ss1.length() - 10, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textActivDaysRequest.setText(ss1, TextView.BufferType.SPANNABLE);
        binding.textActivDaysRequest.setMovementMethod(LinkMovementMethod.getInstance());

        helpSupportNamesList = new ArrayList<>();
        helpSupportIconsList = new ArrayList<>();

        helpSupportNamesList.add("App Issues");
        helpSupportNamesList.add("Link Device");
        helpSupportNamesList.add("Sync Devices");
        helpSupportNamesList.add("GFit");

        helpSupportIconsList.add(R.drawable.ic_app_issues);
        helpSupportIconsList.add(R.drawable.ic_link_device);
        helpSupportIconsList.add(R.drawable.ic_sync_devices);
        helpSupportIconsList.add(R.drawable.ic_doc_viewer);

        // Horizontal help strip built from the two parallel lists above; the adapter also gets the
        // fragment manager.
        ActivDayzHelpRecyclerAdapter nutritionRecyclerAdapter = new ActivDayzHelpRecyclerAdapter(this, helpSupportNamesList, helpSupportIconsList, getSupportFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerHelpSupport.setLayoutManager(linearLayoutManager);
        binding.recyclerHelpSupport.setAdapter(nutritionRecyclerAdapter);

        //RECORDED FITNESS TIP
        TextView txt_link_fit = (TextView) findViewById(R.id.txt_link_fit);
        txt_link_fit.setVisibility(View.VISIBLE);
        RelativeLayout rl_youtube = (RelativeLayout) findViewById(R.id.rl_youtube);

        rl_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Log Analytics
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-item", "earnHR-youtubeLink", null);

                // The player opens only when the connectivity check passes.
                if (Utilities.isInternetAvailable(ActiveDayzActivity_Demo.this, binding.llMain)) {

                    Intent shareIntent = new Intent(ActiveDayzActivity_Demo.this, YoutubePlayerActivity.class);
                    shareIntent.putExtra("url", "UQPttvuUhYE");
                    startActivity(shareIntent);
                }
            }
        });

        CardView cardEarnActivDaysHome = (CardView) findViewById(R.id.cardEarnActivDaysHome);
        // The home card follows the ADH feature flag. When no mapped features are stored in prefs,
        // the card keeps its layout visibility.
        if (prefHelper.getMappedFeatures() != null) {
            MappedFeatures.DataBean data = prefHelper.getMappedFeatures();
            if (data.getADH() != null) {
                if (data.getADH().isISACTIVE()) {
                    cardEarnActivDaysHome.setVisibility(View.VISIBLE);
                } else {
                    cardEarnActivDaysHome.setVisibility(View.GONE);
                }

            } else {
                cardEarnActivDaysHome.setVisibility(View.GONE);
            }
        }
        cardEarnActivDaysHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "active dayz", "earn active dayz at home", null);
                Intent ehIntent = new Intent(ActiveDayzActivity_Demo.this, WellbeingHomeActivity.class);
                startActivity(ehIntent);
            }
        });
    }

    /**
     * Builds the monthly tabs. On a worker thread it makes month labels from mCreatedat to
     * currentDate and fills startofthemonth and endofthemonth; then, on the UI thread, it sets up
     * the monthly pager. It needs mCreatedat and currentDate from the weekly thread, which the
     * call from getWeeklyDataInBackground guarantees.
     */
    private void getMonthlyDataInBackground() {
        Thread thread = new Thread(() -> {
            TITLES_MONTHLY = getMonthAndYearBetweenTwoDates(mCreatedat, currentDate, "months");
            getMonthStartEndDate();
            // The adapter and tabs are set on the UI thread because views cannot be touched from
            // the worker thread.
            runOnUiThread(() -> {
                binding.tabsMonthly.setSelected(true);
                ArrayList<String> listMonthly = new ArrayList<>();
                for (int i = 0; i < TITLES_MONTHLY.size(); i++) {
                    // Turns "<big>MMM</big><br/><small>yyyy</small>" into a two-line tab. Removing
                    // the tags gives "MMMyyyy", and a newline goes after the first three
                    // characters, so a May label reads "May" above its year.
                    String monthString = TITLES_MONTHLY.get(i);
                    String monthfilteredString = monthString.replace("<br/>", "");
                    monthfilteredString = monthfilteredString.replace("<small>", "");
                    monthfilteredString = monthfilteredString.replace("</small>", "");
                    monthfilteredString = monthfilteredString.replace("<big>", "");
                    monthfilteredString = monthfilteredString.replace("</big>", "");
                    String monthfinalString = monthfilteredString.substring(0, 3) + "\n" + monthfilteredString.substring(3);
                    listMonthly.add(monthfinalString);
                }
                myAdapter_monthly = new MyAdapter_Monthly(getSupportFragmentManager(), listMonthly, startofthemonth, endofthemonth);
                binding.viewpagerMonthly.setAdapter(myAdapter_monthly);
                // An index equal to the size is past the end; ViewPager clamps it, so the pager
                // opens on the newest month.
                binding.viewpagerMonthly.setCurrentItem(TITLES_MONTHLY.size());
                binding.tabsMonthly.setupWithViewPager(binding.viewpagerMonthly);
                // Every monthly page is kept alive, so switching months does not rebuild fragments
                // that have already subscribed to PublisherSubject_monthly.
                binding.viewpagerMonthly.setOffscreenPageLimit(TITLES_MONTHLY.size());
                binding.llGfitMenu.setVisibility(View.VISIBLE);
                binding.viewpagerMonthly.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // On a month change, the tab strip, the pager height and the fragments are
                        // updated, and then the score range for that month is set and fetched.
                        // endofthemonth.get(position) relies on that list having the same order as
                        // the tabs.
                        try {
                            binding.tabsMonthly.setScrollPosition(position, 0f, true);
                            setViewPagerCustomHeightMonthly(selected_view);
                            if (PublisherSubject_monthly != null) {
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                                PublisherSubject_monthly.onNext(pair);
                            }
                            setStartAndEndDateForWebCall(endofthemonth.get(position), true);
                            getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            });

            //default page
            setStartAndEndDateForWebCall(currentDate, false);
            // Runs on the worker thread after the monthly setup has been posted. It sets the
            // request range from currentDate using the weekly rules, then selects weekly, calendar
            // and the steps filter.
            selected_type = "weekly";
            selected_view = "calendar";
            steps_filter_selected = true;
            calories_filter_selected = false;
            gym_filter_selected = false;
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_WeeklyAndstepsWalked", null);
            // Filter backgrounds and the stored filter are set on the UI thread because they
            // change views.
            runOnUiThread(() -> {
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                prefHelper.setActivedayfilterselected("steps");
            });

        });
        thread.start();
    }

    private void getWeeklyDataInBackground() {
        // Builds the weekly tabs on a worker thread. It formats the creation date, computes today
        // and the current week, month and year boundaries, lists every week from creation to now
        // and builds the titles. Then, on the UI thread, it sets up the weekly pager and starts
        // the monthly build.
        Thread thread = new Thread(() -> {

            // formatting the created at date
            mCreatedat = DateUtil.getFormatedCreatAtDate(mCreatedat);
            Utilities.showLog("Active Dayz", "mCreatedat " + mCreatedat);

            //getting current date from mobile
            currentDate = getDate("currentDate");
            // The week's first day follows the default locale's first day of the week, so week
            // boundaries differ between locales.
            firstDayOfTheWeek = getDate("firstDayOfTheWeek");
            lastDayOfTheWeek = getDate("lastDayOfTheWeek");
            firstDayOfTheCurrentMonth = getDate("firstDayOfTheCurrentMonth");
            firstDayOfTheCurrentYear = getDate("firstDayOfTheCurrentYear");

            // The computed dates are recorded as diagnostic events; these calls do not change any
            // result.
            AnalyticsCommon.setACRAEvent("currentDate", "" + currentDate);
            AnalyticsCommon.setACRAEvent("firstDayOfTheWeek", "" + firstDayOfTheWeek);
            AnalyticsCommon.setACRAEvent("lastDayOfTheWeek", "" + lastDayOfTheWeek);
            AnalyticsCommon.setACRAEvent("firstDayOfTheCurrentMonth", "" + firstDayOfTheCurrentMonth);
            AnalyticsCommon.setACRAEvent("firstDayOfTheCurrentYear", "" + firstDayOfTheCurrentYear);

            //getting start of weeks and end of weeks from created at date to current date
            weeksBetweenTwoDates(getFormatedCreatAtDateInCalendar(mCreatedat));

            // After these two reversals, both week lists run oldest week first.
            shallowCopy1 = startoftheweek.subList(0, startoftheweek.size());
            Collections.reverse(shallowCopy1);
            shallowCopy2 = endoftheweek.subList(0, endoftheweek.size());
            Collections.reverse(shallowCopy2);

            AnalyticsCommon.setACRAEvent("shallowCopy1", "" + shallowCopy1);
            AnalyticsCommon.setACRAEvent("shallowCopy2", "" + shallowCopy2);
            AnalyticsCommon.setACRAEvent("startoftheweek", "" + startoftheweek);
            AnalyticsCommon.setACRAEvent("endoftheweek", "" + endoftheweek);

            // Titles are built only when both lists have the same size, which weeksBetweenTwoDates
            // ensures; otherwise the weekly pager gets no pages.
            if (startoftheweek.size() == endoftheweek.size()) {
                for (int i = 0; i < startoftheweek.size(); i++) {
                    AnalyticsCommon.setACRAEvent("insideFOR", "" + i);
                    // Each title turns two yyyy-MM-dd strings into ordinal text: a week from the
                    // 3rd to the 9th of March becomes "3rd Mar yyyy - 9th Mar yyyy", with the year
                    // digits where yyyy stands.
                    TITLES_WEEKLY.add(getDateWithSuffix(getWeekDate(shallowCopy1.get(i))) + " - " + getDateWithSuffix(getWeekDate(shallowCopy2.get(i))));
                    TITLES_WEEKLY_withoutsuffix.add(new FromDateToDate(shallowCopy1.get(i), shallowCopy2.get(i)));
                }

            }
            AnalyticsCommon.setACRAEvent("TITLES_WEEKLY", "" + TITLES_WEEKLY);
            runOnUiThread(() -> {
                binding.tabsWeekly.setSelected(true);
                // The adapter gets both lists, so a page has its display title and its underlying
                // from/to dates.
                mAdapter_weekly = new MyAdapter_Weekly(getSupportFragmentManager(), TITLES_WEEKLY, TITLES_WEEKLY_withoutsuffix);
                binding.viewpagerWeekly.setAdapter(mAdapter_weekly);
                binding.viewpagerWeekly.setCurrentItem(TITLES_WEEKLY.size()); // start on the last item
                binding.tabsWeekly.setupWithViewPager(binding.viewpagerWeekly);

                // On a week change, the score range is taken from that week's end date and
                // fetched, the pager height is fixed, and the fragments learn which view and page
                // are active.
                binding.viewpagerWeekly.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            setStartAndEndDateForWebCall(endoftheweek.get(position), false);
                            getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
                            setViewPagerCustomHeightWeekly(selected_view);
                            if (PublisherSubject_weekly != null) {
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                                PublisherSubject_weekly.onNext(pair);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The monthly build starts from here, so it runs only after mCreatedat and
                // currentDate are set.
                getMonthlyDataInBackground();
            });

        });
        thread.start();

    }

   /**
    * Lets the user pick between two Google accounts. email1 is the account stored for the member
    * and email2 is the one signed in on the device, as passed by handleReconnectDialog. Choosing
    * the first signs out and reconnects; choosing the second reconnects with the current account.
    */
   private void showTwoEmailDialog(String email1, String email2) {
        // Returns when the screen is closing or a prompt is already up, so at most one
        // dialogActiveDays shows at a time.
        if (isFinishing()) return;
        if (dialogActiveDays != null && dialogActiveDays.isShowing()) return;

        dialogActiveDays = new Dialog(this);
        dialogActiveDays.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogActiveDays.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogActiveDays.setContentView(R.layout.dialog_activedays_reconnect_two_emails);
        dialogActiveDays.setCancelable(false);
        dialogActiveDays.setCanceledOnTouchOutside(false);

        // Called before the texts are filled in. The content view is already set, so texts set
        // below still show, whether the dialog appears now or on a later retry.
        showDialogActiveDayz();

        TextView pre_email_text_view = dialogActiveDays.findViewById(R.id.email_id_previous);
        TextView current_email_text_view = dialogActiveDays.findViewById(R.id.email_id_current);
        TextView continue_with_txt1 = dialogActiveDays.findViewById(R.id.continue_with_txt1);
        TextView txt_email1 = dialogActiveDays.findViewById(R.id.txt_email1);

        TextView continue_with_txt2 = dialogActiveDays.findViewById(R.id.continue_with_txt2);
        TextView txt_email2 = dialogActiveDays.findViewById(R.id.txt_email2);

        LinearLayout ll_email1 = dialogActiveDays.findViewById(R.id.ll_email1);
        LinearLayout ll_email2 = dialogActiveDays.findViewById(R.id.ll_email2);

        String quotedEmail1 = "\"" + email1 + "\"";
        String quotedEmail2 = "\"" + email2 + "\"";

        pre_email_text_view.setText(quotedEmail1);
        txt_email1.setText(email1);

        current_email_text_view.setText(quotedEmail2);
        txt_email2.setText(email2);

        // Both rows start authorization; true signs out the current fitness account first.
        ll_email1.setOnClickListener(v -> connectOrDisconnectDevice(true));
        ll_email2.setOnClickListener(v -> connectOrDisconnectDevice(false));

    }


    private void connectOrDisconnectDevice(boolean connect) {
        // Starts Google Fit authorization when the fitness app is installed, and otherwise offers
        // its store page. With connect true, the current fitness account is signed out first so
        // another can be picked. The result comes back in onActivityResult under
        // REQUEST_OAUTH_REQUEST_CODE.
        if (GoogleFitTutorial.isAppInstalled(ActiveDayzActivity_Demo.this, "com.google.android.apps.fitness")) {
            Utilities.showLog("Google Fit", "INstalled");
            try {
                if (connect) {
                    Utilities.disableNsignOutFit(ActiveDayzActivity_Demo.this);
                }
                Utilities.startGfit(ActiveDayzActivity_Demo.this, REQUEST_OAUTH_REQUEST_CODE);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Utilities.showLog("Google Fit", "Not INstalled");
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Activ Health");
            alertDialogBuilder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?");
            alertDialogBuilder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // The market: scheme opens the store app; if no activity handles
                                // it, the https store page opens instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness")));
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")));
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);
                            }
                        }
                    });

            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Builds the connect or reconnect prompt for a type string from the device-list response. It
     * shows the prompt unless the user postponed it and the postponement date has not come yet.
     * whichType also decides what "maybe later" does.
     */
    private void showReconnectPopup(String whichType, String emailId) {

        if (isFinishing())
            return;

        if (dialogActiveDays != null && dialogActiveDays.isShowing())
            return;

        // Both the stored postpone date and today are parsed from dd-MMM-yyyy, so the comparison
        // below works on whole days.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        String formattedDate = df.format(c.getTime());

        dialogActiveDays = new Dialog(this);
        dialogActiveDays.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogActiveDays.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogActiveDays.setContentView(R.layout.dialog_activedays_reconnect);
        dialogActiveDays.setCancelable(false);
        dialogActiveDays.setCanceledOnTouchOutside(false);
        Button btnRenew = dialogActiveDays.findViewById(R.id.btn_renew_now);
        TextView txtMayBeLater = dialogActiveDays.findViewById(R.id.txt_maybe_later);
        LinearLayout layoutMayBeLater = dialogActiveDays.findViewById(R.id.ll_maybelater);
        TextView txtTopHeader = dialogActiveDays.findViewById(R.id.txt_renewal_header);
        ImageView info = dialogActiveDays.findViewById(R.id.img_info);
        TextView txtDialogText1 = dialogActiveDays.findViewById(R.id.txt_renewal_text1);
        TextView txtEmailId = dialogActiveDays.findViewById(R.id.txt_email);
        LinearLayout layoutEmailText = dialogActiveDays.findViewById(R.id.ll_email_text);

        disableFit = false;
        // Types fall into connect types, which use "connect" wording, and reconnect types. Types
        // ending in "with_email" show the stored account in quotes when it is not empty. A type
        // not listed keeps the layout defaults.
        switch (whichType) {
            case "type_0_connect_with_email":
                btnRenew.setText(getString(R.string.gfit_tut_connect));
                txtTopHeader.setText(getString(R.string.connect_fit));
                if (!TextUtils.isEmpty(emailId)) {
                    txtDialogText1.setText(getString(R.string.reconnect_desc_with_email));
                    layoutEmailText.setVisibility(View.VISIBLE);
                    txtEmailId.setText(("\"" + emailId + "\""));
                }
                break;
            case "type_connect_0":
            case "type_connect_1":
                btnRenew.setText(getString(R.string.gfit_tut_connect));
                txtTopHeader.setText(getString(R.string.connect_fit));
                txtDialogText1.setText(getString(R.string.reconnect_desc));
                layoutEmailText.setVisibility(View.GONE);
                break;
            // This type hides "maybe later", so the prompt closes through connecting or the info
            // dialog.
            case "type_connect_with_email":
                disableFit = true;
                btnRenew.setText(getString(R.string.gfit_tut_connect));
                layoutMayBeLater.setVisibility(View.GONE);
                txtTopHeader.setText(getString(R.string.connect_fit));
                if (!TextUtils.isEmpty(emailId)) {
                    txtDialogText1.setText(getString(R.string.reconnect_desc_with_email));
                    layoutEmailText.setVisibility(View.VISIBLE);
                    txtEmailId.setText(("\"" + emailId + "\""));
                }
                break;

            // Sets disableFit and then falls through into the shared reconnect setup of the next
            // case.
            case "type_reconnect_with_email":
                disableFit = true;
                // falls through to the shared reconnect setup
            case "type_0_reconnect_with_email":
                btnRenew.setText(getString(R.string.gfit_tut_reconnect));
                layoutMayBeLater.setVisibility(View.GONE);
                txtTopHeader.setText(getString(R.string.reconnect_fit));
                if (!TextUtils.isEmpty(emailId)) {
                    txtDialogText1.setText(getString(R.string.reconnect_desc_with_email));
                    layoutEmailText.setVisibility(View.VISIBLE);
                    txtEmailId.setText(("\"" + emailId + "\""));
                }
                break;
            // null_0 and null_1 differ only in what "maybe later" does below.
            case "null_0":
            case "null_1":
                btnRenew.setText(getString(R.string.gfit_tut_reconnect));
                txtTopHeader.setText(getString(R.string.reconnect_fit));
                txtDialogText1.setText(getString(R.string.reconnect_desc));
                layoutEmailText.setVisibility(View.GONE);
                disableFit = true;
                break;
        }

        // This is the activity's own link text, not a view inside the prompt.
        TextView txtGFit = findViewById(R.id.txt_link_fit);
        txtGFit.setVisibility(View.VISIBLE);
        // Cancels the prompt and opens authorization with connect false, so the signed-in account
        // is kept.
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogActiveDays.cancel();
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFitTutorial", "click-button", "device_googleFitConnect", null);
                connectOrDisconnectDevice(false);
            }
        });

        info.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("active dayz", "active dayz screen", "g-fit Info icon", null);

            DialogUtility.showGFitInfo(ActiveDayzActivity_Demo.this, btnRenew.getText().toString(), new DialogUtility.IDialog() {
                @Override
                public void connectToGFit() {
                    dialogActiveDays.cancel();
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFitTutorial", "click-button", "device_googleFitConnect", null);
                    connectOrDisconnectDevice(false);
                }
            });
        });

        // "Maybe later" closes the prompt, acts on null_0 and null_1, and stores a date seven days
        // after c, so calls within that week return without showing. c still holds today because
        // it is created when the prompt is built.
        txtMayBeLater.setOnClickListener(view -> {

            dialogActiveDays.cancel();

            // null_0 marks the pref as synced and reports the status without a popup; null_1
            // starts the local sync service.
            switch (whichType) {
                case "null_0":
                    prefHelper.setSynced(true, false);
                    sendConnectionStatus(false);
                    break;
                case "null_1":
                    startPushService();
                    break;
            }
            // postpone the popup by seven days
            c.add(Calendar.DATE, 7);
            prefHelper.setActiv7DayDate(df.format(c.getTime()));
            Utilities.showLog("7DaysDate in ActiveDayz ", df.format(c.getTime()) + "");

        });

        // With a stored postpone date, the prompt shows and the date is cleared once today is on
        // or after that date; before it, the method returns. For example, postponing on the 1st
        // stores the 8th: on the 5th nothing shows, on the 8th the prompt appears.
        if (!TextUtils.isEmpty(prefHelper.getActiveDayz7DayDate())) {
            Date strDate = null;
            Date date = null;
            try {
                strDate = df.parse(formattedDate);
                date = df.parse(prefHelper.getActiveDayz7DayDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (strDate.after(date) || date.equals(strDate)) {
                prefHelper.setActiv7DayDate("");
                showDialogActiveDayz();
            } else {
                return;
            }

        } else {
            showDialogActiveDayz();
        }

    }

    private void showDialogActiveDayz() {
        // retry every 5 seconds while a sync is running or the dialog cannot be shown yet; the
        // retries end once the screen is left
        if (isFinishing() || isDestroyed()) return;
        // Shows the dialog only when it exists, is not already showing, and no sync is running.
        // Any other case, including a dialog that is already showing, goes to the retry branch,
        // which keeps polling every 5 s.
        if (dialogActiveDays != null && !dialogActiveDays.isShowing() && !isSyncingGoingOn) {
            dialogActiveDays.show();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::showDialogActiveDayz, 5000);
        }
    }

    /**
     * Handles a launch from a notification. It stores the extras, clears the tapped notification,
     * lowers the stored badge count and reports a "view" action to the server. It does nothing
     * when the fromNotifications extra is missing or empty.
     */
    private void getIntentValues() {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }

            // noti_id stays 0 when the extra is missing or is 0.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }

            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The count drops by one for the tapped notification; when it reaches zero, the
            // notification with id 4 is cleared too.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat notificationManager1 = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManager1.cancel(4);
            }

            // The request wraps a single entry with the notification id and the view flag "1". The
            // entry goes into the list before its fields are set, which works because the list
            // holds the same object.
            NotificationActionRequestModel mRequestData = new NotificationActionRequestModel();
            mRequestData.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData mRequestModel = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> list = new ArrayList<>();
            list.add(mRequestModel);
            mRequestData.setPostData(list);
            mRequestModel.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            mRequestModel.setActions(actionsBean);

            // failed or rejected view actions are kept offline for a later retry
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse = (success, original) -> {
                if (!success) {
                    List<NotificationActionRequestModel> mRequestDataList = prefHelper.getOfflineNotificationData();
                    mRequestData.setNotificationId(mRequestData.getPostData().get(0).getNotificationId());
                    mRequestDataList.add(mRequestData);
                    prefHelper.setNotificationOfflineData(mRequestDataList);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()) + "");
                } else {

                    // A successful call whose code is not 1 but that carries data is also stored
                    // offline, together with the failed ones.
                    if (original.getCode() != 1 && original.getData() != null && !original.getData().isEmpty() && original.getData().get(0) != null) {
                        List<NotificationActionRequestModel> mRequestDataList = prefHelper.getOfflineNotificationData();
                        mRequestData.setNotificationId(mRequestData.getPostData().get(0).getNotificationId());
                        mRequestDataList.add(mRequestData);
                        prefHelper.setNotificationOfflineData(mRequestDataList);

                    }
                }
            };

            Call<NotificationActionResponseModel> call = RetrofitService.createService().create(API.class).postNotificationsActionAPI(mRequestData);
            call.enqueue(new GenericCallBack<>(this, true, originalResponse, false));

        }
    }

    /**
     * Each view here routes to onClick, which switches on the view id.
     */
    private void setListeners() {
        binding.llWeekly.setOnClickListener(this);
        binding.llMonthly.setOnClickListener(this);
        binding.llCalendar.setOnClickListener(this);
        binding.fabGymCheckInMain.setOnClickListener(this);
        binding.llGraph.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);
        binding.llStepsFilter.setOnClickListener(this);
        binding.llCaloriesFilter.setOnClickListener(this);
        binding.llGymFilter.setOnClickListener(this);
        binding.cardViewConnected.setOnClickListener(this);
        binding.llRefresh.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
        binding.textHeader.setOnClickListener(this);
        binding.imageActiveDayzTutorial.setOnClickListener(this);
    }

    /**
     * Spins the header image through 360 degrees around its centre at 5 s per turn.
     * setRepeatCount(10) gives 11 turns, about 55 s, unless sendBeaconData clears it earlier. The
     * fab_* animations for the floating buttons are loaded here too.
     */
    private void initAnimationViews() {
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(10);
        rotate.setInterpolator(new LinearInterpolator());

        fab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        fab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fab_clock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_clock);
        fab_anticlock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_anticlock);
    }

    /**
     * Creates prefHelper, so it must run before any use of prefs; onCreate calls it first. It also
     * builds progressDialog again and looks up the scroll view and the floating buttons.
     */
    private void initViews() {
        prefHelper = new PrefHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        scrollView = findViewById(R.id.scrollView);
        fab_fitness_centre = findViewById(R.id.fab_fitness_centre);
        fab_gym_checkIn = findViewById(R.id.fab_gym_checkIn);
        fab_gym_checkIn_main = findViewById(R.id.fab_gym_checkIn_main);
    }

    /**
     * Sets startDate and endDate for a score request from a page date in yyyy-MM-dd. If its month
     * number equals currentDate's, endDate is currentDate; otherwise monthly pages use the given
     * date and weekly pages the last day of its month. startDate is the first day of the month
     * before. Example: a weekly end date in month 3 while currentDate is in month 5 gives endDate
     * as the last day of month 3 and startDate as the first day of month 2. Errors are caught and
     * leave the previous values.
     */
    private void setStartAndEndDateForWebCall(String mCurrentYear, boolean isMonthly) {
        try {
            String[] mCurrentYearList = mCurrentYear.trim().split("-");
            String[] mCurrentYearDateList = currentDate.trim().split("-");

            Calendar calendar = Calendar.getInstance();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date cuDate = dateFormat.parse(mCurrentYear);
            if (cuDate != null)
                calendar.setTime(cuDate);

            // Only the month fields are compared, element 1 of each split.
            if (mCurrentYearList[1].equals(mCurrentYearDateList[1])) {
                endDate = currentDate;
            } else {
                if (isMonthly) {
                    endDate = mCurrentYear;
                } else {
                    int lastDate = calendar.getActualMaximum(Calendar.DATE);
                    calendar.set(Calendar.DATE, lastDate);
                    // The Calendar goes to Date.toString text, is parsed back with the toString
                    // pattern in English, and is then formatted as yyyy-MM-dd.
                    String endDateStr = calendar.getTime() + "";
                    SimpleDateFormat sfd = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
                    Date date = sfd.parse(endDateStr);
                    if (date != null) {
                        endDate = dateFormat.format(date);
                    }
                }
            }

            Utilities.showLog(TAG, "endDate: " + endDate);

            // Going back one month from a month end clamps to the shorter month, so the 31st of
            // month 3 becomes the last day of month 2; the day is then set to 1.
            calendar.add(Calendar.MONTH, -1);
            int firstDate = calendar.getActualMinimum(Calendar.DATE);
            //set the calendar to first day
            calendar.set(Calendar.DATE, firstDate);

            String startDateStr = calendar.getTime() + "";
            SimpleDateFormat sfd = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            Date date = sfd.parse(startDateStr);
            if (date != null) {
                startDate = dateFormat.format(date);
            }
            Utilities.showLog(TAG, "startDate: " + startDate);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows the full-screen loading overlay; stopAnimation hides it.
     */
    public void startAnimation() {
        binding.rlLottieParent.setVisibility(View.VISIBLE);
    }

    public void stopAnimation() {
        binding.rlLottieParent.setVisibility(View.GONE);

    }

    /**
     * Shows the timer row and runs a 60 s countdown that ticks once a second and writes
     * "Refreshing in: Ns". When it ends, it fetches scores for the current startDate and endDate.
     * A stopped timer that already exists is restarted; in any other case a new timer is made,
     * including when one exists and is running.
     */
    public void startCountDown() {
        binding.llTimer.setVisibility(View.VISIBLE);
        if (countDownTimer != null && !timerIsOn) {
            timerIsOn = true;
            countDownTimer.start();
        } else {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    timerIsOn = true;
                    // l is the time left in milliseconds; at 59400 ms the text shows 59 s, because
                    // the division truncates.
                    binding.textTimer.setText("Refreshing in: " + ((int) (l / 1000)) + "s");
                }

                @Override
                public void onFinish() {
                    timerIsOn = false;
                    binding.textTimer.setText("Fetching latest data..");
                    getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
                }
            }.start();
        }
    }

    /**
     * Returns the full English month name of a yyyy-MM-dd date, or of today when the input is
     * empty. If parsing fails, it falls back to today's month through a recursive call with "".
     */
    private String getCurrentMonthName(String serverDate) {
        String monthName = "";
        try {
            if (TextUtils.isEmpty(serverDate)) {
                Calendar cal = Calendar.getInstance();
                //this returns the full month name, e.g. May
                monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            } else {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date cuDate = dateFormat.parse(serverDate);
                Calendar calendar = Calendar.getInstance();
                if (cuDate != null)
                    calendar.setTime(cuDate);

                SimpleDateFormat monthDate = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                monthName = monthDate.format(calendar.getTime());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            if (!TextUtils.isEmpty(serverDate))
                monthName = getCurrentMonthName("");
        }

        return monthName;
    }


    /**
     * Click handler for the whole screen. Mode, period and filter taps update selected_type,
     * selected_view and the filter state, then push a pair to the matching subject so the visible
     * fragment redraws.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            // The device card opens the device connection screen with from_where set to true.
            case R.id.card_view_connected:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "activeDayz_deviceConnect", null);
                Intent intent12 = new Intent(this, SmartWatchConnectActivity.class);
                intent12.putExtra("from_where", true);
                startActivity(intent12);
                break;

            case R.id.txtFitnessCentres:
            case R.id.fab_fitness_centre:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellness-FitnessAssesment", null);

                Intent intent12345 = new Intent(this, WellnessActivity.class);
                intent12345.putExtra("type", "fitness_assessment");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent12345);
                break;

            case R.id.txtGymCheckIn:
                if (Utilities.isInternetAvailable(this, binding.container)) {

                    startActivity(new Intent(this, GymActivity.class));
                }
                break;

            case R.id.fab_gym_checkIn:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness", "click-button", "gym check-in", null);
                if (Utilities.isInternetAvailable(this, binding.container)) {

                    startActivity(new Intent(this, GymActivity.class));
                }
                break;

            // The main gym button opens a bottom sheet with the gym check-in and fitness centre
            // choices.
            case R.id.fab_gym_checkIn_main:
                showGymCheckIn();
                break;

            case R.id.image_active_dayz_tutorial:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_howToEarn", null);
                startActivity(new Intent(this, ActivDayzTutorials.class));
                break;

            case R.id.image_back:
                onBackClick();
                break;
            // Switching to calendar resets the filter to steps and enables all three filters. The
            // pager height changes before the event, so the fragment draws at the new size.
            case R.id.ll_calendar:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_chartView", null);
                selected_view = "calendar";

                binding.imageCalendar.setImageResource(R.drawable.ic_calendar_selected);
                binding.viewClaendar.setVisibility(View.VISIBLE);

                binding.imageGraph.setImageResource(R.drawable.ic_graph_deselected);
                binding.viewGraph.setVisibility(View.GONE);

                prefHelper.setActiveDayViewToShow(selected_view);

                if (selected_type.equalsIgnoreCase("weekly")) {
                    try {
                        if (PublisherSubject_weekly != null) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (selected_type.equalsIgnoreCase("monthly")) {
                    try {
                        if (PublisherSubject_monthly != null) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                steps_filter_selected = true;
                calories_filter_selected = false;
                gym_filter_selected = false;
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                prefHelper.setActivedayfilterselected("steps");

                binding.llStepsFilter.setEnabled(true);
                binding.llCaloriesFilter.setEnabled(true);
                binding.llGymFilter.setEnabled(true);
                break;

            // Graph view highlights all three filters and disables them, so they cannot be toggled
            // while the graph shows.
            case R.id.ll_graph:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_graphView", null);
                selected_view = "graph";

                binding.imageCalendar.setImageResource(R.drawable.ic_calendar_deselected);
                binding.viewClaendar.setVisibility(View.GONE);

                binding.imageGraph.setImageResource(R.drawable.ic_graph_selected);
                binding.viewGraph.setVisibility(View.VISIBLE);

                prefHelper.setActiveDayViewToShow(selected_view);

                if (selected_type.equalsIgnoreCase("weekly")) {
                    try {
                        if (PublisherSubject_weekly != null) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (selected_type.equalsIgnoreCase("monthly")) {
                    try {
                        if (PublisherSubject_monthly != null) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llStepsFilter.setEnabled(false);
                binding.llCaloriesFilter.setEnabled(false);
                binding.llGymFilter.setEnabled(false);
                break;

            // Shows the monthly pager and hides the weekly one, keeping the current view mode.
            // Calendar mode resets the filter to steps; graph mode keeps the filters highlighted
            // and disabled.
            case R.id.ll_monthly:
                selected_type = "monthly";
                binding.textWeekly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewWeekly.setVisibility(View.GONE);
                binding.textMonthly.setTextColor(getResources().getColor(R.color.black));
                binding.viewMonthly.setVisibility(View.VISIBLE);
                binding.rlClaendarGraph.setVisibility(View.VISIBLE);
                binding.tabsWeekly.setVisibility(View.GONE);
                binding.viewpagerWeekly.setVisibility(View.GONE);
                binding.tabsMonthly.setVisibility(View.VISIBLE);
                binding.viewpagerMonthly.setVisibility(View.VISIBLE);
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        selected_view = "calendar";
                        steps_filter_selected = true;
                        calories_filter_selected = false;
                        gym_filter_selected = false;
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                        binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                        prefHelper.setActivedayfilterselected("steps");
                        binding.llStepsFilter.setEnabled(true);
                        binding.llCaloriesFilter.setEnabled(true);
                        binding.llGymFilter.setEnabled(true);
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_selected);
                        binding.viewClaendar.setVisibility(View.VISIBLE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_deselected);
                        binding.viewGraph.setVisibility(View.GONE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        setViewPagerCustomHeightMonthly(selected_view);
                        Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                        PublisherSubject_monthly.onNext(pair);
                    } else {
                        selected_view = "graph";
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llStepsFilter.setEnabled(false);
                        binding.llCaloriesFilter.setEnabled(false);
                        binding.llGymFilter.setEnabled(false);
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_deselected);
                        binding.viewClaendar.setVisibility(View.GONE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_selected);
                        binding.viewGraph.setVisibility(View.VISIBLE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        try {
                            if (PublisherSubject_monthly != null) {
                                setViewPagerCustomHeightMonthly(selected_view);
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                                PublisherSubject_monthly.onNext(pair);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    Utilities.showLog("", e.toString());
                }
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_monthly", null);
                break;

            // Refresh starts a sync unless one is already marked running while a device or link is
            // present; in that case only a wait message is shown.
            case R.id.ll_refresh:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_refresh", null);
                if (!Utilities.isInternetAvailable(this, null)) {

                    return;
                }
                if (((prefHelper.getNumberofdeviceconnected() > 0) || prefHelper.getSynced()) && isSyncingGoingOn) {
                    try {
                        Utilities.showLongToastMessage("Please wait your data is syncing in the background!", this);
                        AnalyticsCommon.setUEAnalytics("Please wait while we are syncing your steps and calorie data!", "MSG");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // isSyncingGoingOn is set before getDeviceList, but getDeviceList clears it
                    // again before its request, and its response decides whether the spinner keeps
                    // running.
                    isSyncingGoingOn = true;
                    startStopRefresh();
                    getDeviceList(true);
                }
                break;

            // Mirror of the monthly case for the weekly pager.
            case R.id.ll_weekly:
                selected_type = "weekly";
                binding.textWeekly.setTextColor(getResources().getColor(R.color.black));
                binding.viewWeekly.setVisibility(View.VISIBLE);
                binding.textMonthly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewMonthly.setVisibility(View.GONE);

                binding.rlClaendarGraph.setVisibility(View.VISIBLE);

                binding.tabsWeekly.setVisibility(View.VISIBLE);
                binding.viewpagerWeekly.setVisibility(View.VISIBLE);
                binding.tabsMonthly.setVisibility(View.GONE);
                binding.viewpagerMonthly.setVisibility(View.GONE);
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        selected_view = "calendar";
                        steps_filter_selected = true;
                        calories_filter_selected = false;
                        gym_filter_selected = false;
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                        binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                        prefHelper.setActivedayfilterselected("steps");
                        binding.llStepsFilter.setEnabled(true);
                        binding.llCaloriesFilter.setEnabled(true);
                        binding.llGymFilter.setEnabled(true);
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_selected);
                        binding.viewClaendar.setVisibility(View.VISIBLE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_deselected);
                        binding.viewGraph.setVisibility(View.GONE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        setViewPagerCustomHeightWeekly(selected_view);
                        Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                        PublisherSubject_weekly.onNext(pair);
                    } else {
                        binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                        binding.llStepsFilter.setEnabled(false);
                        binding.llCaloriesFilter.setEnabled(false);
                        binding.llGymFilter.setEnabled(false);
                        selected_view = "graph";
                        binding.imageCalendar.setImageResource(R.drawable.ic_calendar_deselected);
                        binding.viewClaendar.setVisibility(View.GONE);

                        binding.imageGraph.setImageResource(R.drawable.ic_graph_selected);
                        binding.viewGraph.setVisibility(View.VISIBLE);
                        prefHelper.setActiveDayViewToShow(selected_view);
                        try {
                            if (PublisherSubject_weekly != null) {
                                setViewPagerCustomHeightWeekly(selected_view);
                                Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                                PublisherSubject_weekly.onNext(pair);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These lines run after both branches, so the filters are enabled again even when
                // graph mode disabled them above.
                binding.llStepsFilter.setEnabled(true);
                binding.llCaloriesFilter.setEnabled(true);
                binding.llGymFilter.setEnabled(true);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_weekly", null);
                break;

            // Yearly hides the calendar/graph switch and the other two pagers and disables the
            // filters; no event is pushed to any subject.
            case R.id.ll_yearly:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_yearly", null);
                selected_type = "yearly";
                binding.textWeekly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewWeekly.setVisibility(View.GONE);
                binding.textMonthly.setTextColor(getResources().getColor(R.color.grey4));
                binding.viewMonthly.setVisibility(View.GONE);
                binding.textYearly.setTextColor(getResources().getColor(R.color.black));
                binding.viewYearly.setVisibility(View.VISIBLE);
                binding.rlClaendarGraph.setVisibility(View.GONE);
                binding.tabsWeekly.setVisibility(View.GONE);
                binding.viewpagerWeekly.setVisibility(View.GONE);
                binding.tabsMonthly.setVisibility(View.GONE);
                binding.viewpagerMonthly.setVisibility(View.GONE);
                binding.tabsYearly.setVisibility(View.VISIBLE);
                binding.viewpagerYearly.setVisibility(View.VISIBLE);
                binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                binding.llStepsFilter.setEnabled(false);
                binding.llCaloriesFilter.setEnabled(false);
                binding.llGymFilter.setEnabled(false);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "activeDayz_yearly", null);
                break;

            // Tapping the active steps filter clears all three and stores "no"; otherwise steps
            // becomes the only active filter. The calendar and graph branches below push the same
            // pair for the current pager.
            case R.id.ll_steps_filter:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_stepsWalked", null);
                binding.textCaloriesBurnt.setVisibility(View.GONE);
                if (steps_filter_selected) {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("no");
                } else {
                    steps_filter_selected = true;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("steps");
                }
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } else {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The same toggle for calories, which also shows the calories caption while it is
            // active.
            case R.id.ll_calories_filter:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_caloriesBurnt", null);
                if (calories_filter_selected) {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("no");
                    binding.textCaloriesBurnt.setVisibility(View.GONE);
                } else {
                    binding.textCaloriesBurnt.setVisibility(View.VISIBLE);
                    steps_filter_selected = false;
                    calories_filter_selected = true;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("calories");
                }
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            // In this branch the literal "calendar" equals selected_view, so the
                            // pair matches the other filters' events.
                            Pair<String, Integer> pair = new Pair<>("calendar", binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>("calendar", binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } else {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The same toggle for gym check-ins; the calories caption is hidden.
            case R.id.ll_gym_filter:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activeDayz_gymCheckIn", null);
                binding.textCaloriesBurnt.setVisibility(View.GONE);
                if (gym_filter_selected) {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = false;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(android.R.color.transparent);
                    prefHelper.setActivedayfilterselected("no");
                } else {
                    steps_filter_selected = false;
                    calories_filter_selected = false;
                    gym_filter_selected = true;
                    binding.llStepsFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llCaloriesFilter.setBackgroundResource(android.R.color.transparent);
                    binding.llGymFilter.setBackgroundResource(R.drawable.round_bg_rect_red_new);
                    prefHelper.setActivedayfilterselected("gym");
                }
                try {
                    if (selected_view.equalsIgnoreCase("calendar")) {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    } else {
                        if (selected_type.equalsIgnoreCase("weekly")) {
                            setViewPagerCustomHeightWeekly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerWeekly.getCurrentItem());
                            PublisherSubject_weekly.onNext(pair);
                        } else if (selected_type.equalsIgnoreCase("monthly")) {
                            setViewPagerCustomHeightMonthly(selected_view);
                            Pair<String, Integer> pair = new Pair<>(selected_view, binding.viewpagerMonthly.getCurrentItem());
                            PublisherSubject_monthly.onNext(pair);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shows the sync state on the refresh control. While isSyncingGoingOn is true, the label reads
     * "Syncing" and the icon turns once per 500 ms; otherwise the rotation pauses, the pref
     * refresh flag is cleared and the label is reset. A toast is added when devices are connected.
     */
    private void startStopRefresh() {
        if(isSyncingGoingOn){
            binding.txtSyncNow.setText("Syncing");
            // The animator is built once; later starts go through the paused check below.
            if(imageViewObjectAnimator==null) {
                imageViewObjectAnimator = ObjectAnimator.ofFloat(binding.refresh, "rotation", 0f, 360f);
                imageViewObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                imageViewObjectAnimator.setInterpolator(new LinearInterpolator());
                imageViewObjectAnimator.setDuration(500);

                imageViewObjectAnimator.start();
                if(prefHelper.getNumberofdeviceconnected()>0){
                    try{
                        Utilities.showLongToastMessage(" Please wait while we are syncing your data!",this);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            // start() on a paused animator plays it again from its start value; pause and isPaused
            // need API level 19.
            if(imageViewObjectAnimator.isPaused()){
                imageViewObjectAnimator.start();
                if(prefHelper.getNumberofdeviceconnected()>0){
                    try{
                        Utilities.showLongToastMessage(" Please wait while we are syncing your data!",this);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        }else{

            if (imageViewObjectAnimator!=null) {
                imageViewObjectAnimator.pause();
                prefHelper.setRefreshClicked(false);
                binding.txtSyncNow.setText("Sync Now");
            }

        }
    }
    /**
     * Asks the server to refresh the member's data. On code 1 it loads scores with "fromRefresh",
     * and that callback ends the sync. On any other code or on an error, it ends the sync here
     * with a failure toast. Without internet, the sync ends at once.
     */
    private void callRefreshApi(){
        if(!Utilities.isInternetAvailable(this,null)){
            isSyncingGoingOn = false;
            startStopRefresh();
            return;
        }

        GenericCallBack.OriginalResponse<GenericResponseNew> response = (isSuccess, model) -> {
            if(isFinishing())
                return;
            if(!isSuccess) {

                /**Handling Server Error Here */
                runOnUiThread(new Runnable() {
                    // The spinner and toast changes are posted with runOnUiThread because they
                    // change views.
                    @Override
                    public void run() {

                        isSyncingGoingOn = false;
                        startStopRefresh();
                        Toast.makeText(ActivHealthApplication.getInstance(),
                                "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }

            switch(model.getCode()){
                case 1:
                    getActiveDayz_year(prefHelper.getWellnessId(),startDate,endDate,"fromRefresh");
                    break;
                default:
                    Toast.makeText(ActivHealthApplication.getInstance(), model.getMessage(), Toast.LENGTH_LONG).show();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isSyncingGoingOn = false;

                            startStopRefresh();
                            Toast.makeText(ActivHealthApplication.getInstance(),
                                    "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                        }
                    });
            }

        };
        // refreshClicked comes from the last getDeviceList call; the partner code is a fixed
        // value.
        RefreshRequestModel requestModel= new RefreshRequestModel();
        requestModel.setWellnesID(prefHelper.getWellnessId());
        requestModel.setPartnerCode("ES-DIGITAL");
        requestModel.setRefreshClick(refreshClicked);
        RetrofitService.createService().create(API.class).refreshApi(requestModel).enqueue(
                new GenericCallBack<>(this, true, response));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK) {
            if(requestCode == REQUEST_CODE){
                getActiveDayz_year(prefHelper.getWellnessId(),mCreatedat,currentDate,"ACTDAYZ");

            }
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                prefHelper.setSynced(true,false);

                sendConnectionStatus(true);
                dismissActivDayz();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    private void dismissActivDayz() {
        if (dialogActiveDays != null && dialogActiveDays.isShowing()) {
            dialogActiveDays.dismiss();
        }
    }

    /**
     * Records the primary device and sets both sync prefs, then shows a confirmation dialog. Its
     * "Proceed" button reloads the device list, which drives the first sync. Clearing
     * isChangeStatusCalled lets the next onResume load the device list again.
     */
    public void showDialog_DeviceConnected(Context context, String deviceName, String deviceIconUrl) {
        if (deviceName.equalsIgnoreCase("Google Fit")) {
            prefHelper.setIsFirstTimeDeviceConnected(false);
            prefHelper.setPrimaryDeviceConnected("GoogleFit");
        }
        else {
            prefHelper.setPrimaryDeviceConnected(deviceName);
        }
        prefHelper.setSynced(true,true);

        isChangeStatusCalled = false;

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_deviceconnection,null);
        builder.setView(dialogView);
        android.app.AlertDialog dialogLayout = builder.create();
        dialogLayout.show();
        dialogLayout.setCancelable(false);
        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView image_deviceicon = (ImageView) dialogLayout.findViewById(R.id.image_deviceicon);
        TextView text = (TextView) dialogLayout.findViewById(R.id.text);
        TextView text_button = (TextView) dialogLayout.findViewById(R.id.text_button);
        RelativeLayout rl_button = (RelativeLayout) dialogLayout.findViewById(R.id.rl_button);

        // The tag "google-fit" picks the bundled logo. Any other value is treated as an image URL
        // and loaded with Glide, with full disk caching and a half-size thumbnail shown first.
        if(deviceIconUrl.equalsIgnoreCase("google-fit")) {
            image_deviceicon.setImageResource(R.drawable.ic_google_fit_logo_2018_1);
        }else {

                Glide.with(context)
                        .load(deviceIconUrl)
                        .thumbnail(0.5f)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(image_deviceicon);

        }
        text.setText("Connected to " + deviceName + ". Your health tracker will now allow you track your Active Dayz\u2122");
        text_button.setText("Proceed");
        rl_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogLayout.dismiss();
                getDeviceList(false);

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        getActiveDayzValue();
        // On the first resume the manager is only created here; `listener` is registered later,
        // when a sync starts.
        if(localBroadcastManager!=null){
            if(!isRegistered) {

                localBroadcastManager.registerReceiver(listener,
                        new IntentFilter("GOOGLE_FIT_ACTION"));
                isRegistered = true;
            }
        }else {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }

        // The background sync services report that they are running through static flags. With a
        // device connected, the screen then shows a running sync and listens for its result.
        if(GoogleFitLocalSyncService.iAmAlreadyRunning||GoogleFitSyncServerService.iAmAlreadyRunning){
            if(prefHelper.getNumberofdeviceconnected()>0) {
                if (localBroadcastManager == null)
                    localBroadcastManager = LocalBroadcastManager.getInstance(this);
                if(countDownTimer!=null) {
                    countDownTimer.cancel();
                    timerIsOn = false;
                    binding.textTimer.setText("Timer will start after syncing completes!");
                }
                isSyncingGoingOn = true;
                startStopRefresh();
                if(!isRegistered) {

                    localBroadcastManager.registerReceiver(listener, new IntentFilter("GOOGLE_FIT_ACTION"));
                }
                isRegistered = true;
            }
        }

        // This handles a sync that ended while the screen was away. The spinner stops and the
        // receiver is unregistered. Since isSyncingGoingOn was just cleared, only timerIsOn
        // decides whether the countdown starts.
        if(!GoogleFitLocalSyncService.iAmAlreadyRunning&&!GoogleFitSyncServerService.iAmAlreadyRunning){
            if(isSyncingGoingOn) {
                isSyncingGoingOn = false;
                startStopRefresh();
                localBroadcastManager.unregisterReceiver(listener);
                isRegistered = false;
                if(prefHelper.getNumberofdeviceconnected()>0 || prefHelper.getSynced()){
                    if (!timerIsOn && !isSyncingGoingOn){
                        startCountDown();
                    }
                }
            }
        }

        // genericListener is registered on every resume and removed by unregisterReceiver from
        // onStop.
        localBroadcastManager.registerReceiver(genericListener,
                new IntentFilter("GOOGLE_FIT_GEN_ACTION"));

        binding.textLastSync.setVisibility(View.VISIBLE);
        binding.llTimer.setVisibility(View.GONE);
        try {

                // The help row is hidden on every resume.
                binding.llHelp.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(prefHelper.getPushApiDateTime()))
                    binding.textLastSync.setText("Last Synced on: " + prefHelper.getPushApiDateTime());
                else
                    binding.textLastSync.setText("Last Synced on: -");

        }catch(Exception e){
            e.printStackTrace();
        }
        binding.textTotalCurrentMonth.setText("Total Active Dayz\u2122 For "+getCurrentMonthName(""));

        // The countdown needs a device or a link. It is held back on the first resume, while the
        // link dialog is open, and while a sync is running.
        if(prefHelper.getNumberofdeviceconnected()>0 || prefHelper.getSynced()){
            if (!timerIsOn && !linkDialogShown && !isFirstRun && !isSyncingGoingOn){
                startCountDown();
             }
        }

        isFirstRun = false;

        binding.textDeviceConnectedValue.setText(prefHelper.getNumberofdeviceconnected()+" Connected");
        // On the first resume, startDate and endDate may still be empty, because a worker thread
        // from onCreate sets them.
        getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
        // Right after authorization, isChangeStatusCalled is true because
        // sendConnectionStatus(true) is already reporting, so the device list is not loaded twice.
        if (!isChangeStatusCalled) {
            getDeviceList(false);
        }
    }

    /**
     * Prompts the user to connect Google Fit or see other devices when none is connected. It
     * returns at once when the mapped feature Z is inactive. "Ignore for now" postpones it by
     * seven days under its own pref key, separate from the one showReconnectPopup uses.
     */
    private void showNoDeviceConnectedSevenDayzPopup() {
        if (prefHelper.getMappedFeatures() != null && !prefHelper.getMappedFeatures().getZ().isISACTIVE()) {
            return;
        }

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.connect_gfit_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView textSeeDevices = (TextView) dialog.findViewById(R.id.text_see_devices);
        TextView textConnect = (TextView) dialog.findViewById(R.id.text_connect);
        TextView textIgnore = (TextView) dialog.findViewById(R.id.text_ignore);
        TextView gFitInfo = (TextView) dialog.findViewById(R.id.gfit_info);

        // The listeners below share c, so each tap that adds seven days moves it another week from
        // today.
        Calendar c = Calendar.getInstance();
        final SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        String formattedDate = dateformat.format(c.getTime());

        Utilities.showLog("DashboardCurrentDate", "" + formattedDate);
        gFitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("active dayz", "active dayz screen","g-fit Info icon",null);
                DialogUtility.showGFitInfo(ActiveDayzActivity_Demo.this, textConnect.getText().toString(), () -> {
                    connectToGfit(c, dateformat);
                });
            }
        });
        textSeeDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz","click-button","see all devices",null);
                Intent intent=new Intent(ActiveDayzActivity_Demo.this, SmartWatchConnectActivity.class);
                intent.putExtra("from_where",true);
                startActivity(intent);
                if (c != null) {
                    c.add(Calendar.DATE, 7);
                    prefHelper.setSevenDayzDatePlus(dateformat.format(c.getTime()));
                    Utilities.showLog("7DaysDate", "" + dateformat.format(c.getTime()));
                    prefHelper.setSevenDayzDateShow(true);
                }
                dialog.dismiss();
            }
        });
        textConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectToGfit(c, dateformat);
            }
        });
        textIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz","click-button","ignore for now",null);
                dialog.dismiss();
                c.add(Calendar.DATE, 7);

                prefHelper.setActiv7DayDateDialog2(dateformat.format(c.getTime()));
                Utilities.showLog("7DaysDate in ActiveDayz ", "" + dateformat.format(c.getTime()));
            }
        });

        // Same postpone rule as showReconnectPopup: on or after the stored date it clears the date
        // and shows; before that date nothing shows. In both branches the dialog appears only
        // while no sync is running.
        if (!TextUtils.isEmpty(prefHelper.getActiv7DayDateDialog2())) {
            Date strDate2 = null, strDate = null;
            try {

                strDate = dateformat.parse(formattedDate);
                strDate2 = dateformat.parse(prefHelper.getActiv7DayDateDialog2());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (strDate.after(strDate2) || strDate2.equals(strDate)) {

                prefHelper.setActiv7DayDateDialog2("");

                if (dialog != null && !dialog.isShowing() && !isSyncingGoingOn) {
                    dialog.show();
                }
            }
        } else {
            if (dialog != null && !dialog.isShowing() && !isSyncingGoingOn) {
                dialog.show();
            }
        }

    }

    /**
     * Closes the prompt and starts authorization. When the last account already has the fitness
     * permissions, it is signed out first so the flow asks for an account again.
     */
    private void connectToGfit(Calendar c, SimpleDateFormat dateformat) {

        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFitTutorial","click-button","device_googleFitConnect",null);

        if (GoogleFitTutorial.isAppInstalled(ActiveDayzActivity_Demo.this, "com.google.android.apps.fitness")) {
            Utilities.showLog("Google Fit", "INstalled");
            dialog.dismiss();
            try{
                if (!GoogleSignIn.hasPermissions(
                        GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this),
                        Utilities.getFitnessOptions())) {
                    Utilities.startGfit(ActiveDayzActivity_Demo.this, REQUEST_OAUTH_REQUEST_CODE);
                }else {

                    Utilities.disableNsignOutFit(this);
                    Utilities.startGfit(ActiveDayzActivity_Demo.this, REQUEST_OAUTH_REQUEST_CODE);

                }
            }catch(Exception e){
                e.printStackTrace();
            }

        } else {
            Utilities.showLog("Google Fit", "Not INstalled");
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ActiveDayzActivity_Demo.this);
            builder.setTitle("Activ Health");
            builder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness")));
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null);

                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")));
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null);

                    }
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });
            android.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }
    }


    /**
     * Loads the member's device list and decides the next step. Code 99 shows the server message
     * and stops. Code 1 counts linked devices, passes the Google Fit entry to
     * handleReconnectDialog and, for the connect types, either ends with no device, starts the
     * local sync service when SHealth is linked, or calls callRefreshApi. Other codes and errors
     * end the sync with a toast.
     */
    private void getDeviceList(boolean fromRefreshClick) {
        refreshClicked = fromRefreshClick;
        if (!Utilities.isInternetAvailable(this, null)) {
            isSyncingGoingOn = false;
            startStopRefresh();
        } else {
            // The sync flag is cleared before the request; branches below set it again when they
            // start a sync.
            isSyncingGoingOn = false;
            GetDeviceListRequestModel requestModel = new GetDeviceListRequestModel();
            requestModel.setMemberID(prefHelper.getMembershipId());
            requestModel.setWellnessID(prefHelper.getWellnessId());
            requestModel.setDeviceCode("android");
            requestModel.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
            GenericCallBack.OriginalResponse originalResponse = new GenericCallBack.OriginalResponse<DeviceListResponse>() {
                @Override
                public void rawResponse(boolean isSuccess, DeviceListResponse response) {
                    if (isSuccess) {
                        try {
                            int statusCode = response.getCode();
                            Utilities.showLog(TAG, " statusCode = " + statusCode);
                            // Codes 1 and 0 allow the fitness prompt; 99 disallows it and ends
                            // here.
                            if (statusCode == 1 || statusCode == 0) {
                                prefHelper.setIFGFitToBeShown(true);
                            } else if (statusCode == 99) {
                                prefHelper.setIFGFitToBeShown(false);
                                stopAnimation();
                                showWellnessMember99Dialog(response.getMsg());
                                return;
                            }
                            if (statusCode == 1) {
                                //success
                                String typeDef = "type_default";
                                DeviceListResponse.DataBean data = response.getData();
                                List<DeviceListResponse.DataBean.DevicesBean.RecommendedBean> recommended = data.getDevices().getRecommended();
                                int numberOfDevicesConnected = 0;
                                // An entry counts as connected when "synced" is "1"; a missing
                                // value becomes "" and does not count.
                                for (int i = 0, size = recommended.size(); i < size; i++) {
                                    DeviceListResponse.DataBean.DevicesBean.RecommendedBean recommendedBean = recommended.get(i);
                                    String synced = TextUtils.isEmpty(recommendedBean.getSynced()) ? "" : recommendedBean.getSynced();
                                    String name = !TextUtils.isEmpty(recommendedBean.getName()) ? recommendedBean.getName() : "";
                                    if (name.equalsIgnoreCase("googlefit")) {
                                        //Handle Google fit here
                                        GFitStatusModel gFitStatusModel = new Utilities(ActiveDayzActivity_Demo.this).getType(ActiveDayzActivity_Demo.this, recommendedBean, synced);
                                        // getType turns the entry into a prompt type and an
                                        // account email. The type is also copied to typeDef, so
                                        // the last Google Fit entry decides the branch below.
                                        typeDef = gFitStatusModel.getType();
                                        handleReconnectDialog(gFitStatusModel.getType(), gFitStatusModel.getEmail(), fromRefreshClick);
                                        if (synced.equalsIgnoreCase("1")) {
                                            //Isko Connected Count m dalo
                                            numberOfDevicesConnected++;
                                            prefHelper.setDeviceConnected(true);
                                        }
                                    }
                                    // When the server reports SHealth as synced but the pref is
                                    // not set, the pref is set and the count drops by one.
                                    // Example: a synced Google Fit entry plus a newly synced
                                    // SHealth entry gives 1 - 1 = 0 from this list, before the
                                    // "others" loop adds one per synced device.
                                    if (name.equalsIgnoreCase("Samsung Health")) {
                                        if (synced.equalsIgnoreCase("1")) {
                                            if (!prefHelper.getSyncedSHealth()) {
                                                prefHelper.setSyncedSHealth(false, true);
                                                numberOfDevicesConnected--;
                                            }
                                        } else {
                                            if (prefHelper.getSyncedSHealth()) {
                                                prefHelper.setSyncedSHealth(false, false);
                                            }
                                        }
                                    }
                                }
                                //Handle other devices here
                                List<DeviceListResponse.DataBean.DevicesBean.OthersBean> others = data.getDevices().getOthers();
                                // Every synced entry in "others" adds one to the count and sets
                                // the device-connected pref.
                                for (int i = 0, size = others.size(); i < size; i++) {
                                    DeviceListResponse.DataBean.DevicesBean.OthersBean othersBean = others.get(i);
                                    String synced = TextUtils.isEmpty(othersBean.getSynced()) ? "" : othersBean.getSynced();
                                    if (synced.equalsIgnoreCase("1")) {
                                        //Isko Connected Count m dalo
                                        numberOfDevicesConnected++;
                                        prefHelper.setDeviceConnected(true);
                                    }
                                }
                                // The stored count is shown on the device card at once.
                                prefHelper.setNumberofdeviceconnected(numberOfDevicesConnected);
                                binding.textDeviceConnectedValue.setText(prefHelper.getNumberofdeviceconnected() + " Connected");
                                int noOfDevices = prefHelper.getNumberofdeviceconnected();
                                // Only these four types go on to sync from here. Other types,
                                // including "type_happy", leave any follow-up to
                                // handleReconnectDialog.
                                if (typeDef.equalsIgnoreCase("type_connect_1")
                                        || typeDef.equalsIgnoreCase("type_connect_0")
                                        || typeDef.equalsIgnoreCase("type_0_reconnect_with_email")
                                        || typeDef.equalsIgnoreCase("type_0_connect_with_email")) {
                                    // With zero devices the sync ends; a tap on refresh also opens
                                    // the no-device prompt.
                                    if (noOfDevices == 0) {
                                        if (fromRefreshClick) {
                                            showNoDeviceConnectedSevenDayzPopup();
                                        }
                                        isSyncingGoingOn = false;
                                        startStopRefresh();
                                        try{
                                            AnalyticsCommon.setUEAnalytics("Please connect to device first!", "MSG");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        return;
                                    }
                                    // With SHealth linked, it marks a sync running, listens for
                                    // the result on GOOGLE_FIT_ACTION, stores the refresh flag and
                                    // starts the local sync service as a foreground service.
                                    boolean syncedSHealth = prefHelper.getSyncedSHealth();
                                    if (syncedSHealth) {
                                        if (localBroadcastManager == null) {
                                            localBroadcastManager = LocalBroadcastManager.getInstance(ActiveDayzActivity_Demo.this);
                                        }
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        timerIsOn = false;
                                        binding.textTimer.setText("Timer will start after syncing completes!");
                                        isSyncingGoingOn = true;
                                        startStopRefresh();
                                        localBroadcastManager.registerReceiver(listener, new IntentFilter("GOOGLE_FIT_ACTION"));
                                        isRegistered = true;
                                        prefHelper.setRefreshClicked(true);
                                        if (!typeDef.equalsIgnoreCase("type_reconnect_with_email")) {
                                            Intent intent = new Intent(ActiveDayzActivity_Demo.this, GoogleFitLocalSyncService.class);
                                            intent.putExtra("memberId", prefHelper.getMembershipId());
                                            intent.putExtra("wellnessId", prefHelper.getWellnessId());
                                            ContextCompat.startForegroundService(ActiveDayzActivity_Demo.this, intent);
                                        }
                                        return;
                                    } else {
                                        isSyncingGoingOn = true;
                                        startStopRefresh();
                                        callRefreshApi();
                                        return;
                                    }
                                }
                            } else {
                                //failure
                                isSyncingGoingOn = false;
                                // A code other than 1 ends up here, including 0 after it has
                                // allowed the prompt; the sync ends with a failure toast.
                                startStopRefresh();
                                Toast.makeText(ActivHealthApplication.getInstance(), "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            // A failure while reading the response, such as missing data, also
                            // ends the sync with the failure toast.
                            isSyncingGoingOn = false;
                            startStopRefresh();
                            Toast.makeText(ActivHealthApplication.getInstance(), "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A failed call only stops the spinner, without a toast.
                        isSyncingGoingOn = false;
                        startStopRefresh();
                    }
                }
            };

            API api = RetrofitService.createService().create(API.class);
            api.getDeviceListNew(requestModel).enqueue(new GenericCallBack<>(this, true, originalResponse));
        }
    }

    /**
     * Shows a one-button dialog with the server text. The dialog is built on the first call that
     * has a message and then reused, so later calls show that first text; a null message shows
     * nothing.
     */
    private void showWellnessMember99Dialog(String msg) {
        if (msg != null) {
            if (ninetyNineDialog == null) {
                ninetyNineDialog = new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .create();
            }
            if (ninetyNineDialog != null && !ninetyNineDialog.isShowing()) {
                ninetyNineDialog.show();
            }
        }
    }

    /**
     * Acts on the prompt type. "type_happy" closes open prompts, marks the link synced and starts
     * the local sync service. For other types on a non-refresh load, a stored account that differs
     * from the signed-in one opens the two-account choice; otherwise a reconnect prompt shows,
     * except for "type_connect_0" and "type_0_connect_with_email". On a refresh load, only
     * "null_1" acts, by starting the sync service.
     */
    private void handleReconnectDialog(String type, String email, boolean fromRefreshClick) {
        switch (type) {
            case "type_happy":
                if (dialogActiveDays != null && dialogActiveDays.isShowing()) {
                    dialogActiveDays.dismiss();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                prefHelper.setSynced(true, false);
                if (!type.equalsIgnoreCase("type_reconnect_with_email")) {
                    startPushService();
                }
                break;
            default:
                if (!fromRefreshClick) {
                    //Email exists but different one is signed in
                    if ("type_reconnect_with_email".equalsIgnoreCase(type) && !TextUtils.isEmpty(email)) {
                        // If the signed-in account has the fitness permissions, the method returns
                        // here. A different email opens the two-account choice; the same email
                        // shows nothing.
                        GoogleSignInAccount existingAccount = GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this);
                        if (existingAccount != null && !TextUtils.isEmpty(existingAccount.getEmail()) &&
                                GoogleSignIn.hasPermissions(existingAccount, Utilities.getFitnessOptions())) {
                            if (!email.equalsIgnoreCase(existingAccount.getEmail())) {
                                showTwoEmailDialog(email, existingAccount.getEmail());
                            }
                            return;
                        }
                    }
                    if (!"type_connect_0".equalsIgnoreCase(type) &&
                            !"type_0_connect_with_email".equalsIgnoreCase(type)) {
                        showReconnectPopup(type, email);
                    }
                } else if("null_1".equalsIgnoreCase(type)){
                    startPushService();
                }
        }
    }

    /**
     * Starts the local sync service and marks a sync running. It stops the countdown, spins the
     * icon, registers `listener` once, and stores refreshClicked in prefs before the service
     * starts.
     */
    private void startPushService(){
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerIsOn = false;
        binding.textTimer.setText("Timer will start after syncing completes!");
        isSyncingGoingOn = true;
        startStopRefresh();
        if (!isRegistered) {
            localBroadcastManager.registerReceiver(listener, new IntentFilter("GOOGLE_FIT_ACTION"));
            isRegistered = true;
        }
        prefHelper.setRefreshClicked(refreshClicked);
        Intent intent = new Intent(ActiveDayzActivity_Demo.this, GoogleFitLocalSyncService.class);
        intent.putExtra("memberId", prefHelper.getMembershipId());
        intent.putExtra("wellnessId", prefHelper.getWellnessId());
        // ContextCompat picks startForegroundService on platform versions that need it.
        ContextCompat.startForegroundService(ActiveDayzActivity_Demo.this, intent);
    }

    /**
     * Adds one to the stored count when the sync pref is set, so 2 stored devices with the pref
     * set show "3 Connected".
     */
    private void setNoOfConnectedDevicesText() {
        int noOfConnected = prefHelper.getNumberofdeviceconnected();
        noOfConnected = noOfConnected + (prefHelper.getSynced() ? 1 : 0);
        binding.textDeviceConnectedValue.setText(noOfConnected + " Connected");
    }

    /**
     * Blocks the countdown while it is open. The dialog cannot be cancelled, so the flag stays set
     * until "Connect Again" clears it and opens the device connection screen.
     */
    private void showLinkUnlinkDialog() {
        linkDialogShown = true;
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "activeDayz_linkUnlink", null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Oops!");
        builder.setMessage("Looks like there was some connection issue with Google Fit. Please click on \"Connect Again\" below to Relink again!");
        builder.setCancelable(false);

        builder.setPositiveButton("Connect Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                linkDialogShown = false;
                dialog.dismiss();
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "activeDayz_linkUnlink_yes", null);
                Intent i = new Intent(ActiveDayzActivity_Demo.this, SmartWatchConnectActivity.class);
                i.putExtra("from_where", true);
                startActivity(i);
            }
        });

        final AlertDialog dialog = builder.create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Reports the link state to the server. With openPopup true, used after authorization, it
     * shows a progress dialog, then on success the connected dialog; on failure it signs out and
     * shows the failure dialog. With false, success starts the sync service when the pref is
     * synced; otherwise, and on failure, it starts a server refresh when devices are connected, or
     * ends with a toast.
     */
    public void sendConnectionStatus(boolean openPopup) {

        // Set first so that onResume, which runs right after the authorization result, skips its
        // device-list load.
        isChangeStatusCalled = openPopup;
        ChangeDeviceStatusRequestModel requestModel = new ChangeDeviceStatusRequestModel();
        // The boolean becomes the text "true" or "false".
        requestModel.setConnected(prefHelper.getSynced() + "");
        requestModel.setDeviceCode("GF");
        requestModel.setDeviceName(Utilities.getDeviceID());
        requestModel.setMemberID(prefHelper.getMembershipId());
        requestModel.setWellnessID(prefHelper.getWellnessId());
        requestModel.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
        ActivDayzUtil activDayzUtil = new ActivDayzUtil();
        requestModel.setGooglefitProfile(activDayzUtil.getGFitAdditionalScope(ActivHealthApplication.getInstance().getApplicationContext()));
        // A local progress dialog, separate from the progressDialog field.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        if (openPopup) {
            progressDialog.setMessage("Connecting to gfit.. Please wait..");
            progressDialog.show();
        }
        GenericCallBack.OriginalResponse originalResponse = new GenericCallBack.OriginalResponse<GenericResponseNew>() {
            @Override
            public void rawResponse(boolean isSuccess, GenericResponseNew response) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                if (isSuccess) {
                    if (response != null && response.getCode() == 1) {
                        //success
                        if (prefHelper.getSynced()) {
                            if (openPopup) {
                                showDialog_DeviceConnected(ActiveDayzActivity_Demo.this, "Google Fit", "google-fit");
                            } else {
                                startPushService();
                            }
                        } else {
                            int noOFDevicesConnected = prefHelper.getNumberofdeviceconnected();
                            if (noOFDevicesConnected > 0) {
                                isSyncingGoingOn = true;
                                startStopRefresh();
                                callRefreshApi();
                            }
                        }

                    } else {
                        if (openPopup) {
                            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this);
                            if (GoogleSignIn.hasPermissions(account)) {
                                Utilities.disableNsignOutFit(ActiveDayzActivity_Demo.this);
                            }
                            //Show Api failure dialog
                            apiFailureDialog(ActiveDayzActivity_Demo.this);
                        } else {
                            int noOFDevicesConnected = prefHelper.getNumberofdeviceconnected();
                            if (noOFDevicesConnected > 0) {
                                isSyncingGoingOn = true;
                                startStopRefresh();
                                callRefreshApi();
                            } else {
                                isSyncingGoingOn = false;
                                startStopRefresh();
                                Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    if (openPopup) {
                        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this);
                        if (GoogleSignIn.hasPermissions(account)) {
                            Utilities.disableNsignOutFit(ActiveDayzActivity_Demo.this);
                        }
                        apiFailureDialog(ActiveDayzActivity_Demo.this);
                    } else {
                        int noOFDevicesConnected = prefHelper.getNumberofdeviceconnected();

                        if (noOFDevicesConnected > 0) {
                            isSyncingGoingOn = true;
                            startStopRefresh();
                            callRefreshApi();
                        } else {
                            isSyncingGoingOn = false;
                            startStopRefresh();
                            Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        };

        API api = RetrofitService.createService().create(API.class);
        // The callback is built on the application context, so the reply can still be handled if
        // this screen closes meanwhile.
        api.changeDeviceStatus(requestModel).enqueue(new GenericCallBack<GenericResponseNew>(ActivHealthApplication.getInstance(), false, originalResponse, false));
    }

    /**
     * Clears isChangeStatusCalled so the next resume loads the device list again.
     */
    private void apiFailureDialog(Context mContext) {
        isChangeStatusCalled = false;
        android.app.AlertDialog.Builder gFitSyncDialog = new android.app.AlertDialog.Builder(mContext);
        gFitSyncDialog.setTitle("");
        gFitSyncDialog.setMessage(getString(com.selmevio.insurance.R.string.api_failure_gfit));
        gFitSyncDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        android.app.AlertDialog sync_dialog = gFitSyncDialog.create();
        sync_dialog.show();
    }

    /**
     * Adds one YearlyFragment per year title, each given its index and both title lists in a
     * Bundle.
     */
    private void setupViewPager_yearly(ViewPager viewPager) {
        MyAdapter_Yearly adapter = new MyAdapter_Yearly(getSupportFragmentManager());
        for (int i = 0; i < TITLES_YEARLY.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            bundle.putStringArrayList("TITLES_YEARLY", TITLES_YEARLY);
            bundle.putStringArrayList("TITLES_MONTHLY", TITLES_MONTHLY);
            adapter.addFrag(YearlyFragment.newInstance(bundle), TITLES_YEARLY.get(i));
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Reformats "MM/dd/yyyy HH:mm:ss a" text as "dd-MM-yyyy HH:mm:ss", returning "" when parsing
     * fails.
     */
    public String convertPolicyDate(String date) {

        String dateStr = "";
        try {

            DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            DateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

            dateStr = sdf2.format(sdf.parse(date));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Returns a yyyy-MM-dd date for a key: the current date, the first day of the month, year or
     * week, or the last day of the month or week. The calendar is set to midnight, turned into
     * Date.toString text and parsed back. An unknown key leaves the text empty, parsing fails, and
     * "" is returned.
     */
    public String getDate(String dateFor) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        Utilities.showLog("active dayz", "cal.getFirstDayOfWeek() " + cal.getFirstDayOfWeek());
        String dateToConvert = "";
        switch (dateFor) {
            case "firstDayOfTheCurrentMonth":
                cal.set(Calendar.DAY_OF_MONTH, 1);
                dateToConvert = cal.getTime() + "";
                break;
            case "firstDayOfTheCurrentYear":
                cal.set(Calendar.DAY_OF_YEAR, 1);
                dateToConvert = cal.getTime() + "";
                break;
            case "currentDate":
                dateToConvert = cal.getTime() + "";
                break;
            case "lastDayOfTheCurrentMonth":
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                dateToConvert = cal.getTime() + "";
                break;
            case "firstDayOfTheWeek":
                // The week start uses the locale's first weekday; setting DAY_OF_WEEK moves within
                // the current week.
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                dateToConvert = cal.getTime() + "";
                Utilities.showLog("activ dayz ss", "cal.getTime() " + cal.getTime());
                Utilities.showLog("activ dayz ss", "cal.getFirstDayOfWeek() " + cal.getFirstDayOfWeek());
                break;
            case "lastDayOfTheWeek":
                // A separate calendar: first day of the week plus 6, so a week that starts on
                // Sunday ends on Saturday.
                Calendar cal1 = Calendar.getInstance();
                cal1.set(Calendar.HOUR_OF_DAY, 00);
                cal1.clear(Calendar.MINUTE);
                cal1.clear(Calendar.SECOND);
                cal1.clear(Calendar.MILLISECOND);
                cal1.set(Calendar.DAY_OF_WEEK, cal1.getFirstDayOfWeek());
                cal1.add(Calendar.DATE, 6);
                dateToConvert = cal1.getTime() + "";
                break;
        }
        String dateStr = "";
        AnalyticsCommon.setACRAEvent("dateToConvert", dateToConvert + "");
        try {

            DateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            dateStr = sdf2.format(sdf.parse(dateToConvert));
        } catch (Exception ex) {
            ex.printStackTrace();
            AnalyticsCommon.setACRAEvent("dateToConvert error", ex.getStackTrace() + "");
            AnalyticsCommon.setACRAEvent("dateToConvert error", ex.getMessage() + "");
        }
        AnalyticsCommon.setACRAEvent("dateToConvert formattedDate", dateStr + "");
        return dateStr;
    }
    /**
     * Lists month labels between two yyyy-MM-dd dates as "<big>MMM</big><br/><small>yyyy</small>",
     * one per step while the start is before the end. For "months" it may add the next month and
     * the current month; other types keep only the years. Example, from the 20th of month 1 to the
     * 15th of month 4: the loop adds months 1, 2 and 3. noOfMonth is 3, so the next-month step is
     * skipped, and month 4 from currentDate differs from month 3, giving four labels.
     */
    public  ArrayList<String> getMonthAndYearBetweenTwoDates(String fromDate, String toDate,String type) {
        ArrayList<String> arrMonthAndYear = new ArrayList<String>();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar finishCalendar = Calendar.getInstance();
        Calendar beginCalendar_temp = Calendar.getInstance();
        Calendar finishCalendar_temp = Calendar.getInstance();
        int noOfMonth = 0;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);

        try {
            Date beginDate = formatter.parse(fromDate);
            Date endDate = formatter.parse(toDate);

            Date beginDate_temp = formatter.parse(fromDate);
            Date endDate_temp = formatter.parse(toDate);

            if (beginDate != null) {
                beginCalendar.setTime(beginDate);
            }
            if (endDate != null) {
                finishCalendar.setTime(endDate);
            }

            if (beginDate_temp != null) {
                beginCalendar_temp.setTime(beginDate_temp);
            }
            if (endDate_temp != null) {
                finishCalendar_temp.setTime(endDate_temp);
            }

            // Month difference across years: 12 times the year difference plus the month
            // difference, so month 11 of one year to month 2 of the next gives 12 - 11 + 2 = 3.
            noOfMonth = (finishCalendar_temp.get(Calendar.YEAR) - beginCalendar_temp.get(Calendar.YEAR)) * 12 + finishCalendar_temp.get(Calendar.MONTH) - beginCalendar_temp.get(Calendar.MONTH);

            Utilities.showLog("","");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The start keeps its day of month as it moves a month at a time; both calendars were
        // parsed to midnight.
        while (beginCalendar.before(finishCalendar)) {

            String monthdate = formatter.format(beginCalendar.getTime()).toUpperCase();
            String monthDate_converted = "";

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.ENGLISH);

                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

                Date date = sdf.parse(monthdate);
                monthDate_converted = outputFormat.format(date);
                monthDate_converted = monthDate_converted.replace(" ","</big><br/><small>");
                monthDate_converted = "<big>"+monthDate_converted+"</small>";

            } catch (Exception e) {
                e.printStackTrace();
            }
                    monthDate_converted.replaceAll(".","");
                    arrMonthAndYear.add(monthDate_converted);
            beginCalendar.add(Calendar.MONTH, 1);
        }

        // After the loop, beginCalendar is the first month that is not before the end date.
        if(type.equalsIgnoreCase("months")) {

            String monthdate = formatter.format(beginCalendar.getTime()).toUpperCase();
            String monthDate_converted = "";

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

                Date date = sdf.parse(monthdate);
                monthDate_converted = outputFormat.format(date);
                monthDate_converted = monthDate_converted.replace(" ", "</big><br/><small>");
                monthDate_converted = "<big>" + monthDate_converted + "</small>";

            } catch (Exception e) {
                e.printStackTrace();
            }

            monthDate_converted.replaceAll(".", "");

            // The next month is added only when there are fewer labels than the month difference
            // and it is not already the last label.
            if ((arrMonthAndYear.size() < noOfMonth)) {
                if ((!arrMonthAndYear.get(arrMonthAndYear.size() - 1).equalsIgnoreCase(monthDate_converted)))
                    arrMonthAndYear.add(monthDate_converted);
            }

            monthDate_converted = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

                Date date = sdf.parse(currentDate);
                monthDate_converted = outputFormat.format(date);
                monthDate_converted = monthDate_converted.replace(" ","</big><br/><small>");
                monthDate_converted = "<big>"+monthDate_converted+"</small>";

            } catch (Exception e) {
                e.printStackTrace();
            }

            monthDate_converted.replaceAll(".","");

            try {
                // The current month is added unless it is already the last label, or alone when
                // the list is empty.
                if ((arrMonthAndYear.size() > 0)) {
                    if ((!arrMonthAndYear.get(arrMonthAndYear.size() - 1).equalsIgnoreCase(monthDate_converted)))
                        arrMonthAndYear.add(monthDate_converted);
                } else
                    arrMonthAndYear.add(monthDate_converted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else{
            // keep only the year part of each "<big>MMM</big><br/><small>yyyy</small>" label
            for(int i=0;i<arrMonthAndYear.size();i++){
                // Characters 26 to 30 are the four year digits: "<big>" (5), "MMM" (3), "</big>"
                // (6), "<br/>" (5) and "<small>" (7) add up to 26.
                String date = arrMonthAndYear.get(i);
                date = date.substring(26,30);
                arrMonthAndYear.set(i,date);
            }

            // A HashSet loses order, so the sort afterwards restores ascending years; four-digit
            // years sort as text in numeric order.
            Set<String> hs = new HashSet<>();
            hs.addAll(arrMonthAndYear);
            arrMonthAndYear.clear();
            arrMonthAndYear.addAll(hs);
            List<String> listString = new ArrayList<String>(arrMonthAndYear);

            List<String> subList = listString.subList(0, listString.size());
            Collections.sort(subList);

            arrMonthAndYear = new ArrayList<String>(subList);
        }
        return arrMonthAndYear;
    }

    /**
     * Turns "yyyy-MMM-dd" into "D<suffix> MMM yyyy": day "03" becomes the int 3 with suffix "rd",
     * giving "3rd Mar yyyy". Converting to int drops leading zeros.
     */
    public String getDateWithSuffix(String date){
        AnalyticsCommon.setACRAEvent("date inside getDateWithSuffix", ""+date);
        try {
            // A diagnostic tag; failures are caught so they do not affect the title.
            TordaZa.setCustomTag(date + "-- lenovo", "EVENT");
        }catch (Exception e){
            e.printStackTrace();
        }
        date.replaceAll(".","");
        String[] dateArr = date.split("-");
        String YYYY = dateArr[0];
        String MMM = dateArr[1];
        String DD = dateArr[2];
        int DDInt = Utilities.stringToInt(DD);
        String suffix = getDayNumberSuffix(DDInt);
        return DDInt+suffix+" "+MMM+" "+YYYY;
    }
    private String getDayNumberSuffix(int day) {
        // 11, 12 and 13 get "th" before the last-digit rule, so 11 gives "11th", while 21 gives
        // "st", 22 "nd" and 23 "rd".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
    /**
     * Fills endoftheweek and startoftheweek backwards from the current week. The first pair is
     * lastDayOfTheWeek and this week's first day. Each loop step goes back one day to the last day
     * of the previous week, records it, moves to that week's first day and records that. The loop
     * goes on while createAt is not after the last recorded start.
     */
    public void weeksBetweenTwoDates(Calendar createAt) {

        Calendar calendar_temp = Calendar.getInstance();
        calendar_temp.set(Calendar.HOUR_OF_DAY, 0);
        // normalize time component
        calendar_temp.clear(Calendar.MINUTE);
        // Midnight for the running calendar, so each recorded start is the start of that day.
        calendar_temp.clear(Calendar.SECOND);
        calendar_temp.clear(Calendar.MILLISECOND);

        endoftheweek.add(lastDayOfTheWeek);
        calendar_temp.set(Calendar.DAY_OF_WEEK, calendar_temp.getFirstDayOfWeek());
        startoftheweek.add(formattedDate(""+calendar_temp.getTime()));

        // compareTo < 1 means createAt is on or before calendar_temp. createAt keeps the current
        // time of day, so an account created on a week's first day stops the loop at that week.
        while (createAt.compareTo(calendar_temp) < 1) {
            calendar_temp.add(Calendar.DATE, -1);

            endoftheweek.add(formattedDate(""+calendar_temp.getTime()));

            calendar_temp.set(Calendar.DAY_OF_WEEK, calendar_temp.getFirstDayOfWeek());
            startoftheweek.add(formattedDate(""+calendar_temp.getTime()));

        }
        AnalyticsCommon.setACRAEvent("startoftheweek inside getFormatedCreatAtDate", ""+startoftheweek);
        AnalyticsCommon.setACRAEvent("endoftheweek inside getFormatedCreatAtDate", ""+endoftheweek);

    }

    /**
     * For each month label, strips the markup to "MMMyyyy", turns it into day 1 of that month, and
     * appends that month's first and last day in yyyy-MM-dd to startofthemonth and endofthemonth,
     * in label order.
     */
    public void getMonthStartEndDate() {

        for (int i = 0; i < TITLES_MONTHLY.size(); i++) {
            String date = TITLES_MONTHLY.get(i);
            date = date.replace("<br/>", "");
            date = date.replace("<small>", "");
            date = date.replace("</small>", "");
            date = date.replace("<big>", "");
            date = date.replace("</big>", "");
            date = date.replace(".", "");

            try {
                TordaZa.setCustomTag(date + "-- getMonth", "EVENT");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A "May" label with its year becomes "01-May-" plus the year, which the conversion
            // turns into "01-05-" plus the year.
            String date_converted = getMonthStartEndDate_conversion("01-" + date.substring(0, 3) + "-" + date.substring(3, date.length()));

            Calendar calendar = Calendar.getInstance();

            //Set the month you want to start counting from (0-11)
            String DD = date_converted.split("-")[0];
            // The converted text splits into day, month and year, in that order.
            String MM = date_converted.split("-")[1];
            String YYYY = date_converted.split("-")[2];
            int YYYYInt = Utilities.stringToInt(YYYY);
            int MMInt = Utilities.stringToInt(MM);
            int DD_int = Utilities.stringToInt(DD);
            // Calendar months count from 0, so month 5 is set as 4.
            calendar.set(YYYYInt, MMInt-1, DD_int);

            //Get the number of days in that month
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            System.out.println("Number of Days: " + days);

            System.out.println("First Day of month: " + formattedDate("" + calendar.getTime()));
            startofthemonth.add(formattedDate("" + calendar.getTime()));

            // Adding days - 1 to day 1 lands on the last day: in a 30-day month, day 1 plus 29 is
            // day 30.
            calendar.add(Calendar.DATE, days - 1);
            System.out.println("Last Day of month: " + formattedDate("" + calendar.getTime()));
            endofthemonth.add(formattedDate("" + calendar.getTime()));
        }

    }

    /**
     * Converts dd-MMM-yyyy to dd-MM-yyyy; returns "" on a parse failure.
     */
    public String getMonthStartEndDate_conversion(String date) {

        String date_converted = "";
        date.replaceAll(".","");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            Date datee = sdf.parse(date);
            date_converted = outputFormat.format(datee);
            date_converted.replaceAll(".","");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date_converted;
    }

    /**
     * Converts Date.toString text ("EEE MMM dd HH:mm:ss z yyyy") to yyyy-MM-dd; returns "" when
     * parsing fails.
     */
    public String formattedDate(String date) {

        String date_converted = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            Date datee = sdf.parse(date);
            date_converted = outputFormat.format(datee);
            date_converted.replaceAll(".","");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date_converted;
    }

    /**
     * Converts yyyy-MM-dd to yyyy-MMM-dd for getDateWithSuffix. If parsing fails, it tries the
     * Date.toString form, falls back to today, and then returns an unpadded numeric "yyyy-M-d".
     */
    public String getWeekDate(String date) {
        String date_converted = "";

        AnalyticsCommon.setACRAEvent("date inside getWeekDate", ""+date);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH);

            Date datee = sdf.parse(date);
            if(datee!=null)
            date_converted = outputFormat.format(datee);
            else
                date_converted = "";
            date_converted.replaceAll(".","");

        } catch (Exception e) {
            // The fallback pattern matches Date.toString output in English.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);

            Date date_temp = null;
            try {
                date_temp = simpleDateFormat.parse(date);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            System.out.println(date_temp);

            // falls back to the current date when the input could not be parsed
            Calendar cal = Calendar.getInstance();
            if (date_temp != null) {
                cal.setTime(date_temp);
            }

            // months are 0 based, hence the +1
            String formatedDate = cal.get(Calendar.YEAR) + "-" +
                    (cal.get(Calendar.MONTH) + 1) + "-" +
                    cal.get(Calendar.DATE);
            System.out.println("formatedDate : " + formatedDate);
            date_converted = formatedDate;
            try {
                TordaZa.setCustomTag(formatedDate + "---- lenovo inside week data", "EVENT");
            }catch (Exception e1){
                e1.printStackTrace();
            }
            e.printStackTrace();
            AnalyticsCommon.setACRAEvent("Error inside getWeekDate", ""+e.getStackTrace());
            AnalyticsCommon.setACRAEvent("Error inside getWeekDate", ""+e.getMessage());
        }
        AnalyticsCommon.setACRAEvent("formattedDate inside getWeekDate", ""+date_converted);

        return date_converted;
    }

    /**
     * Builds a Calendar from "yyyy-MM-dd". Missing parts stay "" and go through
     * Utilities.stringToInt. A month of 0 is set as index 0 instead of -1. The time of day stays
     * at the current time, which affects where the loop in weeksBetweenTwoDates ends.
     */
    public Calendar getFormatedCreatAtDateInCalendar(String createat) {

        AnalyticsCommon.setACRAEvent("createat inside getFormatedCreatAtDateInCalendar", ""+createat);
        createat.replaceAll(".","");
        AnalyticsCommon.setACRAEvent("mCreatedat replaced inside getFormatedCreatAtDateInCalendar", ""+createat);
        String DD = "";
        String MM = "";
        String YYYY = "";
        try{
           YYYY = createat.split("-")[0];
            MM = createat.split("-")[1];
            DD = createat.split("-")[2];
        }catch (Exception e){
            e.printStackTrace();
        }
        int YYYYInt = Utilities.stringToInt(YYYY);
        int MMInt = Utilities.stringToInt(MM);
        int DD_int = Utilities.stringToInt(DD);
        Calendar calendar = Calendar.getInstance();
        if (MMInt != 0)
            calendar.set(YYYYInt, MMInt - 1, DD_int);
        else
            calendar.set(YYYYInt, MMInt, DD_int);

        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.YEAR));
        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.MONTH));
        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.DAY_OF_MONTH));
        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.DAY_OF_MONTH));

        return  calendar;
    }

    /**
     * Fetches the active dayz scores for a date range and stores each day as a record,
     * keeping the picked step and calorie values with their sources.
     */
    public void getActiveDayz_year(final String taghelathId, String fromDay, final String toDay, final String scoreCd) {
        // Scores load only with internet. While a "fromRefresh" call is outstanding, every call
        // returns at once, including the countdown's.
        if (Utilities.isInternetAvailable(this,null)) {
            if (isCalledAlready) {
                return;
            }
            if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                isCalledAlready = true;
            }
            if (!isFinishing()) {
                try {
                    // The loading overlay shows only when no rows are stored yet, so existing data
                    // stays visible during a reload.
                    List<ActiveDayzList> activDayzList = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getAll();
                    if (activDayzList.size() == 0) {
                        startAnimation();
                    } else {
                        stopAnimation();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    stopAnimation();
                }
            }
            try {
                GenericCallBack.OriginalResponse mListener = new GenericCallBack.OriginalResponse<ActivedayzByDateResponseModel>() {
                    @Override
                    public void rawResponse(boolean isServerResponsed, ActivedayzByDateResponseModel response) {
                        // The lock is cleared before the finishing check, so a closed screen does
                        // not leave it set.
                        isCalledAlready = false;
                        if (isFinishing()) {
                            return;
                        }
                        // A refresh ends here: the spinner stops and the total reloads.
                        if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                            isSyncingGoingOn = false;
                            startStopRefresh();
                            getActiveDayzValue();
                        }

                        if (scoreCd.equalsIgnoreCase("onCreate")) {
                            binding.llGfitMenu.setVisibility(View.VISIBLE);
                        }
                        // The countdown is re-armed after each response once no sync is running.
                        if (prefHelper.getNumberofdeviceconnected() > 0 || prefHelper.getSynced()) {
                            if (!timerIsOn && !isSyncingGoingOn) {
                                startCountDown();
                            }
                        }

                        stopAnimation();
                        if (isServerResponsed) {
                            // A successful call with no body updates today's rows and tells the
                            // visible pager to hide its progress.
                            if (response == null) {
                                updateheaderText();
                                if (selected_type.equalsIgnoreCase("weekly")) {
                                    if (PublisherSubject_weekly != null) {
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                        PublisherSubject_weekly.onNext(pair);
                                    }
                                }
                                if (selected_type.equalsIgnoreCase("monthly")) {
                                    if (PublisherSubject_monthly != null) {
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                        PublisherSubject_monthly.onNext(pair);
                                    }
                                }
                                return;
                            }
                            // Rows are stored only for status 1 with a complete score list;
                            // otherwise "hide_progress" is sent.
                            if (response.getStatusCode() == 1 && response.getData() != null) {
                                if (response.getData() != null && response.getData().getResponseMap() != null && response.getData().getResponseMap().getResultsList() != null && response.getData().getResponseMap().getResultsList().getScores() != null) {
                                    if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                        if (TextUtils.isEmpty(msg)) {
                                            msg = "Syncing was successful! It will take few minutes for your data to reflect!";
                                        }
                                        try {
                                            Toast.makeText(ActiveDayzActivity_Demo.this, msg, Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    ActiveDayzList activDayzListVar;
                                    List<ActiveDayzList> mArr = new ArrayList<>();
                                    // Each entry in scores is one day and becomes one
                                    // ActiveDayzList row.
                                    int scoreSize = response.getData().getResponseMap().getResultsList().getScores().size();
                                    int activitiesize;
                                    for (int i = 0; i < scoreSize; i++) {
                                        activitiesize = response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().size();
                                        activDayzListVar = new ActiveDayzList();
                                        activDayzListVar.setActiveDate(response.getData().getResponseMap().getResultsList().getScores().get(i).getActiveDate());
                                        // For a scored day, activities with score 1 set the row's
                                        // type and values. When several score 1, each later one
                                        // overwrites the earlier, so the last scoring activity in
                                        // list order decides the type.
                                        if (response.getData().getResponseMap().getResultsList().getScores().get(i).getIsScored().equalsIgnoreCase("true")) {
                                            activDayzListVar.setIsScored("true");
                                            for (int j = 0; j < activitiesize; j++) {
                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getScore() == 1) {
                                                    activDayzListVar.setFormattedDate(getFormattedDate(response.getData().getResponseMap().getResultsList().getScores().get(i).getActiveDate()));
                                                    activDayzListVar.setLast_update(new Date(System.currentTimeMillis()));
                                                    // For a step activity, steps are the raw server
                                                    // text, and calories are the largest calorie value
                                                    // with its source: calorie values 180 and 210.5
                                                    // store "210.5" and the second source.
                                                    if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getName().equalsIgnoreCase("Step Activity")) {
                                                        activDayzListVar.setType("Step Activity");
                                                        activDayzListVar.setStepscount(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getValue());
                                                        activDayzListVar.setGymcheckin("");
                                                        activDayzListVar.setCaloriesburned("");
                                                        activDayzListVar.setStepsSource(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getSourceName());
                                                        activDayzListVar.setCaloriesburnedSource("");
                                                        try {
                                                            ArrayList<Double> tempCaloriesValue = new ArrayList<>();
                                                            ArrayList<String> tempCaloriesSource = new ArrayList<>();
                                                            for (int k = 0; k < activitiesize; k++) {
                                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Calorie Activity")) {
                                                                    tempCaloriesValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempCaloriesSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                }
                                                            }
                                                            if (tempCaloriesValue.size() > 0) {
                                                                // indexOf returns the first position of the maximum,
                                                                // so a tie keeps the earlier source.
                                                                int maxIndex = tempCaloriesValue.indexOf(Collections.max(tempCaloriesValue));
                                                                activDayzListVar.setCaloriesburned(String.valueOf(tempCaloriesValue.get(maxIndex)));
                                                                activDayzListVar.setCaloriesburnedSource(tempCaloriesSource.get(maxIndex));

                                                            } else {
                                                                activDayzListVar.setCaloriesburned("");
                                                                activDayzListVar.setCaloriesburnedSource("");
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getName().equalsIgnoreCase("Gym Activity")) {
                                                        // For a gym activity, the check-in value is stored
                                                        // and steps and calories come from the largest
                                                        // values. Steps stored this way are String.valueOf
                                                        // of a double, so 8000 becomes "8000.0".
                                                        activDayzListVar.setType("Gym Activity");
                                                        activDayzListVar.setStepscount("");
                                                        activDayzListVar.setGymcheckin(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getValue());
                                                        activDayzListVar.setCaloriesburned("");
                                                        activDayzListVar.setStepsSource("");
                                                        activDayzListVar.setCaloriesburnedSource("");

                                                        try {
                                                            ArrayList<Double> tempStepsValue = new ArrayList<>();
                                                            ArrayList<String> tempStepsSource = new ArrayList<>();
                                                            ArrayList<Double> tempCaloriesValue = new ArrayList<>();
                                                            ArrayList<String> tempCaloriesSource = new ArrayList<>();
                                                            for (int k = 0; k < activitiesize; k++) {
                                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Step Activity")) {
                                                                    tempStepsValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempStepsSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Calorie Activity")) {
                                                                    tempCaloriesValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempCaloriesSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                }
                                                            }
                                                            if (tempStepsValue.size() > 0) {
                                                                int maxIndex = tempStepsValue.indexOf(Collections.max(tempStepsValue));
                                                                activDayzListVar.setStepscount(String.valueOf(tempStepsValue.get(maxIndex)));
                                                                activDayzListVar.setStepsSource(tempStepsSource.get(maxIndex));
                                                            } else {
                                                                activDayzListVar.setStepscount("");
                                                                activDayzListVar.setStepsSource("");
                                                            }

                                                            if (tempCaloriesValue.size() > 0) {
                                                                int maxIndex = tempCaloriesValue.indexOf(Collections.max(tempCaloriesValue));
                                                                activDayzListVar.setCaloriesburned(String.valueOf(tempCaloriesValue.get(maxIndex)));
                                                                activDayzListVar.setCaloriesburnedSource(tempCaloriesSource.get(maxIndex));
                                                            } else {
                                                                activDayzListVar.setCaloriesburned("");
                                                                activDayzListVar.setCaloriesburnedSource("");
                                                            }

                                                        } catch (Exception ex) {
                                                            ex.printStackTrace();
                                                        }

                                                    } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getName().equalsIgnoreCase("Calorie Activity")) {
                                                        // For a calorie activity, the scoring calorie text
                                                        // is stored as it is, and steps come from the
                                                        // largest step value.
                                                        activDayzListVar.setType("Calorie Activity");
                                                        activDayzListVar.setStepscount("");
                                                        activDayzListVar.setGymcheckin("");
                                                        activDayzListVar.setStepsSource("");
                                                        activDayzListVar.setCaloriesburnedSource(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getSourceName());
                                                        activDayzListVar.setCaloriesburned(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getValue());

                                                        try {
                                                            ArrayList<Double> tempStepsValue = new ArrayList<>();
                                                            ArrayList<String> tempStepsSource = new ArrayList<>();
                                                            for (int k = 0; k < activitiesize; k++) {
                                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Step Activity")) {
                                                                    tempStepsValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempStepsSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                }
                                                            }
                                                            if (tempStepsValue.size() > 0) {
                                                                int maxIndex = tempStepsValue.indexOf(Collections.max(tempStepsValue));
                                                                activDayzListVar.setStepscount(String.valueOf(tempStepsValue.get(maxIndex)));
                                                                activDayzListVar.setStepsSource(tempStepsSource.get(maxIndex));
                                                            } else {
                                                                activDayzListVar.setStepscount("");
                                                                activDayzListVar.setStepsSource("");
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }

                                        } else {
                                            // An unscored day keeps the largest steps and calories
                                            // for display, but its type is not set.
                                            activDayzListVar.setIsScored("false");
                                            activDayzListVar.setGymcheckin("");
                                            activDayzListVar.setFormattedDate(getFormattedDate(response.getData().getResponseMap().getResultsList().getScores().get(i).getActiveDate()));
                                            activDayzListVar.setLast_update(new Date(System.currentTimeMillis()));

                                            ArrayList<Double> tempStepsValue = new ArrayList<>();
                                            ArrayList<String> tempStepsSource = new ArrayList<>();
                                            ArrayList<Double> tempCaloriesValue = new ArrayList<>();
                                            ArrayList<String> tempCaloriesSource = new ArrayList<>();
                                            for (int k = 0; k < activitiesize; k++) {
                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Step Activity")) {
                                                    tempStepsValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                    tempStepsSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Calorie Activity")) {
                                                    tempCaloriesValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                    tempCaloriesSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                }
                                            }
                                            if (tempStepsValue.size() > 0) {
                                                int maxIndex = tempStepsValue.indexOf(Collections.max(tempStepsValue));
                                                activDayzListVar.setStepscount(String.valueOf(tempStepsValue.get(maxIndex)));
                                                activDayzListVar.setStepsSource(tempStepsSource.get(maxIndex));
                                            } else {
                                                activDayzListVar.setStepscount("");
                                                activDayzListVar.setStepsSource("");
                                            }
                                            if (tempCaloriesValue.size() > 0) {
                                                int maxIndex = tempCaloriesValue.indexOf(Collections.max(tempCaloriesValue));
                                                activDayzListVar.setCaloriesburned(String.valueOf(tempCaloriesValue.get(maxIndex)));
                                                activDayzListVar.setCaloriesburnedSource(tempCaloriesSource.get(maxIndex));
                                            } else {
                                                activDayzListVar.setCaloriesburned("");
                                                activDayzListVar.setCaloriesburnedSource("");
                                            }
                                        }
                                        mArr.add(activDayzListVar);
                                        Utilities.showLog(TAG, "");
                                    }

                                    Utilities.showLog("", "before inserted into database");
                                    // Rows are written on a background thread; insertIntoDB's
                                    // onPostExecute then notifies the fragments.
                                    new insertIntoDB().execute(mArr);

                                } else {
                                    if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                        try {
                                            Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    updateheaderText();
                                    if (selected_type.equalsIgnoreCase("weekly")) {
                                        if (PublisherSubject_weekly != null) {
                                            Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                            PublisherSubject_weekly.onNext(pair);
                                        }
                                    }
                                    if (selected_type.equalsIgnoreCase("monthly")) {
                                        if (PublisherSubject_monthly != null) {
                                            Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                            PublisherSubject_monthly.onNext(pair);
                                        }
                                    }
                                }
                            } else {
                                if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                    try {
                                        Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                updateheaderText();
                                if (selected_type.equalsIgnoreCase("weekly")) {
                                    if (PublisherSubject_weekly != null) {
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                        PublisherSubject_weekly.onNext(pair);
                                    }
                                }
                                if (selected_type.equalsIgnoreCase("monthly")) {
                                    if (PublisherSubject_monthly != null) {
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                        PublisherSubject_monthly.onNext(pair);
                                    }
                                }
                                try {
                                    AnalyticsCommon.setUEAnalytics("No data Active dayz searchByScoreCode Service", "MSG");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                try {
                                    Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            updateheaderText();
                            if (selected_type.equalsIgnoreCase("weekly")) {
                                if (PublisherSubject_weekly != null) {
                                    Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                    PublisherSubject_weekly.onNext(pair);
                                }
                            }
                            if (selected_type.equalsIgnoreCase("monthly")) {
                                if (PublisherSubject_monthly != null) {
                                    Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                    PublisherSubject_monthly.onNext(pair);
                                }
                            }
                        }
                    }
                };

                Observable<retrofit2.Response<ActivedayzByDateResponseModel>> activedayzByDateResponseModelObservable;
                // The query carries the customer id, the range and scoreDefCd=ACTDAYZ, and the
                // token is passed separately; scoreCd only changes how the callback behaves.
                activedayzByDateResponseModelObservable = RetrofitService.createService().create(API.class).getsearchbyscoreCodeHealthNew("searchByScoreCode", "source=mobile" + "&customerId=" + taghelathId + "&fromDate=" + fromDay + "&toDate=" + toDay + "&scoreDefCd=ACTDAYZ", prefHelper.getToken());

                // The request runs on the io scheduler, and the callback runs on the main thread
                // so it can touch views.
                activedayzByDateResponseModelObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenericRxObserverCallback(ActiveDayzActivity_Demo.this, true, mListener));

            } catch (Exception e) {
                e.printStackTrace();

                // If building the request fails, the overlay stops, a refresh shows the failure
                // toast, and the visible pager is told to hide its progress.
                stopAnimation();
                if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                    try {
                        Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (selected_type.equalsIgnoreCase("weekly")) {
                    if (PublisherSubject_weekly != null) {
                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                        PublisherSubject_weekly.onNext(pair);
                    }
                }
                if (selected_type.equalsIgnoreCase("monthly")) {
                    if (PublisherSubject_monthly != null) {
                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                        PublisherSubject_monthly.onNext(pair);
                    }
                }

            }
        }
    }

    /**
     * Loads the member's total active-day count, shows it and stores it in prefs. Calls made while
     * one is in flight are dropped until a response clears the flag.
     */
    private void getActiveDayzValue() {
        if (this.isActivDaysCalledAlready) {
            return;
        }
        if (Utilities.isInternetAvailable(this, null)) {
            this.isActivDaysCalledAlready = true;
            String url = API.BASE_URL + "Service/ProcessGetService?Key=ActiveDayz&QueryParam=customerId=" + this.prefHelper.getWellnessId();
            GenericCallBack.OriginalResponse<ActiveDayzResponseModel> response = new GenericCallBack.OriginalResponse<ActiveDayzResponseModel>() {
                public void rawResponse(boolean success, ActiveDayzResponseModel activeDayzResponseModel) {
                    if (ActiveDayzActivity_Demo.this.isFinishing()) {
                        return;
                    }
                    ActiveDayzActivity_Demo.this.isActivDaysCalledAlready = false;
                    ActiveDayzActivity_Demo.this.binding.textTotalactiveDayz.setVisibility(View.VISIBLE);
                    ActiveDayzActivity_Demo.this.binding.progressBarTotalactiveDayz.setVisibility(View.GONE);
                    int i = 0;
                    if (!success) {
                        return;
                    }
                    if (activeDayzResponseModel.getCode().intValue() != 1 || activeDayzResponseModel.getData() == null) {
                        return;
                    }
                    // Each pass reads detail i of data entry i and overwrites the text and pref,
                    // so the last entry is what remains.
                    while (i < activeDayzResponseModel.getData().size()) {
                        int totalActiveDayz = (int) activeDayzResponseModel.getData().get(i).getResponseMap().getResultsList().getAssessmentDetails().get(i).getTotalActiveDayz();
                        ActiveDayzActivity_Demo.this.binding.textTotalactiveDayz.setText(String.valueOf(totalActiveDayz));
                        ActiveDayzActivity_Demo.this.prefHelper.setActiveDayzValue(String.valueOf(totalActiveDayz));
                        i++;
                    }
                }
            };
            RetrofitService.createService().create(API.class).getActiveDayzValue(url, this.prefHelper.getToken()).enqueue(new GenericCallBack<>(this, false, response));
        }
    }

    /**
     * On a background thread, reads today's stored rows into activeDayzLists_CuurenDate, using
     * currentDate at midnight as both ends of the range. It returns early when the table is empty.
     */
    public void updateheaderText() {
        AsyncTask.execute(new Runnable() {
            public void run() {
                List<ActiveDayzList> all = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getAll();
                if (all.size() < 1) {
                    return;
                }
                ActiveDayzActivity_Demo activeDayzActivity = ActiveDayzActivity_Demo.this;
                activeDayzActivity.activeDayzLists_CuurenDate = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getweekData(Utilities.convertStringToDate(activeDayzActivity.currentDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"), Utilities.convertStringToDate(ActiveDayzActivity_Demo.this.currentDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));
                Utilities.showLog(ActiveDayzActivity_Demo.TAG, "activeDayzLists_CuurenDate " + ActiveDayzActivity_Demo.this.activeDayzLists_CuurenDate.size());
                Utilities.showLog(ActiveDayzActivity_Demo.TAG, "activeDayzLists_CuurenDate " + ActiveDayzActivity_Demo.this.activeDayzLists_CuurenDate.size());
            }
        });
    }

    /**
     * Returns null when parsing fails; the result is stored as a row's formatted date.
     */
    public Date getFormattedDate(String dateStr) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts yyyy-MM-dd to "dd MMM", returning "" on failure.
     */
    public String beatifyCurrentDate(String dateStr) {
        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            Date parsedDate = simpleDateFormat.parse(dateStr);
            if (parsedDate != null) {
                result = simpleDateFormat2.format(parsedDate);
            }
            result.replaceAll(".", "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Receivers are removed before super.onStop, and the countdown is cancelled so no reload fires
     * while hidden; onResume starts both again.
     */
    @Override
    protected void onStop() {
        unregisterReceiver();
        super.onStop();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.timerIsOn = false;
        }
    }

    /**
     * Same cleanup as onStop, plus closing the SHealth connection and the code-99 dialog.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
        try {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.timerIsOn = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SHealthUtilities utilities = this.sHealthUtilities;
        if (utilities != null) {
            utilities.disconnectShealth();
        }
        AlertDialog alertDialog = this.ninetyNineDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            this.ninetyNineDialog.cancel();
        }
    }

    /**
     * Pager heights in dp: weekly is 500 for the graph and 340 for the calendar; monthly is 500
     * for the graph and 560 for the calendar.
     */
    public void setViewPagerCustomHeightWeekly(String type) {
        ViewGroup.LayoutParams layoutParams = this.binding.viewpagerWeekly.getLayoutParams();
        if (type.equalsIgnoreCase("graph")) {
            layoutParams.height = getProperPixels(500);
        } else {
            layoutParams.height = getProperPixels(340);
        }
        this.binding.viewpagerWeekly.setLayoutParams(layoutParams);
    }

    public void setViewPagerCustomHeightMonthly(String type) {
        ViewGroup.LayoutParams layoutParams = this.binding.viewpagerMonthly.getLayoutParams();
        if (type.equalsIgnoreCase("graph")) {
            layoutParams.height = getProperPixels(500);
        } else {
            layoutParams.height = getProperPixels(560);
        }
        this.binding.viewpagerMonthly.setLayoutParams(layoutParams);
    }

    /**
     * Converts dp to px with the display density: 340 dp at density 2.0 gives 680 px.
     */
    public int getProperPixels(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getResources().getDisplayMetrics());
    }

    /**
     * Removes `listener` and mlistener only when their flags are set, removes genericListener in
     * every case, and resets both flags. Nothing happens when the manager was never created.
     */
    private void unregisterReceiver() {
        if (this.localBroadcastManager != null) {
            if (this.isRegistered) {
                this.localBroadcastManager.unregisterReceiver(this.listener);
            }
            if (this.misRegistered) {
                this.localBroadcastManager.unregisterReceiver(this.mlistener);
            }
            this.localBroadcastManager.unregisterReceiver(this.genericListener);
            this.isRegistered = false;
            this.misRegistered = false;
        }
    }

    /**
     * Shown for policy type "G". OK returns to the dashboard and closes this screen;
     * isSupportDialogDisplayed is true while the dialog is up.
     */
    private void showNotSupportDialog() {
        this.isSupportDialogDisplayed = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Activ Health");
        builder.setMessage("Please contact your HR to get access to this section!");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activDayz_raiseRequest_clickHere", null);
                Intent intent = new Intent(ActiveDayzActivity_Demo.this, DashboardActivity.class);
                ActiveDayzActivity_Demo.this.startActivity(intent);
                ActiveDayzActivity_Demo.this.finish();
                dialogInterface.dismiss();
                ActiveDayzActivity_Demo.this.isSupportDialogDisplayed = false;
            }
        });
        AlertDialog dialog = builder.create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void ShareViaEmail(String fileName) {
        try {
            String absolutePath = new File(Environment.getExternalStorageDirectory(), "ActiveHealth").getAbsolutePath();
            String filePath = absolutePath + "/" + fileName;
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Google fit mismatch - " + this.prefHelper.getName());
            intent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + filePath));
            intent.putExtra("android.intent.extra.TEXT", "My Google fit Data " + fileName + ".");
            intent.setData(Uri.parse("mailto:support@company.example"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            System.out.println("is exception raises during sending mail" + e);
            stopAnimation();
        }
    }

    /**
     * A launch from the notification tray just finishes. Other notification launches and deep
     * links open the dashboard as a new task that clears the stack. Everything else uses the
     * default back action.
     */
    public void onBackPressed() {
        if (!TextUtils.isEmpty(this.fromNotifications) && !TextUtils.isEmpty(this.fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(this.fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", this.fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("from_deeplink"))) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", this.fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The static flag stops a second connection, even from another instance of this screen.
     */
    private void connectShealth() {
        if (!sHealthAlreadyRunning) {
            sHealthAlreadyRunning = true;
            this.sHealthUtilities = new SHealthUtilities(this, this);
            this.sHealthUtilities.connectToShealth();
        }
    }

    /**
     * Both callbacks start the SHealth data sync service.
     */
    public void onConnectedtoShealth() {
        startService(new Intent(this, SHealthSyncDataService.class));
    }

    public void onPermissionSuccess() {
        startService(new Intent(this, SHealthSyncDataService.class));
    }

    /**
     * Downloads beacon definitions, stores them and starts check-in. The request carries the core
     * id, the last sync timestamp and whether that timestamp is empty. A code other than 1 shows a
     * toast. With a result list, it saves a new timestamp, builds the rows, inserts them in the
     * background and starts check-in after the location check. Code 1 with a timestamp and no
     * response map goes straight to the location check.
     */
    public void getBeaconListFromJSON() {
        DialogUtility.showProgressDialog(this, getString(com.selmevio.insurance.R.string.progressdialog_text));
        try {
            final List arrayList = new ArrayList();
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            GenericCallBack.OriginalResponse<GetBeaconListResponseModel_New> response = new GenericCallBack.OriginalResponse<GetBeaconListResponseModel_New>() {
                public void rawResponse(boolean success, GetBeaconListResponseModel_New getBeaconList) {
                    if (ActiveDayzActivity_Demo.this.isFinishing()) {
                        return;
                    }
                    DialogUtility.dismissProgressDialog();
                    if (!success) {
                        return;
                    }
                    if (getBeaconList.getCode().intValue() != 1) {
                        Toast.makeText(ActiveDayzActivity_Demo.this, TextUtils.isEmpty(getBeaconList.getMsg()) ? "Error while fetching beacon list from server!" : getBeaconList.getMsg(), Toast.LENGTH_LONG).show();
                    } else if (getBeaconList.getCode().intValue() != 1 || TextUtils.isEmpty(ActiveDayzActivity_Demo.this.prefHelper.getLastSyncBeaconTimeStamp()) || (getBeaconList.getData() != null && getBeaconList.getData().getResponseMap() != null)) {
                        if (getBeaconList.getData() != null && getBeaconList.getData().getResponseMap() != null && getBeaconList.getData().getResponseMap().getResultsList() != null) {
                            // The timestamp is local time with ".000" appended.
                            ActiveDayzActivity_Demo.this.prefHelper.setLastSyncBeaconTimestamp(simpleDateFormat.format(new Date()) + ".000");
                            int size = getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().size();
                            for (int i = 0; i < size; i++) {
                                BeaconList beaconList = new BeaconList();
                                // LATITUDE and LONGITUDE keys are matched without regard to case,
                                // other keys are ignored, and the first associated trigger name is
                                // used.
                                int attributeCount = getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getAttributes().size();
                                for (int j = 0; j < attributeCount; j++) {
                                    if (getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getAttributes().get(j).getKey().equalsIgnoreCase("LATITUDE")) {
                                        beaconList.setLat(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getAttributes().get(j).getValue());
                                    } else if (getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getAttributes().get(j).getKey().equalsIgnoreCase("LONGITUDE")) {
                                        beaconList.setLng(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getAttributes().get(j).getValue());
                                    }
                                }
                                beaconList.setTriggerName(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getAssociatedTriggerNames().get(0).getTriggerName());
                                beaconList.setManufacturerId(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getManufacturerId());
                                beaconList.setUuid(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getUuid());
                                beaconList.setMajor(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getMajor());
                                beaconList.setMinor(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getMinor());
                                beaconList.setPartnerName(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getPartnerName());
                                beaconList.setPartnerLocation(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getPartnerLocation());
                                beaconList.setPartnerBranch(getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i).getPartnerBranch());
                                beaconList.setLast_update(new Date(System.currentTimeMillis()));
                                arrayList.add(beaconList);
                            }
                            // The insert runs off the UI thread through AsyncTask.execute.
                            AsyncTask.execute(new Runnable() {
                                public void run() {
                                    ActivHealthApplication.getInstance().getDBMyDatabase().beaconListDao().insertAll(arrayList);
                                }
                            });
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness", "click-item", "wellness_gymCheckIn", null);
                            // Either fine or coarse location
                            // is enough to start check-in. Otherwise both are requested with
                            // request code 101.
                            if (ContextCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                                // Either location permission is enough; otherwise both are
                                // requested with code 101.
                                ActiveDayzActivity_Demo.this.startGymCheckin();
                            } else {
                                ActivityCompat.requestPermissions(ActiveDayzActivity_Demo.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 101);
                            }
                        }
                    } else if (ContextCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        ActiveDayzActivity_Demo.this.startGymCheckin();
                    } else {
                        ActivityCompat.requestPermissions(ActiveDayzActivity_Demo.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 101);
                    }
                }
            };
            boolean lastSyncBeaconTimeStamp = TextUtils.isEmpty(this.prefHelper.getLastSyncBeaconTimeStamp());
            RetrofitService.createService().create(API.class).getBeaconList(new GetBeaconListRequestModel(this.prefHelper.getCoreId(), this.prefHelper.getLastSyncBeaconTimeStamp(), lastSyncBeaconTimeStamp)).enqueue(new GenericCallBack<>(this, true, response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the check-in dialog and prepares the scan callback; the scan itself starts when the
     * user taps in the dialog.
     */
    private void startGymCheckin() {
        showDialog_GymCheckIn(this);
        this.leScanCallback = new BluetoothAdapter.LeScanCallback() {
            public void onLeScan(final BluetoothDevice device, int rssi, final byte[] scanRecord) {
                // Look for the iBeacon prefix (0x02, 0x15) in the advertisement data
                int startByte = 2;
                // Looks at offsets 2 to 5 for the marker bytes 0x02 and 0x15 at startByte+2 and
                // startByte+3; startByte is -1 when they are not found or the record is too short.
                while (true) {
                    if (startByte > 5 || scanRecord == null || startByte + 3 >= scanRecord.length) {
                        startByte = -1;
                        break;
                    } else if ((scanRecord[startByte + 2] & 0xff) == 2 && (scanRecord[startByte + 3] & 0xff) == 21) {
                        break;
                    } else {
                        startByte++;
                    }
                }
                // A match needs 24 bytes from startByte: 4 header bytes, 16 UUID bytes, 2 major
                // and 2 minor.
                if (startByte != -1 && startByte + 24 <= scanRecord.length) {
                    byte[] uuidBytes = new byte[16];
                    System.arraycopy(scanRecord, startByte + 4, uuidBytes, 0, 16);
                    String hex = ActiveDayzActivity_Demo.bytesToHex(uuidBytes);
                    // The 32 hex characters are split 8-4-4-4-12 into UUID form.
                    String uuid = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" + hex.substring(16, 20) + "-" + hex.substring(20, 32);
                    int majorIndex = startByte + 20;
                    // Major and minor are big-endian: bytes 0x01, 0x02 give 1 * 256 + 2 = 258.
                    int major = ((scanRecord[majorIndex] & 0xff) * 256) + (scanRecord[majorIndex + 1] & 0xff);
                    int minorIndex = majorIndex + 2;
                    int minor = ((scanRecord[minorIndex] & 0xff) * 256) + (scanRecord[minorIndex + 1] & 0xff);
                    Utilities.showLog("Wellness Beacon", "UUID: " + uuid + "\nmajor: " + major + "\nminor: " + minor);
                    // After a match, later advertisements are ignored.
                    if (!ActiveDayzActivity_Demo.this.flag) {
                        ActiveDayzActivity_Demo.this.scanBeaconsList(uuid, "" + major, "" + minor);
                    }
                }
            }
        };
    }


    /**
     * Builds the check-in dialog and stores its views in fields for startScanning and
     * sendBeaconData. Retry is hidden, and tapping the check-in area starts the scan.
     */
    public void showDialog_GymCheckIn(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_gymcheckin, null);

        builder.setView(layout);

        dialogLayout = builder.create();
        dialogLayout.show();
        dialogLayout.setCancelable(true);

        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ll_header = (LinearLayout) layout.findViewById(R.id.ll_header);
        image_header = (ImageView) layout.findViewById(R.id.image_header);
        rl_gymcheckin = (RelativeLayout) layout.findViewById(R.id.rl_gymcheckin);
        rl_other = (RelativeLayout) layout.findViewById(R.id.rl_other);
        text_title = (TextView) layout.findViewById(R.id.text_title);
        text = (TextView) layout.findViewById(R.id.text);
        text_nodata_found = (TextView) layout.findViewById(R.id.text_nodata_found);

        Button btRetry = layout.findViewById(R.id.btRetry);
        btRetry.setVisibility(View.GONE);

        rl_gymcheckin.setVisibility(View.VISIBLE);
        rl_other.setVisibility(View.GONE);

        rl_gymcheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness", "click-button", "scan now", null);
                startScanning();
            }
        });

        dialogLayout.show();
    }

    /**
     * Resets the scan state, switches the dialog to scanning, spins the header and turns Bluetooth
     * on. It then checks location, gets the adapter and posts scanRunnable after 5 s; since
     * isScanning is false, that post starts the scan. It also starts the shared countDownTimer.
     * Errors are caught.
     */
    private void startScanning() {

        try {
            checkInStatus = false;
            isScanning = false;
            flag = false;
            rl_gymcheckin.setVisibility(View.GONE);
            rl_other.setVisibility(View.VISIBLE);
            ll_header.setBackgroundResource(R.drawable.round_bg_top_peach);
            image_header.setImageDrawable(getResources().getDrawable(R.drawable.ic_scanning_beacons));
            text_title.setText(getResources().getString(R.string.gymcheckin_title2));
            text.setText(getResources().getString(R.string.gymcheckin_text2));
            image_header.startAnimation(rotate);
            enableBluetooth();
            enableLocation(this);
            btManager = (BluetoothManager)
                    getSystemService(Context.BLUETOOTH_SERVICE);
            if (btManager != null) {
                btAdapter = btManager.getAdapter();
            }
            enableBluetooth();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanHandler.post(scanRunnable);
                }
            }, 5000);
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns Bluetooth on directly when it is off.
     */
    public void enableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        //check Bluetooth is enabled or not
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    public void disableBluetooth() {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        //check Bluetooth is enabled or not
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    /**
     * Checks the GPS and network providers; when both are off, it offers a dialog that opens
     * location settings. Cancel does nothing.
     */
    public void enableLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            if (lm != null)
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled && !network_enabled) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage("Your GPS seems to be disabled, doo you want to enable it?");
            dialog.setPositiveButton("Open location settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(myIntent);
                }
            });
            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {

                }
            });
            dialog.show();
        }
    }

    /**
     * Two hex characters per byte, high nibble first: 0xAF gives index 10 ('A') and then 15 ('F').
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * The success dialog replaces the dialogLayout reference, so later dismiss calls close this
     * dialog.
     */
    public void showDialog_GymCheckInSuccess(Context context, String partnerName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_gymcheckin_success, null);

        builder.setView(layout);

        dialogLayout = builder.create();
        dialogLayout.show();
        dialogLayout.setCancelable(true);

        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_title = (TextView) layout.findViewById(R.id.text_title);

        text_title.setText("Successfully Checked in to " + partnerName);
        dialogLayout.show();
    }

    /**
     * Looks up the UUID, major and minor in the local beacon table on a background thread. On a
     * match it sets flag and then, on the UI thread, turns Bluetooth off, posts scanRunnable again
     * to stop the scan, shows a processing text and sends the check-in.
     */
    public void scanBeaconsList(final String uuid, final String major, final String minor) {
        try {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    BeaconList beaconList = ActivHealthApplication.getInstance().getDBMyDatabase().beaconListDao().getUniqueBeconData(uuid, major, minor);
                    if (beaconList != null) {
                        flag = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disableBluetooth();
                                scanHandler.post(scanRunnable);
                                text_nodata_found.setText("Please wait while we are processing your gym request.");
                                sendBeaconData(beaconList.getPartnerName(), beaconList.getPartnerBranch(), beaconList.getPartnerLocation());
                            }
                        });

                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends one check-in log with the current time (trailing Z removed), event code, partner,
     * branch and location. The success dialog shows before the network reply. Without a connection
     * the event is stored offline, and a failed or non-1 reply is stored offline too.
     */
    public void sendBeaconData(String partnerName, String branchName, String location) {
        List<BeaconLog> beaconLogs = new ArrayList<>();
        BeaconLog beaconLog = new BeaconLog(getWebCallDate().replace("Z",""), "ED-GymVi", partnerName, branchName, location);
        beaconLogs.add(beaconLog);
        SendBeaconDataRequestModel mSendBeaconData = new SendBeaconDataRequestModel();
        SendBeaconDataRequestModel.SendBeaconData mSendBeaconDataObj = new SendBeaconDataRequestModel.SendBeaconData();
        mSendBeaconDataObj.setCustomerId(prefHelper.getWellnessId());
        mSendBeaconDataObj.setBeaconLog(beaconLogs);
        mSendBeaconData.setSendBeaconData(mSendBeaconDataObj);
        mSendBeaconData.setURL("processBeaconEvent");

        image_header.clearAnimation();
        // The scan dialog closes and the success dialog takes its place in dialogLayout, so the
        // dismiss in the no-network branch closes the success dialog.
        dialogLayout.dismiss();
        checkInStatus = true;

        showDialog_GymCheckInSuccess(this, partnerName);

        boolean isNetworkAvailable = Utilities.isInternetAvailable(this, binding.container);
        if (!isNetworkAvailable) {
            // No Internet connection
            dialogLayout.dismiss();
            saveBeconDataOffline(partnerName, branchName, location);
        }

        GenericCallBack.OriginalResponse<SendBeaconDataResponseModel> handler = (success, original) -> {
            if (!success) {
                // Request failed: store the data in the local DB.
                saveBeconDataOffline(partnerName, branchName, location);
                return;
            }
            if (original == null) {
                return;
            }

            if (original.getStatusCode() != 1) {
                // Unsuccessful status: store the data in the local DB.
                saveBeconDataOffline(partnerName, branchName, location);
                return;
            }
        };

        RetrofitService.createService()
                .create(API.class)
                .sendBeaconData(mSendBeaconData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericRxObserverCallback<SendBeaconDataResponseModel>(this, false, handler));

    }

    /**
     * Stores a single BeaconDataOffline row with the time, event code, partner, branch, location
     * and wellness id; the insert runs on the calling thread.
     */
    private void saveBeconDataOffline(String partnerName, String branchName, String location) {
        List<BeaconDataOffline> offlineList = new ArrayList<>();
        BeaconDataOffline beaconOffline = new BeaconDataOffline(getWebCallDate().replace("Z",""), "ED-GymVi", partnerName, branchName, location, prefHelper.getWellnessId());
        offlineList.add(beaconOffline);

        ActivHealthApplication.getInstance().getDBMyDatabase().beaconDataOfflineDao().insert(offlineList);
    }

    /**
     * Current local time as yyyy-MM-ddTHH:mm:ss plus ".000Z"; both callers strip the Z.
     */
    public String getWebCallDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();

        return sdf.format(cal.getTime()) + ".000Z";
    }

    @Override
    public void onDisconnectedShealth() {

    }

    /**
     * Bottom sheet with gym check-in and fitness centre, each opening GymActivity with its
     * fromWhere value. Cancel is turned off, so the close button is the way out.
     */
    private void showGymCheckIn() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_gym_check_in, null);
        Dialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout llGymCheckIn = view.findViewById(R.id.llGymCheckin);
        LinearLayout llFitnessCenter = view.findViewById(R.id.llFitnessCentre);
        Button btnClose = view.findViewById(R.id.btnClose);
        llGymCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utilities.isInternetAvailable(ActiveDayzActivity_Demo.this, binding.container)) {
                    Intent intent = new Intent(ActiveDayzActivity_Demo.this, GymActivity.class);
                    intent.putExtra("fromWhere", "gym_checkin");
                    startActivity(intent);
                }
            }
        });

        llFitnessCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellness-FitnessAssesment", null);
                Intent intent = new Intent(ActiveDayzActivity_Demo.this, GymActivity.class);
                intent.putExtra("fromWhere", "fitness_center");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Writes the parsed day rows off the UI thread, then on the UI thread reloads today's rows and
     * sends "<view>,from_response" to the visible pager.
     */
    public class insertIntoDB extends AsyncTask<List<ActiveDayzList>, Void, Void> {

        @Override
        protected Void doInBackground(List<ActiveDayzList>... params) {
            Utilities.showLog("", ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getAll().size() + "");
            Utilities.showLog("", "before inserted into database");
            ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().insertAll(params[0]);
            Utilities.showLog("", "inserted into database");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                updateheaderText();

                if (selected_type.equalsIgnoreCase("weekly")) {
                    if (PublisherSubject_weekly != null) {
                        Pair<String, Integer> pair;
                        // The ",from_response" suffix marks the event sent after new rows are
                        // stored, as distinct from the plain view events sent by the click
                        // handlers.
                        pair = new Pair<>(selected_view + ",from_response", binding.viewpagerWeekly.getCurrentItem());
                        PublisherSubject_weekly.onNext(pair);
                    }
                }

                if (selected_type.equalsIgnoreCase("monthly")) {
                    Pair<String, Integer> pair;
                    if (PublisherSubject_monthly != null) {
                        pair = new Pair<>(selected_view + ",from_response", binding.viewpagerMonthly.getCurrentItem());
                        PublisherSubject_monthly.onNext(pair);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }}
