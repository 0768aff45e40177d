/*
 * Register screen that sets the toolbar title, logs a screen-view analytics event and shows a back
 * arrow wired to onBackPressed. Two tap targets lead to the same next step. The proceed text and
 * the SIM image each log their own Firebase event, distinguished by action name, then open
 * DetectMobileSendSmsActivity. This screen then finishes, so going back from the next screen does
 * not return here.
 */
package com.selmevio.insurance.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;

public class VerifyMobileActivity extends BaseActivity {
    @Override
    protected int getLayoutResource() {
        return R.layout.verify_send_sms_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Register");
        // Reports the screen as "Register" to the app's analytics helper when the activity is
        // created.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Register","");

        ImageView img_toolbar_back = findViewById(R.id.img_toolbar_back);
        img_toolbar_back.setVisibility(View.VISIBLE);
        img_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow behaves like the system Back button rather than opening a specific
                // screen.
                onBackPressed();
            }
        });

        final TextView text_proceed = findViewById(R.id.text_proceed);
        text_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event uses action "click-text", while the SIM image logs "click-sim-icon",
                // so analytics can tell which control was used.
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("register","click-text","register_verifyMobileNo",null);
                Intent intent = new Intent(VerifyMobileActivity.this, DetectMobileSendSmsActivity.class);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack.
                finish();
            }
        });

        // The image's ID is looked up inline because no other code here needs the view.
        findViewById(R.id.imgSimProceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("register","click-sim-icon","register_verifyMobileNo",null);
                Intent intent = new Intent(VerifyMobileActivity.this, DetectMobileSendSmsActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
