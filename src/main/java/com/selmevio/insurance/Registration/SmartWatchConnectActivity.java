/*
 * Lists the member's health-tracker devices from the server and connects or disconnects them,
 * reporting each change back through the change-device-status API. Every onResume makes a new
 * recommendedDeviceList and calls getDeviceList, whose callback rebuilds the list from the
 * recommended and others groups, reconciles the Google Fit and "SH" sync flags kept in PrefHelper,
 * stores the connected count and binds a fresh WatchRecommendedListAdapter that is handed this
 * activity. disconnectDevice and sendConnectionStatusSH post status changes and, on success, show
 * the connected dialog or reload the list. onActivityResult and onRequestPermissionsResult
 * continue the Google Fit sign-in and web-view connection flows.
 */
package com.selmevio.insurance.Registration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.WatchRecommendedListAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.OpenPDFViewActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.GenericResponseNew;
import com.selmevio.insurance.models.GetDeviceListRequestModel;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.SendOTPNoiseResponse;
import com.selmevio.insurance.models.WatchConnectAdapterModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil;
import com.selmevio.insurance.new_dashboard.activedayz.GFitStatusModel;
import com.selmevio.insurance.noise.NoiseCommunicator;
import com.selmevio.insurance.noise.NoiseConnectionIssueActivity;
import com.selmevio.insurance.noise.NoiseConnectionResultActivity;
import com.selmevio.insurance.noise.NoiseRegisterActivity;
import com.selmevio.insurance.noise.NoiseVerifyOtpActivity;
import com.selmevio.insurance.shealth.SHealthCommunicator;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.CleverTapEvents;
import com.selmevio.insurance.utils.GAUtils;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Besides its own screen, the activity is the callback target for the tracker interfaces it
 * implements: the connect and disconnect entry points below, and the SHealthUtilities listener
 * methods that report connection results.
 */
public class SmartWatchConnectActivity extends BaseActivity implements View.OnClickListener,
        SHealthCommunicator, SHealthUtilities.SHealthConnectionListener, NoiseCommunicator {

    /**
     * Only onRequestPermissionsResult matches this code; a granted result, or a denial the system
     * still allows asking again about, goes on to Google Fit sign-in under
     * REQUEST_OAUTH_REQUEST_CODE.
     */
    private static final int ACTIVITY_RECOGNITION_REQUEST_CODE = 101;
    /**
     * Intent extra key; when true, the submit button and welcome text are hidden in onCreate and
     * again at the start of every getDeviceList call, which otherwise makes them visible.
     */
    public final static String IS_FROM_ACTIVE_DAYZ_LANDING = "from_where";
    /**
     * Passed to Utilities.startGfit; a RESULT_OK coming back with this code makes onActivityResult
     * post a Google Fit ("GF") connect through disconnectDevice.
     */
    private static final int REQUEST_OAUTH_REQUEST_CODE = 1;
    private TextView lbl_offline_title, lbl_offline_desc, btnRetry, txt_choose, text_tap;
    private ProgressBar progress_bar;
    private LinearLayout ll_devices_layout, ll_list_view;
    private CardView cardViewNoInternet;
    WatchRecommendedListAdapter adapter;

    /**
     * Holds rows for both the recommended and the others groups. onResume replaces it, each list
     * callback clears it before refilling, and the Google Fit success path in disconnectDevice
     * edits a row in place before notifying the adapter.
     */
    List<WatchConnectAdapterModel> recommendedDeviceList;
    /**
     * fromNotifications and fromNotificationsTray are read only by onBackPressed; they stay empty
     * unless the launching intent carried them.
     */
    private String TAG = "SmartWatchConnectActivity", fromNotifications = "", wellness_id = "",
            member_id = "", fromNotificationsTray = "";
    RecyclerView lstRecommended;
    TextView txtToolbarTitle, txtWelcomeText;
    private TextView text_refer;
    Button btnSubmit;
    LinearLayout llSkipFromRegistration;
    /**
     * isFromRegistration hides the toolbar back arrow, sends that arrow's click to a cleared
     * dashboard task, and makes the connected dialog's button read PROCEED instead of Close.
     */
    private boolean isFromACtiveDayz, isFromRegistration;
    ImageView imgBack;
    /**
     * Stays null until connectSHealth creates it, so onDestroy and disconnectSHealth check for
     * null before using it.
     */
    SHealthUtilities sHealthUtilities;
    /**
     * Shared by disconnectDevice and connectNoise; each call replaces the reference, and each
     * response callback dismisses whichever dialog the field points to at that moment.
     */
    private ProgressDialog progressDialog;

    /**
     * A RESULT_OK returning with this code marks the device status as changed, reloads the list
     * and starts the Google Fit data service.
     */
    public static final int WEBVIEW_REQUEST_CODE = 1212;
    /**
     * Built and shown only while this is null. The Close button recreates the activity, and the
     * new instance starts with the field null again.
     */
    private android.app.AlertDialog showDeviceConnectedDialogLayout;
    /**
     * Created once on the first code-99 response and reused after that, so repeated list loads
     * don't stack several dialogs.
     */
    private AlertDialog ninetyNineDialog;
    private Integer noti_id = 0;
    private PrefHelper prefHelper;
    NestedScrollView mScrollView;
    private CleverTapAPI clevertapDefaultInstance;
    /**
     * Set when a first-run Google Fit connection is forced off during a list load. A successful
     * disconnect response clears it and reloads the list, so the row then shows the server's new
     * state.
     */
    private boolean isGoogleFitDisconnect = false;
    public GoogleApiClient mGoogleApiClient;

    /**
     * Event properties for the Noise OTP request; a new map is built for every response that
     * carries a message.
     */
    private HashMap<String, Object> classViewdAction = null;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.smartwatch_connect_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before the notification handling below and before any getDeviceList
        // call, because both read member, wellness and notification data from it.
        prefHelper = new PrefHelper(SmartWatchConnectActivity.this);
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(SmartWatchConnectActivity.this);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(SmartWatchConnectActivity.this, "Your health tracker", null);
        // Notification bookkeeping runs only when the screen was opened with a fromNotifications
        // extra, and only on a fresh start, not when restored from saved state. Otherwise the
        // wellness id comes from prefs.
        if (getIntent() != null && getIntent().getStringExtra("fromNotifications") != null) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getStringExtra("wellness_id") != null) {
                wellness_id = getIntent().getStringExtra("wellness_id");
            }
            // noti_id keeps its default of 0 unless the intent carries a non-zero value.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = (Integer) getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }
            if (savedInstanceState == null) {

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Cancels the tray notification whose id came in the template_id_delete extra; if that
            // extra is missing, id 0 is cancelled.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));

            // Decrements the stored count first and then tests it. For example, a stored 1 becomes
            // 0 and notification id 4 is also cancelled; a stored 3 becomes 2 and nothing more is
            // cancelled.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0)
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);

            // Builds a one-entry NotificationActions request that records a view action ("1") for
            // the notification id taken from the intent.
            NotificationActionRequestModel request = new NotificationActionRequestModel();
            request.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData data = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> dataList = new ArrayList<>();
            dataList.add(data);
            request.setPostData(dataList);
            // The entry was added to the list before its fields are set. The list holds the same
            // object, so the request still sends these values.
            data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean action = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            action.setView("1");
            data.setActions(action);

            // A transport failure copies the entry's notification id onto the request and appends
            // it to the offline notification list in prefs, then logs that list as JSON. A
            // delivered response with a code other than 1 is queued the same way, but only when
            // its data list has a non-null first element; a code of 1 leaves the queue unchanged.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> actionResponse = (isSuccess, notificationResponse) -> {
                if (!isSuccess) {
                    List<NotificationActionRequestModel> prefModelss = prefHelper.getOfflineNotificationData();
                    request.setNotificationId(request.getPostData().get(0).getNotificationId());
                    prefModelss.add(request);
                    prefHelper.setNotificationOfflineData(prefModelss);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                if (notificationResponse.getCode() != 1) {
                    if (notificationResponse.getData() != null && !notificationResponse.getData().isEmpty() && notificationResponse.getData().get(0) != null) {
                        List<NotificationActionRequestModel> prefModelss = prefHelper.getOfflineNotificationData();
                        request.setNotificationId(request.getPostData().get(0).getNotificationId());
                        prefModelss.add(request);
                        prefHelper.setNotificationOfflineData(prefModelss);
                    }
                }
            };
            API api = RetrofitService.createService().create(API.class);
            Call<NotificationActionResponseModel> cb = api.postNotificationsActionAPI(request);
            cb.enqueue(new GenericCallBack(this, true, actionResponse, false));
            }
        } else {
            //get data from pref
            wellness_id = prefHelper.getWellnessId();
        }
        // The title is fixed text set after layout inflation; it also matches the screen name sent
        // to analytics above.
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Your health tracker");
        txtWelcomeText = findViewById(R.id.txt_welcome_text);
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        // From registration there is no previous screen worth returning to, so the click starts
        // the dashboard in a new, cleared task and closes this one. Otherwise it defers to
        // onBackPressed and its notification rules.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromRegistration) {
                    Intent mainDashboardIntent = new Intent(SmartWatchConnectActivity.this, DashboardActivity.class);
                    mainDashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainDashboardIntent);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        lstRecommended = findViewById(R.id.recycler_recommended);
        mScrollView = findViewById(R.id.nested_scroll);
        llSkipFromRegistration = findViewById(R.id.ll_skip_from_registration);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        cardViewNoInternet = (CardView) findViewById(R.id.no_internet_layout);
        ll_devices_layout = (LinearLayout) findViewById(R.id.devices_layout);
        btnRetry = (TextView) findViewById(R.id.txt_retry);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        ll_list_view = (LinearLayout) findViewById(R.id.ll_list_view);
        lbl_offline_title = (TextView) findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = (TextView) findViewById(R.id.lbl_offline_desc);
        // Initial state until the first list callback: the spinner shows and the list container
        // stays hidden, while the submit button is visible unless the Active Dayz extra hides it
        // just below.
        progress_bar.setVisibility(View.VISIBLE);
        ll_list_view.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        // These extras are read after the views are bound because they change the visibility of
        // views found above.
        if (getIntent() != null) {
            isFromACtiveDayz = getIntent().getBooleanExtra(IS_FROM_ACTIVE_DAYZ_LANDING, false);
            if (isFromACtiveDayz) {
                btnSubmit.setVisibility(View.GONE);
                txtWelcomeText.setVisibility(View.GONE);
            }
            isFromRegistration = getIntent().getBooleanExtra("isFromRegistration", false);
            if (isFromRegistration) {
                imgBack.setVisibility(View.GONE);
            }
        }

        text_refer = (TextView) findViewById(R.id.text_refer);
        // The underline covers only the last word. The text is 31 characters long and "here" is 4,
        // so the span runs from 27 to 31.
        SpannableStringBuilder builder = new SpannableStringBuilder("Complete list please refer here");

        builder.setSpan(new UnderlineSpan(), builder.length() - "here".length(), builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        text_refer.setText(builder);
        // Opens the in-app PDF viewer with the full device list document and a fixed title.
        text_refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SmartWatchConnectActivity.this, OpenPDFViewActivity.class);
                intent.putExtra("url", "https://www.insurer.example/healthinsurance/assets/PDF/20181212T060736.pdf");
                intent.putExtra("title", "List of Devices");
                startActivity(intent);
            }
        });

        text_tap = (TextView) findViewById(R.id.text_tap);

        // The first product name is compared ignoring case and the second exactly. For either, the
        // first three characters ("Tap", span 0 to 3) are both underlined and bold; every other
        // product gets the plain HealthReturns text.
        if (prefHelper.getProductName().equalsIgnoreCase("freemiumwithwellnessid") || prefHelper.getProductName().equals("freemiumwithoutwellnessid")) {
            SpannableStringBuilder builder1 = new SpannableStringBuilder("Tap at the devices mentioned below to connect a new device");
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            builder1.setSpan(new UnderlineSpan(), 0, "Tap".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder1.setSpan(boldSpan, 0, "Tap".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            text_tap.setText(builder1);
        } else {
            text_tap.setText("Kick off your wellness journey right away by connecting your wearable device from the options provided below and take your first stride towards earning up to 100% of your premium back as HealthReturns.");
        }

        // Retry reloads only when online; offline, it shows a snackbar and leaves the no-internet
        // card in place.
        btnRetry.setOnClickListener(v -> {
            if (Utilities.isOnline(SmartWatchConnectActivity.this)) {
                getDeviceList();
            } else {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.smartWatchMainLayout), "" + getString(R.string.no_internet_text), Snackbar.LENGTH_LONG);
                // setDuration overrides LENGTH_LONG, so the snackbar shows for 500 ms.
                snackbar.setDuration(500);
                snackbar.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utilities.showLog("onResume smartwtch", "onResume");
        // The list is replaced and refetched on every resume. Returning from the OTP, register or
        // settings screens therefore always shows fresh server state.
        recommendedDeviceList = new ArrayList<WatchConnectAdapterModel>();
        getDeviceList();
    }

    private void getDeviceList() {

        // These visibilities are reset on each call because the offline and error paths below hide
        // them.
        if (isFromACtiveDayz) {
            btnSubmit.setVisibility(View.GONE);
            txtWelcomeText.setVisibility(View.GONE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
            txtWelcomeText.setVisibility(View.VISIBLE);
        }
        progress_bar.setVisibility(View.VISIBLE);
        cardViewNoInternet.setVisibility(View.GONE);
        ll_devices_layout.setVisibility(View.VISIBLE);
        text_tap.setVisibility(View.VISIBLE);
        text_refer.setVisibility(View.VISIBLE);
        // Offline, the no-internet card replaces the device area and the method returns without
        // sending a request; the spinner set just above stays visible.
        if (!Utilities.isOnline(SmartWatchConnectActivity.this)) {
            cardViewNoInternet.setVisibility(View.VISIBLE);
            ll_devices_layout.setVisibility(View.GONE);
            text_tap.setVisibility(View.GONE);
            text_refer.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            txtWelcomeText.setVisibility(View.GONE);
            return;
        } else {

            // The request identifies the member by membership and wellness id from prefs, the
            // platform as "android", and the policy start date formatted from the stored
            // created-at value.
            GetDeviceListRequestModel devicesListRequest = new GetDeviceListRequestModel();
            devicesListRequest.setMemberID(prefHelper.getMembershipId());
            devicesListRequest.setWellnessID(prefHelper.getWellnessId());
            devicesListRequest.setDeviceCode("android");
            devicesListRequest.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
            GenericCallBack.OriginalResponse<DeviceListResponse> response = (isSuccess, getDeviceListResponse) -> {
                // Cleared first, so a reload started by a reconcile call below doesn't append a
                // second copy of every row.
                if (recommendedDeviceList != null)
                    recommendedDeviceList.clear();
                progress_bar.setVisibility(View.GONE);
                ll_list_view.setVisibility(View.GONE);
                // A failed call reuses the no-internet card with the generic error title and text,
                // and its retry button calls getDeviceList again.
                if (!isSuccess) {
                    lbl_offline_title.setText(getString(R.string.error_title));
                    lbl_offline_desc.setText(getString(R.string.error_desc));
                    cardViewNoInternet.setVisibility(View.VISIBLE);
                    ll_devices_layout.setVisibility(View.GONE);
                    text_tap.setVisibility(View.GONE);
                    text_refer.setVisibility(View.GONE);
                    return;
                } else {

                    // A response code of 99 stops Google Fit from being offered, shows the server
                    // message in a dialog that finishes this screen, and builds no list.
                    if (getDeviceListResponse.getCode() == 99) {
                        prefHelper.setIFGFitToBeShown(false);
                        showWellnessMember99Dialog(getDeviceListResponse.getMsg());
                    } else
                        try {
                            // eventValue gathers the names of every device the server marks as
                            // synced; it is pushed to the CleverTap profile after both loops.
                            HashMap<String, Object> eventValue = new HashMap<>();
                            ArrayList<Object> properties = new ArrayList<>();
                            int statusCode = getDeviceListResponse.getCode();
                            Utilities.showLog(TAG, " statusCode = " + statusCode);
                            DeviceListResponse.DataBean data = getDeviceListResponse.getData();
                            List<String> categories = new ArrayList<>();
                            // Without server categories, two default labels are used.
                            // categories.get(0) labels recommended rows and get(1) labels others
                            // rows, so a server list with fewer than two entries throws, and the
                            // catch below shows the failure toast.
                            if (data.getDeviceCategories() == null) {
                                categories.add("recommended");
                                categories.add("For other device users");
                            } else {
                                categories = data.getDeviceCategories();
                            }
                            List<DeviceListResponse.DataBean.DevicesBean.RecommendedBean> recommendedList = data.getDevices().getRecommended();
                            int connectedCount = 0;
                            for (int i = 0, size = recommendedList.size(); i < size; i++) {
                                DeviceListResponse.DataBean.DevicesBean.RecommendedBean bean = recommendedList.get(i);
                                String logo_url = bean.getLogo_url();
                                String name = bean.getName();
                                String subname = bean.getSubname();
                                String sync_url = bean.getSync_url();
                                String redirect_uri = bean.getRedirect_uri();
                                // A synced value of "1" means connected. It is counted and flags
                                // the member as having a device before any local reconciliation,
                                // which may later turn the value into "0" or undo the count.
                                String isConnected = bean.getSynced();
                                if (isConnected.equalsIgnoreCase("1")) {
                                    connectedCount++;
                                    prefHelper.setDeviceConnected(true);
                                    properties.add(name);
                                }
                                if (name.equalsIgnoreCase("GoogleFit")) {
                                    // On the first run, a Google Fit connection the server already
                                    // reports is forced off. The flag is cleared, local sync is
                                    // reset, a "GF" disconnect is posted with a progress dialog,
                                    // and the row shows "0". isGoogleFitDisconnect makes that
                                    // disconnect's success reload the list.
                                    if (prefHelper.isFirstTimeDeviceConnected()) {
                                        if (isConnected.equalsIgnoreCase("1")) {
                                            prefHelper.setIsFirstTimeDeviceConnected(false);
                                            prefHelper.setSynced(false, false);
                                            isGoogleFitDisconnect = true;
                                            disconnectDevice(false, "GF", true);
                                            isConnected = "0";
                                        } else {
                                            prefHelper.setIsFirstTimeDeviceConnected(false);
                                        }
                                    }
                                    // Local Fitness permissions override the server value for this
                                    // row. Without them, the row shows "0" and local sync is
                                    // cleared. With them, a status type equal to TYPE_NULL_0 from
                                    // Utilities.getType marks it "1" and sets both sync flags.
                                    if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(SmartWatchConnectActivity.this), Utilities.getFitnessOptions())) {
                                        Utilities utilities = new Utilities(SmartWatchConnectActivity.this);
                                        GFitStatusModel status = utilities.getType(SmartWatchConnectActivity.this, bean, isConnected);
                                        if (prefHelper.isFirstTimeDeviceConnected()) {
                                            prefHelper.setSynced(false, false);
                                            isConnected = "0";
                                        } else if (status.getType().equalsIgnoreCase(new ActivDayzUtil.Types().getTYPE_NULL_0())) {
                                            prefHelper.setSynced(true, true);
                                            isConnected = "1";
                                        }
                                    } else {
                                        prefHelper.setSynced(false, false);
                                        isConnected = "0";
                                    }


                                    // Recommended rows carry group index 0 and their position i.
                                    // Only the Google Fit row passes the local logo resource;
                                    // every other row passes 0.
                                    recommendedDeviceList.add(new WatchConnectAdapterModel("", logo_url, name, subname, sync_url, "", "", redirect_uri, isConnected, "Recommended", categories.get(0), 0, i, R.drawable.ic_google_fit_logo_2018_1, mGoogleApiClient));
                                } else {
                                    recommendedDeviceList.add(new WatchConnectAdapterModel("", logo_url, name, subname, sync_url, "", "", redirect_uri, isConnected, "Recommended", categories.get(0), 0, i, 0, mGoogleApiClient));
                                }
                                // Reconciles the "SH" row with local state. If the server says
                                // connected but this device isn't synced, the local flag is
                                // cleared, a disconnect is posted and the count drops by one; for
                                // example, 2 server-connected devices including this one leave a
                                // count of 1. If the server says not connected, a local synced
                                // flag is cleared.
                                if (name.equalsIgnoreCase("Samsung Health")) {
                                    if (isConnected.equalsIgnoreCase("1")) {
                                        if (!prefHelper.getSyncedSHealth()) {
                                            prefHelper.setSyncedSHealth(false, false);
                                            // sendConnectionStatusSH calls getDeviceList again on
                                            // a code-1 response, so this reconcile triggers one
                                            // more reload of the whole list.
                                            sendConnectionStatusSH("SH", false);
                                            connectedCount--;
                                        }
                                    } else {
                                        if (prefHelper.getSyncedSHealth()) {
                                            prefHelper.setSyncedSHealth(false, false);
                                        }
                                    }
                                }
                            }
                            // The others group is handled like the recommended one, with group
                            // index 1 and categories.get(1). Its Google Fit row only receives the
                            // logo and gets no permission or first-run reconciliation.
                            List<DeviceListResponse.DataBean.DevicesBean.OthersBean> othersList = data.getDevices().getOthers();
                            for (int i = 0, size = othersList.size(); i < size; i++) {
                                DeviceListResponse.DataBean.DevicesBean.OthersBean bean = othersList.get(i);
                                String logo_url = bean.getLogo_url();
                                String name = bean.getName();
                                String subname = bean.getSubname();
                                String sync_url = bean.getSync_url();
                                String redirect_uri = bean.getRedirect_uri();
                                String isConnected = bean.getSynced();

                                if (isConnected.equalsIgnoreCase("1")) {
                                    connectedCount++;
                                    prefHelper.setDeviceConnected(true);
                                    properties.add(name);
                                }
                                if (name.equalsIgnoreCase("GoogleFit")) {
                                    recommendedDeviceList.add(new WatchConnectAdapterModel("", logo_url, name, subname, sync_url, "", "", redirect_uri, isConnected, "Others", categories.get(1), 1, i, R.drawable.ic_google_fit_logo_2018_1, mGoogleApiClient));

                                } else {
                                    recommendedDeviceList.add(new WatchConnectAdapterModel("", logo_url, name, subname, sync_url, "", "", redirect_uri, isConnected, "Others", categories.get(1), 1, i, 0, mGoogleApiClient));
                                }
                                if (name.equalsIgnoreCase("Samsung Health")) {
                                    if (isConnected.equalsIgnoreCase("1")) {
                                        if (!prefHelper.getSyncedSHealth()) {
                                            prefHelper.setSyncedSHealth(false, false);
                                            sendConnectionStatusSH("SH", false);
                                            connectedCount--;
                                        }
                                    } else {
                                        if (prefHelper.getSyncedSHealth()) {
                                            prefHelper.setSyncedSHealth(false, false);
                                        }
                                    }
                                }
                            }
                            // The profile property is the list of synced device names, taken from
                            // the server values before any local override.
                            eventValue.put("DeviceConnected", properties);
                            SmartWatchConnectActivity.this.clevertapDefaultInstance.pushProfile(eventValue);
                            // The primary device is cleared on every load; only
                            // showDialog_DeviceConnected sets it again after a successful
                            // connection.
                            prefHelper.setPrimaryDeviceConnected("");
                            // A new adapter and layout manager are bound on each load rather than
                            // reused, so the RecyclerView always reflects the list just built.
                            adapter = new WatchRecommendedListAdapter(SmartWatchConnectActivity.this, recommendedDeviceList, SmartWatchConnectActivity.this, this);
                            LinearLayoutManager manager;
                            manager = new LinearLayoutManager(getApplicationContext());
                            lstRecommended.setLayoutManager(manager);
                            lstRecommended.setAdapter(adapter);
                            // The stored count is what the submit button checks, and it already
                            // includes any decrements made by the "SH" reconcile.
                            prefHelper.setNumberofdeviceconnected(connectedCount);
                            ll_list_view.setVisibility(View.VISIBLE);

                        } catch (Exception ex) {
                            // Any exception while parsing the response, such as a null data block,
                            // a null synced value or too few categories, ends here. A failure
                            // toast shows and the list stays hidden.
                            ex.printStackTrace();
                            Toast.makeText(SmartWatchConnectActivity.this, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                        }
                }
            };
            API api = RetrofitService.createService().create(API.class);
            Call<DeviceListResponse> cb = api.getDeviceListNew(devicesListRequest);
            // The callback runs on the response, so everything above in the lambda happens after
            // this method has returned.
            cb.enqueue(new GenericCallBack(SmartWatchConnectActivity.this, true, response));
        }
    }


    /**
     * Posts either a connect or a disconnect, depending on isConnected, for the given device code.
     * isNeedToCallAgain only decides whether a blocking progress dialog is shown; it doesn't
     * repeat the request.
     */
    public void disconnectDevice(boolean isConnected, String deviceCode, boolean isNeedToCallAgain) {
        if (isNeedToCallAgain) {
            progressDialog = new ProgressDialog(SmartWatchConnectActivity.this);
            progressDialog.setCancelable(false);
            if (isConnected == false) {
                progressDialog.setMessage("Please wait.. disconnecting device..");
            } else {
                progressDialog.setMessage("Please wait.. connecting device..");
            }
            // The dialog is skipped while the activity is finishing, because showing a window then
            // would fail.
            if (!isFinishing()) progressDialog.show();
        }

        ChangeDeviceStatusRequestModel model = new ChangeDeviceStatusRequestModel();
        // The boolean is sent as the string "true" or "false".
        model.setConnected("" + isConnected);
        model.setDeviceCode(deviceCode);
        model.setMemberID(prefHelper.getMembershipId());
        model.setWellnessID(prefHelper.getWellnessId());
        model.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
        // Only a Google Fit connect attaches the extra-scope profile from ActivDayzUtil;
        // disconnects and other codes send none.
        if (isConnected && deviceCode.equalsIgnoreCase("GF")) {
            ActivDayzUtil activDayzUtil = new ActivDayzUtil();
            model.setGooglefitProfile(activDayzUtil.getGFitAdditionalScope(ActivHealthApplication.getInstance().getApplicationContext()));
        }
        GenericCallBack.OriginalResponse<GenericResponseNew> response = (isSuccess, statusResponse) -> {
            // A response that arrives after the activity began finishing is ignored, so no dialog
            // or list work touches a dying window.
            if (isFinishing()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // On transport failure, only a Google Fit connect is cleaned up: the user is signed
            // out of Fit if any permissions were granted, and the failure dialog is shown. Other
            // codes fail silently.
            if (!isSuccess) {
                if (isConnected && deviceCode.equalsIgnoreCase("GF")) {
                    if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(SmartWatchConnectActivity.this))) {
                        Utilities.disableNsignOutFit(SmartWatchConnectActivity.this);
                    }
                    apiFailureDialog(SmartWatchConnectActivity.this);
                }
                return;
            } else {
                // Only code 1 counts as success; any other code takes the cleanup branch below.
                if (statusResponse != null && statusResponse.getCode() == 1) {
                    CleverTapEvents.Companion.eventConnectioStatus(SmartWatchConnectActivity.this, deviceCode, isConnected);
                    // After a successful Google Fit connect, every row named googlefit (compared
                    // ignoring case) is marked "1" and triggers the connected dialog. The adapter
                    // is refreshed in place without refetching the list.
                    if (isConnected && deviceCode.equalsIgnoreCase("GF")) {
                        prefHelper.setSynced(true, false);
                        for (int i = 0; i < recommendedDeviceList.size(); i++) {
                            if (recommendedDeviceList.get(i).getName().equalsIgnoreCase("googlefit")) {
                                recommendedDeviceList.get(i).setSynced("1");
                                showDialog_DeviceConnected(SmartWatchConnectActivity.this, "Google Fit", "google-fit");
                                prefHelper.setChangeDeviceStatusCalled(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A successful disconnect of "FB", "GR" or "NS", or of the first-run
                        // Google Fit reset, reloads the list. Connects of other codes change
                        // nothing here.
                        if (isConnected == false && (deviceCode.equalsIgnoreCase("FB") ||
                                deviceCode.equalsIgnoreCase("GR") || deviceCode.equalsIgnoreCase("NS") || isGoogleFitDisconnect)) {
                            isGoogleFitDisconnect = false;
                            getDeviceList();
                        }
                    }
                } else {
                    // A delivered response with a non-success code gets the same Google Fit
                    // connect cleanup as a transport failure.
                    if (isConnected && deviceCode.equalsIgnoreCase("GF")) {
                        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(SmartWatchConnectActivity.this))) {
                            Utilities.disableNsignOutFit(SmartWatchConnectActivity.this);
                        }
                        apiFailureDialog(SmartWatchConnectActivity.this);
                    }
                }
            }

        };
        API api = RetrofitService.createService().create(API.class);
        Call<GenericResponseNew> cb = api.changeDeviceStatus(model);
        cb.enqueue(new GenericCallBack(SmartWatchConnectActivity.this, false, response));
    }

    /**
     * Does nothing for a null message. The dialog can't be cancelled, and its Ok button both
     * dismisses it and finishes the activity.
     */
    private void showWellnessMember99Dialog(String msg) {
        if (msg != null) {
            if (ninetyNineDialog == null) {
                ninetyNineDialog = new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int whichButton) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).create();
            }
            // Guards against showing the reused dialog twice, or showing it while finishing.
            if (ninetyNineDialog != null && !ninetyNineDialog.isShowing() && !isFinishing()) {
                ninetyNineDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            AnalyticsCommon.setACRAEvent("smartwatch", "onActivityResult : " + requestCode);
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) { //google fit
                // Sign-in succeeded, so Google Fit is now registered with the server as connected,
                // with a progress dialog.
                disconnectDevice(true, "GF", true);
            }
            if (requestCode == WEBVIEW_REQUEST_CODE) {
                // After the web-view flow, the status-changed flag is set and the list is rebuilt.
                // The list is recreated only if it is somehow null, so getDeviceList can clear and
                // fill it.
                prefHelper.setChangeDeviceStatusCalled(true);
                if (recommendedDeviceList == null) {
                    recommendedDeviceList = new ArrayList<WatchConnectAdapterModel>();
                }
                getDeviceList();
                // Starts the Google Fit data service through the application context, so it
                // doesn't depend on this activity instance.
                Intent intent = new Intent(ActivHealthApplication.getInstance(), FetchingGFitDataServiceI.class);
                ActivHealthApplication.getInstance().startService(intent);
            }
        }
    }


    /**
     * Reads the account from a completed Google sign-in task. Success logs its email and photo
     * URL, and an ApiException logs its status code; no state changes either way.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.e("Error", "Acount Details:" + account.getEmail() + account.getPhotoUrl());

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e("Error", "" + e.getStatusCode());
        }
    }


    /**
     * Records the connection locally, then shows the success dialog. For example, "Samsung Health"
     * sets the Samsung sync flag and becomes the primary device. "Google Fit" sets the general
     * sync flag, clears the first-run flag and stores the primary device as "GoogleFit". The
     * Firebase label replaces spaces with underscores, as in success_device_connected_Google_Fit.
     */
    public void showDialog_DeviceConnected(Context mContext, String DeviceName, String iconUrl) {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_homescreen", "widget_connect_to_fitness_tracker", "success_device_connected_" + DeviceName.replace(" ", "_"), null);
        if (DeviceName.equalsIgnoreCase("Samsung Health")) {
            prefHelper.setSyncedSHealth(true, false);
        } else {
            prefHelper.setSynced(true, false);
        }
        if (DeviceName.equalsIgnoreCase("Google Fit")) {
            prefHelper.setIsFirstTimeDeviceConnected(false);
            prefHelper.setPrimaryDeviceConnected("GoogleFit");
        } else {
            prefHelper.setPrimaryDeviceConnected(DeviceName);
        }
        // Built only while the field is null, so a later call on the same instance updates prefs
        // but shows nothing new.
        if (showDeviceConnectedDialogLayout == null) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dialogLayout = inflater.inflate(R.layout.dialog_deviceconnection, null);

            builder.setView(dialogLayout);

            showDeviceConnectedDialogLayout = builder.create();
            showDeviceConnectedDialogLayout.setCancelable(false);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            showDeviceConnectedDialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The dialog is shown before its views are looked up, because AlertDialog installs its
            // content view only when it is created or shown.
            if (!showDeviceConnectedDialogLayout.isShowing() && !isFinishing()) {
                showDeviceConnectedDialogLayout.show();
            }

            ImageView image_deviceicon = (ImageView) showDeviceConnectedDialogLayout.findViewById(R.id.image_deviceicon);
            // Two fixed keys select bundled drawables. Any other value is treated as an image URL
            // and loaded by Glide with a half-size thumbnail and full disk caching.
            if (iconUrl.equalsIgnoreCase("google-fit")) {
                if (image_deviceicon != null) {
                    image_deviceicon.setImageResource(R.drawable.ic_google_fit_logo_2018_1);
                }
            } else if (iconUrl.equalsIgnoreCase("ic_samsung_health")) {
                if (image_deviceicon != null) {
                    image_deviceicon.setImageResource(R.drawable.ic_samsung_health);
                }
            } else {
                Glide.with(mContext).load(iconUrl)
                        .thumbnail(0.5f)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(image_deviceicon);
            }
            TextView text = (TextView) showDeviceConnectedDialogLayout.findViewById(R.id.text);
            if (text != null) {
                text.setText("Connected to " + DeviceName + ". Your health tracker will now allow you track your Active Dayz\u2122");
            }

            RelativeLayout rl_button = (RelativeLayout) showDeviceConnectedDialogLayout.findViewById(R.id.rl_button);
            TextView text_button = (TextView) showDeviceConnectedDialogLayout.findViewById(R.id.text_button);
            // The label doubles as state: the click handler below branches on this text to choose
            // between closing and going on to the dashboard.
            if (text_button != null) {
                if (isFromRegistration) {
                    text_button.setText("PROCEED");
                } else {
                    text_button.setText("Close");
                }
            }
            if (rl_button != null) {
                rl_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Close dismisses the dialog and recreates the activity, so onCreate and
                        // onResume run again and the list shows the new connection. PROCEED opens
                        // the dashboard and finishes this screen.
                        if (text_button.getText().toString().equalsIgnoreCase("Close")) {
                            showDeviceConnectedDialogLayout.dismiss();
                            recreate();
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "deviceConnection_successDialog_Close", null);
                        } else {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "deviceConnection_successDialog_Proceed", null);
                            showDeviceConnectedDialogLayout.dismiss();
                            Intent dashboard = new Intent(SmartWatchConnectActivity.this, DashboardActivity.class);
                            startActivity(dashboard);
                            finish();
                        }
                    }
                });
            } else {
                // Without the button container there is nothing to click, so the same action runs
                // at once. If the label is missing as well, the dialog is only dismissed.
                if (text_button != null) {
                    if (text_button.getText().toString().equalsIgnoreCase("Close")) {
                        showDeviceConnectedDialogLayout.dismiss();
                        recreate();
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "deviceConnection_successDialog_Close", null);
                    } else {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "deviceConnection_successDialog_Proceed", null);
                        showDeviceConnectedDialogLayout.dismiss();
                        Intent dashboard = new Intent(SmartWatchConnectActivity.this, DashboardActivity.class);
                        startActivity(dashboard);
                        finish();
                    }
                } else {
                    showDeviceConnectedDialogLayout.dismiss();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Proceeding needs either the sync flag or a non-zero stored device count. Both branches
        // below open the dashboard the same way, whatever getIsFirstTime returns.
        if (view.getId() == R.id.btn_submit) {
            GAUtils ga = new GAUtils();
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(ga.new Category().getREGISTRATION(), ga.new Action().getDEVICE_CONNECT_SCREEN(), ga.new Label().getPROCEED(), null);
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "connectDevices_submit", null);
            if (prefHelper.getSynced() || prefHelper.getNumberofdeviceconnected() != 0) {
                if (prefHelper.getIsFirstTime()) {
                    Intent mainDashboardIntent = new Intent(SmartWatchConnectActivity.this, DashboardActivity.class);
                    mainDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainDashboardIntent);
                    finish();
                } else {
                    Intent mainDashboardIntent = new Intent(SmartWatchConnectActivity.this, DashboardActivity.class);
                    mainDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainDashboardIntent);
                    finish();
                }
            } else {
                Toast.makeText(SmartWatchConnectActivity.this, "Please connect atleast one device to move ahead!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Three cases. Opened from the notification tray, the screen just closes. Opened from
        // other notification paths, it opens the dashboard in a cleared task and passes the source
        // along. Otherwise, normal back handling runs.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent mainDashboardIntent = new Intent(SmartWatchConnectActivity.this, DashboardActivity.class);
            mainDashboardIntent.putExtra("fromNotifications", fromNotifications);
            mainDashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainDashboardIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A plain OK-only alert with the Google Fit API failure text; it is used only after a failed
     * Google Fit connect.
     */
    private void apiFailureDialog(Context mContext) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage(getString(R.string.api_failure_gfit));

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        // Showing Alert Message
        alertDialog.show();

    }

    @Override
    public void onDestroy() {

        // Releases the Samsung connection and closes any open dialogs before super.onDestroy, so
        // no window outlives the activity.
        if (sHealthUtilities != null)
            sHealthUtilities.disconnectShealth();
        if (showDeviceConnectedDialogLayout != null && showDeviceConnectedDialogLayout.isShowing())
            showDeviceConnectedDialogLayout.dismiss();
        if (ninetyNineDialog != null && ninetyNineDialog.isShowing()) {
            ninetyNineDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void connectSHealth() {
        // Each call makes a new SHealthUtilities with this activity as its listener. Its connected
        // and permission-success callbacks lead to an "SH" true post through
        // sendConnectionStatusSH.
        sHealthUtilities = new SHealthUtilities(SmartWatchConnectActivity.this, this);
        sHealthUtilities.connectToShealth();

    }

    @Override
    public void disconnectSHealth() {
        // With a helper, the disconnect goes through it. Without one, the local Samsung flag is
        // cleared and an "SH" disconnect is posted directly.
        if (sHealthUtilities != null)
            sHealthUtilities.disconnectShealth();
        else {
            try {
                prefHelper.setSyncedSHealth(false, false);
                sendConnectionStatusSH("SH", false);
                if (!isFinishing()) {
                    if (prefHelper.getSyncedSHealth()) {
                        sHealthUtilities.connectToShealth();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendConnectionStatusSH(String deviceCode, boolean connectionStatus) {
        // A local PrefHelper is used here in place of the field, so the method also works when
        // called from the callbacks.
        PrefHelper prefHelper = new PrefHelper(SmartWatchConnectActivity.this);
        ChangeDeviceStatusRequestModel model = new ChangeDeviceStatusRequestModel();
        model.setConnected("" + connectionStatus);
        model.setDeviceCode(deviceCode);
        model.setWellnessID(prefHelper.getWellnessId());
        try {
            // If the created-at value can't be formatted, the policy start date is sent as an
            // empty string instead of aborting the request.
            model.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
        } catch (Exception ex) {
            ex.printStackTrace();
            model.setPolicyStartDate("");
        }

        // A failed or non-success response shows a sync toast, and clears the local Samsung flag
        // only when the call was a connect. A code-1 response shows the connected dialog for a
        // connect, then always sends the CleverTap event and reloads the list.
        GenericCallBack.OriginalResponse<GenericResponseNew> response = (isSuccess, statusResponse) -> {
            if (!isSuccess) {
                Toast.makeText(SmartWatchConnectActivity.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                if (connectionStatus) {
                    prefHelper.setSyncedSHealth(false, false);
                }
                return;
            } else {
                if (statusResponse != null && statusResponse.getCode() == 1) {
                    if (connectionStatus) {
                        showDialog_DeviceConnected(SmartWatchConnectActivity.this, "Samsung Health", "ic_samsung_health");
                        prefHelper.setChangeDeviceStatusCalled(true);
                    }
                    if (recommendedDeviceList == null) {
                        recommendedDeviceList = new ArrayList<WatchConnectAdapterModel>();
                    }
                    CleverTapEvents.Companion.eventConnectioStatus(ActivHealthApplication.getInstance(), deviceCode, connectionStatus);
                    getDeviceList();
                } else {
                    Toast.makeText(SmartWatchConnectActivity.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                    if (connectionStatus) {
                        prefHelper.setSyncedSHealth(false, false);
                    }
                }
            }
        };
        API api = RetrofitService.createService().create(API.class);
        Call<GenericResponseNew> cb = api.changeDeviceStatus(model);
        cb.enqueue(new GenericCallBack(SmartWatchConnectActivity.this, false, response, false));
    }


    @Override
    public void onConnectedtoShealth() {
        // A finished Samsung connection is reported to the server as connected.
        sendConnectionStatusSH("SH", true);
    }

    @Override
    public void onDisconnectedShealth() {
        try {
            // The local flag is cleared before the server is told, so the list reload that follows
            // a successful post sees the device as not synced.
            prefHelper.setSyncedSHealth(false, false);
            sendConnectionStatusSH("SH", false);
            if (!isFinishing()) {
                if (prefHelper.getSyncedSHealth()) {
                    sHealthUtilities.connectToShealth();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionSuccess() {
        // A permission grant is handled exactly like a completed connection.
        onConnectedtoShealth();
    }

    @Override
    public void connectNoise() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_connect_tracker", "screen_LinkyourFitnesstracker_module_connect_tracker", "select_noise", null);
        // The progress dialog is shown before the connectivity check, so the offline branch below
        // must dismiss it.
        progressDialog = new ProgressDialog(SmartWatchConnectActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait.. connecting device..");
        if (!isFinishing()) progressDialog.show();
        if (Utilities.isOnline(SmartWatchConnectActivity.this)) {
            // Every response first dismisses the progress dialog. A transport failure stops there,
            // and a null body does nothing further.
            GenericCallBack.OriginalResponse<SendOTPNoiseResponse> response = (isSuccess, getOtpResponse) -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isSuccess) {
                    return;
                } else if (getOtpResponse != null) {
                    try {
                        int statusCode = getOtpResponse.getCode();
                        Utilities.showLog("zzz", " statusCode = " + statusCode);
                        // Each response with a message sends a "Device Connection" event marked as
                        // an OTP request for "NS", carrying the server message.
                        if (getOtpResponse.getMessage() != null) {
                            classViewdAction = new HashMap<>();
                            classViewdAction.put("Status", "OTP requested");
                            classViewdAction.put("Device Type", "NS");
                            classViewdAction.put("response", getOtpResponse.getMessage().toString());
                            clevertapDefaultInstance.pushEvent("Device Connection", classViewdAction);
                        }
                        // Status codes route the flow: 0 shows the server message, 1 opens OTP
                        // entry, 2 opens the connection result screen, and 3 opens Noise
                        // registration. Any other code does nothing.
                        switch (statusCode) {
                            case 0:
                                if (getOtpResponse.getMessage() != null) {
                                    Toast.makeText(SmartWatchConnectActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_LONG).show();
                                }
                                break;
                            case 1:
                                // The OTP screen needs the mobile number from the response.
                                // Without it, a failure toast shows instead.
                                if (getOtpResponse.getData() != null && getOtpResponse.getData().getMobileNumber() != null) {
                                    Intent intent = new Intent(SmartWatchConnectActivity.this, NoiseVerifyOtpActivity.class);
                                    intent.putExtra("otp_id", getOtpResponse.getData().getOTPid());
                                    intent.putExtra("mobile_number", getOtpResponse.getData().getMobileNumber());
                                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    break;
                                } else {
                                    Toast.makeText(SmartWatchConnectActivity.this, R.string.failed_msg_profilepic, Toast.LENGTH_LONG).show();
                                }
                                break;
                            case 2:
                                Intent intent2 = new Intent(SmartWatchConnectActivity.this, NoiseConnectionResultActivity.class);
                                intent2.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent2);
                                break;
                            case 3:
                                intent2 = new Intent(SmartWatchConnectActivity.this, NoiseRegisterActivity.class);
                                intent2.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent2);
                                break;
                        }
                    } catch (Exception ex) {
                        // Any exception while handling the response shows the same failure toast,
                        // so a bad body doesn't crash the screen.
                        Toast.makeText(SmartWatchConnectActivity.this, R.string.failed_msg_profilepic, Toast.LENGTH_LONG).show();
                    }
                }
            };
            API api = RetrofitService.createService().create(API.class);
            // The OTP request is keyed only by the mobile number stored in prefs.
            Call<SendOTPNoiseResponse> cb = api.sendNoiseOTP(prefHelper.getMobileNumber());
            cb.enqueue(new GenericCallBack(SmartWatchConnectActivity.this, true, response));
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Offline, the connection issue screen is opened instead of making a request.
            Intent intent = new Intent(SmartWatchConnectActivity.this, NoiseConnectionIssueActivity.class);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case ACTIVITY_RECOGNITION_REQUEST_CODE:
                // An empty result array means the request was interrupted, which is treated like a
                // permanent denial and shows the settings dialog.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Utilities.startGfit(SmartWatchConnectActivity.this, REQUEST_OAUTH_REQUEST_CODE);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // A denial the system still allows asking again about restarts Google
                            // Fit sign-in. A permanent denial shows the settings dialog. Below
                            // Android M, a denial does nothing.
                            if (shouldShowRequestPermissionRationale(permissions[0])) {
                                Utilities.startGfit(SmartWatchConnectActivity.this, REQUEST_OAUTH_REQUEST_CODE);
                            } else {
                                showPhysicalActivityPermissionAlertDialog();
                            }
                        }
                    }

                } else {
                    showPhysicalActivityPermissionAlertDialog();
                }
                break;

        }
    }

    /**
     * Only OK dismisses the alert, and it then opens this app's settings page so the physical
     * activity permission can be granted there.
     */
    private void showPhysicalActivityPermissionAlertDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Activ Health");
        builder.setMessage("Physical Activity Permission Denied!\n\nPlease enable physical activity permissions from settings.");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                //Open settings
                openAppSettings();
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        // Showing Alert Message
        alertDialog.show();
    }

    // Navigating user to app settings
    private void openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings");

        // Opens this package's details screen. onActivityResult acts only on the OAuth and
        // web-view codes, so coming back from settings under 111 changes nothing until the next
        // onResume reloads the list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 111);
    }
}
