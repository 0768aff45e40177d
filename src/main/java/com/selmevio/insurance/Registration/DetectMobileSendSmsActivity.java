/*
 * Runs a dialog-styled registration screen that checks the user's mobile number by having them
 * send an SMS that holds a random code, then asks the backend which policy members that code
 * belongs to. On creation, sendSecretSMS starts the Play services SMS retriever and, on success,
 * builds the message and passes it to sendSMS. sendSMS checks READ_PHONE_STATE, counts the active
 * SIMs and either opens the SMS app at once or shows a SIM picker first. When the SMS app returns,
 * a lookup is scheduled after a delay, and its response leads to a go-to-login dialog, a setup
 * screen for a single member, or a member picker. Every outcome is drawn by setDialogViews, which
 * switches the mobile and SMS progress rows by short status codes. The fields message, fromWhere
 * and isCalledAlready carry the sent text, the one extra lookup attempt and the in-flight guard
 * between these asynchronous steps.
 */
package com.selmevio.insurance.Registration;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GetPolicyMemberDetailsRequest;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.List;

import retrofit2.Call;

/**
 * All UI changes go through setDialogViews, and each asynchronous callback checks isFinishing
 * first so a closing screen is not redrawn.
 */
public class DetectMobileSendSmsActivity extends BaseActivity {
    /**
     * Status codes for setDialogViews. They must stay final with literal values, because a switch
     * case label needs a compile-time constant.
     */
    final String MOB_NOT_DETECTED = "MND";
    final String MOB_DETECTED = "MD";
    final String SMS_NOT_DETECTED = "SND";
    final String SMS_NOT_PERMITTED = "SNP";
    final String SMS_SENT = "SS";
    final String SMS_NOT_SENT = "SNS";
    final String HIDE_MANUAL_NO = "HMN";
    String DELIVERED = "SMS_DELIVERED";
    String SENT = "SMS_SENT";
    /**
     * Lookup mode: 0 at start, 2 once the SMS app has returned or a delivery report is OK, and 1
     * after a failed lookup in mode 2. Mode 2 gives a 5 second wait and one retry; any other value
     * gives a 10 second wait and no retry.
     */
    int fromWhere = 0;
    final String prefixMsg = "Auto verify my mobile number by clicking send. ";
    /**
     * Sixty-two characters, so a 10-character code has 62^10, about 8.4 × 10^17, possible values.
     */
    static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * One shared SecureRandom for all instances, used only by randomString.
     */
    static SecureRandom rnd = new SecureRandom();
    /**
     * Holds the SIM picker dialog so that SIMAdapter rows can dismiss it before the SMS app opens.
     */
    Dialog dialog;

    /**
     * Full SMS body last built by sendSecretSMS. It is kept so that the return from the SMS app
     * and the retry send the same code to the lookup.
     */
    String message = "";
    /**
     * Set while a policy lookup is in flight so that overlapping delayed lookups do not send a
     * second request. The response callback clears it.
     */
    boolean isCalledAlready = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.detect_mobile_send_sms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window calls come before super.onCreate because requestWindowFeature must be
        // called before any content is set on the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        // Keeps the dialog-styled activity open when the user touches outside it, so the flow
        // can't be dropped by accident.
        setFinishOnTouchOutside(false);

        LinearLayout llMail = (LinearLayout) findViewById(R.id.ll_email);
        llMail.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "authenticate registered mobile number screen", "contact us", null);
            Utilities.sendEmail(DetectMobileSendSmsActivity.this);
        });

        final ProgressBar pb_mobile = (ProgressBar) findViewById(R.id.mobile_progress);
        final ProgressBar pb_sms = (ProgressBar) findViewById(R.id.sms_progress);
        // Start state: the mobile row spins, and the SMS spinner is INVISIBLE rather than GONE so
        // it still takes up its space in the layout.
        pb_mobile.setVisibility(View.VISIBLE);
        pb_sms.setVisibility(View.INVISIBLE);
        pb_mobile.getIndeterminateDrawable().setColorFilter(Color.parseColor("#3DBE73"), PorterDuff.Mode.MULTIPLY);
        pb_sms.getIndeterminateDrawable().setColorFilter(Color.parseColor("#3DBE73"), PorterDuff.Mode.MULTIPLY);

        ImageView mobileSuccessImg = (ImageView) findViewById(R.id.mobile_success_img);
        ImageView smsSuccessImg = (ImageView) findViewById(R.id.sms_success_img);
        mobileSuccessImg.setVisibility(View.GONE);
        smsSuccessImg.setVisibility(View.GONE);

        LinearLayout llFailure = (LinearLayout) findViewById(R.id.ll_failure);
        llFailure.setVisibility(View.GONE);


        final TextView textManually = (TextView) findViewById(R.id.text_manually);

        final TextView textMemId = (TextView) findViewById(R.id.text_member_id);
        final TextView text_close = (TextView) findViewById(R.id.text_close);
        text_close.setVisibility(View.GONE);
        // The underlined "Close" link is only made visible by failure states in setDialogViews.
        final SpannableStringBuilder termsCondition1 = new SpannableStringBuilder("Close");
        termsCondition1.setSpan(new UnderlineSpan(), 0, termsCondition1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        text_close.setText(termsCondition1);
        text_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // Manual entry opens RegisterManualMobileActivity and finishes this screen, so going back
        // does not restart the SMS flow.
        textManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "register pop up screen", "register with mobile number", null);

                Intent intent = new Intent(DetectMobileSendSmsActivity.this, RegisterManualMobileActivity.class);
                startActivity(intent);
                finish();
            }
        });

        textMemId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "", null);

                Intent intent = new Intent(DetectMobileSendSmsActivity.this, RegisterMemberIDActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Verification starts as soon as the screen is created, with no user action.
        sendSecretSMS();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 104 matches the READ_PHONE_STATE request in sendSMS. A grant restarts the
        // whole flow, with a new retriever and a new code. A denial, or an empty result array from
        // an interrupted request, shows the permission failure.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendSecretSMS();
                Utilities.showLog("Permission", "granted");
            } else {
                setDialogViews(SMS_NOT_PERMITTED, "");
                Utilities.showLog("Permission", "denied");
            }
        }
    }


    /**
     * Finds the views again on each call and always shows the manual-entry link first, so only
     * HIDE_MANUAL_NO hides it. A status that matches no case changes nothing else. msg is shown as
     * text by SMS_NOT_DETECTED and HIDE_MANUAL_NO, but SMS_SENT passes it on as the lookup string.
     */
    private void setDialogViews(String status, String msg) {

        final ProgressBar pb_mobile = (ProgressBar) findViewById(R.id.mobile_progress);
        final ProgressBar pb_sms = (ProgressBar) findViewById(R.id.sms_progress);
        ImageView mobileSuccessImg = (ImageView) findViewById(R.id.mobile_success_img);
        ImageView smsSuccessImg = (ImageView) findViewById(R.id.sms_success_img);
        TextView tv_monile = (TextView) findViewById(R.id.mobile_text);
        TextView tv_SMS = (TextView) findViewById(R.id.sms_text);
        TextView textManually = (TextView) findViewById(R.id.text_manually);
        LinearLayout llFailure = (LinearLayout) findViewById(R.id.ll_failure);

        textManually.setVisibility(View.VISIBLE);
        final TextView text_close = (TextView) findViewById(R.id.text_close);

        switch (status) {
            case MOB_NOT_DETECTED:      //Mobile not detected
                pb_mobile.setVisibility(View.GONE); //progressbar for mobile
                pb_sms.setVisibility(View.GONE);    //progressbar for SMS
                mobileSuccessImg.setVisibility(View.VISIBLE);   //image view after mobile verification
                smsSuccessImg.setVisibility(View.VISIBLE);      //image view after SMS verification
                mobileSuccessImg.setImageResource(R.drawable.ic_group_13);      //image set to cancel
                smsSuccessImg.setImageResource(R.drawable.ic_group_13);         //image set to cancel
                tv_monile.setText("Oops! could not detect your number!");       //Mobile verification text
                tv_SMS.setText("Hence, couldn't verify your number!");          //SMS verification text
                llFailure.setVisibility(View.VISIBLE);                          //show the failure options layout
                text_close.setVisibility(View.VISIBLE);
                break;
            case MOB_DETECTED:          //Mobile detected by app
                pb_mobile.setVisibility(View.GONE);
                pb_sms.setVisibility(View.VISIBLE);
                mobileSuccessImg.setVisibility(View.VISIBLE);
                smsSuccessImg.setVisibility(View.GONE);
                mobileSuccessImg.setImageResource(R.drawable.ic_validate_check);
                tv_monile.setText("Detected number");
                tv_SMS.setText("Sending sms to verify with our systems");
                break;
            case SMS_NOT_DETECTED:      //SMS could not be verified
                pb_mobile.setVisibility(View.GONE);
                mobileSuccessImg.setVisibility(View.VISIBLE);
                mobileSuccessImg.setImageResource(R.drawable.ic_validate_check);

                tv_monile.setText("Detected number");

                pb_sms.setVisibility(View.GONE);
                smsSuccessImg.setVisibility(View.VISIBLE);
                smsSuccessImg.setImageResource(R.drawable.ic_group_13);

                // An empty msg falls back to the generic text, so callers pass "" when they have
                // no server message.
                if (TextUtils.isEmpty(msg)) {
                    tv_SMS.setText("Couldn't verify your number!");
                } else {
                    tv_SMS.setText(msg);
                }

                llFailure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);
                break;
            case SMS_NOT_PERMITTED:     //SMS permission not granted
                pb_mobile.setVisibility(View.GONE);
                mobileSuccessImg.setVisibility(View.VISIBLE);
                mobileSuccessImg.setImageResource(R.drawable.ic_validate_check);
                tv_monile.setText("Detected number");

                pb_sms.setVisibility(View.GONE);
                smsSuccessImg.setVisibility(View.VISIBLE);
                smsSuccessImg.setImageResource(R.drawable.ic_group_13);
                tv_SMS.setText("Please enable permissions and try again!");
                llFailure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);
                break;
            case SMS_SENT:              // SMS sent successfully
                pb_mobile.setVisibility(View.GONE);
                mobileSuccessImg.setVisibility(View.VISIBLE);
                mobileSuccessImg.setImageResource(R.drawable.ic_validate_check);
                tv_monile.setText("Detected number");

                pb_sms.setVisibility(View.VISIBLE);
                tv_SMS.setText("Fetching your data...");
                llFailure.setVisibility(View.GONE);
                // Example: the SMS app returns and sets fromWhere to 2, so the lookup runs after
                // 5000 ms. If it fails, fromWhere drops to 1 and this case runs again, so a second
                // lookup follows after 10000 ms.
                long time = 10000L;

                // Shorter wait once the SMS is known to be sent
                if (fromWhere == 2) {
                    time = 5000L;
                }

                // A Handler with no looper argument binds to the calling thread's looper, which is
                // the main thread here, so getPolicyList and its UI updates run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // msg here is the whole SMS body, prefix included, and that is what the
                        // backend gets as the random string.
                        getPolicyList(msg);
                    }
                }, time);
                break;
            case SMS_NOT_SENT:
                pb_mobile.setVisibility(View.GONE);
                mobileSuccessImg.setVisibility(View.VISIBLE);
                mobileSuccessImg.setImageResource(R.drawable.ic_validate_check);

                tv_monile.setText("Detected number");

                pb_sms.setVisibility(View.GONE);
                smsSuccessImg.setVisibility(View.VISIBLE);
                smsSuccessImg.setImageResource(R.drawable.ic_group_13);
                tv_SMS.setText("Unable to send SMS. Please try below alternate options.");
                llFailure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);
                break;
            case HIDE_MANUAL_NO:
                pb_mobile.setVisibility(View.GONE);
                mobileSuccessImg.setVisibility(View.VISIBLE);
                mobileSuccessImg.setImageResource(R.drawable.ic_validate_check);
                tv_monile.setText("Detected number");

                pb_sms.setVisibility(View.GONE);
                smsSuccessImg.setVisibility(View.VISIBLE);
                smsSuccessImg.setImageResource(R.drawable.ic_group_13);
                if (TextUtils.isEmpty(msg)) {
                    tv_SMS.setText("Couldn't verify your number!");
                } else {
                    tv_SMS.setText(msg);
                }
                textManually.setVisibility(View.GONE);
                llFailure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);
                break;
        }
    }

    //Looks up the policy members linked to the random string sent by SMS
    private void getPolicyList(String randomNumber) {
        // The network check comes before the in-flight guard, so being offline shows a failure
        // even while another request is pending.
        if (!Utilities.isInternetAvailable(this, null)) {
            setDialogViews(SMS_NOT_DETECTED, "");
            return;
        }
        if (isCalledAlready) {
            return;
        }
        isCalledAlready = true;
        GetPolicyMemberDetailsRequest request = new GetPolicyMemberDetailsRequest();
        // The mobile number is sent blank, so the backend matches the member only by the texted
        // code.
        request.setMobileNo("");
        request.setRandomString(randomNumber);
        GenericCallBack.OriginalResponse<GetPolicyMemberDetailsResponse> getPolicListResponse = (isSuccess, data) -> {
            // A finishing activity returns here without clearing isCalledAlready. No later lookup
            // is expected from a screen that is closing.
            if (isFinishing()) {
                return;
            }
            isCalledAlready = false;
            // A failed call gets one retry only in mode 2. Setting fromWhere to 1 first makes sure
            // that the second failure ends in SMS_NOT_DETECTED.
            if (!isSuccess) {
                if (fromWhere == 2) {
                    fromWhere = 1;
                    setDialogViews(SMS_SENT, message);
                } else {
                    setDialogViews(SMS_NOT_DETECTED, "");
                }
                return;
            }

            GetPolicyMemberDetailsResponse response = data;
            // Success needs code 1 and at least one policy. Any other response goes to the error
            // branch below.
            if (response.getCode() == 1 && response.getData() != null && response.getData().size() != 0) {
                // Only exactly one policy with exactly one member skips the picker. More than one
                // policy or member is sent to PolicyMembersActivity.
                if (response.getData().size() == 1 && response.getData().get(0).getMembers().size() == 1) {
                    List<GetPolicyMemberDetailsResponse.DataBean.MembersBean> membersBeans = response.getData().get(0).getMembers();
                    // An already registered member gets a login prompt instead of setup. This
                    // local dialog is separate from the SIM picker field with the same name.
                    if (membersBeans.get(0).isIsRegistered()) {

                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setContentView(R.layout.gotologin_dialog);
                        // The prompt can't be cancelled, so the user must choose Close, which also
                        // finishes this screen, or Login.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        final TextView txt_login = (TextView) dialog.findViewById(R.id.txt_login);
                        final TextView text_close = (TextView) dialog.findViewById(R.id.text_close);
                        final SpannableStringBuilder termsCondition1 = new SpannableStringBuilder("Close");
                        termsCondition1.setSpan(new UnderlineSpan(), 0, termsCondition1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        text_close.setText(termsCondition1);
                        text_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_close", null);
                                dialog.dismiss();
                                finish();
                            }
                        });
                        txt_login.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_goToLogin", null);
                                Intent intent = new Intent(DetectMobileSendSmsActivity.this, LoginActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        // The prompt is shown only if the activity is not finishing, because
                        // showing a dialog on a finishing activity can fail with a bad window
                        // token.
                        if (isFinishing()) {
                            return;
                        }
                        dialog.show();
                    } else {
                        String fullName = membersBeans.get(0).getFullName();
                        String memberId = membersBeans.get(0).getMemberId();
                        String mobile = membersBeans.get(0).getMobilePhone1();
                        Intent intent = new Intent(DetectMobileSendSmsActivity.this, RegisterSetupMobileActivity.class);
                        intent.putExtra("name", fullName);
                        intent.putExtra("memberId", memberId);
                        intent.putExtra("mobile", mobile);
                        // Request code 1212 makes onActivityResult show the SMS-failure state
                        // whenever the setup screen returns, whatever its result.
                        startActivityForResult(intent, 1212);
                    }
                } else {
                    // The whole response is serialized to JSON, so PolicyMembersActivity gets
                    // every policy and member in one string extra.
                    String str_data = new Gson().toJson(response);

                    Intent intent = new Intent(DetectMobileSendSmsActivity.this, PolicyMembersActivity.class);
                    intent.putExtra("PolicyMemberDetails", str_data);
                    startActivityForResult(intent, 1212);
                }
            } else {
                // A null or empty server message becomes "", which setDialogViews replaces with
                // its default text.
                String msg = TextUtils.isEmpty(response.getMsg()) ? "" : response.getMsg();
                // Code 4 shows the server message and hides the manual-number option. Other error
                // codes follow the same one-retry rule as a failed call, but show the server's
                // message when no retry is left.
                if (response.getCode() == 4) {
                    setDialogViews(HIDE_MANUAL_NO, msg);
                } else {
                    if (fromWhere == 2) {
                        fromWhere = 1;
                        setDialogViews(SMS_SENT, message);
                    } else {
                        setDialogViews(SMS_NOT_DETECTED, msg);
                    }
                }
            }
        };
        // enqueue runs the request asynchronously, and the result comes back through the callback
        // above.
        Call<GetPolicyMemberDetailsResponse> call = RetrofitService.createService().create(API.class).getPolicyMemberDetails(request);
        call.enqueue(new GenericCallBack<>(this, false, getPolicListResponse));
    }

    /*Starts the SMS retriever, then sends an SMS in the format below:
    *   Auto verify my mobile number by clicking send. <random-10-alphanumeric>
    * This is the code through which the service verifies the user */
    private void sendSecretSMS() {
        // The SMS is built only after the retriever client has started, and a failure there is
        // shown as the number not being detected.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (isFinishing()) {
                    return;
                }
                // For example, the body becomes the prefix followed by ten characters such as
                // "k3Zq9Ab0Xy". It is stored in message before sending so that later steps reuse
                // the exact same code.
                message = prefixMsg + randomString(10);
                sendSMS(message);
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (isFinishing()) {
                    return;
                }
                setDialogViews(MOB_NOT_DETECTED, "");
                Toast.makeText(getApplicationContext(), "Could not send SMS from device!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Without READ_PHONE_STATE this only asks for it and returns. The grant handler then calls
     * sendSecretSMS again, which builds a new code instead of sending this message.
     */
    public void sendSMS(String message) {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    104);
        } else {
            try {
                // From API 22 the active subscriptions decide the path: one SIM sends directly,
                // several open the picker, and none or a null list counts as no mobile detected.
                // Older devices skip the SIM check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    SubscriptionManager sm = (SubscriptionManager) getSystemService(TELEPHONY_SUBSCRIPTION_SERVICE);
                    List<SubscriptionInfo> list = sm.getActiveSubscriptionInfoList();
                    if (list != null && list.size() > 0) {
                        if (list.size() == 1) {
                            sendSMSIntent(message);
                        } else {
                            showSIMSelectionDialog(list, message);
                        }
                    } else {
                        setDialogViews(MOB_NOT_DETECTED, "No SIM found!");
                    }
                } else {
                    sendSMSIntent(message);
                }
            } catch (Exception e) {
                setDialogViews(SMS_NOT_DETECTED, "");
                Toast.makeText(getApplicationContext(), "Could not send SMS from device!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * ACTION_SENDTO with an smsto: URI opens a messaging app with the recipient and body filled
     * in, and the user still has to press send. "exit_on_sent" asks that app to close after
     * sending.
     */
    private void sendSMSIntent(String message) {
        Uri uriSMSURI = Uri.parse("smsto:+910000000000");
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        // This ensures only SMS apps respond
        sendIntent.setData(uriSMSURI);
        sendIntent.putExtra("sms_body", message);
        sendIntent.putExtra("exit_on_sent", true);
        // Request code 105 is handled in onActivityResult, which treats any return from the SMS
        // app as a sent message.
        startActivityForResult(sendIntent, 105);
    }

    /**
     * Handles an SMS delivery report. On OK it switches to mode 2 and starts the lookup with the
     * intent's "msg" extra. On CANCELED it shows the send failure. Any other code leaves the views
     * unchanged.
     */
    private BroadcastReceiver deliveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int resultcode = getResultCode();
            // Any other code leaves the views unchanged.
            if (resultcode == Activity.RESULT_OK) {
                fromWhere = 2;
                setDialogViews(SMS_SENT, intent.getStringExtra("msg"));
            } else if (resultcode == Activity.RESULT_CANCELED) {
                setDialogViews(SMS_NOT_SENT, "");
            }
        }
    };

    /**
     * Handles an SmsManager sent-status broadcast. Each of the four listed error codes leads to
     * SMS_NOT_SENT, and any other code, RESULT_OK included, changes nothing.
     */
    private BroadcastReceiver sentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int resultcode = getResultCode();
            switch (resultcode) {
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    setDialogViews(SMS_NOT_SENT, "");
                    break;
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    setDialogViews(SMS_NOT_SENT, "Facing carrier network issue while sending SMS!");
                    break;
                case SmsManager.RESULT_ERROR_NULL_PDU:
                    setDialogViews(SMS_NOT_SENT, "");
                    break;
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    setDialogViews(SMS_NOT_SENT, "");
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any return from the setup or member screens, whatever its resultCode, leaves this
            // screen in the SMS-failure state so that the user can choose another option.
            if (requestCode == 1212) {
                setDialogViews(SMS_NOT_DETECTED, "");
            }
            if (requestCode == 105) {
                // Returning from the SMS app sets mode 2, so the lookup with the stored message
                // runs after 5 seconds and may be retried once.
                fromWhere = 2;
                setDialogViews(SMS_SENT, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setDialogViews(SMS_NOT_DETECTED, "");
        }

    }

    /**
     * Draws each character independently and uniformly from ALPHABET with the shared SecureRandom.
     * A len of 0 gives an empty string.
     */
    String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(ALPHABET.charAt(rnd.nextInt(ALPHABET.length())));
        return sb.toString();
    }

    private void showSIMSelectionDialog(List<SubscriptionInfo> list, String message) {
        // Stored in the field rather than a local so that SIMAdapter's click handler can dismiss
        // it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_recyclerview);
        dialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_sim);
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        recyclerView.setAdapter(new SIMAdapter(list, message));
        // Touching outside is disabled, so this cancel comes from the back key, and it is shown as
        // a permission failure.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setDialogViews(SMS_NOT_PERMITTED, "");
            }
        });
        // The picker is not shown if the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        dialog.show();
    }

    /**
     * Lists one row per active subscription, and every row sends the same message through
     * sendSMSIntent.
     */
    public class SIMAdapter extends RecyclerView.Adapter<SIMAdapter.SIMViewHolder> {
        List<SubscriptionInfo> list;
        String msg;

        public SIMAdapter(List<SubscriptionInfo> list, String message) {
            this.list = list;
            msg = message;
        }

        public class SIMViewHolder extends RecyclerView.ViewHolder {
            public TextView textSim, textCarrier;
            public LinearLayout llSim;

            public SIMViewHolder(View view) {
                super(view);
                textSim = (TextView) view.findViewById(R.id.text_sim);
                textCarrier = (TextView) view.findViewById(R.id.text_carrier);
                llSim = (LinearLayout) view.findViewById(R.id.ll_sim);

            }
        }

        @Override
        public SIMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sim_item, parent, false);

            return new SIMViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SIMViewHolder holder, int position) {
            // With no readable number the row shows the 1-based slot, so slot index 0 appears as
            // "SIM 1".
            if (TextUtils.isEmpty(list.get(position).getNumber())) {
                holder.textSim.setText("SIM " + (list.get(position).getSimSlotIndex() + 1));
            } else {
                holder.textSim.setText(list.get(position).getNumber() + "");
            }
            // Appending "" turns the carrier CharSequence into a String for setText.
            holder.textCarrier.setText(list.get(position).getCarrierName() + "");

            holder.llSim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The picker is dismissed before the SMS app opens. The null and isShowing
                    // checks guard a second tap on a closing dialog.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // A failure to launch the SMS app shows the same failure state and toast as
                    // sendSMS.
                    try {
                        sendSMSIntent(msg);
                    } catch (Exception e) {
                        setDialogViews(SMS_NOT_DETECTED, "");
                        Toast.makeText(getApplicationContext(), "Could not send SMS from device!", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
