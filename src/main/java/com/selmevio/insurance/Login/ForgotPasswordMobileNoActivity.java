/*
 * Collects a mobile number on the forgot-password screen, asks the server to send an OTP for it,
 * and on a good reply opens ForgotPasswordOTPActivity with the returned number and token plus the
 * typed text. onCreate wires the views: a text watcher gates the Next button, one span adds a link
 * that opens a messaging app, and another bolds part of a note. onClick sends the request through
 * Retrofit, and its callback dismisses the progress dialog before anything else. The token from a
 * successful reply is kept in userMobileToken and sent with any later request from this screen.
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

public class ForgotPasswordMobileNoActivity extends BaseActivity implements View.OnClickListener {


    EditText edtMobileNo;
    Button btnNext;
    TextView txtToolbarTitle;
    TextView txtMobileNo;
    TextView txtClickHere, txtNote;
    private View viewHighlight;
    private ImageView imgToolbarBack;
    private LinearLayout llMemberID;
    private ProgressDialog progressDialog;
    /**
     * Starts empty, so the first OTP request sends an empty token; each successful reply
     * overwrites it, and the next tap of Next sends the stored value.
     */
    private String userMobileToken = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.forgot_password_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        edtMobileNo = findViewById(R.id.edt_mobile_no);

        // Shown just before the request and dismissed first thing in the callback, on both the
        // success and failure paths.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        llMemberID = findViewById(R.id.ll_register_member_id);

        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);


        viewHighlight = findViewById(R.id.view_edt_highlight);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Forgot Password");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Forgot Password", null);
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(view -> onBackPressed());
        txtMobileNo = findViewById(R.id.txt_mobile_no);
        edtMobileNo.setOnClickListener(this);
        edtMobileNo.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence cs, int start, int before, int count) {

            }

            public void afterTextChanged(Editable editable) {
                // enable "next" only once more than 4 characters are entered
                if (edtMobileNo.getText().length() > 4) {
                    // The check reads the field's full length, so typing a fifth character enables
                    // Next and deleting back to four disables it again. The watcher only runs on a
                    // change, so before any typing the button keeps the state set by the layout.
                    btnNext.setBackgroundResource(R.drawable.button_bg_orange);
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setBackgroundResource(R.drawable.button_bg_coolgrey);
                    btnNext.setEnabled(false);
                }
            }
        });

        // Returning true consumes only the Done action after hiding the keyboard; any other action
        // returns false and gets the default handling.
        edtMobileNo.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utilities.hideKeyboard(this);
                return true;
            }
            return false;
        });

        txtClickHere = findViewById(R.id.txt_click_here);
        txtNote = findViewById(R.id.txt_note);

        SpannableString ss = new SpannableString(getString(R.string.forgot_member_id_click_here));
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("forgotusername", "click-text", "forgotusername_whatsappClickHere", null);
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.putExtra("jid", "915550100199@s.whatsapp.net");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Send my Member ID through WhatsApp");
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setType("text/plain");
                    // If the target package is missing, startActivity throws
                    // ActivityNotFoundException, which jumps to the catch and shows the install
                    // toast, so the VIEW intent below is never tried.
                    startActivity(sendIntent);

                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    // URLEncoder.encode with a charset name declares UnsupportedEncodingException,
                    // which the same catch covers. The VIEW intent starts only if resolveActivity
                    // finds a handler, so with the app present both intents are launched one after
                    // the other.
                    String url = "https://api.whatsapp.com/send?phone=915550100199&text=" + URLEncoder.encode("Send my Member ID through WhatsApp", "UTF-8");

                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    }

                } catch (Exception e) {
                    Toast.makeText(ForgotPasswordMobileNoActivity.this, "Please install whatsapp from playstore!", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        };
        // Offsets 0 to 10 make the first ten characters of the string resource the link; setSpan
        // throws IndexOutOfBoundsException if the resource is shorter than ten characters.
        ss.setSpan(clickableSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtClickHere.setText(ss, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        txtClickHere.setMovementMethod(LinkMovementMethod.getInstance());

        // The span offsets below are counted against this exact literal: it is 79 characters long,
        // and index 64 is the space before the plus sign. Changing the wording means recounting
        // them, or setSpan throws.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("Note : Whatsapp \u201cmemberid\u201d from your registered mobile number to +91 5550100199");
        // bold the phone number at the end of the note
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 64, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txtNote.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_forgotPassword1_submit", null);
                // Returns before the dialog is shown, so no request is made when the check fails.
                if (!Utilities.isInternetAvailable(this, llMemberID))
                    return;
                progressDialog.show();
                GenericCallBack.OriginalResponse<RegisterMemberIDResponse> callBack = (isSuccess, response) -> {
                    progressDialog.dismiss();
                    // On failure this callback only dismisses the dialog and returns, showing no
                    // message of its own.
                    if (!isSuccess) {
                        return;
                    }
                    // Both code 1 and non-null data are needed to move on; any other reply toasts
                    // the server's msg and hides the keyboard.
                    if (response.getCode() == 1 && response.getData() != null) {
                        userMobileToken = response.getData().getUserMobileToken();
                        Intent intent = new Intent(ForgotPasswordMobileNoActivity.this, ForgotPasswordOTPActivity.class);
                        intent.putExtra("mobileNo", response.getData().getMobileNumber());
                        intent.putExtra("userMobileToken", response.getData().getUserMobileToken());
                        // The memberID extra carries the raw typed text, not a value from the
                        // response.
                        intent.putExtra("memberID", edtMobileNo.getText().toString());
                        startActivity(intent);
                    } else {
                        Toast.makeText(ForgotPasswordMobileNoActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();
                        Utilities.hideKeyboard(ForgotPasswordMobileNoActivity.this);
                    }
                };
                // The request runs asynchronously with the typed text and the current token, and
                // the lambda above runs when the reply arrives.
                RetrofitService.createService().create(API.class).getForgotUsernameOTP(edtMobileNo.getText().toString(), userMobileToken).enqueue(new GenericCallBack<>(this, true, callBack));
                break;
            case R.id.edt_mobile_no:
                // requestFocus reports whether focus was taken. If it was, the label and highlight
                // appear and the hint is cleared; if not, they are hidden and the hint is
                // restored.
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
}
