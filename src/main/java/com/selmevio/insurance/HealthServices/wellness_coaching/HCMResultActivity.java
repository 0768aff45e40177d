/*
 * Shows the confirmation screen after a health-service request and records which service it was
 * from the GOTO extra. "View all" forwards that value to ConversationReportsActivity, while return
 * and back simply close the screen.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity;
import com.selmevio.insurance.R;

public class HCMResultActivity extends BaseActivity implements View.OnClickListener {

    Button btn_return,btn_view_all;
    /**
     * Holds the GOTO value, or 0 when the extra is absent; it is forwarded unchanged on "View
     * all".
     */
    int type;
    ImageView image_back;
    /**
     * Values carried in the GOTO extra; the call activities in this package send DOCTOR_ON_CALL
     * (3) and COUNSELLOR_ON_CALL (4).
     */
    public static final int ASK_A_DOCTOR = 1;
    public static final int ASK_A_SPECIALIST = 2;
    public static final int DOCTOR_ON_CALL = 3;
    public static final int COUNSELLOR_ON_CALL = 4;
    public static final int SMOKE_CESSATION = 5;
    public static final int DIECTICIAN = 6;
    public static final String GOTO = "goTo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(
                HCMResultActivity.this,
                "HCM Result Screen", null);

        image_back = findViewById(R.ViewIds.image_back);
        image_back.setOnClickListener(this);
        btn_return = findViewById(R.ViewIds.btn_return);
        btn_return.setOnClickListener(this);
        btn_view_all = findViewById(R.ViewIds.btn_view_all);
        btn_view_all.setOnClickListener(this);

        type = getIntent().getIntExtra(GOTO,0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.hcm_result_page;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.ViewIds.btn_return) {
            HCMResultActivity.this.finish();

        } else if (id == R.ViewIds.btn_view_all) {
            // This activity is not finished here, so Back from the reports screen returns to this
            // page.
            Intent intent = new Intent(HCMResultActivity.this, ConversationReportsActivity.class);
            intent.putExtra(GOTO, type);
            startActivity(intent);

        } else if (id == R.ViewIds.image_back) {
            HCMResultActivity.this.finish();
        }
    }
}
