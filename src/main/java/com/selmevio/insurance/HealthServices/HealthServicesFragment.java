/*
 * Builds the health services screen. It shows or hides the provider, network, wellness, coaching,
 * psych and stress tiles according to feature flags stored in preferences, loads a horizontal list
 * of health tools from the server, and sends each tile tap to its own screen. When launched from a
 * notification, creation first clears that notification and reports the view to the server,
 * keeping the report in preferences when it is not accepted; for the happiness_quotient case it
 * also looks up the member's last assessment. Coaching tiles pass through a login check whose
 * outcome is kept in the shared string Utilities.isWellnessCoachingAvailable, so later taps skip
 * the network. onResume refreshes the location header and the first-time badges from preferences
 * each time the screen returns.
 */
package com.selmevio.insurance.HealthServices;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginRequestModel;
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel;
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity;
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.HealthToolsAdapter;
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.ViewAllActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.models.EmotionalWellnessAssessmentRequest;
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse;
import com.selmevio.insurance.models.HealthToolsResponse;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;
import com.tordaza.TordaZa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that is also the one click listener for every tile, so onClick dispatches on the view
 * id.
 */
public class HealthServicesFragment extends Fragment implements View.OnClickListener {

    /**
     * Base address for the web pages opened in WebViewActivity. The therapist tile, the buddy tile
     * and redirectToEmotionalAssessWebView each append their own path to it, and the last two also
     * append the membership id.
     */
    public static final String BASE_INNERHOUR_URL = "https://abhi.theinnerhour.com/";
    private RecyclerView recyclerViewHealthTools;
    private ProgressBar progressBarHealthTools;
    TextView txtNewTherapist, txtNewQuotient, txtNewBuddy, txtData, txtNoDataHT, txtNoDataWC;
    private List<HealthToolsResponse.HealthToolsData> healthToolsDataList;
    LinearLayout ll_ask_dietician, ll_ask_doctor, ll_ask_specialist, ll_counsellor_on_call, ll_doctor_on_call, view_all,
            ll_smoke_cessation_program, ll_health_tools, ll_wellness_coaching_layout, main_header_location, header_location_layout;
    /**
     * True only when the wellness coaching flag is active. It is reset to false on every view
     * creation and set while the flags are read, so a rebuilt view whose flag turned off stays
     * hidden. onResume requires it, together with a cached "true", before revealing the coaching
     * tiles.
     */
    private boolean checkWellness = false;
    /**
     * Filled from the launch arguments only on a notification launch. An empty fromNotifications
     * means a normal launch and skips all notification handling in onCreate.
     */
    private String fromNotifications = "", member_id = "";
    private HorizontalScrollView horizontalScrollView;
    TextView txtViewAll, txtSeeAllHT;
    private PrefHelper prefHelper;
    /**
     * Location parts for the header, loaded in onCreate and reloaded in onResume. membership_id is
     * set only in onResume, which runs before any tap can reach hcmCheckLogin, where it becomes
     * the login request's uuid.
     */
    String network_city, network_location, network_state, membership_id;

    /**
     * Attaches the caller's bundle as arguments. onCreate reads fromNotifications, member_id,
     * template_id_delete and noti_id from it, and a null bundle gives a plain launch.
     */
    public static HealthServicesFragment newInstance(Bundle bundle) {
        HealthServicesFragment fragment = new HealthServicesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Modal spinner shared by the assessment lookup and the coaching login check. It is created in
     * onCreate, so both must run only after creation.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        //initialize Analytics
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Health Services", null);

        // Reads the stored network location parts once here so they exist before the view is
        // built.
        prefHelper = new PrefHelper(getActivity());
        network_city = prefHelper.getNetworkCity();
        network_state = prefHelper.getNetworkState();
        network_location = prefHelper.getNetworkLocation();
        // With no stored latitude or longitude, the location picker opens straight away while the
        // fragment keeps building underneath it. onResume rereads preferences when the user comes
        // back.
        if (TextUtils.isEmpty(prefHelper.getLatitude()) || TextUtils.isEmpty(prefHelper.getLogitude())) {
            startActivity(new Intent(getContext(), LocationActivity.class));
        }
        // Notification handling runs only when the arguments carry a non-empty fromNotifications
        // value.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("fromNotifications"))) {
            fromNotifications = getArguments().getString("fromNotifications");
            if (getArguments().getString("member_id") != null) {
                member_id = getArguments().getString("member_id");
            }

            // Removes the tapped notification from the tray using the id passed as
            // template_id_delete. If that key is absent, the default 0 is cancelled.
            int notificationid = getArguments().getInt("template_id_delete", 0);
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(notificationid);

            // Keeps the stored unread count in step with the tray. Example: a count of 1 drops to
            // 0 here, which also cancels the notification with id 4; a count of 3 drops to 2 and
            // leaves it in place.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // Builds the view report: one post entry with the id from noti_id (default 0, sent as
            // the string "0") and an actions bean whose view field is "1".
            final NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");

            final NotificationActionRequestModel.NotificationActionRequestData postData = new NotificationActionRequestModel.NotificationActionRequestData();
            // The list holds exactly one entry, and the callback reads index 0 to copy its id.
            List<NotificationActionRequestModel.NotificationActionRequestData> postDataList = new ArrayList<NotificationActionRequestModel.NotificationActionRequestData>();
            postDataList.add(postData);
            notificationActionRequestModel.setPostData(postDataList);

            postData.setNotificationId(String.valueOf(getArguments().getInt("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            postData.setActions(actionsBean);

            // Callback for the view report. Both branches that keep the request copy the post
            // entry's id onto the top-level request, append it to the offline list in preferences
            // and log the whole stored list as JSON.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionResponseModelOriginalResponse = (success, model) -> {
                // keep the action for a later retry when the call fails
                if (!success) {
                    List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    offlineNotificationData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(offlineNotificationData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                // A delivered answer queues the request again only when its code is not 1 and its
                // data list has a non-null first item. A code other than 1 with empty or missing
                // data is dropped.
                if (model.getCode() != 1 && model.getData() != null && !model.getData().isEmpty() && model.getData().get(0) != null) {
                    List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    offlineNotificationData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(offlineNotificationData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                }
            };
            // The report is sent asynchronously, and the rest of onCreate continues without
            // waiting for it.
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel).enqueue(new GenericCallBack<>(getActivity(), true, notificationActionResponseModelOriginalResponse, false));

            // Opening from a happiness_quotient notification clears that tile's first-time flag
            // and runs the same assessment lookup as the stress assessment tile.
            if (fromNotifications.equalsIgnoreCase("happiness_quotient")) {
                prefHelper.setIsQuotientFirstTime(false);

                // Without a connection, no lookup is made and the fragment stays on its own
                // screen.
                if (!Utilities.isInternetAvailable(getActivity(), ll_wellness_coaching_layout)) {
                    return;
                }
                // The dialog is not cancelable, so the user waits until the answer decides which
                // screen opens.
                progressDialog.setCancelable(false);
                progressDialog.show();
                EmotionalWellnessAssessmentRequest emotionalWellnessAssessmentRequest = new EmotionalWellnessAssessmentRequest();
                emotionalWellnessAssessmentRequest.setMemberid(prefHelper.getMembershipId());
                // The dialog is dismissed before any check, so it also closes on failure, and a
                // failed call opens nothing. Code 1 with at least one non-null user activity opens
                // the results screen with the first activity's assessment, result and date. Every
                // other delivered answer falls back to the assessment list web page.
                GenericCallBack.OriginalResponse<EmotionalWellnessAssessmentResponse> callback = (success, model) -> {
                    progressDialog.dismiss();
                    if (!success) {
                        return;
                    }
                    if (model.getCode() == 1 && model.getData() != null && model.getData().getUserActivity() != null && !model.getData().getUserActivity().isEmpty() && model.getData().getUserActivity().get(0) != null) {
                        Intent intent = new Intent(getContext(), InnerHourResultsActivity.class);
                        intent.putExtra("assessment", model.getData().getUserActivity().get(0).getAssessment());
                        intent.putExtra("result", model.getData().getUserActivity().get(0).getResult());
                        intent.putExtra("activityDate", model.getData().getUserActivity().get(0).getAcitvityDate());
                        startActivity(intent);
                    } else {
                        redirectToEmotionalAssessWebView();
                    }
                };
                RetrofitService.createService().create(API.class).postEmotionalWellnessAssessment(emotionalWellnessAssessmentRequest).enqueue(new GenericCallBack<>(getActivity(), true, callback));
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefHelper = new PrefHelper(getActivity());
        View view = inflater.inflate(R.layout.fragment_health_services, container, false);
        //initialize Analytics
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Health Services", null);
        healthToolsDataList = new ArrayList<HealthToolsResponse.HealthToolsData>();
        LinearLayout ll_network_doctors = view.findViewById(R.id.ll_network_doctors);
        LinearLayout ll_diagnostic_centers = view.findViewById(R.id.ll_diagnostic_centers);
        LinearLayout ll_pharmacies = view.findViewById(R.id.ll_pharmacies);
        LinearLayout ll_hospitals = view.findViewById(R.id.ll_hospitals);
        LinearLayout ll_doctors = view.findViewById(R.id.ll_doctors);
        LinearLayout ll_wellness_centers = view.findViewById(R.id.ll_wellness_centers);
        LinearLayout ll_fitness_assessment = view.findViewById(R.id.ll_fitness_assessment);
        LinearLayout ll_our_network = view.findViewById(R.id.ll_our_network);
        LinearLayout ll_health_providers = view.findViewById(R.id.ll_health_providers);
        LinearLayout ll_wellness = view.findViewById(R.id.ll_wellness);
        LinearLayout ll_psych = view.findViewById(R.id.ll_psych);
        // Kept in a field so the flag check below can hide the whole health tools section.
        ll_health_tools = view.findViewById(R.id.health_tools_main_layout);


        ll_psych.setOnClickListener(this);

        LinearLayout ll_stress_assessment = view.findViewById(R.id.ll_stress_assessment);
        ll_stress_assessment.setOnClickListener(this);

        LinearLayout ll_stress_reliever_chat = view.findViewById(R.id.ll_stress_reliever_chat);
        ll_stress_reliever_chat.setOnClickListener(this);

        // The coaching section starts hidden. Only an active coaching flag below makes it visible,
        // so a missing flag or an exception leaves it hidden.
        ll_wellness_coaching_layout = view.findViewById(R.id.wellness_coaching_main_layout);
        ll_wellness_coaching_layout.setVisibility(View.GONE);
        checkWellness = false;
        // Applies the stored feature flags tile by tile. Any exception, such as calling isISACTIVE
        // on a null flag entry, ends the remaining checks, so tiles not yet reached keep the
        // visibility set in the layout.
        try
        {
            if (prefHelper.getMappedFeatures() != null) {
                MappedFeatures.DataBean dataBean = prefHelper.getMappedFeatures();
                if (!dataBean.getHS_NETWORK_DOCTORS().isISACTIVE()) {
                    ll_network_doctors.setVisibility(View.GONE);
                }
                // The health tools flag is optional. The section is hidden only when the entry
                // exists, has a non-empty feature name and is inactive; a missing entry or empty
                // name leaves it shown.
                if(dataBean.getHealthTools()!=null)
                {
                    if(!TextUtils.isEmpty(dataBean.getHealthTools().getFEATURE_NAME()) && !dataBean.getHealthTools().isISACTIVE()) {
                        ll_health_tools.setVisibility(View.GONE);
                    }
                }
                if (!dataBean.getHS_NETWORK_HOSP().isISACTIVE()) {
                    ll_hospitals.setVisibility(View.GONE);
                }
                if (!dataBean.getHS_DIAG_CENTRES().isISACTIVE()) {
                    ll_diagnostic_centers.setVisibility(View.GONE);
                }
                if (!dataBean.getHS_PRACTO_DOCTORS().isISACTIVE()) {
                    ll_doctors.setVisibility(View.GONE);
                }
                if (!dataBean.getHS_PHARMACIES().isISACTIVE()) {
                    ll_pharmacies.setVisibility(View.GONE);
                }
                if (!dataBean.getHS_FITNESS_CENTRES().isISACTIVE()) {
                    ll_wellness_centers.setVisibility(View.GONE);
                }
                if (!dataBean.getHS_FITNESS_ASSESS_CENTRES().isISACTIVE()) {
                    ll_fitness_assessment.setVisibility(View.GONE);
                }
                if (dataBean.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    ll_wellness_coaching_layout.setVisibility(View.VISIBLE);
                    checkWellness = true;
                }
                // A group is hidden only when every tile under it is off. Example: network doctors
                // inactive but hospitals active keeps the network group, with only its doctors
                // tile gone.
                if (!dataBean.getHS_NETWORK_DOCTORS().isISACTIVE() && !dataBean.getHS_NETWORK_HOSP().isISACTIVE()) {
                    ll_our_network.setVisibility(View.GONE);
                }
                // One flag controls the psych, stress assessment and stress chat tiles together.
                if (!dataBean.getInnerhour().isISACTIVE()) {
                    ll_psych.setVisibility(View.GONE);
                    ll_stress_assessment.setVisibility(View.GONE);
                    ll_stress_reliever_chat.setVisibility(View.GONE);
                }
                // The providers group also counts the flag behind the psych and stress tiles,
                // alongside pharmacies, diagnostic centres and the ll_doctors flag. It stays
                // visible while any of the four is active.
                if (!dataBean.getHS_PHARMACIES().isISACTIVE() && !dataBean.getHS_DIAG_CENTRES().isISACTIVE() && !dataBean.getHS_PRACTO_DOCTORS().isISACTIVE() && !dataBean.getInnerhour().isISACTIVE()) {
                    ll_health_providers.setVisibility(View.GONE);
                }
                // The wellness group stays visible while fitness assessment, fitness centres or
                // the psych and stress flag is active.
                if (!dataBean.getHS_FITNESS_ASSESS_CENTRES().isISACTIVE() && !dataBean.getHS_FITNESS_CENTRES().isISACTIVE() && !dataBean.getInnerhour().isISACTIVE()) {
                    ll_wellness.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }



        // Hidden tiles are wired too, but a GONE view cannot receive taps.
        ll_network_doctors.setOnClickListener(this);
        ll_hospitals.setOnClickListener(this);
        ll_diagnostic_centers.setOnClickListener(this);
        ll_pharmacies.setOnClickListener(this);
        ll_doctors.setOnClickListener(this);
        ll_wellness_centers.setOnClickListener(this);
        ll_fitness_assessment.setOnClickListener(this);
        // onClick routes the six coaching tiles through hcmCheckLogin rather than opening their
        // screens directly.
        ll_ask_doctor = view.findViewById(R.id.ll_ask_doctor);
        ll_ask_doctor.setOnClickListener(this);
        ll_ask_specialist = view.findViewById(R.id.ll_ask_specialist);
        ll_ask_specialist.setOnClickListener(this);
        ll_ask_dietician = view.findViewById(R.id.ll_ask_dietician);
        ll_ask_dietician.setOnClickListener(this);
        ll_counsellor_on_call = view.findViewById(R.id.ll_counsellor_on_call);
        ll_counsellor_on_call.setOnClickListener(this);
        ll_doctor_on_call = view.findViewById(R.id.ll_doctor_on_call);
        ll_doctor_on_call.setOnClickListener(this);
        ll_smoke_cessation_program = view.findViewById(R.id.ll_smoke_cessation_program);
        ll_smoke_cessation_program.setOnClickListener(this);
        view_all = view.findViewById(R.id.view_all);
        view_all.setOnClickListener(this);

        // Receives the joined location text that onResume builds.
        txtData = view.findViewById(R.id.header_location);
        txtNoDataWC = view.findViewById(R.id.txt_no_data);
        txtNoDataHT = view.findViewById(R.id.txt_no_data_ht);
        txtViewAll = view.findViewById(R.id.txt_view_all);
        txtViewAll.setOnClickListener(this);
        txtSeeAllHT = view.findViewById(R.id.txt_see_all);
        txtNewTherapist = view.findViewById(R.id.txt_new_therapist);
        txtNewQuotient = view.findViewById(R.id.txt_new_quotient);
        txtNewBuddy = view.findViewById(R.id.txt_new_buddy);
        horizontalScrollView = view.findViewById(R.id.horizontal_scroll);
        // onResume reveals this layout only when all three location parts are present.
        header_location_layout = view.findViewById(R.id.header_location_layout);

        main_header_location = view.findViewById(R.id.main_header_location);
        // Tapping the header reopens the location picker.
        main_header_location.setOnClickListener(this);


        txtViewAll.setOnClickListener(this);

        recyclerViewHealthTools=(RecyclerView)view.findViewById(R.id.recycler_healthTools);
        recyclerViewHealthTools.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        progressBarHealthTools=view.findViewById(R.id.progress_bar_healthTools);
        // The spinner stays visible until the health tools callback runs.
        progressBarHealthTools.setVisibility(View.VISIBLE);
        // The spinner is hidden first in every outcome. A failed call shows the no-data text as
        // laid out and hides See all. Code 1 with a non-empty posts list fills the list and wires
        // See all. Any other answer shows the no-data text with the server's message.
        GenericCallBack.OriginalResponse<HealthToolsResponse> healthToolsResponseOriginalResponse = (success, model) -> {
            progressBarHealthTools.setVisibility(View.GONE);
            if(!success)
            {
                txtNoDataHT.setVisibility(View.VISIBLE);
                txtSeeAllHT.setVisibility(View.GONE);
                return;
            }

            if(model.getCode()==1 && model.getData()!=null && model.getData().getPosts()!=null && model.getData().getPosts().size()!=0) {
                txtSeeAllHT.setVisibility(View.VISIBLE);
                HealthToolsAdapter healthToolsAdapter = new HealthToolsAdapter(getActivity(), model.getData().getPosts());
                recyclerViewHealthTools.setAdapter(healthToolsAdapter);
                // See all passes the whole posts list as a Serializable extra, and the cast
                // requires the list object returned by the model to implement Serializable.
                txtSeeAllHT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hServices", "click-text","healthTools_seeAll", null);

                        Intent intent=new Intent(getActivity(),HealthToolsDetailActivity.class);
                        intent.putExtra("healthTools_model", (Serializable) model.getData().getPosts());
                        startActivity(intent);
                    }
                });
            }

            else{
                txtNoDataHT.setVisibility(View.VISIBLE);
                txtNoDataHT.setText(model.getMessage());
                txtSeeAllHT.setVisibility(View.GONE);

            }
        };
        // The request is asynchronous, so its callback runs after this method has returned the
        // view and works on the views stored in fields above.
        RetrofitService.createService().create(API.class).getHealthTools().enqueue(new GenericCallBack<>(getActivity(), false, healthToolsResponseOriginalResponse));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking errors are caught and printed, so they cannot stop the rest of onResume.
        try {
            TordaZa.startScreen("HealthServicesFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rereads the location parts and membership id on every return to the screen, so values
        // changed while it was in the background show up. This local helper shadows the field.
        PrefHelper prefHelper = new PrefHelper(getActivity());
        network_city = prefHelper.getNetworkCity();
        network_state = prefHelper.getNetworkState();
        network_location = prefHelper.getNetworkLocation();
        membership_id = prefHelper.getMembershipId();
        Utilities.showLog("cityresume", network_location);
        // The header is shown only when all three parts are non-empty, joined as location, city,
        // state. Example: "A", "B", "C" gives "A , B , C". If any part is empty, the header's
        // visibility is left unchanged.
        if (!TextUtils.isEmpty(network_city) && !TextUtils.isEmpty(network_location) && !TextUtils.isEmpty(network_state)) {
            header_location_layout.setVisibility(View.VISIBLE);
            txtData.setText(network_location + " , " + network_city + " , " + network_state);
        }
        // Coaching tiles are revealed here only when the flag allowed them and an earlier login
        // check cached "true". Otherwise hcmCheckLogin decides on the first tap.
        if (checkWellness && Utilities.isWellnessCoachingAvailable.equals("true")) {
            horizontalScrollView.setVisibility(View.VISIBLE);
            txtViewAll.setVisibility(View.VISIBLE);
            txtNoDataWC.setVisibility(View.GONE);
        }
        // Each new-item badge shows while its first-time preference is true. The matching tile
        // clears the preference, so the badge goes at the next resume. INVISIBLE rather than GONE
        // keeps the badge's space in the layout.
        if (prefHelper.getIsTherapistFirstTime()) {
            txtNewTherapist.setVisibility(View.VISIBLE);
        } else {
            txtNewTherapist.setVisibility(View.INVISIBLE);
        }
        if (prefHelper.getIsQuotientFirstTime()) {
            txtNewQuotient.setVisibility(View.VISIBLE);
        } else {
            txtNewQuotient.setVisibility(View.INVISIBLE);
        }
        if (prefHelper.getIsBuddyFirstTime()) {
            txtNewBuddy.setVisibility(View.VISIBLE);
        } else {
            txtNewBuddy.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Gate for every coaching screen; it does nothing once the fragment is detached or its
     * activity is finishing. A cached "false" hides the coaching tiles and shows the unavailable
     * message, and a cached "true" opens the intent directly. Only any other value, such as an
     * empty string before the first check, reaches the server.
     */
    private void hcmCheckLogin(Intent intent) {
        if (getContext() == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (Utilities.isWellnessCoachingAvailable.equals("false")) {
            horizontalScrollView.setVisibility(View.GONE);
            txtViewAll.setVisibility(View.GONE);
            Utilities.showLongToastMessage(getString(R.string.hcm_unavailable), getContext());
            return;
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            horizontalScrollView.setVisibility(View.VISIBLE);
            txtViewAll.setVisibility(View.VISIBLE);
            txtNoDataWC.setVisibility(View.GONE);
            startActivity(intent);
            return;
        }
        // Skips show when the shared dialog is already up.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Asks the server whether this member is registered, using the membership id loaded in
        // onResume.
        WellnessCoachingLoginRequestModel wellnessCoachingLoginRequestModel = new WellnessCoachingLoginRequestModel();
        wellnessCoachingLoginRequestModel.setUuid(membership_id);
        wellnessCoachingLoginRequestModel.setHcmApiMethod("checkRegisteredUser");
        // Offline, the spinner just shown is dismissed again and no request is made.
        if (!Utilities.isInternetAvailable(getActivity(), ll_smoke_cessation_program)) {
            progressDialog.dismiss();
            return;
        }
        // The detached and finishing checks repeat because the answer can arrive after the user
        // has left the screen.
        GenericCallBack.OriginalResponse<WellnessCoachingLoginResponseModel> wellnessCoachingLoginResponseModelOriginalResponse = (success, model) -> {
            if (getActivity() == null) {
                return;
            }
            if (getContext() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // On a failed call, the unavailable message is shown and "false" cached only while the
            // cached value is still empty. Any value already cached is left as it is.
            if (!success) {
                if (TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                    Utilities.showLongToastMessage(getString(R.string.hcm_unavailable), getContext());
                    Utilities.isWellnessCoachingAvailable = "false";
                }
                return;
            }
            // An answer with no data, no inner response or an empty status is handled like a
            // failed call.
            if (model.getData() == null || model.getData().getHcmresponse() == null || TextUtils.isEmpty(model.getData().getHcmresponse().getStatus())) {
                if (TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                    Utilities.showLongToastMessage(getString(R.string.hcm_unavailable), getContext());
                    Utilities.isWellnessCoachingAvailable = "false";
                }
                return;
            }
            // The response is handed to CacheManager.addWellnessCoaching before its status is
            // checked.
            if (CacheManager.addWellnessCoaching(model)) {
                getActivity();
            }
            // A status of "fail" in any letter case caches "false" and shows the unavailable
            // message. Any other non-empty status caches "true", reveals the coaching tiles and
            // opens the requested screen. Example: status "Success" opens the tapped screen now,
            // and later coaching taps open directly without a request.
            if (model.getData().getHcmresponse().getStatus().equalsIgnoreCase("fail")) {
                Utilities.showLongToastMessage(getString(R.string.hcm_unavailable), getContext());
                Utilities.isWellnessCoachingAvailable = "false";
            } else {
                horizontalScrollView.setVisibility(View.VISIBLE);
                txtViewAll.setVisibility(View.VISIBLE);
                txtNoDataWC.setVisibility(View.GONE);
                Utilities.isWellnessCoachingAvailable = "true";
                startActivity(intent);

            }
        };
        RetrofitService.createService().create(API.class).checkHCMLogin(wellnessCoachingLoginRequestModel).enqueue(new GenericCallBack<>(getActivity(), true, wellnessCoachingLoginResponseModelOriginalResponse));
    }

    @Override
    public void onClick(View view) {
        // Each location-based list sets the location-destroyed preference to false before
        // launching. It also passes a type extra, which is how entries that share one activity are
        // told apart.
        switch (view.getId()) {
            case R.id.ll_diagnostic_centers:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_health-providers-DiagnosticCenters", null);
                Intent intent = new Intent(getActivity(), HealthProvidersActivity.class);
                intent.putExtra("type", "diagnostic_centers");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent);
                break;
            case R.id.ll_doctors:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_health-providers-Doctors", null);
                Intent intent1 = new Intent(getActivity(), HealthProvidersActivity.class);
                intent1.putExtra("type", "doctors");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent1);
                break;
            case R.id.ll_hospitals:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_our-network-Hospitals", null);
                Intent intent6 = new Intent(getActivity(), OurNetworkActivity.class);
                prefHelper.setIsLocationDestroyed(false);
                intent6.putExtra("type", "hospitals");
                startActivity(intent6);
                break;
            case R.id.ll_pharmacies:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_health-providers-Pharmacies", null);
                Intent intent2 = new Intent(getActivity(), HealthProvidersActivity.class);
                intent2.putExtra("type", "pharmacies");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent2);
                break;
            case R.id.ll_network_doctors:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_our-network-" + "Network Doctors", null);
                Intent intent5 = new Intent(getActivity(), OurNetworkActivity.class);
                intent5.putExtra("type", "network_doctors");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent5);
                break;
            case R.id.ll_wellness_centers:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellness-WellnessCentres", null);
                Intent intent3 = new Intent(getActivity(), WellnessActivity.class);
                intent3.putExtra("type", "wellness_centers");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent3);
                break;
            case R.id.ll_fitness_assessment:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellness-FitnessAssesment", null);
                Intent intent4 = new Intent(getActivity(), WellnessActivity.class);
                intent4.putExtra("type", "fitness_assessment");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent4);
                break;

            // Each coaching tile only logs the tap and hands its target intent to hcmCheckLogin,
            // which may open it at once, after a server check, or not at all.
            case R.id.ll_ask_doctor:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDoctor", null);
                hcmCheckLogin(new Intent(getContext(), AskADoctorActivity.class));
                break;
            case R.id.ll_ask_specialist:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskSpecialist", null);
                hcmCheckLogin(new Intent(getContext(), AskASpecialistActivity.class));
                break;
            case R.id.ll_ask_dietician:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDietician", null);
                hcmCheckLogin(new Intent(getContext(), AskADieticianActivity.class));
                break;
            case R.id.ll_counsellor_on_call:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-CallACounsellorActivity", null);
                hcmCheckLogin(new Intent(getContext(), CounsellorOnCallActivity.class));
                break;
            case R.id.ll_doctor_on_call:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-CallADoctorActivity", null);
                hcmCheckLogin(new Intent(getContext(), DoctorOnCallActivity.class));
                break;
            case R.id.ll_smoke_cessation_program:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-QuitSmokingProgram", null);
                hcmCheckLogin(new Intent(getContext(), SmokeCessationProgramActivity.class));
                break;

            // Same lookup as the happiness_quotient notification path in onCreate. The badge
            // preference is cleared before the connection check, so it clears even offline.
            case R.id.ll_stress_assessment:
                prefHelper.setIsQuotientFirstTime(false);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_happinessQuotient", null);
                if (!Utilities.isInternetAvailable(getActivity(), ll_wellness_coaching_layout)) {
                    return;
                }
                progressDialog.setCancelable(false);
                progressDialog.show();
                EmotionalWellnessAssessmentRequest emotionalWellnessAssessmentRequest = new EmotionalWellnessAssessmentRequest();
                emotionalWellnessAssessmentRequest.setMemberid(prefHelper.getMembershipId());
                GenericCallBack.OriginalResponse<EmotionalWellnessAssessmentResponse> callback = (success, model) -> {
                    progressDialog.dismiss();
                    if (!success) {
                        return;
                    }
                    if (model.getCode() == 1 && model.getData() != null && model.getData().getUserActivity() != null && !model.getData().getUserActivity().isEmpty() && model.getData().getUserActivity().get(0) != null) {
                        Intent resultIntent = new Intent(getContext(), InnerHourResultsActivity.class);
                        resultIntent.putExtra("assessment", model.getData().getUserActivity().get(0).getAssessment());
                        resultIntent.putExtra("result", model.getData().getUserActivity().get(0).getResult());
                        resultIntent.putExtra("activityDate", model.getData().getUserActivity().get(0).getAcitvityDate());
                        startActivity(resultIntent);
                    } else {
                        redirectToEmotionalAssessWebView();
                    }
                };
                RetrofitService.createService().create(API.class).postEmotionalWellnessAssessment(emotionalWellnessAssessmentRequest).enqueue(new GenericCallBack<>(getActivity(), true, callback));
                break;

            // Clears the buddy badge, then opens the chat page for this member, with the
            // membership id read through a new helper.
            case R.id.ll_stress_reliever_chat:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_happinessBuddy", null);
                prefHelper.setIsBuddyFirstTime(false);
                Intent buddyIntent = new Intent(getActivity(), WebViewActivity.class);
                buddyIntent.putExtra("url", BASE_INNERHOUR_URL + "bot/" + new PrefHelper(getContext()).getMembershipId());
                buddyIntent.putExtra("title", "Happiness Buddy");
                startActivity(buddyIntent);

                break;

            // Clears the therapist badge and opens a fixed page that does not include the
            // membership id.
            case R.id.ll_psych:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_therapist", null);
                prefHelper.setIsTherapistFirstTime(false);
                Intent intent7 = new Intent(getActivity(), WebViewActivity.class);
                intent7.putExtra("url", BASE_INNERHOUR_URL + "therapists");
                intent7.putExtra("title", "Therapist");
                startActivity(intent7);
                break;

            // View all goes through the same login gate as the coaching tiles.
            case R.id.txt_view_all:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-text", "hServices_wellnessCoaching-viewAll", null);
                hcmCheckLogin(new Intent(getContext(), ViewAllActivity.class));
                break;
            // Opens the location picker, and onResume shows whatever location parts are stored
            // when the user returns.
            case R.id.main_header_location:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-text", "hServices-selectLocation", null);
                startActivity(new Intent(getContext(), LocationActivity.class));
                break;
            // Ids not listed, including view_all's, fall through here and do nothing.
            default:
                break;
        }
    }

    /**
     * Fallback when no earlier assessment comes back: opens the assessment list page for this
     * member by appending the stored membership id to the base address.
     */
    private void redirectToEmotionalAssessWebView() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", BASE_INNERHOUR_URL + "assessments-list/" + prefHelper.getMembershipId());
        intent.putExtra("title", "Happiness Quotient");
        startActivity(intent);
    }
}
