/*
 * Shows the travel medical emergency benefit screen in English or Hindi, with three expandable
 * sections, a call button, and a provider name and phone number that remote config can change.
 * onCreate binds the views. When the screen is opened from a notification, it also dismisses that
 * notification, lowers the stored notification count and reports a view action to the server,
 * saving the request in preferences when it is not accepted. It then wires the section toggles and
 * the call button and sets the fixed text for the chosen language. Last, it starts a Firebase
 * Remote Config fetch; on success, the callback fills callAssistName, callAssistNameHindi and
 * callNumber and calls updateAssistInfo to rewrite the title and descriptions. onBackPressed picks
 * its route from the notification extras captured in onCreate.
 */
package com.selmevio.insurance.Dashboard.AssistAmerica;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TravelEmergencyServicesActivity extends BaseActivity {
    private TextView txtToolbarTitle, txtEmergency, txtMedical, txtRepatriation, txtKnowPolicy, txtTermsCond, txtBanner, textTitle, assistNameAndNum;
    private TextView travelEmDesc1, travelEmDesc2, travelEmDesc3, travelEmDesc4;
    private TextView travelEmDesc5, travelEmDesc6, travelEmDesc7, travelEmDesc8;
    private RelativeLayout rlBanner;
    private ImageView imgEmergency, imgMedical, imgRepatriation, imgBack;
    private LinearLayout llEmergency, llMedical, llRepatriation;
    private NestedScrollView nestedScrollView;
    /**
     * Open state of each expandable section; false means collapsed, so the first tap on a header
     * always takes the expand branch.
     */
    private boolean isEmergency = false;
    private boolean isMedical = false;
    private boolean isRepatriation = false;

    /**
     * Notification extras copied in onCreate; they stay empty unless the intent carried a
     * non-empty fromNotifications, and onBackPressed chooses its route from them.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private ImageView imgCall;
    /**
     * Number dialed by the call button; onCreate seeds it with a fixed literal and a successful
     * remote config fetch replaces it.
     */
    private String callNumber = "";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Provider names from remote config, put into the English and Hindi texts by updateAssistInfo;
     * they are only assigned once a fetch succeeds.
     */
    private String callAssistName = "", callAssistNameHindi ="";
    /**
     * Holds the noti_id extra when it is non-zero; the action request reads the extra from the
     * intent directly rather than from this field.
     */
    private Integer noti_id = 0;
    private PrefHelper prefHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        // Reports this screen to analytics under a fixed screen name each time the activity is
        // created.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,"Travel Medical Emergency",null);
        txtToolbarTitle = findViewById(ViewIds.toolbar_title);
        textTitle = findViewById(ViewIds.txt_title);
        assistNameAndNum = findViewById(ViewIds.assist_name_num);
        travelEmDesc1 = findViewById(ViewIds.travel_em_desc1);
        // travelEmDesc2 to travelEmDesc4 use the same ids as txtEmergency, txtMedical and
        // txtRepatriation below, so the texts that updateAssistInfo writes are the bodies the
        // section toggles show and hide.
        travelEmDesc2 = findViewById(ViewIds.txt_emergency);
        travelEmDesc3 = findViewById(ViewIds.txt_medical);
        travelEmDesc4 = findViewById(ViewIds.txt_repatriation);
        travelEmDesc5 = findViewById(ViewIds.text_not_covered_7);
        travelEmDesc6 = findViewById(ViewIds.txt_terms_title);
        travelEmDesc7 = findViewById(ViewIds.txt_terms_desc_1);
        travelEmDesc8 = findViewById(ViewIds.txt_terms_desc_2);

        // Kept as locals because their only use is the Hindi recoloring further down.
        TextView travelEmDesc8A = findViewById(ViewIds.text_not_covered_1);
        TextView travelEmDesc8B = findViewById(ViewIds.text_not_covered_2);
        TextView travelEmDesc8C = findViewById(ViewIds.text_not_covered_3);
        TextView travelEmDesc8D = findViewById(ViewIds.text_not_covered_4);
        TextView travelEmDesc8E = findViewById(ViewIds.text_not_covered_5);
        TextView travelEmDesc8F = findViewById(ViewIds.text_not_covered_6);
        TextView textNotEvacuate1 = findViewById(ViewIds.text_not_evacuate_1);
        TextView textNotEvacuate2 = findViewById(ViewIds.text_not_evacuate_2);
        TextView textNotEvacuate3 = findViewById(ViewIds.text_not_evacuate_3);
        TextView textNotEvacuate4 = findViewById(ViewIds.text_not_evacuate_4);

        imgBack = findViewById(ViewIds.img_toolbar_back);
        // Fallback number, dialed if the call button is tapped before the fetch completes or after
        // it fails.
        callNumber = "04023321206";
        imgBack.setVisibility(View.VISIBLE);
        // The toolbar arrow goes through onBackPressed so it takes the same notification-aware
        // route as the system back key.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs only when launched with a non-empty fromNotifications extra; a plain launch skips
        // all notification bookkeeping and the server call.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            // Each optional extra is copied only when present, so missing ones keep their empty or
            // zero defaults.
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            // A zero extra is treated as absent, leaving noti_id at 0.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }


            // Dismisses the tray notification whose id came in template_id_delete (0 if missing),
            // then lowers the stored count by one.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            // Only when the stored count reaches exactly zero is the notification with id 4
            // cancelled as well.
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }
            // Request body: URL NotificationActions and a one-item post data list whose item
            // carries the notification id and a view action of "1".
            NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData data = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> tempList = new ArrayList<>();
            tempList.add(data);
            model.setPostData(tempList);
            // The noti_id extra is sent as a string, so a launch without it sends "0".
            data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            data.setActions(actionsBean);
            // Decides whether the request must be kept for a later retry; the lambda captures the
            // same model object that is sent.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionCallback = (isSuccessful, responseModel) -> {
                if (!isSuccessful) {
                    // Keep the action offline so it can be sent later
                    List<NotificationActionRequestModel> notificationOfflineData = prefHelper.getOfflineNotificationData();
                    // Copies the item's notification id onto the top-level model, appends the
                    // model to the stored offline list and saves the whole list back.
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    notificationOfflineData.add(model);
                    prefHelper.setNotificationOfflineData(notificationOfflineData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                // A delivered response whose code is not 1 is also saved, but only when its data
                // list has a non-null first entry; code 1, or a null or empty data list, leaves
                // nothing stored.
                if (responseModel.getCode() != 1) {
                    if (responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {

                        List<NotificationActionRequestModel> notificationOfflineData2 = prefHelper.getOfflineNotificationData();
                        model.setNotificationId(model.getPostData().get(0).getNotificationId());
                        notificationOfflineData2.add(model);
                        prefHelper.setNotificationOfflineData(notificationOfflineData2);
                    }
                }

            };

            // Sent asynchronously; the callback above runs when GenericCallBack reports the
            // outcome, after onCreate has returned.
            RetrofitService.createService().create(API.class).
                    postNotificationsActionAPI(model).enqueue(new GenericCallBack(this, true, notificationActionCallback, false));
        }


        txtBanner = findViewById(ViewIds.text_banner);
        rlBanner = findViewById(ViewIds.rl_banner);
        rlBanner.setBackgroundResource(R.drawable.know_your_policy_one);
        imgEmergency = findViewById(ViewIds.img_emergency);
        imgMedical = findViewById(ViewIds.img_medical);
        imgRepatriation = findViewById(ViewIds.img_repatriation);

        txtEmergency = findViewById(ViewIds.txt_emergency);
        txtMedical = findViewById(ViewIds.txt_medical);
        txtRepatriation = findViewById(ViewIds.txt_repatriation);
        txtKnowPolicy = findViewById(ViewIds.txt_know_policy_desc);
        txtTermsCond = findViewById(ViewIds.txt_terms_conditions);
        llEmergency = findViewById(ViewIds.ll_emergency);
        llMedical = findViewById(ViewIds.ll_medical);
        llRepatriation = findViewById(ViewIds.ll_repatriation);
        nestedScrollView = findViewById(ViewIds.nested_scroll);


        // Know your policy - Span String
        SpannableString string = new SpannableString(getString(R.string.know_your_policy_desc));
        // Link inside the policy description: logs an analytics event, then scrolls down to the
        // terms and conditions heading.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits","click-text","policyBenefits_supportCall",null);
                // Posting queues the scroll on the scroll view's message queue, and
                // txtTermsCond.getTop() is read when the runnable runs, giving its offset within
                // its parent at that moment.
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.smoothScrollTo(0, txtTermsCond.getTop());
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link styling from the base class but drops the underline.
                ds.setUnderlineText(false);
            }
        };


        // Only the last nine characters of the string resource are clickable; a resource shorter
        // than nine characters would make setSpan throw.
        string.setSpan(clickableSpan, string.length() - 9, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtKnowPolicy.setText(string, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what lets taps reach the ClickableSpan; the view is set to GONE
        // right after this setup.
        txtKnowPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        txtKnowPolicy.setVisibility(View.GONE);
        // Each header toggles its body's visibility, swaps the arrow between path_3 when open and
        // path_3_copy when closed, and logs a matching open or close event.
        llEmergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEmergency) {
                    isEmergency = true;
                    txtEmergency.setVisibility(View.VISIBLE);
                    imgEmergency.setImageResource(R.drawable.path_3);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "click-icon", "policyBenefits_travelMedical-accordianOpen", null);
                } else {
                    isEmergency = false;
                    txtEmergency.setVisibility(View.GONE);
                    imgEmergency.setImageResource(R.drawable.path_3_copy);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "click-icon", "policyBenefits_travelMedical-accordianClose", null);
                }
            }
        });

        // Same toggle as the emergency section, driving the medical monitoring body and isMedical.
        llMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isMedical) {
                    isMedical = true;
                    txtMedical.setVisibility(View.VISIBLE);
                    imgMedical.setImageResource(R.drawable.path_3);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "click-icon", "policyBenefits_medicalMonitoring-accordianOpen", null);
                } else {
                    isMedical = false;
                    txtMedical.setVisibility(View.GONE);
                    imgMedical.setImageResource(R.drawable.path_3_copy);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "click-icon", "policyBenefits_medicalMonitoring-accordianClose", null);
                }
            }
        });

        // Same toggle again, driving the repatriation body and isRepatriation.
        llRepatriation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRepatriation) {
                    isRepatriation = true;
                    txtRepatriation.setVisibility(View.VISIBLE);
                    imgRepatriation.setImageResource(R.drawable.path_3);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "click-icon", "policyBenefits_medicalRepatriation-accordianOpen", null);
                } else {
                    isRepatriation = false;
                    txtRepatriation.setVisibility(View.GONE);
                    imgRepatriation.setImageResource(R.drawable.path_3_copy);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "click-icon", "policyBenefits_medicalRepatriation-accordianClose", null);
                }
            }
        });
        // Only an exact "en" gets English; any other language value falls into the Hindi branch,
        // which also dims the description texts with black_opacity70. These titles stay until
        // updateAssistInfo overwrites them after a successful fetch.
        if (prefHelper.getAppLang().equals("en")) {
            txtBanner.setText("Be ready for any\nmedical emergency\non your trip");
            txtToolbarTitle.setText("Travel Medical Emergency");

            SpannableString spannableString = new SpannableString("Assist America");
            // The name is colored through a font tag parsed by Html.fromHtml; concatenating the
            // SpannableString inserts only its plain text.
            String titleText = "Travel emergency plan by <font color='#c7222b'>" + spannableString + "</font>";
            textTitle.setText(Html.fromHtml(titleText));
        } else {
            txtBanner.setText("हमारे मेडिकल \nप्रोग्राम के साथ \nचिंता-मुक्त होकर \nयात्रा करें");
            txtToolbarTitle.setText("ट्रैवल मेडिकल एमरजेंसी");
            SpannableString spannableString = new SpannableString("असिस्ट अमेरिका");
            String titleText = "<font color='#c7222b'>" + spannableString + "</font> द्वारा ट्रैवल एमरजेंसी प्लान";
            textTitle.setText(Html.fromHtml(titleText));
            travelEmDesc1.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc2.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc3.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc4.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc5.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc7.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc8.setTextColor(getResources().getColor(R.color.black_opacity70));

            travelEmDesc8A.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc8B.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc8C.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc8D.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc8E.setTextColor(getResources().getColor(R.color.black_opacity70));
            travelEmDesc8F.setTextColor(getResources().getColor(R.color.black_opacity70));

            textNotEvacuate1.setTextColor(getResources().getColor(R.color.black_opacity70));
            textNotEvacuate2.setTextColor(getResources().getColor(R.color.black_opacity70));
            textNotEvacuate3.setTextColor(getResources().getColor(R.color.black_opacity70));
            textNotEvacuate4.setTextColor(getResources().getColor(R.color.black_opacity70));

        }

        // Remote config supplies the provider names and number; a zero minimum fetch interval lets
        // each fetch go to the server instead of reusing a recent result.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Values from remote_config_defaults are returned for keys the server does not supply.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The listener is tied to this activity, so it is removed if the activity stops before the
        // task completes; success copies three values into fields and rebuilds the texts, while
        // failure shows only a toast and keeps the fallback number.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // The result only tells whether newly fetched values were activated;
                            // it is logged, and the fields are refreshed either way.
                            boolean updated = task.getResult();
                            Log.e("ContactNo", String.valueOf(updated));
                            String call_assist = mFirebaseRemoteConfig.getString("call_assist");
                            callAssistName = call_assist;
                            String call_assist_Hindi = mFirebaseRemoteConfig.getString("call_assist_Hindi");
                            callAssistNameHindi = call_assist_Hindi;
                            String callNum = mFirebaseRemoteConfig.getString("call_assist_number");
                            callNumber = callNum;
                            updateAssistInfo();
                        } else {
                            Toast.makeText(TravelEmergencyServicesActivity.this, "Fetch failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        imgCall = findViewById(ViewIds.image_call);

        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user; the number is whatever callNumber holds at tap time.
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits","click-text","policyBenefits_supportCall",null);
                Uri u = Uri.parse("tel:" + callNumber);
                Intent i = new Intent(Intent.ACTION_DIAL, u);
                startActivity(i);
            }
        });
    }

    /**
     * Builds English and Hindi versions of every provider-dependent text from callAssistName,
     * callAssistNameHindi and callNumber, then applies one set by language. For example, the name
     * "Alpha" and the number "123" give "Call Alpha @ 123" in English.
     */
    protected void updateAssistInfo() {
        SpannableString spannableString_assist_title = new SpannableString(callAssistName);
        String assistNameCallNum = "Call " + callAssistName + " @ " + callNumber;
        String assistTitle = "Travel emergency plan by <font color='#c7222b'>" + spannableString_assist_title + "</font>";

        String assistTravelEmDesc1 = "You are automatically enrolled for " + callAssistName +"’s Travel Emergency Services. Now travel worry-free and avail emergency medical services if you get ill or injured while traveling abroad or beyond 150 kilometers from your residence in India.";
        String assistTravelEmDesc2 = "If there are no good facilities in your area, " + callAssistName +
                " will use other necessary means of transport, medical equipment, and supervision to evacuate you to the nearest hospital that is well-equipped to handle your case.";
        String assistTravelEmDesc3 = callAssistName +" Medical Coordinators will monitor the patient’s condition and maintain regular communication with the his or her attending physician and relay legally permissible information to the family, as appropriate.";
        String assistTravelEmDesc4 = "If you still require medical or assistance upon being discharged from a hospital, " + callAssistName + " will arrange and pay for your transportation home or to a rehabilitation facility with medical or non-medical escort as necessary.";
        String assistTravelEmDesc5 = "Services will not be provided for trips exceeding 90 days from legal residence without prior notification to " + callAssistName +".";
        String assistTravelEmDesc6 = callAssistName + " will not evacuate or repatriate a member:";
        String assistTravelEmDesc7 = "While assistance services are available worldwide, transportation response time is directly related to the location/jurisdiction, where an event occurs. " +
                callAssistName + " is not responsible for failing to provide services or for delays in the delivery of services caused by strikes or conditions beyond its control, including by way of example and not by limitation, weather conditions, availability of airports, flight conditions, availability of hyperbaric chambers, communications systems, or where rendering of service is limited or prohibited by local law or edict.";
        String assistTravelEmDesc8 = "All consulting physicians and attorneys are independent contractors and not under the control or responsibility of " + callAssistName + ".";



        SpannableString spannableString_assist_title_hi = new SpannableString(callAssistNameHindi);
        // The Hindi call line breaks before the @ and is later set without Html.fromHtml, so the
        // newline survives; the English line goes through HTML parsing, which would collapse it.
        String assistNameCallNum_hi = "कॉल करें "+callAssistNameHindi+" \n@ "+callNumber;
        String assistTitle_hi = "<font color='#c7222b'>" + spannableString_assist_title_hi + "</font> द्वारा ट्रैवल एमरजेंसी प्लान";

        String assistTravelEmDesc1_hi = "आप "+callAssistNameHindi+" की ट्रैवल एमरजेंसी सेवाओं के लिए ऑटोमैटिक रूप से नामांकित हो गए हैं. विदेश यात्रा करते समय या भारत में अपने निवास स्थान से 150 किलोमीटर से अधिक दूरी पर यात्रा करते समय बीमार होने या चोट लगने के बारे में अब कोई चिंता न करें. एमरजेंसी मेडिकल सेवाओं का लाभ उठाएं.";
        String assistTravelEmDesc2_hi = "अगर आपके क्षेत्र में अच्छी स्वास्थ्य सुविधाएं नहीं हैं, तो "+callAssistNameHindi+" ट्रांसपोर्ट, चिकित्सा उपकरण और पर्यवेक्षण जैसे साधनों का उपयोग करेगा और आपकी बीमारी के उपचार के लायक अच्छी तरह से सुसज्जित हॉस्पिटल में आपको पहुंचाने की व्यवस्था करेगा.";
        String assistTravelEmDesc3_hi = callAssistNameHindi+" के मेडिकल कोऑर्डिनेटर रोगी की स्थिति की नियमित रूप से निगरानी करेंगे और उपचार करने वाले डॉक्टर के साथ नियमित रूप से बात करेंगे और आवश्यक होने पर, परिवार को कानूनी रूप से अनुमति प्राप्त जानकारी प्रदान करेंगे.";
        String assistTravelEmDesc4_hi = "अगर आपको हॉस्पिटल से डिस्चार्ज होने के बाद भी मेडिकल या अन्य सहायता की ज़रूरत होती है, तो "+callAssistNameHindi+" आवश्यक होने पर मेडिकल या नॉन मेडिकल एस्कॉर्ट के साथ आपके घर या रिहैबिलीटेशन सेंटर तक आपके ट्रान्सपोर्टेशन की व्यवस्था करेगा और उसके लिए भुगतान भी करेगा.";
        String assistTravelEmDesc5_hi = "अगर आपकी यात्रा आपके निवास स्थान (लीगल रेजिडेंस) से 90 दिनों से ज़्यादा की हो जाती है और इसकी जानकारी पहले "+callAssistNameHindi+" को नहीं दी जाती है, तो सेवा प्रदान नहीं की जाएगी";
        String assistTravelEmDesc6_hi = callAssistNameHindi+" किसी मेंबर को इवैक्यूएट या रिपेट्रिएट नहीं करेगा";
        String assistTravelEmDesc7_hi = "हमारी सहायता सेवाएं विश्वभर में उपलब्ध हैं. परिवहन सेवा का समय, सीधे उस स्थान/अधिकार क्षेत्र से संबंधित है, जहां कोई घटना होती है. "+callAssistNameHindi+" सेवाओं को प्रदान करने में असफल होने या हड़ताल या अपने नियंत्रण से परे परिस्थितियों के कारण सेवाएं प्रदान करने में हुई देरी के लिए उत्तरदायी नहीं है, उदाहरण के रूप में, मौसम की स्थितियां, हवाई अड्डों की उपलब्धता, उड़ान की स्थितियां, हाइपरबैरिक चैम्बर्स की उपलब्धता, संचार प्रणालियों की उपलब्धता आदि, या जहां स्थानीय कानून द्वारा सेवा प्रदान करना सीमित या प्रतिबंधित है.";
        String assistTravelEmDesc8_hi = "सभी कंसल्टिंग फिजिशियन और अटॉर्नी स्वतंत्र रूप से काम करते हैं और "+callAssistNameHindi+" के नियंत्रण या ज़िम्मेदारी के अधीन नहीं है.";


        Log.i("ContentValues", spannableString_assist_title.toString());
        // Same "en" test as in onCreate, so the texts written here match the language picked
        // there; because the second to fourth descriptions are the section bodies, an open section
        // shows the new wording at once.
        if (prefHelper.getAppLang().equals("en")) {
            assistNameAndNum.setText(Html.fromHtml(assistNameCallNum));
            textTitle.setText(Html.fromHtml(assistTitle));
            travelEmDesc1.setText(assistTravelEmDesc1);
            travelEmDesc2.setText(assistTravelEmDesc2);
            travelEmDesc3.setText(assistTravelEmDesc3);
            travelEmDesc4.setText(assistTravelEmDesc4);
            travelEmDesc5.setText(assistTravelEmDesc5);
            travelEmDesc6.setText(assistTravelEmDesc6);
            travelEmDesc7.setText(assistTravelEmDesc7);
            travelEmDesc8.setText(assistTravelEmDesc8);
        }else {
            assistNameAndNum.setText(assistNameCallNum_hi);
            textTitle.setText(Html.fromHtml(assistTitle_hi));
            travelEmDesc1.setText(assistTravelEmDesc1_hi);
            travelEmDesc2.setText(assistTravelEmDesc2_hi);
            travelEmDesc3.setText(assistTravelEmDesc3_hi);
            travelEmDesc4.setText(assistTravelEmDesc4_hi);
            travelEmDesc5.setText(assistTravelEmDesc5_hi);
            travelEmDesc6.setText(assistTravelEmDesc6_hi);
            travelEmDesc7.setText(assistTravelEmDesc7_hi);
            travelEmDesc8.setText(assistTravelEmDesc8_hi);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.dashboard_travel_emergency_services;
    }

    /**
     * From the notification tray (both extras set) it just finishes. From a notification without
     * the tray extra, it restarts DashboardActivity as the root of a fresh task with
     * fromNotifications passed on, so back cannot return to an older stack. Any other launch gets
     * the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(TravelEmergencyServicesActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
