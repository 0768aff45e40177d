/*
 * Runs the screen where a user types a mobile number to recover a username. Typing enables the
 * Next button once the field holds at least nine characters. Pressing Next checks connectivity,
 * shows the progress dialog and calls generateOTP, which sends the number and the stored token to
 * the forgot-username OTP request. A response with code 1 and data saves the returned token and
 * opens ForgotUsernameOTPActivity. The screen also offers a WhatsApp link and a note with a bolded
 * part. The progress dialog is shown in onClick and dismissed only in the request callback, so the
 * two must stay paired.
 */
package com.selmevio.insurance.Login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.net.URLEncoder;

import retrofit2.Call;

public class ForgotUsernameMobileNoActivity extends BaseActivity implements View.OnClickListener {
    TextView txtToolbarTitle, txtMobileNo, txtNote;
    private ImageView imgToolbarBack;
    TextView txtClickHere;
    LinearLayout llMemberID;
    EditText edtMobileNo;
    Button btnNext;
    private ProgressDialog progressDialog;
    private View viewHighlight;
    /**
     * Assigned nowhere in this class and never read.
     */
    private String Otp = "";
    /**
     * Starts empty, so the first request sends an empty token. A successful response replaces it,
     * and any later request from this screen sends the saved value.
     */
    private String usermobileToken = "";
    @Override
    protected int getLayoutResource() {
        return R.layout.forgot_username_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        llMemberID = (LinearLayout) findViewById(R.id.ll_register_member_id);
        edtMobileNo = (EditText) findViewById(R.id.edt_mobile_no);
        btnNext = (Button) findViewById(R.id.btn_next);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        btnNext.setOnClickListener(this);
        viewHighlight = findViewById(R.id.view_edt_highlight);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Forgot Username");
        // Screen view analytics are reported once per creation, after the toolbar title is set.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(ForgotUsernameMobileNoActivity.this, "Forgot Username", null);
        txtClickHere = (TextView) findViewById(R.id.txt_click_here);
        txtMobileNo = (TextView) findViewById(R.id.txt_mobile_no);
        txtNote = (TextView) findViewById(R.id.txt_note);
        edtMobileNo.setEnabled(true);
        edtMobileNo.setOnClickListener(this);
        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SpannableString ss3 = new SpannableString(getString(R.string.forgot_member_id_click_here));
        // Opens a WhatsApp chat asking for the member ID
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("forgotusername", "click-text", "forgotusername_whatsappClickHere", null);
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    String msg = "Send my Member ID through WhatsApp";
                    // The message is URL-encoded so its spaces are safe in the query string. The
                    // encoder can throw a checked exception, which the catch below handles.
                    String url = "https://api.whatsapp.com/send?phone=919000000000&text="+ URLEncoder.encode(msg, "UTF-8");
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse(url));
                    // The chat opens only when some activity in the WhatsApp package can handle
                    // the link. Otherwise nothing starts. Any exception from encoding or launching
                    // shows the install toast instead.
                    if (sendIntent.resolveActivity(packageManager) != null) {
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {
                    Toast.makeText(ForgotUsernameMobileNoActivity.this, "Please install whatsapp from playstore!", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Only the first ten characters of the string resource are clickable. Changing that text
        // may require changing the end offset.
        ss3.setSpan(clickableSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtClickHere.setText(ss3, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is required for the ClickableSpan to receive taps. Without it the
        // text renders but does nothing.
        txtClickHere.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ssb3 = new SpannableStringBuilder("Note : Whatsapp \u201cmemberid\u201d from your registered mobile number to +91 9000000000");
        // Bold the WhatsApp number at the end of the note
        ssb3.setSpan(new StyleSpan(Typeface.BOLD), 64, 79, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        txtNote.setText(ssb3);
        edtMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is a length check only, with no format check. Eight characters keep Next
                // grey and disabled, while nine turn it orange, add the check icon and enable it.
                if (edtMobileNo.getText().length() > 8) {
                    btnNext.setBackgroundResource(R.drawable.button_bg_orange);
                    edtMobileNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_validate_check, 0);
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    edtMobileNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    btnNext.setEnabled(false);
                }
            }
        });
        edtMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and consumes the event. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utilities.hideKeyboard(ForgotUsernameMobileNoActivity.this);
                    return true;
                }
                return false;
            }
        });
        // A caller can pass an "errorMsg" extra, which is shown as a long toast when the screen
        // opens.
        if (getIntent() != null && getIntent().getStringExtra("errorMsg") != null) {
            Toast.makeText(this, getIntent().getStringExtra("errorMsg"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_forgotUser1_submit", null);
                // The dialog is shown and the request sent only when the connectivity check
                // passes. Otherwise nothing else happens on this tap.
                if (Utilities.isInternetAvailable(this, llMemberID)) {
                    progressDialog.show();
                    generateOTP();
                }
                break;
            case R.id.edt_mobile_no:
                // When the field takes focus, the highlight and label appear and the hint is
                // cleared. If focus is refused, the hint text is restored and the label hidden.
                if (edtMobileNo.requestFocus()) {
                    viewHighlight.setVisibility(View.VISIBLE);
                    txtMobileNo.setVisibility(View.VISIBLE);
                    edtMobileNo.setHint(null);
                } else {
                    viewHighlight.setVisibility(View.GONE);
                    txtMobileNo.setVisibility(View.GONE);
                    edtMobileNo.setHint("Enter Mobile Number");
                }
                break;
        }
    }

    private void generateOTP() {
        // The request carries the raw field text and the current token.
        Call<RegisterMemberIDResponse> registermember = RetrofitService.createService().create(API.class).getForgotUsernameOTP(edtMobileNo.getText().toString(), usermobileToken);
        GenericCallBack.OriginalResponse<RegisterMemberIDResponse> response = (boolean success, RegisterMemberIDResponse result) -> {
            // The dialog is dismissed before branching, so it closes on success, on an error code
            // and on a failed call.
            progressDialog.dismiss();
            if (success) {
                // Navigation needs both code 1 and non-null data. Any other code shows the
                // server's message instead.
                if (result.getCode() == 1 && result.getData() != null) {
                    // The token is stored before starting the next screen, so a return here and
                    // another tap resends it.
                    usermobileToken = result.getData().getUserMobileToken();
                    Intent intent = new Intent(this, ForgotUsernameOTPActivity.class);
                    intent.putExtra("mobileNo", result.getData().getMobileNumber());
                    intent.putExtra("userMobileToken", result.getData().getUserMobileToken());
                    // The "memberID" extra carries the typed mobile number text, not a value from
                    // the response.
                    intent.putExtra("memberID", edtMobileNo.getText().toString());
                    startActivity(intent);
                } else {
                    Toast.makeText(ForgotUsernameMobileNoActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                    Utilities.hideKeyboard(this);
                }
            } else {
                // On a failed call only the keyboard is hidden here. Any user message is left to
                // GenericCallBack.
                Utilities.hideKeyboard(this);
            }
        };
        // The request runs asynchronously, and the lambda above is invoked through GenericCallBack
        // with this activity as its context.
        registermember.enqueue(new GenericCallBack<RegisterMemberIDResponse>(this, true, response));
    }
}
