/*
 * Shows the reimbursement claim walkthrough screen and connects each of its entry points to an
 * action. onCreate sets up the toolbar, logs a screen view and attaches listeners. Two entry
 * points open ReimbursementActivity, and the clickable tails of two description strings open
 * either a documents dialog or HostingActivity. The email and call buttons hand off to outside
 * apps. Most taps first log an analytics event under the supportClaims category and then act. Only
 * view references are kept, so every action builds a new Intent or Dialog on each tap.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.HostingActivity;

public class ReimbursementProcessActivity extends BaseActivity {

    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private TextView txtStartClaim, txtSubmissionDocumentsDesc, txtProcessingReimbDesc;
    private Button btnLogin, btnEmail, btnCall;
    private TextView txtIntimateUs, txtLogin, txtSendUs, txtEmail, txtFeelFree;
    private CardView cardLogin, cardEmail, cardCall;

    @Override
    protected int getLayoutResource() {
        // Every id looked up in onCreate must exist in this layout, because each lookup result is
        // used without a null check.
        return R.layout.reimbursement_process_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lookups below rely on the content view being in place once this call returns.
        super.onCreate(savedInstanceState);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Reimbursement Claim");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Reimbursement Process", null);
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        // The back arrow is made visible and sent through onBackPressed, so it behaves like the
        // system back key.
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txtStartClaim = findViewById(R.id.btn_start_claim);
        txtStartClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the claim form directly and logs no event, unlike the login button, which
                // opens the same screen.
                Intent intent = new Intent(ReimbursementProcessActivity.this, ReimbursementActivity.class);
                startActivity(intent);
            }
        });

        txtSubmissionDocumentsDesc = findViewById(R.id.txt_submission_documents_desc);
        txtProcessingReimbDesc = findViewById(R.id.txt_processing_reimb_desc);

        //for clickable text
        SpannableString spannableText = new SpannableString(getString(R.string.submission_documents_desc));
        // Each tap logs an event and builds a new Dialog from dialog_reimbursement_process. Its
        // return button dismisses only that one instance.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-text", "reimbPro_viewListOfDocuments", null);
                final Dialog dialogFeedback = new Dialog(ReimbursementProcessActivity.this);
                dialogFeedback.setContentView(R.layout.dialog_reimbursement_process);
                dialogFeedback.show();

                Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
                btnReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-button", "reimbPro_viewListOfDocuments_ok", null);
                        dialogFeedback.dismiss();
                    }
                });
            }
        };
        // The clickable range is the last 22 characters of the resource string: in a 100-character
        // string it covers offsets 78 to 100. If the linked wording changes length, this offset
        // must change with it. A string shorter than 22 characters makes the start negative, and
        // setSpan then throws.
        spannableText.setSpan(clickableSpan, spannableText.length() - 22, spannableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtSubmissionDocumentsDesc.setText(spannableText, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the linked text would not respond.
        txtSubmissionDocumentsDesc.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableText2 = new SpannableString(getString(R.string.processing_reimbursement_desc));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-text", "reimbPro_loginHere", null);
                // The host extra is a key-value contract with HostingActivity and must stay in
                // step with what that activity reads.
                Intent localIntent = new Intent(ReimbursementProcessActivity.this, HostingActivity.class);
                localIntent.putExtra("host", "claims");
                startActivity(localIntent);
            }
        };
        // Uses the same scheme as above but over the last 10 characters: in a 60-character string
        // the span covers offsets 50 to 60.
        spannableText2.setSpan(clickableSpan2, spannableText2.length() - 10, spannableText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtProcessingReimbDesc.setText(spannableText2, TextView.BufferType.SPANNABLE);
        txtProcessingReimbDesc.setMovementMethod(LinkMovementMethod.getInstance());

        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-button", "reimbPro_loginClickHere", null);
                Intent intent = new Intent(ReimbursementProcessActivity.this, ReimbursementActivity.class);
                startActivity(intent);
            }
        });

        btnEmail = findViewById(R.id.btn_email);
        btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-button", "reimbPro_emailClickHere", null);
                // ACTION_SENDTO with a mailto URI narrows the handlers to email apps, and the
                // chooser lets the user pick one each time.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:care@healthinsurer.example"));
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
            }
        });

        btnCall = findViewById(R.id.btn_call);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-button", "reimbPro_callClickHere", null);
                // ACTION_DIAL only fills in the dialer, so no call permission is needed. The
                // call_us string must be a URI the dialer accepts, such as a tel: URI.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(getString(R.string.call_us)));
                startActivity(callIntent);
            }
        });

        txtIntimateUs = findViewById(R.id.txt_intimate_date);
        // Html.fromHtml turns the markup into styled text, giving these three labels an underline
        // and a fixed font color in place of the layout's own styling.
        txtIntimateUs.setText(Html.fromHtml("<u><font color='#C7222B'>Intimate us by</font></u>"));
        txtLogin = findViewById(R.id.txt_login);
        txtSendUs = findViewById(R.id.txt_send_us);
        txtSendUs.setText(Html.fromHtml("<u><font color='#C7222B'>Send us an</font></u>"));
        txtEmail = findViewById(R.id.txt_email);
        txtFeelFree = findViewById(R.id.txt_feel_free);
        txtFeelFree.setText(Html.fromHtml("<u><font color='#C7222B'>Feel free to</font></u>"));
    }
}
