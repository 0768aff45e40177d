/*
 * Shows a dialog-style chooser between registering by mobile number and by member ID, reusing the
 * detect_mobile_send_sms layout. Only its failure section is shown, and the detect-number and
 * send-SMS sections are hidden. The two buttons in that section are relabelled for the two paths,
 * and a Close link and an email row are added. Each choice starts its registration screen without
 * finishing this chooser, so Back returns to it.
 */
package com.selmevio.insurance.Registration;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.utils.Utilities;

public class RegisterMobileMemberIdActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.detect_mobile_send_sms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window feature and transparent background are set before super.onCreate, because
        // requestWindowFeature has to run before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        // Taps outside the window do not close it, so the Close link is the on-screen way out.
        setFinishOnTouchOutside(false);

        LinearLayout llFailure = findViewById(R.id.ll_failure);
        llFailure.setVisibility(View.VISIBLE);

        LinearLayout llDetNo = findViewById(R.id.ll_detect_no);
        llDetNo.setVisibility(View.GONE);

        LinearLayout llSendSms = findViewById(R.id.ll_send_sms);
        llSendSms.setVisibility(View.GONE);

        TextView txtView = findViewById(R.id.txt_header);
        txtView.setText("Register");
        txtView.setGravity(Gravity.CENTER);

        // These new layout params replace the failure section's own params and add a 50-pixel top
        // margin, since setMargins takes pixels.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, 50, 0, 0);

        TextView btnManually = findViewById(R.id.text_manually);
        btnManually.setText("Register with Mobile Number");
        llFailure.setLayoutParams(param);

        TextView btnMemberId = findViewById(R.id.text_member_id);
        btnMemberId.setText("Register with Member Id");

        TextView txtClose = findViewById(R.id.text_close);
        txtClose.setVisibility(View.VISIBLE);

        // The underline span runs over the whole word, so the Close text looks like a link.
        SpannableStringBuilder str2 = new SpannableStringBuilder("Close");
        str2.setSpan(new UnderlineSpan(), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txtClose.setText(str2);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout llEmail = findViewById(R.id.ll_email);

        llEmail.setOnClickListener(view -> {
            // The email row logs its own analytics event and then uses the shared email helper,
            // the same one the member-ID screen uses.
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration","register  pop up screen","contact us",null);
            Utilities.sendEmail(RegisterMobileMemberIdActivity.this);
        });

        llEmail.setVisibility(View.VISIBLE);





        btnManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser stays open underneath, so returning from VerifyMobileActivity shows
                // the two options again.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","onboarding_registerWithMobile",null);
                Intent intent = new Intent(RegisterMobileMemberIdActivity.this, VerifyMobileActivity.class);
                startActivity(intent);

            }
        });


        btnMemberId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","onboarding_registerWithMemberID",null);
                Intent intent = new Intent(RegisterMobileMemberIdActivity.this, RegisterMemberIDActivity.class);
                startActivity(intent);
            }
        });
    }


}
