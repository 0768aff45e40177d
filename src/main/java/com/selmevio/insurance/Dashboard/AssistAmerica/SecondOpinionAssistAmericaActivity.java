/*
 * Shows a second medical opinion benefit screen with a button that opens the phone dialer.
 * onCreate binds the views and, when the screen is opened from a notification, clears that
 * notification and reports a view action to the server, saving the request offline if it is not
 * accepted. It then sets the language-specific text and starts a Firebase Remote Config fetch.
 * When the fetch succeeds, the callback replaces the default name and number and calls
 * updateAssistInfo to rebuild the text and the list adapter. onBackPressed uses the notification
 * extras saved in onCreate to choose how to leave the screen.
 */
package com.selmevio.insurance.Dashboard.AssistAmerica;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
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

public class SecondOpinionAssistAmericaActivity extends BaseActivity {

    private TextView toolbarTitle, textTitle,assistNameAndNum,eOpinionDesc1,eOpinionDesc2;
    private ImageView imageBack;
    private ImageView imgCall;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private RecyclerView recyclerView;
    /**
     * Written on every horizontal scroll. True while the list can still scroll further right, and
     * false once its end is reached.
     */
    private boolean isBottomReached;
    /**
     * Defaults to an empty string so the TextUtils.isEmpty checks in onBackPressed treat a missing
     * extra as a normal launch.
     */
    private String fromNotifications = "";
    private String member_id="";
    private String fromNotificationsTray = "";
    private PrefHelper prefHelper;
    /**
     * The call button reads this at click time, so a number fetched later from Remote Config is
     * used without rebinding the listener.
     */
    private String callNumber="";
    /**
     * Stays empty until a Remote Config fetch succeeds, and is read only by updateAssistInfo.
     */
    private String callAssistName="";
    private String callAssistNameHindi="";

    private Integer noti_id=0;

    @Override
    protected int getLayoutResource() {
        return R.layout.assist_america_second_opinion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the notification count and the app language both come from it
        // further down.
        prefHelper=new PrefHelper(this);
        toolbarTitle = findViewById(R.id.toolbar_title);
        textTitle = findViewById(R.id.txt_title);
        imageBack = findViewById(R.id.img_toolbar_back);
        imageBack.setVisibility(View.VISIBLE);
        assistNameAndNum=findViewById(R.id.assist_name_num);
        eOpinionDesc1=findViewById(R.id.e_opinion_decs_1);
        eOpinionDesc2=findViewById(R.id.e_opinion_decs_2);
        TextView smoSecText=findViewById(R.id.text_smo_sec);
        TextView includedText1=findViewById(R.id.text_included_1);
        TextView includedText2=findViewById(R.id.text_included_2);
        TextView includedText3=findViewById(R.id.text_included_3);
        TextView includedText4=findViewById(R.id.text_included_4);
        TextView notIncludedText1=findViewById(R.id.text_not_included_1);
        TextView notIncludedText2=findViewById(R.id.text_not_included_2);
        TextView notIncludedText3=findViewById(R.id.text_not_included_3);
        // Default number, so the call button works before the remote fetch finishes or if it
        // fails.
        callNumber="04023321206";
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The notification bookkeeping below runs only when the fromNotifications extra is present
        // and non-empty; other launches skip it.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id=getIntent().getIntExtra("noti_id", 0);
            }

            if(getIntent().getStringExtra("member_id")!=null){
                member_id=getIntent().getStringExtra("member_id");
            }
            // Cancels the tray notification whose id comes from the template_id_delete extra,
            // falling back to id 0 when the extra is absent.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            // Lowers the stored unread count by one, and when it reaches exactly zero also cancels
            // the notification with id 4.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }
            // Builds a request for the NotificationActions URL holding one post-data entry. That
            // entry carries the notification id taken from the noti_id extra and a view action of
            // "1".
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postDataBeanList = new ArrayList<>();
            postDataBeanList.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(postDataBeanList);
            // The id is sent as a string, so a missing noti_id extra is sent as "0".
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);
            // If the call succeeds with a non-empty first data item and a code other than 1, or if
            // the call fails, the request is appended to the offline list in preferences. A
            // successful response with code 1 stores nothing. Before saving, the top-level
            // notificationId is copied from the single post-data entry.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse = (status, data) -> {
                if (status) {
                    if (data.getCode() != 1 && data.getData() != null && !data.getData().isEmpty() && data.getData().get(0) != null) {
                        List<NotificationActionRequestModel> notificationActionRequestModels = prefHelper.getOfflineNotificationData();
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        notificationActionRequestModels.add(notificationActionRequestModel);
                        prefHelper.setNotificationOfflineData(notificationActionRequestModels);
                    }
                } else {
                    List<NotificationActionRequestModel> notificationActionRequestModels = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    notificationActionRequestModels.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(notificationActionRequestModels);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));

                }
            };
            // The request is queued asynchronously, so the callback may run after the rest of
            // onCreate has finished.
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel).enqueue(new GenericCallBack<>(this, true, originalResponse, false));
        }
        // Any language value other than "en" takes the Hindi branch.
        if(prefHelper.getAppLang().equals("en")) {
            toolbarTitle.setText("Second E-Opinion");
            // Concatenating the SpannableString produces its plain text, so the result is an HTML
            // string in which only the name is wrapped in a font color tag.
            Spanned desc = Html.fromHtml("Free second medical e-opinion by <font color='#c7222b'>"+new SpannableString("Assist America")+"</font>");
            textTitle.setText(desc);
        }
        else {
            toolbarTitle.setText("दूसरा ई-ओपिनियन");
            Spanned desc = Html.fromHtml( "<font color='#c7222b'>"+new SpannableString("असिस्ट अमेरिका")+"</font> द्वारा मुफ्त में दूसरा मेडिकल");
            textTitle.setText(desc);
            // Only the Hindi layout recolors the description and included or not-included texts
            // with the black_opacity70 resource; the English branch keeps the layout's colors.
            eOpinionDesc1.setTextColor(getResources().getColor(R.color.black_opacity70));
            eOpinionDesc2.setTextColor(getResources().getColor(R.color.black_opacity70));
            smoSecText.setTextColor(getResources().getColor(R.color.black_opacity70));
            includedText1.setTextColor(getResources().getColor(R.color.black_opacity70));
            includedText2.setTextColor(getResources().getColor(R.color.black_opacity70));
            includedText3.setTextColor(getResources().getColor(R.color.black_opacity70));
            includedText4.setTextColor(getResources().getColor(R.color.black_opacity70));
            notIncludedText1.setTextColor(getResources().getColor(R.color.black_opacity70));
            notIncludedText2.setTextColor(getResources().getColor(R.color.black_opacity70));
            notIncludedText3.setTextColor(getResources().getColor(R.color.black_opacity70));

        }

        //Firebase config
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of zero makes every opening of the screen fetch from the server
        // instead of reusing a cached result. The XML defaults provide values for keys the server
        // does not return.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Passing the activity scopes the listener to it, so Firebase removes the listener when
        // the activity stops.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // On success all three keys are read and applied whether or not new values
                        // were activated. The updated flag is only logged.
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.e("ContactNo", String.valueOf(updated));
                            String info = mFirebaseRemoteConfig.getString("call_assist");
                            callAssistName=info;
                            String info1 = mFirebaseRemoteConfig.getString("call_assist_Hindi");
                            callAssistNameHindi=info1;
                            String number = mFirebaseRemoteConfig.getString("call_assist_number");
                            callNumber=number;
                            updateAssistInfo();

                        } else {
                            // On failure the screen keeps the default number and the text set
                            // above.
                            Toast.makeText(SecondOpinionAssistAmericaActivity.this, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        // Logs an analytics event, then hands a tel: URI to ACTION_DIAL, which opens the dialer
        // with the number filled in and leaves the call to the user.
        imgCall = findViewById(R.id.image_call);
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "click-text", "policyBenefits_supportCall", null);
                Uri number = Uri.parse("tel:" + callNumber);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });

        //Analytics
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Second E-Opinion", null);


        //Recycler view
        recyclerView = findViewById(R.id.aa_2nd_opinion_recyclerview);
        // Horizontal list, not reversed, so "further right" in the scroll listener means toward
        // the last item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with the same fixed name and number as the defaults; updateAssistInfo swaps in a
        // new adapter built from the fetched values.
        Aa2ndOpinionAdapter aa2ndOpinionAdapter = new Aa2ndOpinionAdapter(this,"Assist America","असिस्ट अमेरिका","04023321206");
        recyclerView.setAdapter(aa2ndOpinionAdapter);
        recyclerView.setFocusable(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollHorizontally(1) is false once no content remains to the right. Every
                // onScrolled callback at that point logs the swipe-end event again, so one swipe
                // can log it several times.
                isBottomReached = recyclerView.canScrollHorizontally(1);
                if(!isBottomReached) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("Policy Benefits", "swipe", "policyBenefits_secondOpinion_swipeEnd",null);
                }
            }
        });
    }

    /**
     * Builds both the English and the Hindi strings from the current name fields and callNumber,
     * then shows only the set for the current language. For example, a name of "X" and a number
     * "123" give "Call X @ 123" in English, while the Hindi call text puts a line break before the
     * "@".
     */
    protected void updateAssistInfo(){
        SpannableString spStr1 = new SpannableString(callAssistName);
        String callText="Call "+callAssistName+" @ "+callNumber;
        String enrolTitle="Free second medical e-opinion by <font color='#c7222b'>"+spStr1+"</font>";
        String enrolDesc1="You are automatically enrolled for a free second opinion by " +callAssistName+". Get trusted advice from top doctors and specialists working in world-class hospitals.";
        String enrolDesc2= callAssistName+" will help you get a documented second opinion if you get diagnosed with any complex, grave, or critical illness.";

        SpannableString spStr2 = new SpannableString(callAssistNameHindi);
        String callTextHindi="कॉल करें "+callAssistNameHindi+" \n@ "+callNumber;
        String titleHtmlHindi="<font color='#c7222b'>"+spStr2+"</font> द्वारा मुफ्त में दूसरा मेडिकल";
        String enrolDesc1Hindi=callAssistNameHindi+" द्वारा मुफ्त में दूसरी बार सलाह लेने के लिए आपको ऑटोमैटिक रूप से जोड़ा गया है. विश्वस्तरीय हॉस्पिटल्स में काम करने वाले टॉप डॉक्टर्स और विशेषज्ञों से भरोसेमंद सलाह प्राप्त करें.";
        String enrolDesc2Hindi="किसी भी जटिल या गंभीर बीमारी के मामले में "+callAssistNameHindi+" दूसरी बार डॉक्यूमेंटेड सलाह लेने में आपकी मदद करेगा.";
        if(prefHelper.getAppLang().equals("en")) {
            assistNameAndNum.setText(callText);
            // The title is parsed as HTML so that only the service name is colored, matching the
            // text set in onCreate.
            textTitle.setText(Html.fromHtml(enrolTitle));
            eOpinionDesc1.setText(enrolDesc1);
            eOpinionDesc2.setText(enrolDesc2);
        }else {
            assistNameAndNum.setText(callTextHindi);
            textTitle.setText(Html.fromHtml(titleHtmlHindi));
            eOpinionDesc1.setText(enrolDesc1Hindi);
            eOpinionDesc2.setText(enrolDesc2Hindi);
        }
        // Replaces the adapter instead of updating the existing one, so the list is rebuilt with
        // the fetched name and number.
        recyclerView.setAdapter(new Aa2ndOpinionAdapter(this,callAssistName,callAssistNameHindi,callNumber));
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the superclass behavior.
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Opened from the notification tray (both extras set), the activity simply finishes.
        // Opened from the notifications screen only, it restarts DashboardActivity in a cleared
        // task and passes fromNotifications along. Otherwise it uses the normal back behavior.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task before the
            // dashboard starts, so back from the dashboard will not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
