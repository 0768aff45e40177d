/*
 * Offers a dialog-styled choice of how to register: by mobile number through VerifyMobileActivity,
 * or by member id through RegisterMemberIDActivity. onCreate reuses the detect_mobile_send_sms
 * layout. It shows that layout's failure and email sections, hides the number-detection and SMS
 * sections, and relabels the two options. Both options open the next screen on top of this one,
 * while Close finishes it.
 */
package com.selmevio.insurance.Dashboard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.RegisterMemberIDActivity;
import com.selmevio.insurance.Registration.VerifyMobileActivity;
import com.selmevio.insurance.utils.Utilities;

public class RegisterMobileMemberIdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws. Having no
        // title and a transparent background makes the activity float like a dialog, and
        // setFinishOnTouchOutside(false) stops outside taps from closing it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.detect_mobile_send_sms);
        setFinishOnTouchOutside(false);

        // Only on API level 26 is the orientation left unspecified; every other version locks the
        // screen to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        LinearLayout llEmail = (LinearLayout) findViewById(R.ViewIds.ll_email);
        // The email row logs an analytics event and then calls Utilities.sendEmail with this
        // activity as the context.
        llEmail.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "register  pop up screen", "contact us", null);
            Utilities.sendEmail(RegisterMobileMemberIdActivity.this);
        });
        llEmail.setVisibility(View.VISIBLE);

        LinearLayout ll_failure = (LinearLayout) findViewById(R.ViewIds.ll_failure);
        ll_failure.setVisibility(View.VISIBLE);

        LinearLayout ll_detect_no = (LinearLayout) findViewById(R.ViewIds.ll_detect_no);
        ll_detect_no.setVisibility(View.GONE);

        LinearLayout ll_send_sms = (LinearLayout) findViewById(R.ViewIds.ll_send_sms);
        ll_send_sms.setVisibility(View.GONE);

        TextView txt_header = (TextView) findViewById(R.ViewIds.txt_header);
        txt_header.setText("Register");
        txt_header.setGravity(Gravity.CENTER);

        // Full-width, wrap-height params with a 50-pixel top margin, applied to the failure
        // section below; setMargins takes pixels, not dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 50, 0, 0);

        TextView textManually = (TextView) findViewById(R.ViewIds.text_manually);
        textManually.setText("Register with Mobile Number");

        ll_failure.setLayoutParams(layoutParams);

        TextView textMemberId = (TextView) findViewById(R.ViewIds.text_member_id);
        textMemberId.setText("Register with Member Id");

        TextView textclose = (TextView) findViewById(R.ViewIds.text_close);
        textclose.setVisibility(View.VISIBLE);

        // The underline covers all five characters of Close.
        SpannableStringBuilder terms_cond = new SpannableStringBuilder("Close");
        terms_cond.setSpan(new UnderlineSpan(), 0, terms_cond.length() , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textclose.setText(terms_cond);

        textclose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                });

        textManually.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_registerWithMobile", null);

                        // Starts the next step without finishing, so pressing back returns to this
                        // chooser.
                        Intent intentMobile = new Intent(RegisterMobileMemberIdActivity.this, VerifyMobileActivity.class);
                        startActivity(intentMobile);

                    }
                });

        textMemberId.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_registerWithMemberID", null);
                        // As with the mobile option, this screen stays open beneath member-id
                        // registration.
                        Intent intentMember = new Intent(RegisterMobileMemberIdActivity.this, RegisterMemberIDActivity.class);
                        startActivity(intentMember);

                    }
                });


    }
}
