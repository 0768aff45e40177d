/*
 * Registers a member by membership ID. The submit button is enabled once more than seven
 * characters are typed. Submit sends the ID and the stored mobile token to the server. On success
 * it opens RegisterOTPActivity with the mobile number and token from the response plus the typed
 * ID; a failed call or a rejected ID closes this screen instead. One onClick switch handles
 * submit, the field, the login views and the email button. A clickable span in the "click here"
 * text builds a send intent for a messaging app, and setGAEvent logs registration events that
 * differ only by label.
 */
package com.selmevio.insurance.Registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.utils.GAUtils;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import retrofit2.Call;

public class RegisterMemberIDActivity extends BaseActivity implements View.OnClickListener {

    EditText edtMemberID;
    Button btnSubmit;
    private ImageView imgToolbarBack;

    TextView txtToolbarTitle;
    TextView txtClickHere;
    ProgressDialog progressDialog;
    TextView txtLogin;
    View viewHighlight;
    RelativeLayout llLoginFromRegistration;
    InputMethodManager imm;
    /**
     * This token is sent with every submit. It starts empty and is replaced by the token from a
     * successful response.
     */
    private String userMobileToken = "";
    TextView txtMembershipID;
    LinearLayout ll_member_id;
    private FloatingActionButton fab_email;
    private GAUtils gaUtils;

    @Override
    protected int getLayoutResource() {

        return R.layout.register_member_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaUtils = new GAUtils();

        fab_email = findViewById(R.id.fab_email);
        txtLogin = findViewById(R.id.btn_login);

        fab_email.setOnClickListener(this);
        txtLogin.setOnClickListener(this);

        edtMemberID = findViewById(R.id.edt_member_id);
        // The dialog is shown just before the request is enqueued and dismissed at the start of
        // the callback.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        btnSubmit = findViewById(R.id.btn_submit);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Register");
        txtClickHere = findViewById(R.id.txt_click_here);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Join the Activ revolution", null);//screen views

        viewHighlight = findViewById(R.id.view_edt_highlight);

        ll_member_id = findViewById(R.id.ll_register_member_id);
        llLoginFromRegistration = findViewById(R.id.ll_login_from_registration);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        txtMembershipID = findViewById(R.id.txt_membership_id);
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The span covers the first ten characters of this resource string. The resource text must
        // therefore begin with the link words and be at least ten characters long, or setSpan
        // throws IndexOutOfBoundsException.
        String text = getString(R.string.forgot_member_id_click_here);
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                setGAEvent(gaUtils.new Label().getWHATSAPP_CLICK_HERE());
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("forgotusername","click-text","forgotusername_whatsappClickHere",null);

                // When no installed app handles this intent for the given package, startActivity
                // throws ActivityNotFoundException. The catch then shows the install toast instead
                // of crashing.
                try {
                    Intent sendIntent = new Intent("");
                    String message = "Send my Member ID through WhatsApp";
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    sendIntent.setPackage("com.whatsapp");
                    String url = "910000000000";
                    // The jid extra is the fixed number with separators stripped, followed by the
                    // domain suffix, and names the chat the message goes to.
                    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(url) + "@s.whatsapp.net");  //phone number without "+" prefix
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(RegisterMemberIDActivity.this, "Please install whatsapp from playstore!", Toast.LENGTH_SHORT).show();
                }


            }

        };
        ss.setSpan(clickableSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtClickHere.setText(ss, TextView.BufferType.SPANNABLE);
        txtClickHere.setMovementMethod(LinkMovementMethod.getInstance());

        llLoginFromRegistration.setOnClickListener(this);

        // Submit starts disabled and only the text watcher below enables it.
        btnSubmit.setEnabled(false);
        btnSubmit.setOnClickListener(this);
        edtMemberID.setOnClickListener(this);

        edtMemberID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An ID longer than seven characters counts as ready. For example, "AB123456" (8
                // characters) enables submit and shows the check icon, while "AB12345" (7
                // characters) disables it and clears the icon.
                if (edtMemberID.getText().length() > 7) {
                    btnSubmit.setBackgroundResource(R.drawable.button_bg_orange);
                    edtMemberID.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_validate_check, 0);
                    btnSubmit.setEnabled(true);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    edtMemberID.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    btnSubmit.setEnabled(false);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_member_id:
                // requestFocus returns true when the field takes focus. In that case the underline
                // and the label above the field are shown and the hint is cleared; otherwise the
                // hint text comes back.
                if (edtMemberID.requestFocus()) {
                    viewHighlight.setVisibility(View.VISIBLE);
                    txtMembershipID.setVisibility(View.VISIBLE);
                    edtMemberID.setHint(null);
                } else {
                    viewHighlight.setVisibility(View.GONE);
                    txtMembershipID.setVisibility(View.GONE);
                    edtMemberID.setHint("Enter Membership ID");
                }
                break;
            case R.id.btn_submit:
                Utilities.showLog("ButtonEnabled", "Clicked");
                setGAEvent(gaUtils.new Label().getSUBMIT());
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","onboarding_registerProcess1_submit",null);

                if (!Utilities.isInternetAvailable(RegisterMemberIDActivity.this,null))
                    return;
                progressDialog.show();
                API api = RetrofitService.createService().create(API.class);
                final Call<RegisterMemberIDResponse> myCall = api.getRegisterMemberID(edtMemberID.getText().toString(), userMobileToken);

                GenericCallBack.OriginalResponse callback =
                        (GenericCallBack.OriginalResponse<RegisterMemberIDResponse>) (isSuccess, apiResponse) -> {

                            // Dismissing only when the dialog is still showing and the activity is
                            // not finishing avoids touching a dialog whose window is going away.
                            if (!isFinishing() && progressDialog.isShowing())
                                progressDialog.dismiss();

                            // A failed call closes the screen and hides the keyboard instead of
                            // showing an error here.
                            if (!isSuccess) {
                                finish();
                                Utilities.hideKeyboard(RegisterMemberIDActivity.this);
                                return;
                            }

                            // Success needs both code 1 and a non-null data object, because the
                            // branch reads the mobile number and token from data.
                            if (apiResponse.getCode() == 1 && apiResponse.getData() != null) {

                                // The returned token is stored so that a later submit from this
                                // screen sends it instead of the empty initial value.
                                userMobileToken = apiResponse.getData().getUserMobileToken();
                                Intent intent = new Intent(RegisterMemberIDActivity.this, RegisterOTPActivity.class);
                                intent.putExtra("mobileNo", apiResponse.getData().getMobileNumber());
                                intent.putExtra("userMobileToken", apiResponse.getData().getUserMobileToken());
                                intent.putExtra("memberId", edtMemberID.getText().toString());
                                startActivity(intent);
                                // The response data is also logged as a string through
                                // Utilities.showLog.
                                Utilities.showLog("Mobile No Of Member ID", String.valueOf(apiResponse.getData()));

                            } else {
                                // Any rejection shows the server's message as a long toast and
                                // then closes the screen.
                                Toast.makeText(RegisterMemberIDActivity.this, apiResponse.getMsg(), Toast.LENGTH_LONG).show();
                                finish();
                                Utilities.hideKeyboard(RegisterMemberIDActivity.this);
                            }

                        };

                myCall.enqueue(new GenericCallBack<>(RegisterMemberIDActivity.this, true, callback));
                break;

            case R.id.btn_login:
            // Both login views share one case and open LoginActivity without finishing this
            // screen.
            case R.id.ll_login_from_registration:
                setGAEvent(gaUtils.new Label().getREGISTER_LOGIN());
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","onboarding_registerProcess1_bottomLogin",null);
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;

            case R.id.fab_email:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration","register member id screen","email click",null);
                Utilities.sendEmail(RegisterMemberIDActivity.this);
                break;
            default:
                break;
        }

    }

    /**
     * Every event logged here uses the same registration category and member-ID-screen action from
     * GAUtils; only the label passed in changes.
     */
    public void setGAEvent(String label){
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(gaUtils.new Category().getREGISTRATION(), gaUtils.new Action().getREGISTER_MEM_ID_SCREEN(), label,null);
    }
}
