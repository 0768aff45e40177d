/*
 * Shows the user's active age next to their actual age, loads their questionnaire state from the
 * server, and sends them on to the survey, report or download screens. onCreate reads the intent
 * extras, reports a notification "view" action when opened from a notification, fills the age
 * views from values cached in PrefHelper, switches to the post-survey layout when fromWhere is
 * "survey", and then calls getAllQuestions. That callback marks which of the four categories were
 * attempted and loads every stored answer into the Answers_ToSend and ResponseSaved singletons. It
 * then either shows the latest report's ages and date or, when no usable report exists, launches
 * SurveyActivity and finishes. The download buttons open the report link in WebViewActivity, or
 * explain why there is no link yet.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.databinding.ActivityActiveageBinding;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.tordaza.TordaZa;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Uses data binding for its views and handles clicks on both download buttons through its own
 * onClick.
 */
public class ActiveAgeActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Category order matters: getAllQuestions pairs the i-th category in the server's result list
     * with the i-th name here by index. A category that arrives in a different position fails the
     * name check and is skipped. The result list is expected to hold at most these four
     * categories, in this order.
     */
    String[] questionnaire_types = {"HEALTH","LIFESTYLE","NUTRITION","ACTIVITY AND EXERCISE"};
    public static final String TAG = ActiveAgeActivity.class.getName();
    ActivityActiveageBinding binding;
    /**
     * Static, so the value is shared by every instance and outlives this Activity. After
     * getAllQuestions it holds the module code of the last category that matched its expected
     * name.
     */
    public static String quesionnaire_selected= "";
    /**
     * Category handed to SurveyActivity and later to the report screen. Every launch path in this
     * class sets it to "HEALTH" before starting the survey.
     */
    String type="";
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    /**
     * The report builder is created lazily in downloadReport and reused on later clicks. The
     * logout builder is not touched in this class.
     */
    private AlertDialog.Builder alertDialogLogout1, activeAgeReportDialogBuilder;
    private AlertDialog alertDialog1;
    /**
     * Built once from activeAgeReportDialogBuilder and reused after that. onDestroy dismisses it
     * if it is still showing.
     */
    private AlertDialog activeAgeDialog;
    /**
     * Request code passed to startActivityForResult; onActivityResult acts only on results
     * carrying this code.
     */
    private static final int SURVEY_REQUEST = 1337;
/**
 * An empty string means "not opened from a notification". onBackPressed chooses its route by
 * checking these fields for emptiness.
 */
private String fromNotifications = "";
private String member_id = "";
private String fromNotificationsTray = "";
private String downloadLink = "";
private String fromWhere="";
/**
 * Stays 0 unless the intent carries a non-zero noti_id extra.
 */
private Integer noti_id = 0;
/**
 * Set to true only by the first pass in getAllQuestions, and read by downloadReport. If that
 * request never completes, for example when offline, all four stay false.
 */
private boolean isHealthAnswered,isLifeStyleAnswered,isNutritionAnswered,isActivityAnswered;

    private CleverTapAPI cleverTapDefaultInstance = null;
    /**
     * Event property map. It is replaced with a new map before each event instead of being
     * cleared.
     */
    private HashMap<String, Object> classViewdAction = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns its binding. Every view access in this class goes
        // through this binding, so it must be assigned before anything else touches the UI.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activeage);

        // Cleared here so that only the server response in getAllQuestions can mark a category as
        // answered.
        isHealthAnswered = false;
        isLifeStyleAnswered = false;
        isNutritionAnswered = false;
        isActivityAnswered = false;

        // Hands this Activity to the layout, so binding expressions in the XML can call its public
        // methods.
        binding.setActiveage(this);
        prefHelper = new PrefHelper(this);
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        classViewdAction = new HashMap<String, Object>();
        classViewdAction.put("Screen_name", "ActiveAgeActivity");
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);

        // Only a non-null, non-empty extra replaces the default "". A value of "survey" later
        // switches the screen to its post-survey variant.
        if (getIntent()!= null && getIntent().getStringExtra("fromWhere")!= null && !TextUtils.isEmpty(getIntent().getStringExtra("fromWhere"))) {
            fromWhere = getIntent().getStringExtra("fromWhere");
        }


        // Everything up to the network call runs only when the screen was opened from a
        // notification, signalled by a non-empty fromNotifications extra.
        if(getIntent()!= null && getIntent().getStringExtra("fromNotifications")!= null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");

            if(getIntent().getStringExtra("fromNotificationsTray")!= null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }if(getIntent().getIntExtra("noti_id",0)!=0) {
                noti_id = getIntent().getIntExtra("noti_id",0);
            }
            if(getIntent().getStringExtra("member_id")!= null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            //Notification View Action Data

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Removes the notification whose id came in the template_id_delete extra. When the
            // extra is missing, id 0 is cancelled.
            notificationManagerCompat.cancel(getIntent().getIntExtra("template_id_delete", 0));

            // Decrements the stored count with no lower bound. Once it reaches exactly 0, the
            // notification with id 4 is also cancelled. If the count started at 0 it becomes -1,
            // and that cancel is skipped.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount()-1);
            if (prefHelper.getNotificationCount()==0){
                notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManagerCompat.cancel(4);
            }

            // Builds a single-entry request for the "NotificationActions" endpoint, marking this
            // notification as viewed ("1").
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> list = new ArrayList<>();
            list.add(notificationActionRequestData);

            // The list holds a reference to the same data object, so the id and actions set on it
            // below still reach the request after this call.
            notificationActionRequestModel.setPostData(list);


            // Reads the id straight from the intent rather than from noti_id. Both give the same
            // value, because noti_id only changes when the extra is non-zero.
            notificationActionRequestData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id",0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);

            // On a failed call, or on a successful call whose code is not 1 and whose data list
            // has a non-null first entry, the whole request is appended to the offline list kept
            // by PrefHelper. Before storing, the notification id is copied from the post data onto
            // the request itself. A successful call with code 1 stores nothing.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse = (GenericCallBack.OriginalResponse<NotificationActionResponseModel>) (success, responseBody) -> {

                if (success){
                    if (responseBody.getCode()!=1 && responseBody.getData()!=null && !responseBody.getData().isEmpty() && responseBody.getData().get(0)!=null){
                        List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        offlineNotificationData.add(notificationActionRequestModel);
                        prefHelper.setNotificationOfflineData(offlineNotificationData);
                    }
                }else {
                    List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                    offlineNotificationData.add(notificationActionRequestModel);
                    prefHelper.setNotificationOfflineData(offlineNotificationData);
                    Utilities.showLog("Notification_View",new Gson().toJson(prefHelper.getOfflineNotificationData()));
                }
            };
            // Enqueued asynchronously, so onCreate carries on without waiting for the response.
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel).enqueue(new GenericCallBack<>(this, true, originalResponse,false));

        }

        // Non-cancelable, so the user cannot dismiss it while the questions load. It must exist
        // before getAllQuestions runs, because showProgress and hideProgress dereference it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");


        binding.included.toolbarTitle.setText("Activ Age");
        binding.included.imgToolbarBack.setVisibility(View.VISIBLE);
        // Routes the toolbar arrow through onBackPressed, so the notification and survey routing
        // applies to it as well.
        binding.included.imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Active Age", null);
        // "00" in both stored values means no result has been cached yet. Dashes replace the
        // numbers, and the prompt text asks the user to fill the questionnaires.
        if (prefHelper.getActiveAgeMultiplyValue("").equalsIgnoreCase("00") && prefHelper.getActiveAgeValue("").equalsIgnoreCase("00")) {
            binding.textActiveage.setText("-");
            binding.textActualage.setText("-");
            binding.txtActiveAgeRisk.setText("");
            binding.txtActiveAgeText.setText("Looks like the questionnaires are not yet filled up. Fill the below questionaires to get your Activ Age and see how it compares with your Actual Age");
        } else {
            // Shows the cached active and actual ages. Both are parsed as integers to pick the
            // status text, so stored values must be numeric here.
            binding.textActiveage.setText(prefHelper.getActiveAgeMultiplyValue("0"));
            binding.textActualage.setText(prefHelper.getActiveAgeValue("0"));
            if (prefHelper.getActiveAgeValue("0") != null && prefHelper.getActiveAgeMultiplyValue("0") != null) {
                // Argument order is actual age first, then active age.
                calculateAgeStatusLogic(Integer.parseInt(prefHelper.getActiveAgeValue("0")), Integer.parseInt(prefHelper.getActiveAgeMultiplyValue("0")));
            } else {
                calculateAgeStatusLogic(0, 0);
            }
        }

        // Overwrites the actual-age text set just above. This uses the value read with "" rather
        // than "0", and shows a dash whenever it is "00".
        if (prefHelper.getActiveAgeValue("").equalsIgnoreCase("00")) {
            binding.textActualage.setText("-");
        } else {
            binding.textActualage.setText(prefHelper.getActiveAgeValue(""));
        }

        // Post-survey variant: hides the last-taken line, the download card, the retake button and
        // the toolbar, and shows the result title, description and full-report button.
        // getAllQuestions checks fromWhere again when it toggles these views.
        if (fromWhere.equalsIgnoreCase("survey")) {
            binding.txtLastTaken.setVisibility(View.GONE);
            binding.cardViewDownloadReport.setVisibility(View.GONE);
            binding.rlRetakeTest.setVisibility(View.GONE);

            binding.txtResultCompleteTitle.setVisibility(View.VISIBLE);
            binding.txtResultCompleteDescription.setVisibility(View.VISIBLE);
            binding.rlDownloadFullReport.setVisibility(View.VISIBLE);
            binding.included.toolbarTop.setVisibility(View.GONE);
        }

        // Runs after the cached values are on screen, so the server response can overwrite them or
        // redirect to the survey.
        getAllQuestions();

        // Retake always restarts at the HEALTH category with retake=true, then closes this screen.
        // finish() only schedules destruction, so the analytics calls after it still run.
        binding.rlRetakeTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activAge_retake", null);
                type = "HEALTH";
                Intent intent = new Intent(ActiveAgeActivity.this, SurveyActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("retake", true);
                startActivityForResult(intent, SURVEY_REQUEST);
                finish();
                classViewdAction = new HashMap<String, Object>();
                classViewdAction.put("Status", "started");
                cleverTapDefaultInstance.pushEvent("Active age Test reattempted",classViewdAction);
                try {
                    TordaZa.logEvent("Active age Test reattempted",classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both download buttons share onClick, which sends each of them to downloadReport.
        binding.rlDownloadReport.setOnClickListener(this);
        binding.rlDownloadFullReport.setOnClickListener(this);
    }


    /**
     * Picks the status texts from d = active age minus actual age. If d < 0 the user is "super
     * active", if 0 <= d <= 3 the result is "good", and if d >= 4 the user "needs to be active".
     * For example, actual 40 with active 43 gives d = 3, "good"; active 44 gives d = 4, "need to
     * be active". The default case is only reached for d >= 4, because negative values are handled
     * by the first branch.
     */
    private void calculateAgeStatusLogic(int actualAge, int multilpyAge) {
        if (multilpyAge < actualAge) {

            binding.txtActiveAgeRisk.setText("You\u2019re super active!");
            binding.txtActiveAgeText.setText("You are very active for your age. Here\u2019s a money saver tip for you. Use your HealthReturns\u2122 to pay for medicines and policy premiums");
        } else {
            switch (multilpyAge - actualAge) {
                case 0:
                case 1:
                case 2:
                case 3:
                    binding.txtActiveAgeRisk.setText("Good job! You\u2019re active for your age.");
                    binding.txtActiveAgeText.setText("Activ Age shows you the current state of your health for your age. Reduce your Activ Age & earn HealthReturns\u2122 by using our services.It\u2019s a win-win for you!");
                    break;
                default:
                    if (multilpyAge - actualAge >= 4) {
                        binding.txtActiveAgeRisk.setText("You need to be active");
                        binding.txtActiveAgeText.setText("Choose a healthy lifestyle to lower your Activ Age and reduce the chances of a chronic disease. Activ Age shows you the current state of your health for your age.");

                    }
                    break;
            }
        }
    }

    /**
     * Returns the English ordinal suffix for a day of the month. Preconditions.checkArgument
     * throws IllegalArgumentException outside 1..31. Days 11 to 13 are tested before the last
     * digit, so 12 gives "th" rather than "nd", while 22 gives "nd" and 31 gives "st".
     */
    String getDayOfMonthSuffix(final int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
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
     * Loads the user's saved questionnaire state and latest report, then updates the screen or
     * forwards to the survey. Without a network connection it returns at once, with no spinner, no
     * flag changes and no redirect.
     */
    public void getAllQuestions() {
        if (!Utilities.isInternetAvailable(this)) return;
        // Shown before the request and hidden first thing in the callback, whatever the outcome.
        showProgress();
        try {
            GenericCallBack.OriginalResponse<GetAllQuestionsResponse> callback = (isSuccess, response) -> {
                hideProgress();

                // A failed call leaves the cached values from onCreate on screen.
                if (!isSuccess) {
                    return;
                }
                // Only code 1 is handled. Any other code, a null result, or an empty result list
                // leaves the screen as it is and does not redirect.
                if (response.getCode() == 1) {
                        if (response.getData() != null && response.getData().getResult() != null) {
                            if (response.getData().getResult().size() != 0) {
                                // First pass: sets the four answered flags. A category counts as
                                // attempted when the question at the same index as the category,
                                // i, carries an attempt. The HEALTH category also reveals the
                                // retake button, except in the post-survey variant.
                                for (int i = 0; i < response.getData().getResult().size(); i++) {
                                    // The description must equal the expected name at index i,
                                    // ignoring case. On a mismatch that category is skipped in
                                    // this pass and in the next.
                                    if(response.getData().getResult().get(i).getCategoryDescription().equalsIgnoreCase(questionnaire_types[i]))
                                    {
                                        if (questionnaire_types[i].equalsIgnoreCase("HEALTH")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);
                                            if (healthQuestion.getAttempt() != null) {//user already attempted
                                                isHealthAnswered = true;
                                                if (fromWhere.equalsIgnoreCase("survey")) {
                                                    binding.rlRetakeTest.setVisibility(View.GONE);
                                                } else {
                                                    binding.rlRetakeTest.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else if (questionnaire_types[i].equalsIgnoreCase("LIFESTYLE")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);
                                            if (healthQuestion.getAttempt() != null) {//user already attempted
                                                isLifeStyleAnswered = true;
                                            }

                                        } else if (questionnaire_types[i].equalsIgnoreCase("NUTRITION")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);
                                            if (healthQuestion.getAttempt() != null) {//user already attempted
                                                isNutritionAnswered = true;
                                            }

                                        } else if (questionnaire_types[i].equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);
                                            if (healthQuestion.getAttempt() != null) {//user already attempted
                                                isActivityAnswered = true;
                                            }
                                        }
                                    }

                                }
                                // Second pass: loads every question of each matched category into
                                // Answers_ToSend, together with the category name, the category's
                                // question count and the core question code. The same four-way
                                // split is repeated for each category below.
                                for (int i = 0; i < response.getData().getResult().size(); i++) {
                                    if (response.getData().getResult().get(i).getCategoryDescription().equalsIgnoreCase(questionnaire_types[i])) {
                                        if (questionnaire_types[i].equalsIgnoreCase("HEALTH")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);
                                            if (healthQuestion.getAttempt() != null) {//user already attempted
                                                if (fromWhere.equalsIgnoreCase("survey")) {
                                                    binding.rlRetakeTest.setVisibility(View.GONE);
                                                } else {
                                                    binding.rlRetakeTest.setVisibility(View.VISIBLE);
                                                }
                                            }


                                            // Null answer parts become "". With no attempt both
                                            // parts are "". With only the code null the answer is
                                            // passed through, and when both are null that branch
                                            // also applies, so the answer passed is null. With
                                            // only the answer null the code is kept. With both
                                            // present both are kept.
                                            for (GetAllQuestionsResponse.Question question : response.getData().getResult().get(i).getQuestions()) {
                                                if (question.getAttempt() != null) {//user already attempted
                                                    if (question.getAttempt().getAnswerCode() == null) {

                                                        String answer = question.getAttempt().getAnswer();
                                                    }

                                                    if (question.getAttempt().getAnswerCode() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else if (question.getAttempt().getAnswer() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    }
                                                } else {
                                                    Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                }
                                            }
                                        } else if (questionnaire_types[i].equalsIgnoreCase("LIFESTYLE")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);

                                            for (GetAllQuestionsResponse.Question question : response.getData().getResult().get(i).getQuestions()) {
                                                if (question.getAttempt() != null) {//user already attempted
                                                    if (question.getAttempt().getAnswerCode() == null) {

                                                        String answer = question.getAttempt().getAnswer();
                                                    }

                                                    if (question.getAttempt().getAnswerCode() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else if (question.getAttempt().getAnswer() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    }
                                                } else {
                                                    Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                }
                                            }
                                        } else if (questionnaire_types[i].equalsIgnoreCase("NUTRITION")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);

                                            for (GetAllQuestionsResponse.Question question : response.getData().getResult().get(i).getQuestions()) {
                                                if (question.getAttempt() != null) {//user already attempted
                                                    if (question.getAttempt().getAnswerCode() == null) {

                                                        String answer = question.getAttempt().getAnswer();
                                                    }

                                                    if (question.getAttempt().getAnswerCode() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else if (question.getAttempt().getAnswer() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    }
                                                } else {
                                                    Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                }
                                            }

                                        } else if (questionnaire_types[i].equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
                                            GetAllQuestionsResponse.Question healthQuestion = response.getData().getResult().get(i).getQuestions().get(i);

                                            for (GetAllQuestionsResponse.Question question : response.getData().getResult().get(i).getQuestions()) {
                                                if (question.getAttempt() != null) {//user already attempted
                                                    if (question.getAttempt().getAnswerCode() == null) {

                                                        String answer = question.getAttempt().getAnswer();
                                                    }

                                                    if (question.getAttempt().getAnswerCode() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else if (question.getAttempt().getAnswer() == null) {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    } else {
                                                        Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), question.getAttempt().getAnswerCode(), question.getAttempt().getAnswer(), true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                    }
                                                } else {
                                                    Answers_ToSend.getInstance().put_answertosendInsert(question.getId(), "", "", true, questionnaire_types[i],response.getData().getResult().get(i).getQuestions().size(),question.getWellnessCoreQuestionCode());
                                                }
                                            }
                                        }
                                        // Overwritten for each matched category, so after the loop
                                        // it holds the module code of the last one.
                                        quesionnaire_selected = response.getData().getResult().get(i).getWellnessCoreModuleCode();
                                        // Saves the category's full question list under its
                                        // category name for later screens.
                                        ResponseSaved.getInstance().put_questions_list_health(response.getData().getResult().get(i).getQuestions(), questionnaire_types[i]);
                                    }

                                }
                                // Report handling happens only when the download list is
                                // non-empty. The first entry is taken as the latest report.
                                if (response.getData().getDownloadLink() != null && response.getData().getDownloadLink().size() > 0) {
                                    if (response.getData().getDownloadLink() != null && response.getData().getDownloadLink().get(0) != null) {

                                        List<GetAllQuestionsResponse.DownloadLink> downloadLink = response.getData().getDownloadLink();
                                        if (downloadLink != null) {
                                            // The post-survey variant uses the full-report button,
                                            // and the normal variant uses the plain download
                                            // button.
                                            if (fromWhere.equalsIgnoreCase("survey")) {
                                                binding.rlDownloadFullReport.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.rlDownloadReport.setVisibility(View.VISIBLE);
                                            }

                                            // Stored for downloadReport, which opens it. While it
                                            // stays empty, downloadReport shows a dialog or a
                                            // toast instead.
                                            this.downloadLink = downloadLink.get(0).getDownloadLink();
                                            String todayDate = downloadLink.get(0).getCreatedOn();

                                            // createdOn is parsed with this pattern in the default
                                            // locale and time zone. If parsing fails, the date
                                            // stays at the current time set just below, so the
                                            // label then shows today.
                                            SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                                            SimpleDateFormat sdf = new SimpleDateFormat("d");
                                            SimpleDateFormat output = new SimpleDateFormat("MMM, yyyy");

                                            Date inputDate = new Date();
                                            Date outputDate = new Date();
                                            try {
                                                inputDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(todayDate);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                outputDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(todayDate);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            String postFix = "";
                                            String monthMMM = "";
                                            if (inputDate != null) {
                                                // Builds "Last taken on <day><suffix> <MMM, yyyy>".
                                                // For example, day 22 becomes "22nd", followed by
                                                // the short month name, a comma and the year.
                                                int onlyDate = Integer.parseInt(sdf.format(inputDate));
                                                String date = onlyDate + getDayOfMonthSuffix(onlyDate);
                                                postFix = date;
                                            }
                                            if (outputDate != null) {
                                                String date = output.format(outputDate);
                                                monthMMM = date;
                                            }

                                            binding.txtLastTaken.setText("Last taken on " + postFix + " " + monthMMM);


                                            // Ages arrive as strings. A survey redirect happens
                                            // when the active age is "0", when the actual age is
                                            // "00", or when the active age is "00" and the actual
                                            // age is "0". For example, active "00" with actual
                                            // "35" does not redirect and shows "00".
                                            String activeAge = downloadLink.get(0).getActiveAge();
                                            String actualAge = downloadLink.get(0).getActualAge();
                                            if (activeAge.equalsIgnoreCase("0") || (activeAge.equalsIgnoreCase("00") && actualAge.equalsIgnoreCase("0")) || actualAge.equalsIgnoreCase("00")) {
                                                type = "HEALTH";
                                                // Sends the user to the HEALTH survey and closes
                                                // this screen. The analytics event here is
                                                // "attempted", unlike the retake button's
                                                // "reattempted".
                                                Intent intent = new Intent(this, SurveyActivity.class);
                                                intent.putExtra("type", type);
                                                intent.putExtra("retake", true);
                                                startActivityForResult(intent, SURVEY_REQUEST);
                                                finish();
                                                classViewdAction = new HashMap<String, Object>();
                                                classViewdAction.put("Status", "started");
                                                cleverTapDefaultInstance.pushEvent("Active Age Test attempted",classViewdAction);
                                                try {
                                                    TordaZa.logEvent("Active Age Test attempted",classViewdAction);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                // Non-empty ages are shown and cached in PrefHelper,
                                                // so the next onCreate can display them before the
                                                // network answers.
                                                if (!TextUtils.isEmpty(actualAge)) {
                                                    binding.textActualage.setText(actualAge);
                                                    prefHelper.setActiveAgeValue(response.getData().getDownloadLink().get(0).getActualAge());
                                                }
                                                if (!TextUtils.isEmpty(activeAge)) {
                                                    binding.textActiveage.setText(activeAge);
                                                    prefHelper.setActiveAgeMultiplyValue(response.getData().getDownloadLink().get(0).getActiveAge());
                                                }
                                                // Only the post-survey variant fills in the result
                                                // title and description with both ages.
                                                if (fromWhere.equalsIgnoreCase("survey")) {
                                                    binding.txtResultCompleteTitle.setText("Good job! Your new activ age is " + activeAge + " years!");
                                                    binding.txtResultCompleteDescription.setText("Activ Age shows you the current state of your health for your age. Your actual age is " + actualAge + " years but your body vitals suggest that your activ age is " + activeAge + " years.");
                                                }
                                            }
                                        }
                                    } else {
                                        // Reached when the first download entry is null. Ages show
                                        // "0", the download controls are hidden, and the user is
                                        // sent to the HEALTH survey.
                                        binding.textActualage.setText("0");
                                        binding.textActiveage.setText("0");
                                        binding.txtLastTaken.setText("");
                                        binding.cardViewDownloadReport.setVisibility(View.GONE);
                                        if (fromWhere.equalsIgnoreCase("survey")) {
                                            binding.rlDownloadFullReport.setVisibility(View.GONE);
                                        } else {
                                            binding.rlDownloadReport.setVisibility(View.GONE);
                                        }

                                        type = "HEALTH";
                                        Intent intent = new Intent(this, SurveyActivity.class);
                                        intent.putExtra("type", type);
                                        intent.putExtra("retake", true);
                                        startActivityForResult(intent, SURVEY_REQUEST);
                                        finish();
                                        classViewdAction = new HashMap<String, Object>();
                                        classViewdAction.put("Status", "started");
                                        cleverTapDefaultInstance.pushEvent("Active Age Test attempted",classViewdAction);
                                        try {
                                            TordaZa.logEvent("Active Age Test attempted",classViewdAction);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }
                                } else {
                                    // Reached when there is no download link at all, meaning no
                                    // report exists yet. It has the same effect as the null-entry
                                    // branch: zeroed ages, hidden download controls and a redirect
                                    // to the survey.
                                    binding.textActualage.setText("0");
                                    binding.textActiveage.setText("0");
                                    binding.txtLastTaken.setText("");
                                    binding.cardViewDownloadReport.setVisibility(View.GONE);
                                    if (fromWhere.equalsIgnoreCase("survey")) {
                                        binding.rlDownloadFullReport.setVisibility(View.GONE);
                                    } else {
                                        binding.rlDownloadReport.setVisibility(View.GONE);
                                    }

                                    type = "HEALTH";
                                    Intent intent = new Intent(this, SurveyActivity.class);
                                    intent.putExtra("type", type);
                                    intent.putExtra("retake", true);
                                    startActivityForResult(intent, SURVEY_REQUEST);
                                    finish();
                                    classViewdAction = new HashMap<String, Object>();
                                    classViewdAction.put("Status", "started");
                                    cleverTapDefaultInstance.pushEvent("Active Age Test attempted",classViewdAction);
                                    try {
                                        TordaZa.logEvent("Active Age Test attempted",classViewdAction);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
                }
            };

            // Requests all answers for this user's wellness id under the "QN-ActivAge"
            // questionnaire code.
            Call<GetAllQuestionsResponse> allQuestionsCall
                    = RetrofitService.createServiceEncryptedHeadersHealthService().create(API.class).getAllQuestions(prefHelper.getWellnessId(), "QN-ActivAge");
            // The callback above runs once the response arrives. Any exception thrown while
            // building or enqueuing the call lands in the catch below.
            allQuestionsCall.enqueue(new GenericCallBack<>(ActiveAgeActivity.this, true, callback));
        } catch (Exception e) {
            // Hides the spinner here because the callback will never run for a call that failed to
            // enqueue.
            hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any dialog still showing, so none stays attached to the window of a destroyed
     * Activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog1 != null && alertDialog1.isShowing()) {
            alertDialog1.dismiss();
        }
        if (activeAgeDialog != null && activeAgeDialog.isShowing()) {
            activeAgeDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onFitnessAssismentClick() {

    }

    public void onActivityQuesionnaireClick() {

    }

    public void onNutritionQuesionnaireClick() {

    }

    public void onHealthQuesionnaireClick() {

    }






    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful survey. It forwards the question count (0 if the extra is
        // missing) and the current type to ActiveAgeReportActivity, then closes this screen.
        if (requestCode == SURVEY_REQUEST && resultCode == Activity.RESULT_OK) {
            int numberOfQuestions = data.getIntExtra("numberOfQuestions", 0);
            Intent intent = new Intent(this, ActiveAgeReportActivity.class);
            intent.putExtra("numberOfQuestions", numberOfQuestions);
            intent.putExtra("type", type);
            startActivity(intent);

            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String loadSurveyJson(String fileName) {
        String json = null;
        try {
            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The isFinishing guard matters because a response can arrive after finish(), for example
     * after a survey redirect or a retake. Touching a dialog on a finishing Activity can fail.
     */
    private void hideProgress() {
        if (isFinishing()) return;
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the dialog only if it is not already visible, so repeated calls leave a single dialog.
     */
    private void showProgress() {
        if (isFinishing()) return;
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    /**
     * Closes the screen directly, skipping the routing in onBackPressed.
     */
    public void onBackClick() {
        finish();
    }

    /**
     * With both notification extras set, the screen just closes. With only fromNotifications set,
     * or in the post-survey variant, the dashboard opens as a fresh task, and the clear flags
     * leave it as the only screen. Otherwise the default back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if(!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)){
            finish();
        }else if(!TextUtils.isEmpty(fromNotifications)){
            Intent intent = new Intent(ActiveAgeActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else if (fromWhere.equalsIgnoreCase("survey")) {
            Intent intent = new Intent(ActiveAgeActivity.this, DashboardActivity.class);
            // In this branch fromNotifications may be "", which is then passed on as an empty
            // extra.
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_download_report:
                downloadReport();
                break;
            case R.id.rl_download_full_report:
                downloadReport();
                break;
        }
    }

    /**
     * Three cases. With no link and all four categories answered, an error dialog is shown. With
     * no link and any category unanswered, a toast asks for all four questionnaires. With a link
     * present, it opens in WebViewActivity.
     */
    private void downloadReport() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activeAge_downloadLink", null);
        // Checks the link first, so a present link always opens, whatever the answered flags are.
        if(TextUtils.isEmpty(downloadLink) && isHealthAnswered && isLifeStyleAnswered && isNutritionAnswered && isActivityAnswered){
            if (activeAgeReportDialogBuilder == null) {
                activeAgeReportDialogBuilder = new AlertDialog.Builder(this);
            }
            activeAgeReportDialogBuilder.setTitle("Active Age");
            activeAgeReportDialogBuilder.setMessage(ActiveAgeActivity.this.getString(R.string.active_age_downloadLink_error));
            activeAgeReportDialogBuilder.setNegativeButton("Ok", new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "downloadLink_Ok", null);
                            dialog.cancel();
                        }
                    });
            // The dialog is created only on the first call and reused afterwards, so it keeps the
            // title and message set at that time.
            if (activeAgeDialog == null) {
                activeAgeDialog = activeAgeReportDialogBuilder.create();
            }
            if (!activeAgeDialog.isShowing()) {
                activeAgeDialog.show();
            }
        }else if(TextUtils.isEmpty(downloadLink)){
            // Always true when reached, because the branch above takes the case where all four are
            // answered.
            if(!isHealthAnswered || !isNutritionAnswered || !isLifeStyleAnswered || !isActivityAnswered){
                Utilities.showToastMessage("Please fill all four questionnaires", this);
            }
        }else if(!TextUtils.isEmpty(downloadLink)){
            Intent downloadReport = new Intent(ActiveAgeActivity.this, WebViewActivity.class);
            downloadReport.putExtra("title", "Download Report");
            downloadReport.putExtra("url", downloadLink);
            startActivity(downloadReport);

        }
    }
}
