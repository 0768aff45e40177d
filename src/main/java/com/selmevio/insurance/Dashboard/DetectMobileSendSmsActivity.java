/*
 * Runs a mobile-number verification screen: it starts the SMS Retriever, builds a 10-character
 * random token, and opens the device's messaging app with that token prefilled for a fixed
 * recipient. When the messaging app returns, the screen waits (5 s on the first try, 10 s on the
 * retry) and then asks the server, through Retrofit, for policy members matched by that token. All
 * screen states are drawn by setDialogViews, keyed by short status codes. The fields message,
 * fromWhere and isCalledAlready carry the token, the retry stage and the in-flight guard between
 * the asynchronous callbacks. Depending on the reply, the user goes to login, to single-member
 * setup, to a member picker, or to the manual-entry and member-ID alternatives.
 */
package com.selmevio.insurance.Dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.RegisterMemberIDActivity;
import com.selmevio.insurance.Registration.RegisterSetupMobileActivity;
import com.selmevio.insurance.models.GetPolicyMemberDetailsRequest;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.List;

public class DetectMobileSendSmsActivity extends AppCompatActivity {

    /**
     * Status codes accepted by setDialogViews; each one selects one arrangement of progress bars,
     * result icons and texts.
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
     * Random token created once the SMS Retriever starts; it is both the SMS body and the lookup
     * key later sent to the server.
     */
    String message = "";

    /**
     * Retry stage: set to 2 when the messaging app returns, which picks the 5 s wait and allows
     * one retry on failure. It is reset to 1 on that retry, so a second failure ends in
     * SMS_NOT_DETECTED.
     */
    int fromWhere = 0;

    /**
     * SIM picker dialog, held in a field so the adapter's row click handler can dismiss it.
     */
    Dialog dialog;
    /**
     * Stops getPolicyList from starting a second request while one is outstanding; set before
     * enqueueing and cleared when the callback arrives.
     */
    boolean isCalledAlready = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.detect_mobile_send_sms);
        // Touches outside this dialog-styled window do not close it; the user leaves through Close
        // or one of the alternatives.
        setFinishOnTouchOutside(false);

        // On API 26 exactly the orientation is left unspecified; every other level locks portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        LinearLayout ll_email = findViewById(R.id.ll_email);
        ll_email.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "authenticate registered mobile number screen", "contact us", null);
            Utilities.sendEmail(this);
        });

        // Initial state: the number spinner is running, the SMS spinner keeps its space (INVISIBLE
        // rather than GONE), and the result icons and failure block are hidden.
        ProgressBar mobile_progress = findViewById(R.id.mobile_progress);
        ProgressBar sms_progress = findViewById(R.id.sms_progress);
        mobile_progress.setVisibility(View.VISIBLE);
        sms_progress.setVisibility(View.INVISIBLE);

        mobile_progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#3DBE73"), PorterDuff.Mode.MULTIPLY);
        sms_progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#3DBE73"), PorterDuff.Mode.MULTIPLY);

        ImageView mobile_success_img = findViewById(R.id.mobile_success_img);
        ImageView sms_success_img = findViewById(R.id.sms_success_img);
        mobile_success_img.setVisibility(View.GONE);
        sms_success_img.setVisibility(View.GONE);

        LinearLayout ll_failure = findViewById(R.id.ll_failure);
        ll_failure.setVisibility(View.GONE);

        TextView text_manually = findViewById(R.id.text_manually);
        TextView text_member_id = findViewById(R.id.text_member_id);
        TextView text_close = findViewById(R.id.text_close);
        text_close.setVisibility(View.GONE);

        SpannableStringBuilder spanString = new SpannableStringBuilder("Close");
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        text_close.setText(spanString);

        text_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        text_manually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "", null);
                // Manual entry and member-ID registration both finish this screen after starting,
                // so Back does not return here.
                Intent intent = new Intent(DetectMobileSendSmsActivity.this, RegisterManualMobileActivity.class);
                startActivity(intent);
                finish();
            }
        });

        text_member_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "", null);
                Intent intent = new Intent(DetectMobileSendSmsActivity.this, RegisterMemberIDActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Starts the verification chain at once; every later step runs from asynchronous
        // callbacks.
        sendSecretSMS();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 104 is the READ_PHONE_STATE request made in sendSMS. On grant the chain restarts
        // from sendSecretSMS, so a fresh token is made. On denial, or an empty result from a
        // cancelled request, the permission failure is shown.
        switch (requestCode) {
            case 104:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSecretSMS();
                    Utilities.showLog("Permission", "granted");
                } else {
                    setDialogViews(SMS_NOT_PERMITTED, "");
                    Utilities.showLog("Permission", "denied");
                }
                break;
        }
    }

    /**
     * Draws one status, finding the views again on each call. For SMS_NOT_DETECTED and
     * HIDE_MANUAL_NO, msg is a custom failure text, and an empty msg falls back to a default. For
     * SMS_SENT, msg is the token to query with. The other statuses ignore msg. The manual option
     * is made visible on every call, so only HIDE_MANUAL_NO leaves it hidden; an unknown code
     * changes nothing else.
     */
    private void setDialogViews(final String status, final String msg) {
        ProgressBar mobile_progress = findViewById(R.id.mobile_progress);
        ProgressBar sms_progress = findViewById(R.id.sms_progress);
        ImageView mobile_success_img = findViewById(R.id.mobile_success_img);
        ImageView sms_success_img = findViewById(R.id.sms_success_img);
        TextView mobile_text = findViewById(R.id.mobile_text);
        TextView sms_text = findViewById(R.id.sms_text);
        TextView text_manually = findViewById(R.id.text_manually);
        LinearLayout ll_failure = findViewById(R.id.ll_failure);

        text_manually.setVisibility(View.VISIBLE);
        final TextView text_close = findViewById(R.id.text_close);

        switch (status) {
            // Both steps failed: crosses on both rows, plus the alternatives and Close.
            case MOB_NOT_DETECTED:
                mobile_progress.setVisibility(View.GONE);
                sms_progress.setVisibility(View.GONE);
                mobile_success_img.setVisibility(View.VISIBLE);
                sms_success_img.setVisibility(View.VISIBLE);
                mobile_success_img.setImageResource(R.drawable.ic_group_13);
                sms_success_img.setImageResource(R.drawable.ic_group_13);
                mobile_text.setText("Oops! could not detect your number!");
                sms_text.setText("Hence, couldn't verify your number!");
                ll_failure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);

                break;
            // Number found while the SMS step keeps spinning.
            case MOB_DETECTED:
                mobile_progress.setVisibility(View.GONE);
                sms_progress.setVisibility(View.VISIBLE);
                mobile_success_img.setVisibility(View.VISIBLE);
                sms_success_img.setVisibility(View.GONE);
                mobile_success_img.setImageResource(R.drawable.ic_validate_check);
                mobile_text.setText("Detected number");
                sms_text.setText("Sending sms to verify with our systems");

                break;
            case SMS_NOT_DETECTED:

                mobile_progress.setVisibility(View.GONE);
                mobile_success_img.setVisibility(View.VISIBLE);
                mobile_success_img.setImageResource(R.drawable.ic_validate_check);
                mobile_text.setText("Detected number");

                sms_progress.setVisibility(View.GONE);
                sms_success_img.setVisibility(View.VISIBLE);
                sms_success_img.setImageResource(R.drawable.ic_group_13);
                sms_text.setText(TextUtils.isEmpty(msg) ? "Couldn't verify your number!" : msg);
                ll_failure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);
                break;
            case SMS_NOT_SENT:

                mobile_progress.setVisibility(View.GONE);
                mobile_success_img.setVisibility(View.VISIBLE);
                mobile_success_img.setImageResource(R.drawable.ic_validate_check);
                mobile_text.setText("Detected number");

                sms_progress.setVisibility(View.GONE);
                sms_success_img.setVisibility(View.VISIBLE);
                sms_success_img.setImageResource(R.drawable.ic_group_13);
                sms_text.setText("Unable to send SMS. Please try below alternate options.");
                ll_failure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);

                break;
            // Same as SMS_NOT_DETECTED, but the manual-number option is hidden, leaving the rest
            // of the failure block.
            case HIDE_MANUAL_NO:
                mobile_progress.setVisibility(View.GONE);
                mobile_success_img.setVisibility(View.VISIBLE);
                mobile_success_img.setImageResource(R.drawable.ic_validate_check);
                mobile_text.setText("Detected number");

                sms_progress.setVisibility(View.GONE);
                sms_success_img.setVisibility(View.VISIBLE);
                sms_success_img.setImageResource(R.drawable.ic_group_13);
                sms_text.setText(TextUtils.isEmpty(msg) ? "Couldn't verify your number!" : msg);

                text_manually.setVisibility(View.GONE);
                ll_failure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);
                break;
            case SMS_NOT_PERMITTED:
                mobile_progress.setVisibility(View.GONE);
                mobile_success_img.setVisibility(View.VISIBLE);
                mobile_success_img.setImageResource(R.drawable.ic_validate_check);
                mobile_text.setText("Detected number");

                sms_progress.setVisibility(View.GONE);
                sms_success_img.setVisibility(View.VISIBLE);
                sms_success_img.setImageResource(R.drawable.ic_group_13);
                sms_text.setText("Please enable permissions and try again!");
                ll_failure.setVisibility(View.VISIBLE);
                text_close.setVisibility(View.VISIBLE);
                break;
            // Keeps the SMS spinner going while the server is expected to receive the message,
            // then queries with msg as the token.
            case SMS_SENT:
                mobile_progress.setVisibility(View.GONE);
                mobile_success_img.setVisibility(View.VISIBLE);
                mobile_success_img.setImageResource(R.drawable.ic_validate_check);
                mobile_text.setText("Detected number");

                sms_progress.setVisibility(View.VISIBLE);
                sms_text.setText("Fetching your data...");

                ll_failure.setVisibility(View.GONE);

                // Example: when the messaging app returns, fromWhere is 2, so the lookup runs
                // after 5000 ms. If it fails, fromWhere becomes 1 and the next SMS_SENT waits
                // 10000 ms.
                long delay = 10000;
                if (fromWhere == 2)
                    delay = 5000;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPolicyList(msg);
                    }
                }, delay);

                break;
            default:
                break;
        }
    }

    /**
     * Looks up policy members by token. With no internet the failure shows at once, before the
     * guard is checked. A call made while a request is outstanding is dropped.
     */
    private void getPolicyList(final String randomNumber) {

        if (!Utilities.isInternetAvailable(this, null)) {
            setDialogViews(SMS_NOT_DETECTED, "");
            return;
        }

        if (isCalledAlready)
            return;

        isCalledAlready = true;

        GetPolicyMemberDetailsRequest request = new GetPolicyMemberDetailsRequest();
        // The mobile number is sent empty, so the random string alone ties the request to the SMS
        // the server received.
        request.setMobileNo("");
        request.setRandomString(randomNumber);

        // Transport failures and non-success codes retry once when fromWhere is 2. Code 4 shows
        // HIDE_MANUAL_NO, and code 1 with data routes the user onward.
        GenericCallBack.OriginalResponse<GetPolicyMemberDetailsResponse> callback = (isSuccess, result) -> {

            // A reply that arrives after the screen is closing is ignored.
            if (isFinishing())
                return;

            // Cleared before branching, so the retry posted through SMS_SENT can start a new
            // request.
            isCalledAlready = false;

            if (!isSuccess) {
                if (fromWhere == 2) {
                    fromWhere = 1;
                    setDialogViews(SMS_SENT, message);
                } else
                    setDialogViews(SMS_NOT_DETECTED, "");

            } else {

                // Success needs code 1 and a non-null, non-empty data list.
                if (result.getCode() == 1 && result.getData() != null && result.getData().size() != 0) {

                    // Exactly one policy with exactly one member is handled here. Anything else,
                    // for example one policy with 3 members or 2 policies, goes to the member
                    // picker.
                    if (result.getData().size() == 1 && result.getData().get(0).getMembers().size() == 1) {
                        List<GetPolicyMemberDetailsResponse.DataBean.MembersBean> member = result.getData().get(0).getMembers();
                        if (member.get(0).isIsRegistered()) {
                            //already registered
                            //Go to login
                            Dialog dialogRegistered = new Dialog(this);
                            // The dialog cannot be cancelled. Close finishes this screen, while
                            // Login opens the login screen and only dismisses the dialog, leaving
                            // this activity running.
                            dialogRegistered.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogRegistered.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialogRegistered.setContentView(R.layout.gotologin_dialog);
                            dialogRegistered.setCancelable(false);
                            dialogRegistered.setCanceledOnTouchOutside(false);

                            TextView txtLogin = dialogRegistered.findViewById(R.id.txt_login);
                            TextView textClose = dialogRegistered.findViewById(R.id.text_close);

                            SpannableStringBuilder spanString = new SpannableStringBuilder("Close");
                            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            textClose.setText(spanString);

                            textClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_close", null);
                                    dialogRegistered.dismiss();
                                    finish();
                                }
                            });
                            txtLogin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_goToLogin", null);
                                    Intent intent = new Intent(DetectMobileSendSmsActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogRegistered.dismiss();
                                }
                            });

                            if (!isFinishing())
                                dialogRegistered.show();

                        } else {
                            // For an unregistered single member, the name, member ID and phone go
                            // to the setup screen; its return under code 1212 is handled in
                            // onActivityResult.
                            String name = member.get(0).getFullName();
                            String memberId = member.get(0).getMemberId();
                            String mobile = member.get(0).getMobilePhone1();

                            Intent i = new Intent(DetectMobileSendSmsActivity.this, RegisterSetupMobileActivity.class);
                            i.putExtra("name", name);
                            i.putExtra("memberId", memberId);
                            i.putExtra("mobile", mobile);
                            startActivityForResult(i, 1212);
                        }
                    } else {
                        // The whole response is serialised with Gson so the picker can rebuild it
                        // from the extra.
                        String gsonResponse = new Gson().toJson(result);
                        Intent in = new Intent(this, PolicyMembersActivity.class);
                        in.putExtra("PolicyMemberDetails", gsonResponse);
                        startActivityForResult(in, 1212);
                    }

                } else {
                    // The server's message, when present, replaces the default failure text.
                    String msg = "";
                    if (!TextUtils.isEmpty(result.getMsg()))
                        msg = result.getMsg();
                    // Code 4 shows the failure without the manual-number option; any other code
                    // follows the same retry rule as a transport failure.
                    if (result.getCode() == 4) {
                        setDialogViews(HIDE_MANUAL_NO, msg);
                    } else {
                        if (fromWhere == 2) {
                            fromWhere = 1;
                            setDialogViews(SMS_SENT, message);
                        } else
                            setDialogViews(SMS_NOT_DETECTED, msg);
                    }
                }
            }

        };

        // Runs asynchronously; GenericCallBack is given this activity and false, and reports back
        // through callback.
        RetrofitService.createService()
                .create(API.class)
                .getPolicyMemberDetails(request)
                .enqueue(new GenericCallBack<GetPolicyMemberDetailsResponse>(this, false, callback));

    }

    /**
     * Starts the SMS Retriever; only after it starts is a new token made and sent. If it cannot
     * start, the number step is marked failed and a toast is shown.
     */
    private void sendSecretSMS() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // Starts SmsRetriever, which waits for one matching SMS message.
        Task<Void> task = client.startSmsRetriever();

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Start callbacks can arrive after the user has closed the screen; nothing is
                // drawn then.
                if (isFinishing())
                    return;

                // Each successful start overwrites message, so the token queried later is always
                // the one from the latest attempt.
                message = randomString(10);
                sendSMS(message);

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Fail to start API, handle failure.
                if (isFinishing())
                    return;

                setDialogViews(MOB_NOT_DETECTED, "");
                Toast.makeText(getApplicationContext(), "Could not send SMS from device!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * READ_PHONE_STATE is needed to list subscriptions. Without it, a request is made and the flow
     * resumes in onRequestPermissionsResult. One active SIM opens the messaging app at once, two
     * or more show a picker, and none or a null list fails the number step. Below API 22
     * subscriptions are not queried. Any exception, such as no app to handle the intent, shows
     * SMS_NOT_DETECTED.
     */
    public void sendSMS(final String message) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 104);
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    SubscriptionManager subscriptionManager = (SubscriptionManager) getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    if (subscriptionInfoList != null && subscriptionInfoList.size() > 0) {

                        if (subscriptionInfoList.size() == 1) {
                            sendSMSIntent(message);
                        } else {
                            showSIMSelectionDialog(subscriptionInfoList, message);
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
     * Opens the default messaging app with the token prefilled for the fixed recipient; the user
     * still has to press send. exit_on_sent asks the app to return after sending. The return
     * arrives under code 105.
     */
    private void sendSMSIntent(String message) {
        String moNum = "+910000000000";
        Uri uri = Uri.parse("smsto:" + moNum);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", message);
        intent.putExtra("exit_on_sent", true);
        startActivityForResult(intent, 105);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 1212 means a setup or picker screen returned, so this screen falls back to the
            // failure state with its alternatives.
            if (requestCode == 1212) {
                setDialogViews(SMS_NOT_DETECTED, "");
            }

            // Only the request code is checked, not resultCode, so closing the messaging app
            // always starts the SMS_SENT wait with the current token.
            if (requestCode == 105) {
                fromWhere = 2;
                setDialogViews(SMS_SENT, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setDialogViews(SMS_NOT_DETECTED, "");
        }
    }

    /**
     * Handles a delivery report. OK starts the lookup with the token from the intent's "msg"
     * extra; cancelled shows the send failure.
     */
    private BroadcastReceiver deliveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    fromWhere = 2;
                    setDialogViews(SMS_SENT, intent.getStringExtra("msg"));
                    break;
                case Activity.RESULT_CANCELED:
                    setDialogViews(SMS_NOT_SENT, "");
                    break;
            }
        }
    };

    /**
     * Handles a send report. The four listed radio and PDU errors show SMS_NOT_SENT; any other
     * result code, success included, changes nothing.
     */
    private BroadcastReceiver sentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (getResultCode()) {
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

    /**
     * Lists the active SIMs. Tapping any row dismisses the picker and opens the messaging app with
     * the token; only the token is passed to sendSMSIntent.
     */
    public class SIMAdapter extends RecyclerView.Adapter<SIMAdapter.SIMViewHolder> {

        List<SubscriptionInfo> list;
        String msg;

        public SIMAdapter(List<SubscriptionInfo> list, String msg) {
            this.list = list;
            this.msg = msg;
        }

        @Override
        public SIMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sim_item, parent, false);
            return new SIMViewHolder(v);
        }

        @Override
        public void onBindViewHolder(SIMViewHolder holder, final int position) {

            // Shows the reported phone number when there is one; otherwise it shows "SIM n" from
            // the zero-based slot, so slot 1 shows "SIM 2".
            if (TextUtils.isEmpty(list.get(position).getNumber())) {
                holder.textSim.setText("SIM " + (list.get(position).getSimSlotIndex() + 1));
            } else {
                holder.textSim.setText("" + list.get(position).getNumber());
            }
            holder.textCarrier.setText("" + list.get(position).getCarrierName());

            holder.llSim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing the dialog here does not fire its cancel listener, so the
                    // permission failure is not shown on a normal pick.
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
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

        public class SIMViewHolder extends RecyclerView.ViewHolder {
            public TextView textSim;
            public TextView textCarrier;
            public LinearLayout llSim;

            public SIMViewHolder(View itemView) {
                super(itemView);

                textSim = itemView.findViewById(R.id.text_sim);
                textCarrier = itemView.findViewById(R.id.text_carrier);
                llSim = itemView.findViewById(R.id.ll_sim);
            }
        }
    }

    static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    static SecureRandom rnd = new SecureRandom();

    /**
     * Builds len characters, each drawn uniformly from the 62 in AB using SecureRandom. At len 10
     * that gives 62^10, about 8.4e17, possible tokens.
     */
    String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    /**
     * Builds the SIM picker. Touching outside does not close it, but Back still cancels it, which
     * shows the permission-failure state.
     */
    private void showSIMSelectionDialog(List<SubscriptionInfo> list, String msg) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_recyclerview);
        dialog.setCanceledOnTouchOutside(false);

        RecyclerView recyclerSim = dialog.findViewById(R.id.recycler_sim);
        recyclerSim.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        SIMAdapter adapter = new SIMAdapter(list, msg);
        recyclerSim.setAdapter(adapter);


        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setDialogViews(SMS_NOT_PERMITTED, "");
            }
        });

        // Showing is skipped once the activity is finishing, because a dialog cannot attach to a
        // window that is going away.
        if (!isFinishing())
            dialog.show();
    }
}
