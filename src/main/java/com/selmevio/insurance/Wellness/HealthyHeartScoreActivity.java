/*
 * Shows the member's Healthy Heart Score. It draws any cached score first, then asks the status
 * service for the assessment state, turns that into haStatus ("DHA" or "PHA"), and only then
 * fetches the live score and redraws it with the matching metric row. Two fields tie the steps
 * together: isCachedHHSAvailable suppresses the progress dialog and the failure views once cached
 * data is on screen, and haStatus picks between the BMI layout and the cholesterol layout. When
 * the score is missing, expired or partial, a booking link and the inactive icon both load the
 * policy list, pick the active policy that ends last, and open the booking page the server
 * returns. Opening the screen from a notification also reports a view action, and that action is
 * queued in preferences if reporting it fails; a remote-config flag can add a banner carousel.
 */
package com.selmevio.insurance.Wellness;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Deeplink;
import com.selmevio.insurance.GymKotlin.GymActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew;
import com.selmevio.insurance.dashboard_revamp.BannerAdapter;
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel;
import com.selmevio.insurance.models.GetHhsDetailsResponse;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.PolicytListAdapter;
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel;
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse;
import com.selmevio.insurance.new_dashboard.model.StatusList;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.YoutubePlayerActivity;
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;

/**
 * Acts as the banner adapter's listener and as the policy dropdown listener. Most banner callbacks
 * here are empty, so on this screen only deep-link banners and policy selection lead anywhere.
 */
public class HealthyHeartScoreActivity extends BaseActivity implements BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {
    ImageView imgHHSIcon;
    private Switch smokeSwitch;
    /**
     * Set once a cached score that has data has been drawn. After that, network failures leave the
     * cached view in place instead of switching to the failure or error layouts, and getHHSAPICall
     * skips its progress dialog.
     */
    boolean isCachedHHSAvailable = false;
    private TextView txtNo, txtYes, txtGender, txtAge, txtSmoker, txtBpValue, txtBloodPressureValue,
            txtBsValue, txtCholesterolValue, txtGlucoseValue, txtHHSMessage, txtToolbarTitle,
            txtDetails, txtHHSExpiry, txtHHSBooking, txtHHSBookingNote,
            txtBpInfo, txtCholestrolInfo, txtGlucoseInfo,
            txtBreatheInfo, txtEatInfo, txtStressInfo, txtWeightInfo, txtCholestrolTotal,txtCholestrolTotalTitle;
    private LinearLayout llDetails, llMain, layoutMainContainer;
    private RelativeLayout layoutcholestrol;
    private View viewLinecholestrol;

    //Error Views after API call fails
    private ConstraintLayout layoutError;
    private TextView txtRefresh;
    ImageView imgVideoIcon, imgToolbarBack;
    ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    /**
     * Rebuilt by setPostResponseViews with one entry per active policy. HABookingWebCall reads the
     * entry at the index of the policy that ends last.
     */
    private List<String> policyNo;
    /**
     * Non-empty when the screen was opened from a notification. Together with
     * fromNotificationsTray, it decides in onBackPressed whether back just finishes or restarts
     * the dashboard.
     */
    private String fromNotifications="";
    private String member_id = "";

    private String fromNotificationsTray="";
    /**
     * Empty until the status call answers, then "DHA" or "PHA". setPostResponseViewForHHS uses it
     * to choose between the BMI row and the cholesterol row, and hides the row while it is still
     * empty.
     */
    private String haStatus = "";
    /**
     * Holds the last code given to setHHSFailureView: 200 for no score or an expired one, 300 for
     * partial, 500 for a failed request. It is recorded even when a cached score suppresses the
     * failure view.
     */
    private int tempStatusCode = 0;
    private int noti_id = 0;
    private CleverTapAPI cleverTapDefaultInstance;
    private HashMap<String, Object> classViewdAction = null;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutResource() {
        return R.layout.healthy_heart_score;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One dialog is shared by every network call on this screen, and each callback dismisses
        // it. It cannot be cancelled, so it stays up until a callback closes it.
        progressDialog = new ProgressDialog(HealthyHeartScoreActivity.this);
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);

        prefHelper = new PrefHelper(this);

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        Map<String, Object> prop_map = new HashMap<>();
        prop_map.put("Screen_name", "Healthy Heart Score Screen");
        if(cleverTapDefaultInstance!=null) {
            cleverTapDefaultInstance.pushEvent("Screen viewed", prop_map);
        }


        if(getIntent()!=null)
        {
            // All notification handling depends on the fromNotifications extra. Without it, the
            // tray flag, notification id and member id keep their empty or zero defaults, and no
            // view action is reported.
            if(getIntent().getStringExtra("fromNotifications")!=null)
            {
                fromNotifications=getIntent().getStringExtra("fromNotifications");
                if(getIntent().getStringExtra("fromNotificationsTray")!=null)
                {
                    fromNotificationsTray=getIntent().getStringExtra("fromNotificationsTray");
                }
                // noti_id is overwritten only by a non-zero extra, so a missing extra leaves it at
                // 0.
                if (getIntent().getIntExtra("noti_id", 0) != 0) {
                    noti_id = getIntent().getIntExtra("noti_id", 0);
                }
                if (getIntent().getStringExtra("member_id") != null) {
                    member_id = getIntent().getStringExtra("member_id");
                }

                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                // Removes the tapped notification from the tray. If the template_id_delete extra
                // is missing, the call cancels id 0.
                notificationManagerCompat.cancel(getIntent().getIntExtra("template_id_delete", 0));

                // Keeps the stored unread count in step with the tray by subtracting one on each
                // open. Only when the count reaches exactly zero is notification 4 also cancelled.
                prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
                if (prefHelper.getNotificationCount() == 0) {
                    notificationManagerCompat.cancel(4);
                }

                // Builds a NotificationActions request with a single post-data entry that marks
                // the notification as viewed.
                NotificationActionRequestModel request=new NotificationActionRequestModel();
                request.setURL("NotificationActions");
                NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData=new NotificationActionRequestModel.NotificationActionRequestData();
                List<NotificationActionRequestModel.NotificationActionRequestData> settingRequestData = new ArrayList<>();
                settingRequestData.add(notificationActionRequestData);
                request.setPostData(settingRequestData);

                // The entry is filled in after it has been added to the list. The list holds the
                // same object, so the request still carries the id and the view action when it is
                // sent.
                notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
                NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean= new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
                actionsBean.setView("1");
                notificationActionRequestData.setActions(actionsBean);

                // A transport failure stores the request in the offline notification list in
                // preferences, with its top-level id copied from the single post entry. So does a
                // reply whose code is not 1 but carries a non-null first data item. A code-1 reply
                // stores nothing, and so does a non-1 reply with null or empty data.
                GenericCallBack.OriginalResponse<NotificationActionResponseModel> callBack = (isApiCallSuccessful, responseBody) -> {
                    if (!isApiCallSuccessful) {
                        List<NotificationActionRequestModel> list = prefHelper.getOfflineNotificationData();
                        request.setNotificationId(request.getPostData().get(0).getNotificationId());
                        list.add(request);
                        prefHelper.setNotificationOfflineData(list);
                        Utilities.showLog("Notification_View",new Gson().toJson(prefHelper.getOfflineNotificationData()));
                        return;
                    }
                    if (responseBody.getCode()!=1){
                        if(responseBody.getData()!=null){
                            if(!responseBody.getData().isEmpty() && responseBody.getData().get(0)!=null){
                                List<NotificationActionRequestModel> list = prefHelper.getOfflineNotificationData();
                                request.setNotificationId(request.getPostData().get(0).getNotificationId());
                                list.add(request);
                                prefHelper.setNotificationOfflineData(list);
                            }
                        }
                    }
                };

                Call<NotificationActionResponseModel> call = RetrofitService.createService().
                        create(API.class).postNotificationsActionAPI(request);
                call.enqueue(new GenericCallBack<>(HealthyHeartScoreActivity.this, true, callBack,false));
            }
        }

        imgHHSIcon = findViewById(R.id.img_hhs_icon);
        imgVideoIcon = findViewById(R.id.health_return_tutorial);
        imgVideoIcon.setVisibility(View.VISIBLE);
        // Raw ints in layout params are pixels, so the icon becomes 70 by 70 px regardless of
        // screen density.
        imgVideoIcon.getLayoutParams().height=70;
        imgVideoIcon.getLayoutParams().width=70;
        imgVideoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("earnHR", "click-item", "earnHR-youtubeLink_HHS",null);
                // The click is always logged. The player opens with its fixed video id only when
                // the connectivity check for llMain passes.
                if(Utilities.isInternetAvailable(HealthyHeartScoreActivity.this,llMain))
                {
                    Intent playIntent = new Intent(HealthyHeartScoreActivity.this, YoutubePlayerActivity.class);
                    playIntent.putExtra("url", "FtidJ51cNww");
                    startActivity(playIntent);
                }
            }
        });
        imgVideoIcon.setImageResource(R.drawable.activ_dayz_tutorial_icon);

        smokeSwitch = findViewById(R.id.switch_smoke);
        txtNo = findViewById(R.id.txt_no);
        txtYes = findViewById(R.id.txt_yes);
        txtGender = findViewById(R.id.txt_gender);
        txtAge = findViewById(R.id.txt_age);
        txtSmoker = findViewById(R.id.txt_smoker);
        txtBloodPressureValue = findViewById(R.id.txt_blood_pressure_value);
        txtBpValue = findViewById(R.id.txt_blood_pressure_lable);
        txtCholesterolValue = findViewById(R.id.txt_cholestrol_label);
        txtBsValue = findViewById(R.id.txt_glucose_lable);
        txtBpInfo = findViewById(R.id.txt_bp_info);
        txtCholestrolInfo = findViewById(R.id.txt_cholestrol_info);
        txtGlucoseInfo = findViewById(R.id.txt_glucose_info);
        txtCholestrolTotal = findViewById(R.id.txt_cholestrol_total_value);
        txtCholestrolTotalTitle = findViewById(R.id.txt_cholestrol_total);
        layoutcholestrol = findViewById(R.id.layout_cholestrol);
        viewLinecholestrol = findViewById(R.id.view_line_cholestrol);
        txtGlucoseValue = findViewById(R.id.txt_glucose_value);
        txtHHSMessage = findViewById(R.id.txt_hhs_msg);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Healthy Heart Score");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,"Healthy Heart Score",null);
        // This event carries the stored membership id, not the member_id extra that a notification
        // may have supplied.
        Bundle bundle = new Bundle();
        bundle.putString("member_id", prefHelper.getMembershipId());
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "hhs_viewed", bundle);
        txtDetails = findViewById(R.id.txt_details);
        txtHHSBooking = findViewById(R.id.txt_hhs_habooking);
        txtHHSBookingNote = findViewById(R.id.txt_hhs_habooking_note);
        txtHHSExpiry = findViewById(R.id.txt_hhs_expiry);
        txtWeightInfo = findViewById(R.id.txt_weight_info);
        txtBreatheInfo = findViewById(R.id.txt_breathe_info);
        txtEatInfo = findViewById(R.id.txt_eat_info);
        txtStressInfo = findViewById(R.id.txt_stress_info);
        llDetails = findViewById(R.id.ll_details);

        llMain = findViewById(R.id.ll_main);
        layoutMainContainer = findViewById(R.id.main_container);
        layoutError = findViewById(R.id.layout_error);
        txtRefresh = findViewById(R.id.refresh);
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.recycler_banner);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Feature flags cached in preferences decide which advice texts become links. With no
        // mapped features stored, the breathe, eat, stress and weight texts keep their layout
        // defaults and get no click handling.
        if(prefHelper.getMappedFeatures()!=null) {
            MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
            // The quit-smoking and dietician links appear only when the wellness-coaching feature
            // exists and is active.
            if (mappedFeatures.getHS_WELLNESS_COACHING() != null) {
                if (mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    SpannableString ss = new SpannableString("Smoke from cigarettes and pollution can cause strokes, heart attacks and cancer. To quit smoking . Join our Quit smoking program");
                    // The span's onClick is empty. It supplies the link styling (a ClickableSpan
                    // draws underlined link colour by default), while the TextView's own click
                    // listener does the navigation.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                        }
                    };
                    // The span offsets are absolute character positions in the literal above. If
                    // the sentence is edited they must be recomputed, because setSpan throws when
                    // an end lies past the text length.
                    ss.setSpan(clickableSpan, 99, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtBreatheInfo.setText(ss, TextView.BufferType.SPANNABLE);
                    txtBreatheInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    txtBreatheInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-SmokeSuggession",null);
                            Intent intent = new Intent(HealthyHeartScoreActivity.this, SmokeCessationProgramActivity.class);
                            startActivity(intent);
                        }
                    });

                    SpannableString ss1 = new SpannableString("Eat a healthy diet to beat the chances of catching diabetes, cancer, and cardiovascular disease. Ask a Dietician");
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                        }
                    };
                    ss1.setSpan(clickableSpan1, 97, 112, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtEatInfo.setText(ss1, TextView.BufferType.SPANNABLE);
                    txtEatInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    txtEatInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-AskDietician",null);
                            Intent intent = new Intent(HealthyHeartScoreActivity.this, AskADieticianActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }

            // The getGroup flag gates both the stress text, which opens ActivDayzActivityNew, and
            // the weight text, which opens GymActivity and logs a wellness-centres event.
            if (mappedFeatures.getGroup().isISACTIVE()) {
                SpannableString ss2 = new SpannableString("All that stress you take may lead to a heart disease, increase your weight or cause depression. To live long and prosper, let the worries go. Start walking and tracking your Active Dayz here");
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                    }
                };
                ss2.setSpan(clickableSpan2, 142, 190, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtStressInfo.setText(ss2, TextView.BufferType.SPANNABLE);
                txtStressInfo.setMovementMethod(LinkMovementMethod.getInstance());
                txtStressInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(HealthyHeartScoreActivity.this, ActivDayzActivityNew.class);
                        startActivity(intent);
                    }
                });

                    SpannableString ss3 = new SpannableString("Keep your Body Mass Index (BMI) in check. High BMI may lead to heart diseases. Live a healthy lifestyle to stay fit. Join a gym in our network");
                    ClickableSpan clickableSpan3 = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                        }
                    };
                    ss3.setSpan(clickableSpan3, 117, 142, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtWeightInfo.setText(ss3, TextView.BufferType.SPANNABLE);
                    txtWeightInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    txtWeightInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-icon","hServices_wellness-WellnessCentres",null);
                            Intent intent = new Intent(HealthyHeartScoreActivity.this, GymActivity.class);
                            intent.putExtra("fromWhere","fitness_center");
                            // The location-destroyed preference is reset to false before
                            // GymActivity starts, and fromWhere is passed as fitness_center.
                            prefHelper.setIsLocationDestroyed(false);
                            startActivity(intent);
                        }
                    });

            }
        }


        // The blood-pressure and glucose tips do not depend on mapped features. Each one opens a
        // fixed blog article in WebViewActivity under the same blog title.
        txtBpInfo.setText("High blood pressure can increase your chances of a heart disease.");
        txtBpInfo.setMovementMethod(LinkMovementMethod.getInstance());
        txtBpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activ_together_blog", "click-item", "blog_blood_pressure", null);
                Intent intent = new Intent(HealthyHeartScoreActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.insurer.example/healthinsurance/active-together/2018/08/31/everything-you-must-know-about-high-blood-pressure/?fromApp=1");
                intent.putExtra("title", "Activ Living Blog");
                startActivity(intent);
            }
        });

        txtGlucoseInfo.setText("High blood sugar or diabetes can increase your chances of a heart disease.");
        txtGlucoseInfo.setMovementMethod(LinkMovementMethod.getInstance());
        txtGlucoseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activ_together_blog", "click-item", "blog_blood_sugar", null);
                Intent intent = new Intent(HealthyHeartScoreActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.insurer.example/healthinsurance/active-together/2016/10/26/foods-to-manage-blood-sugar-levels/?fromApp=1");
                intent.putExtra("title", "Activ Living Blog");
                startActivity(intent);
            }
        });

        // The cached score is drawn before the status call starts, so isCachedHHSAvailable is
        // already set when the network callbacks decide whether to show failure views. haStatus is
        // still empty at this point, so the cached draw hides the BMI or cholesterol row until
        // getHHSAPICall redraws it.
        setPostResponseViewForHHSFromCache();
        getStatusAPICall();
        // The icon is enabled only for an inactive, missing or expired score. A tap runs the
        // booking flow: it books from the cached policy list if one exists, then refreshes the
        // list and books again from the new list when it is cached successfully.
        imgHHSIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hhs", "click-icon", "hhs_logoNotActiveHABooking", null);
                PolicyList policyList = CacheManager.getPolicyList();
                if (policyList != null) {
                    if (policyList.getData() != null)
                        setPostResponseViews(policyList);
                }
                if (Utilities.isInternetAvailable(HealthyHeartScoreActivity.this, llMain)) {
                    // The dialog appears only when there is no cached list to act on; with a
                    // cached list the refresh runs without it.
                    if (policyList == null || policyList.getData() == null)
                        progressDialog.show();
                    GenericCallBack.OriginalResponse<PolicyList> policyListCallBack = (isApiCallSuccessful, responseBody) -> {
                        if (HealthyHeartScoreActivity.this != null && !HealthyHeartScoreActivity.this.isFinishing()) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        if (!isApiCallSuccessful) {
                            return;
                        }

                        // The fresh list replaces the cache only on code 1 with a response body.
                        // The booking flow reruns only if CacheManager.addPolicyList reports
                        // success.
                        if (responseBody.getCode() == 1 && responseBody.getData() != null && responseBody.getData().getResponse() != null)
                            if (CacheManager.addPolicyList(responseBody)) {
                                if (HealthyHeartScoreActivity.this != null)
                                    setPostResponseViews(responseBody);
                            }
                    };

                    Call<PolicyList> call = RetrofitService.createService().
                            create(API.class).getPolicyListDB();
                    call.enqueue(new GenericCallBack<>(HealthyHeartScoreActivity.this, false, policyListCallBack));
                }
            }
        });

        setFirebaseRemoteConfig();
    }

    /**
     * Fetches remote config with a zero minimum fetch interval, so every open of the screen goes
     * to the server instead of reusing a throttled result. The bundled XML defaults apply until a
     * fetch activates. The banner is set up only when the fetch succeeds and
     * showNativeDisplayBanner is true, and binding the listener to this activity ties it to the
     * activity's lifetime.
     */
    private void setFirebaseRemoteConfig() {
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, task -> {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d("zzz", "Config params updated: " + updated);
                            boolean shouldShowBanner = mFirebaseRemoteConfig.getBoolean("showNativeDisplayBanner");
                            if (shouldShowBanner) {
                                setBanner();
                            }
                        }
                    });
        } catch (IllegalStateException | JsonSyntaxException ignored) {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when the cache holds no response or no data, which leaves isCachedHHSAvailable
     * false so later network failures can still show failure views. getHHSAPICall also calls this
     * when a fresh response could not be cached; by then haStatus is set, so the metric row can
     * appear.
     */
    private void setPostResponseViewForHHSFromCache() {
        GetHhsDetailsResponse getHhsDetailsResponse = CacheManager.getHHSDashboard();
        if (getHhsDetailsResponse != null) {
            if (getHhsDetailsResponse.getData() != null) {
                Calendar cal = Calendar.getInstance();
                // The expiry label is written before the check and rewritten in both branches.
                // convertDate returns null for an unparsable date, and string concatenation shows
                // that null as the text "null".
                txtHHSExpiry.setText("Score Expires On:- " + convertDate(getHhsDetailsResponse.getData().getResponseMap().getResultsList().getExpiryDate()));
                // Same expiry rule as the network path (an unreadable date counts as expired). The cache flag is set only after this, so
                // an expired cached score still shows the failure view on first draw.
                Date expiryDate = getFormattedDate(getHhsDetailsResponse.getData().getResponseMap().getResultsList().getExpiryDate());
                if (expiryDate == null || expiryDate.before(cal.getTime())) {
                    setHHSFailureView(200);
                    txtHHSExpiry.setText("Score Expired On:- " + convertDate(getHhsDetailsResponse.getData().getResponseMap().getResultsList().getExpiryDate()));

                } else {
                    setPostResponseViewForHHS(getHhsDetailsResponse);
                    txtHHSExpiry.setText("Score Expires On:- " + convertDate(getHhsDetailsResponse.getData().getResponseMap().getResultsList().getExpiryDate()));
                }
                isCachedHHSAvailable = true;
            }
        }
    }

    /**
     * Sends the stored membership id and policy number, with the values "HA" and "S", to the
     * status service. The first returned status sets haStatus, and then getHHSAPICall runs. So the
     * live score is fetched only after a non-empty status arrives: a null or empty list, or a
     * blank status, ends the chain and leaves the cached view, if any, as it is.
     */
    private void getStatusAPICall() {
        try {
            if (Utilities.isInternetAvailable(this, llMain)) {
                Utilities.showLog("zzz ", "getStatusAPICall");
                progressDialog.show();
                ArrayList<String> memberIds = new ArrayList<>();
                memberIds.add(prefHelper.getMembershipId());
                DHAStatusRequestModel dhaStatusRequestModel = new DHAStatusRequestModel(memberIds, prefHelper.getPolicyNumber(), "HA", "S");
                GenericCallBack.OriginalResponse<DHAStatusResponse> callBack = (isApiCallSuccessful, responseBody) -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // A failed request shows the full-screen error layout with its refresh button,
                    // but only when no cached score is on screen.
                    if (!isApiCallSuccessful) {
                        if (!isCachedHHSAvailable)
                            setHAStatusFailureView();
                        return;
                    }
                    if (responseBody.getData() != null) {
                        if (responseBody.getData().getListResponse() != null) {
                            List<StatusList> statusLists = responseBody.getData().getListResponse();
                            if (statusLists != null && !statusLists.isEmpty()) {
                                // Only the first status entry is read, matching the single member
                                // id sent in the request.
                                String status = statusLists.get(0).getStatus();
                                if (status != null && !status.isEmpty()) {
                                    // Matching is exact and case-sensitive. The twelve statuses
                                    // listed map to DHA, the three in the next test map to PHA,
                                    // and any other non-empty status also falls back to DHA, so
                                    // haStatus is never left empty once this branch runs. For
                                    // example, "QC Approved - Excel Upload" gives PHA, while "PHA
                                    // Link Active" gives DHA.
                                    if (status.equals("DHA Link Active")
                                            || status.equals("DHA-Red")
                                            || status.equals("DHA-Green")
                                            || status.equals("DHA-Amber")
                                            || status.equals("DHA-E.H.R Received")
                                            || status.equals("DHA Complete")
                                            || status.equals("PHA Link Active")
                                            || status.equals("Completed")
                                            || status.equals("Confirming")
                                            || status.equals("Confirmed")
                                            || status.equals("Cancelled")
                                            || status.equals("WIP")) {
                                        haStatus = "DHA";

                                    } else if (status.equals("QCApproved") || status.equals("PHA Completed") || status.equals("QC Approved - Excel Upload")) {
                                        haStatus = "PHA";
                                    }
                                    else {
                                        haStatus = "DHA"; // Default value for normal flow
                                    }
                                    getHHSAPICall();
                                }
                            }
                        }
                    }
                };
                // This call goes through the encrypted-headers service, whereas the score request
                // below uses the plain service plus the stored token.
                RetrofitService.createServiceEncryptedHeaders().create(API.class).getStatus(dhaStatusRequestModel).enqueue(new GenericCallBack<>(this, false, callBack));
            }
        }catch (Exception e){
            Utilities.showLog("zzz ","Exception caught: "+e.getMessage());
        }
    }

    /**
     * Fetches the live score from the HHS base URL using the stored token, and sorts the reply
     * into outcomes. A transport failure gives code 500, a reply with code 0 or no data gives 200,
     * and code 2 gives 300, the partially active message. Any other code with data is cached and
     * then drawn, or checked for expiry first. With a cached score on screen, no dialog is shown
     * and setHHSFailureView only records the code.
     */
    private void getHHSAPICall() {
        try {
            if (Utilities.isInternetAvailable(this, llMain)) {
                Utilities.showLog("zzz ", "getHHSAPICall");
                if (!isCachedHHSAvailable)
                    progressDialog.show();
                GenericCallBack.OriginalResponse<GetHhsDetailsResponse> callBack = (isApiCallSuccessful, responseBody) -> {
                    if (!isCachedHHSAvailable) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (!isApiCallSuccessful) {
                        setHHSFailureView(500);
                        return;
                    }
                    if (responseBody.getCode() != 0 && responseBody.getData() != null) {
                        if (responseBody.getCode() != 2 && responseBody.getData() != null) {
                            Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse");
                            // A fresh response is drawn only once it has been stored. If storing
                            // it returns false, the screen falls back to whatever copy the cache
                            // still holds, now drawn with haStatus set.
                            if (CacheManager.addHHSDashboard(responseBody)) {
                                Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse addHHSDashboard");
                                Calendar cal = Calendar.getInstance();
                                txtHHSExpiry.setText("Score Expires On:- " + convertDate(responseBody.getData().getResponseMap().getResultsList().getExpiryDate()));
                                // A score whose expiry is before now, or unreadable, shows the booking prompt and
                                // replaces the "Expires" text with "Expired".
                                Date expiryDate = getFormattedDate(responseBody.getData().getResponseMap().getResultsList().getExpiryDate());
                                if (expiryDate == null || expiryDate.before(cal.getTime())) {
                                    setHHSFailureView(200);
                                    txtHHSExpiry.setText("Score Expired On:- " + convertDate(responseBody.getData().getResponseMap().getResultsList().getExpiryDate()));
                                } else {
                                    setPostResponseViewForHHS(responseBody);
                                    txtHHSExpiry.setText("Score Expires On:- " + convertDate(responseBody.getData().getResponseMap().getResultsList().getExpiryDate()));
                                }
                            } else {
                                Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse setPostResponseViewForHHSFromCache");
                                setPostResponseViewForHHSFromCache();
                            }
                        } else {
                            setHHSFailureView(300);
                        }
                    } else {
                        setHHSFailureView(200);
                    }
                };
                RetrofitService.createService().create(API.class).getHHS(RetrofitService.BASE_URL_HHS,
                        prefHelper.getToken()).enqueue(new GenericCallBack<>(this, false,
                        callBack));
            }
        }catch (Exception e){
            Utilities.showLog("zzz ","Exception caught: "+e.getMessage());
        }
    }
    /**
     * Removes a literal "+05:30" suffix and parses the rest as yyyy-MM-dd'T'HH:mm:ss. It then
     * formats the result with a second, zone-bearing pattern and parses that text back. Any
     * failure, including a null input reaching replace, is caught and returns null, and both
     * callers treat null as an expired score.
     */
    public Date getFormattedDate(String date_str) {
        SimpleDateFormat simpledateFormat;
        Date date = null;
        try {
            simpledateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            date_str = date_str.replace("+05:30", "");
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            date = sdf.parse(sdf.format(simpledateFormat.parse(date_str)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Fills the detail views from one score response and hides the booking prompt. Activities are
     * scanned in order: age is matched by name, every other field by code, both
     * case-insensitively. Any exception, such as a missing activity list or a null tier name,
     * stops drawing at that point and leaves the fields set so far.
     */
    private void setPostResponseViewForHHS(GetHhsDetailsResponse getHhsDetailsResponse) {
        txtHHSBooking.setVisibility(View.GONE);
        txtHHSBookingNote.setVisibility(View.GONE);
        Utilities.showLog("Response", getHhsDetailsResponse.toString());
        try {
            if (getHhsDetailsResponse.getData().getResponseMap().getResultsList() != null) {
                if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getGender() != null && !getHhsDetailsResponse.getData().getResponseMap().getResultsList().getGender().isEmpty())
                    txtGender.setText(getHhsDetailsResponse.getData().getResponseMap().getResultsList().getGender());
            }
            String code;
            // The systolic and diastolic values carry over between loop passes, so the
            // blood-pressure text can only show both once both codes have been seen.
            String systolic="", diastolic="";
            for (int i = 0; i < getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().size(); i++) {
                if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getName().equalsIgnoreCase("age")) {
                    if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue() != null && !getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue().isEmpty())
                        txtAge.setText(getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue());
                }

                if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("smoker")) {
                    code = getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                    if (code != null && !code.equalsIgnoreCase(""))
                        txtSmoker.setText(code);
                }

                if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("bpmsys")) {
                    systolic = getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                }

                if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("bpmdia")) {
                    diastolic = getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                }

                // This text is rewritten on every pass. For example, with bpmsys 120 at index 0
                // and bpmdia 80 at index 3, passes 0 to 2 show "-", and from pass 3 onward the
                // text reads 120/80 with the mmHg unit below.
                if (systolic!=null && !systolic.isEmpty() && diastolic!=null && !diastolic.isEmpty())
                    txtBloodPressureValue.setText(systolic + "/" + diastolic+"\n"+ "(mmHg)");
                else{
                    txtBloodPressureValue.setText("-");
                    txtBpValue.setText("Your Blood Pressure");
                }

                Utilities.showLog("zzz ", "setPostResponseViewForHHS haStatus= " + haStatus);
                // The metric row depends on haStatus. DHA shows BMI and a diabetes status, PHA
                // shows total cholesterol and a sugar value in mg/dL, and an empty status (the
                // cached draw before the status call returns) hides the row. The labels and click
                // listeners are reapplied on every activity pass.
                if(!haStatus.isEmpty()){
                    layoutcholestrol.setVisibility(View.VISIBLE);
                    viewLinecholestrol.setVisibility(View.VISIBLE);
                    if(haStatus.contains("DHA")){
                        txtCholesterolValue.setText("Your BMI");
                        txtCholestrolTotalTitle.setText("Your BMI");
                        txtCholestrolInfo.setText("Body Mass Index is a measure of your body fat based on your weight and height. It's used to determine if you're at a healthy weight for your height.");
                        txtCholestrolInfo.setMovementMethod(LinkMovementMethod.getInstance());
                        txtCholestrolInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activ_together_blog", "click-item", "blog_cholesterol", null);
                                Intent intent = new Intent(HealthyHeartScoreActivity.this, WebViewActivity.class);
                                intent.putExtra("url", "https://www.insurer.example/healthinsurance/active-together/2020/11/15/5-health-risks-of-a-high-bmi-and-how-to-control-it/?fromApp=1");
                                intent.putExtra("title", "Activ Living Blog");
                                startActivity(intent);
                            }
                        });

                        // A bmi value gets the kg/m² unit on a new line; an empty value shows "-"
                        // instead.
                        if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("bmi")) {
                            code = getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                            if (code != null && !TextUtils.isEmpty(code)) {
                                txtCholestrolTotal.setText(code + "\n" + "(kg/m\u00B2)");
                            } else {
                                txtCholestrolTotal.setText("-");
                            }
                        }
                        if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("DIABETES")) {
                            code = getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                            if (code != null && !code.isEmpty()) {
                                txtGlucoseValue.setText(code);
                            }else{
                                txtGlucoseValue.setText("-");
                                txtBsValue.setText("Diabetes Status");
                            }
                            // The smaller text size is applied on every DIABETES match, whether or
                            // not a value is present.
                            txtGlucoseValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.4f);
                        }
                    }else{

                        txtCholestrolInfo.setText("High cholesterol can increase your chances of a heart disease.");
                        txtCholestrolInfo.setMovementMethod(LinkMovementMethod.getInstance());
                        txtCholestrolInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activ_together_blog", "click-item", "blog_cholesterol", null);
                                Intent intent = new Intent(HealthyHeartScoreActivity.this, WebViewActivity.class);
                                intent.putExtra("url", "https://www.insurer.example/healthinsurance/active-together/2019/04/07/7-lifestyle-changes-to-reduce-cholesterol-levels/?fromApp=1");
                                intent.putExtra("title", "Activ Living Blog");
                                startActivity(intent);
                            }
                        });

                        // An empty totchl value shows "-" and also resets the label to Your
                        // Cholesterol.
                        if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("totchl")) {
                            code = getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                            if (code != null && !TextUtils.isEmpty(code)) {
                                txtCholestrolTotal.setText(code);
                            } else {
                                txtCholestrolTotal.setText("-");
                                txtCholesterolValue.setText("Your Cholesterol");
                            }
                        }
                        // Either diabts or diabtsr fills the sugar value. If both codes appear,
                        // the one later in the list wins.
                        if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("diabts")
                                || getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("diabtsr")) {
                            code = getHhsDetailsResponse.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                            if (code != null && !code.isEmpty()) {
                                txtGlucoseValue.setText(code+"\n"+"(mg/dL)");
                            }else{
                                txtGlucoseValue.setText("-");
                                txtBsValue.setText("Diabetes Status");
                            }
                        }
                    }
                }else{
                    layoutcholestrol.setVisibility(View.GONE);
                    viewLinecholestrol.setVisibility(View.GONE);
                }
            }
            // Tier names green, red and amber (in any case) pick a coloured icon and message and
            // disable the icon. Any other tier shows the inactive icon and enables it, so a tap
            // starts the booking flow.
            if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getTierLevelName().equalsIgnoreCase("green")) {
                imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.green_hhs));
                imgHHSIcon.setEnabled(false);
                txtHHSMessage.setText("Your heart is filled with happiness.You\u2019ve a minimal chance of developing cardiovascular diseases compared to other people in your age group.");
            } else if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getTierLevelName().equalsIgnoreCase("red")) {
                imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.red_hhs));
                txtHHSMessage.setText("Your heart needs your help. You\u2019ve a high possibility of developing a cardiovascular disease! Use Active Dayz\u2122 to improve your health and earn HealthReturnsTM for a healthy life.");
                imgHHSIcon.setEnabled(false);
            } else if (getHhsDetailsResponse.getData().getResponseMap().getResultsList().getTierLevelName().equalsIgnoreCase("amber")) {
                imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.amber_hhs));
                txtHHSMessage.setText("You\u2019ve a low possibility of developing cardiovascular diseases compared to other people in your age group. Use Active Dayz\u2122 to improve your health.");
                imgHHSIcon.setEnabled(false);
            }
            else {
                txtHHSMessage.setText("Your Healthy Heart Score is not yet active.");
                imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive));
                imgHHSIcon.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the main container for the error layout. Refresh restores the main container before
     * retrying the status call, so a second failure returns to the error layout by the same route.
     */
    private void setHAStatusFailureView() {
        layoutMainContainer.setVisibility(View.GONE);
        layoutError.setVisibility(View.VISIBLE);
        txtRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutMainContainer.setVisibility(View.VISIBLE);
                layoutError.setVisibility(View.GONE);
                getStatusAPICall();
            }
        });
    }

    /**
     * Shows the state for a score that cannot be used. The code is recorded first, and the method
     * returns right after that when a cached score is on screen, so a cached view is never
     * replaced. Codes 200 and 300 show the booking link and its note; other codes hide them. Every
     * code that gets past the cache check ends with the inactive icon enabled and the details
     * section hidden.
     */
    private void setHHSFailureView(int statusCode) {
        tempStatusCode = statusCode;
        if (isCachedHHSAvailable)
            return;
        if (statusCode == 200 || statusCode == 300) {
            txtHHSBooking.setVisibility(View.VISIBLE);
            txtHHSBookingNote.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.hhs_hs_booking));
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The underline covers characters 0 to 10, so the hhs_hs_booking string must be at
            // least ten characters long or setSpan throws.
            spannableStringBuilder.setSpan(underlineSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            txtHHSBooking.setText(spannableStringBuilder);
            // Runs the same booking flow as the icon handler, except that the policy list is
            // refreshed through the encrypted-headers service.
            txtHHSBooking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("member_id", prefHelper.getMembershipId());
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness", "click-text", "healthy_heart_score", bundle);
                    PolicyList policyList = CacheManager.getPolicyList();
                    if (policyList != null) {
                        if (policyList.getData() != null)
                            setPostResponseViews(policyList);
                    }

                    if (Utilities.isInternetAvailable(HealthyHeartScoreActivity.this, llMain)) {
                        if (policyList == null || policyList.getData() == null)
                            progressDialog.show();

                        GenericCallBack.OriginalResponse<PolicyList> policyListCallBack = (isApiCallSuccessful, responseBody) -> {
                            if (HealthyHeartScoreActivity.this != null && !HealthyHeartScoreActivity.this.isFinishing()) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                            if (!isApiCallSuccessful) {
                                return;
                            }
                            if (responseBody.getCode() == 1 && responseBody.getData() != null && responseBody.getData().getResponse() != null)
                                if (CacheManager.addPolicyList(responseBody)) {
                                    if (HealthyHeartScoreActivity.this != null)
                                        setPostResponseViews(responseBody);
                                }

                        };

                        Call<PolicyList> call = RetrofitService.createServiceEncryptedHeaders().
                                create(API.class).getPolicyListDB();
                        call.enqueue(new GenericCallBack<>(HealthyHeartScoreActivity.this, false, policyListCallBack));

                    }
                }
            });
            imgHHSIcon.setEnabled(true);
        } else {
            txtHHSBooking.setVisibility(View.GONE);
            txtHHSBookingNote.setVisibility(View.GONE);
            imgHHSIcon.setEnabled(false);
        }

        // Only code 300 gives the partially active message; 200 and 500 both read as not yet
        // active.
        if (statusCode == 300)
            txtHHSMessage.setText("Your Healthy Heart Score is partially active.");
        else
            txtHHSMessage.setText("Your Healthy Heart Score is not yet active.");
        imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive));
        imgHHSIcon.setEnabled(true);
        txtDetails.setVisibility(View.GONE);
        llDetails.setVisibility(View.GONE);
    }

    /**
     * Formats the current time with a trailing zone and removes the literal "GMT". A zone printed
     * as GMT+05:30 is therefore left as +05:30 right after the seconds, while a zone printed as a
     * plain abbreviation stays unchanged.
     */
    private String getCurrentDate() {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.ENGLISH);
        String newDateString = spf.format(new Date());
        newDateString = newDateString.replace("GMT", "");
        return newDateString;
    }

    /**
     * Draws digits from 0 to 8 and skips repeats until nine characters are collected, so the
     * result is a random ordering of those nine digits. The largest possible value, 876543210,
     * fits in an int. When 0 comes first, parseInt drops it: "012345678" gives 12345678, which has
     * eight digits.
     */
    public static int generateRandom() {
        Random rand = new Random();
        String rand_no = "";
        while (rand_no.length() != 9) {
            String random = Integer.toString(rand.nextInt(9));
            if (!rand_no.contains(random)) {
                rand_no += random;
                if (random.length() != 9) ;
            }
        }
        return Integer.parseInt(rand_no);
    }


    /**
     * Reformats a yyyy-MM-dd'T'HH:mm:ss string as day, short English month and year. parse reads
     * from the start and ignores trailing text, so a "+05:30" suffix does not stop it. An
     * unparsable string returns null.
     */
    public String convertDate(String convertDate) {
        SimpleDateFormat spf, spf1;
        Date newDate = null;
        String newDateString = null;
        spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        spf1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        try {
            newDate = spf.parse(convertDate);
            newDateString = spf1.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateString;
    }

    /**
     * Collects the active policies with their end dates, parsed as dd/MM/yyyy, and books for the
     * one that ends last. If no policy is active, it shows a toast and sends no request.
     */
    private void setPostResponseViews(PolicyList response) {
        List<PolicyListResponseData> responseData = new ArrayList<>();
        List<String> policyExpired = new ArrayList<>();
        List<Long> policyModifiedDate = new ArrayList<>();
        List<String> policyEndDate = new ArrayList<>();
        policyNo = new ArrayList<>();
        List<String> policyNumber = new ArrayList<>();
        int index = 0;

        for (int i = 0; i < response.getData().getResponse().size(); i++) {
            responseData.add((response.getData().getResponse().get(i)));
            // Only policies whose expired flag equals "no", in any case, count as active.
            if (response.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                policyExpired.add("Active");
                policyNumber.add(response.getData().getResponse().get(i).getPolicyNumber());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date mDate = null;
                try {
                    mDate = sdf.parse(response.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                long timeInMilliseconds = mDate.getTime();
                Utilities.showLog("DateCovertedToLong", String.valueOf(timeInMilliseconds));
                policyModifiedDate.add(timeInMilliseconds);
                policyEndDate.add(response.getData().getResponse().get(i).getPolicyEndDate());
                // index is the first position of the latest end date among the active policies
                // seen so far, and each pass appends the policy at that position. For example,
                // active A ending later than B gives index 0 on both passes and policyNo [A, A],
                // so the booking uses A. The latest-ending policy is the best so far when it is
                // reached, so policyNo.get(index) is that policy's number, and ties go to the
                // earlier one.
                index = policyModifiedDate.indexOf(Collections.max(policyModifiedDate));
                policyNo.add(policyNumber.get(index));
            }
        }
        //Check if Policy is active or not
        if (!policyExpired.contains("Active")) {
            Toast.makeText(HealthyHeartScoreActivity.this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
            return;
        } else
            HABookingWebCall(index);
    }

    /**
     * Requests a booking link for the single chosen policy number, with setT 1 and setU "ANDROID
     * APP". The request is sent even when offline; only the dialog depends on the connectivity
     * check. A code-1 reply whose first item has data opens its access URL, with "&fromApp"
     * appended, in WebViewActivity. Any other reply shows a failure toast, and a transport failure
     * shows nothing.
     */
    private void HABookingWebCall(int index) {
        HABooking habookingRequest = new HABooking();
        HABooking.PostDataBean postDataBean = new HABooking.PostDataBean();

        List<String> policyValueList = new ArrayList<>();
        policyValueList.add(policyNo.get(index));

        postDataBean.setT(1);
        postDataBean.setV(policyValueList);
        postDataBean.setU("ANDROID APP");
        postDataBean.setCi("YOUR_CLIENT_ID");
        postDataBean.setCk("YOUR_CLIENT_KEY");

        habookingRequest.setURL("HABooking");
        habookingRequest.setPostData(postDataBean);

        if (Utilities.isInternetAvailable(HealthyHeartScoreActivity.this, llMain)) {
            progressDialog.show();
        }
        GenericCallBack.OriginalResponse<HABookingResponse> HABookingCallBack = (isApiCallSuccessful, responseBody) -> {
            // The dialog is left alone once the activity is finishing.
            if (!isFinishing())
                progressDialog.dismiss();
            if (!isApiCallSuccessful) {
                return;
            }
            if (responseBody.getCode() == 1 && responseBody.getData() != null && responseBody.getData().get(0).getData() != null) {
                Utilities.showLog("HaBookingURL", "" + responseBody.getData().get(0).getData().getAccessUrl());
                Intent wellnessIntent = new Intent(this, WebViewActivity.class);
                wellnessIntent.putExtra("url", responseBody.getData().get(0).getData().getAccessUrl() + "&fromApp");
                wellnessIntent.putExtra("title", "Book Health Assessment");
                startActivity(wellnessIntent);
            } else {
                Toast.makeText(HealthyHeartScoreActivity.this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
            }
        };

        Call<HABookingResponse> call = RetrofitService.createService().create(API.class).postHABooking(habookingRequest);
        call.enqueue(new GenericCallBack<>(HealthyHeartScoreActivity.this, false, HABookingCallBack));
    }

    /**
     * Opened from the notification tray, back just closes the screen. Opened from a notification
     * without the tray flag, or from a deep link, back restarts DashboardActivity in a new,
     * cleared task, so the dashboard becomes the only screen. Otherwise the default back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        if(!TextUtils.isEmpty(fromNotifications)&&!TextUtils.isEmpty(fromNotificationsTray))
        {
            finish();
        }
        else if(!TextUtils.isEmpty(fromNotifications))
        {
            Intent intent=new Intent(HealthyHeartScoreActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications",fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else if (!TextUtils.isEmpty(getIntent().getStringExtra("from_deeplink"))) {
            Intent intent = new Intent(HealthyHeartScoreActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else
        {
            super.onBackPressed();
        }

    }

    /**
     * Waits two seconds on the main looper, then draws the first CleverTap display unit if units
     * are already loaded. If none are loaded, it registers a listener that draws the first unit
     * once units arrive, and without a CleverTap instance nothing is shown. The inner
     * runOnUiThread runs its body immediately, because the handler already posts to the main
     * thread.
     */
    private void setBanner(){
        Log.e("Native Display","inside HR callNavtiveDisplayAPI");

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CleverTapAPI cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(HealthyHeartScoreActivity.this);
                        if (cleverTapDefaultInstance != null && cleverTapDefaultInstance.getAllDisplayUnits()!=null && cleverTapDefaultInstance.getAllDisplayUnits().size()>0){
                            CleverTapDisplayUnit cleverTapDisplayUnit =cleverTapDefaultInstance.getAllDisplayUnits().get(0);
                            Log.e("Native Display","inside allDisplayUnits");
                            setNativeDisplayBanner(cleverTapDisplayUnit);
                        }else if (cleverTapDefaultInstance != null) {
                            Log.e("Native Display","inside defaultMethod");
                            cleverTapDefaultInstance.setDisplayUnitListener(new DisplayUnitListener() {
                                @Override
                                public void onDisplayUnitsLoaded(ArrayList<CleverTapDisplayUnit> arrayList) {
                                    Log.e("Native Display","inside onDisplayUnitsLoaded");
                                    Log.e("Clevertap units size", String.valueOf(arrayList.get(0).getContents().size()));
                                    CleverTapDisplayUnit cleverTapDisplayUnit =CleverTapAPI.getDefaultInstance(HealthyHeartScoreActivity.this).getAllDisplayUnits().get(0);
                                    setNativeDisplayBanner(cleverTapDisplayUnit);
                                }
                            });
                        }

                    }
                });

            }
        }, 2000);
    }

    /**
     * Takes the banner JSON from the unit's "data" custom extra and optional invite text from
     * "InviteText"; a null invite text becomes empty. With data present, it draws those banners
     * and reports the unit as viewed through the instance stored in onCreate. With no extras, no
     * data, or a JsonSyntaxException, it draws the built-in default list instead.
     */
    private void setNativeDisplayBanner(CleverTapDisplayUnit cleverTapDisplayUnit){
        if (cleverTapDisplayUnit.getCustomExtras()!=null){
            try {
                String displayBannerData = cleverTapDisplayUnit.getCustomExtras().get("data");
                String displayBannerInviteText = cleverTapDisplayUnit.getCustomExtras().get("InviteText");
                if (displayBannerData!=null){
                    Log.d("nativeDisplayBannerData",displayBannerData.toString());
                    Log.e("Native Display","set banner from clever tap");
                    displayBannerInviteText = (displayBannerInviteText == null)? "" : displayBannerInviteText ;
                    setNativeDisplayBannerData(displayBannerData, displayBannerInviteText);
                    cleverTapDefaultInstance.pushDisplayUnitViewedEventForID(cleverTapDisplayUnit.getUnitID());
                }else {
                    Log.e("Native Display","inside else condition default 1 banner");
                    setDefaultBanners();
                }

            }catch (JsonSyntaxException e) {
                System.out.println("JsonSyntaxException: " + e.getMessage());
                Log.e("Native Display","inside else condition default 2 banner");
                setDefaultBanners();

            }
        }else {
            Log.e("Native Display","inside else condition default 3 banner");
            setDefaultBanners();
        }
    }

    /**
     * Fallback list of four banners with sequences 1 to 4, each naming the comma-separated
     * customer types it targets. The first targets only EW; the other three target EW, NonEW,
     * Freemium and Corporate. The list is drawn with empty invite text.
     */
    private void setDefaultBanners() {
        Log.e("Native Display","inside setDefaultBanners data");

        String extra = "[\n" +
                " {\n" +
                "      \"title\": \"Check Health Returns\",\n" +
                "      \"subtitle\": \"Know how much have you earned!\",\n" +
                "      \"button_text\": \"Check Rewards\",\n" +
                "      \"sequence\": 1,\n" +
                "      \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\",\n" +
                "      \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=HR&fromCleverTap=true\",\n" +
                "      \"customer_type\": \"EW\",\n" +
                "      \"map_key\": \"check_rewards\",\n" +
                "      \"tag_value\": \"Rewards\",\n" +
                "      \"tag_color\": \"#1f874c\",\n" +
                "      \"is_only_image\": false\n" +
                "      },\n" +
                "{\n" +
                "      \"title\": \"Refer a Friend\",\n" +
                "      \"subtitle\": \"Invite your family to earn Active Dayz and Health Returns\",\n" +
                "      \"button_text\": \"Invite\",\n" +
                "      \"sequence\": 2,\n" +
                "      \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\",\n" +
                "      \"link_url\": \"\",\n" +
                "      \"customer_type\": \"EW,NonEW,Freemium,Corporate\",\n" +
                "      \"map_key\": \"invite\",\n" +
                "      \"tag_value\": \"\",\n" +
                "      \"tag_color\": \"\",\n" +
                "      \"is_only_image\": false\n" +
                "      },\n" +
                "{\n" +
                "      \"title\": \"Join the Movevember Challenge\",\n" +
                "      \"subtitle\": \"Join the challenge and get rewarded\",\n" +
                "      \"button_text\": \"Join Challenge\",\n" +
                "      \"sequence\": 3,\n" +
                "      \"bg_image_url\": \"https://mtpre.insurer-assets.example/healthinsurance/assets/Images/Home-screen/walkchallenges.png\",\n" +
                "      \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=Challenges&fromCleverTap=true\",\n" +
                "      \"customer_type\": \"EW,NonEW,Freemium,Corporate\",\n" +
                "      \"map_key\": \"list_challenge\",\n" +
                "      \"tag_value\": \"Rewards\",\n" +
                "      \"tag_color\": \"#1f874c\",\n" +
                "      \"is_only_image\": false\n" +
                "      },\n" +
                "{\n" +
                "      \"title\": \"Buy Medicines at 21% discount\",\n" +
                "      \"subtitle\": \"Avail exclusive discounts with Pharmeasy\",\n" +
                "      \"button_text\": \"Order Now\",\n" +
                "      \"sequence\": 4,\n" +
                "      \"bg_image_url\": \"https://mtpre.insurer-assets.example/healthinsurance/assets/Images/Home-screen/pharmeasykalogo.png\",\n" +
                "     \"link_url\": \"https://www.insurer.example/healthinsurance/?deepLinkTo=pharmEasy&fromCleverTap=true&pharmEasyUrl=https://pharmeasy.in/online-medicine-order?utm_source%3Dalz-abhi&utm_medium=re-direction&utm_campaign=abhi_campaign&pharmEasyWebTitle=Buy+Medicines+Online\",\n" +
                "     \"customer_type\": \"EW,NonEW,Freemium,Corporate\",\n" +
                "      \"map_key\": \"pharmeasy\",\n" +
                "      \"tag_value\": \"\",\n" +
                "      \"tag_color\": \"\",\n" +
                "      \"is_only_image\": false\n" +
                "      }\n" +
                "]";

        setNativeDisplayBannerData(extra, "");
    }

    /**
     * Parses the JSON array, sorts it by sequence in ascending order, and keeps the banners whose
     * customer_type list contains the current customer type. If none match, the whole sorted list
     * is shown. With the default list, for example, a Freemium customer gets sequences 2, 3 and 4
     * with a page indicator, while an EW customer gets all four.
     */
    private void setNativeDisplayBannerData(String displayBannerData, String displayBannerInviteText) {
        try {
            BannerResponseModel[] bannerResponseModelArray = new Gson().fromJson(displayBannerData, BannerResponseModel[].class);
            List<BannerResponseModel> bannerResponseModelList = Arrays.asList(bannerResponseModelArray);

            // Arrays.asList is backed by the parsed array, so sorting it in place is allowed even
            // though the list cannot change size.
            Collections.sort(bannerResponseModelList, new Comparator<BannerResponseModel>() {
                @Override
                public int compare(BannerResponseModel banner1, BannerResponseModel banner2) {
                    return Integer.compare(banner1.getSequence(), banner2.getSequence());
                }
            });

            List<BannerResponseModel> filterData = new ArrayList<>();
            for(BannerResponseModel data : bannerResponseModelList){
                // The split is on bare commas with no trimming, so an entry written as "EW, NonEW"
                // would not match NonEW.
                String[] elements = data.getCustomer_type().split(",");
                List<String> elementList = Arrays.asList(elements);
                if(elementList.contains(Utilities.getCustomerType())){
                    filterData.add(data);
                }
            }
            BannerAdapter bannerAdapter;
            if(filterData.isEmpty()){
                Log.d("filterData","Not filtered");
                bannerAdapter = new BannerAdapter(bannerResponseModelList, HealthyHeartScoreActivity.this, this, displayBannerInviteText);
            }else {
                Log.d("filterData","filtered");
                bannerAdapter = new BannerAdapter(filterData, HealthyHeartScoreActivity.this, this, displayBannerInviteText);
            }
            recyclerView.setAdapter(bannerAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            // The page indicator is added only when more than one banner passed the filter. A
            // single banner, or the unfiltered fallback list, gets 20 px of right padding instead.
            if(filterData.size()>1){
                recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
            }else {
                recyclerView.setPadding(0,0,20,0);
            }


        } catch (JsonSyntaxException e) {
            // Malformed banner JSON is only printed, and the carousel stays hidden or keeps its
            // earlier adapter.
            System.out.println("JsonSyntaxException: " + e.getMessage());
        }
    }

    /**
     * Parses the banner's link and hands it to Deeplink, with this activity passed as the context
     * and as each listener argument.
     */
    @Override
    public void navigateDeepLinkCT(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        Deeplink deeplink = new Deeplink();
        deeplink.navigateToDeepLink(HealthyHeartScoreActivity.this, uri, HealthyHeartScoreActivity.this, this, this, false);
    }

    /**
     * This and the following banner callbacks are empty, so those banner actions do nothing on
     * this screen.
     */
    @Override
    public void navigateActiveAgeWL() {

    }

    @Override
    public void navigateAktivoChallenges() {

    }

    @Override
    public void navigateCommunityBanner() {

    }

    @Override
    public void navigateDHA() {

    }

    @Override
    public void onBannerTouch() {

    }

    /**
     * Only memberId and policyNumber are used; they go to Deeplink.checkHAStatus along with this
     * activity. The other profile fields are ignored, and any exception is only logged.
     */
    @Override
    public void selectedPolicy(String policyNumber, boolean isShowRenew, String memberId, String policyName, String policyExpired, String email, String fullName, String gender, String mobilePhone, String lName, String mName, String dateOfBirth) {
        try {
            Deeplink deeplink = new Deeplink();
            deeplink.checkHAStatus(memberId,policyNumber,this,this, this);
        } catch (Exception e) {
            Utilities.showLog("zzz","selectedPolicy Error updating lifestyle score: " + e.getMessage());
        }
    }
}
