/*
 * Shows the username passed in the "username" extra after the code has been verified. Its one
 * button logs an analytics event, opens LoginActivity and closes this screen.
 */
package com.selmevio.insurance.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;

public class ForgotUsernameViewUsernameActivity extends BaseActivity implements View.OnClickListener {

    TextView txtUsername,txtToolbarTitle;
    Button btnLogin;


    @Override
    protected int getLayoutResource() {
        return R.layout.forgot_username_view_username;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtToolbarTitle = findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Forgot Username");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(ForgotUsernameViewUsernameActivity.this,"Forgot Username",null);

        txtUsername = findViewById(R.ViewIds.txt_username);
        btnLogin = findViewById(R.ViewIds.btn_login);
        btnLogin.setOnClickListener(this);
        // If the extra is missing, getStringExtra returns null and the label shows empty text.
        txtUsername.setText(getIntent().getStringExtra("username"));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.ViewIds.btn_login:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding","click-button","onboarding_forgotUser3_submit",null);

                Intent mIntent = new Intent(this, LoginActivity.class);
                startActivity(mIntent);
                // Finishing here means Back from the login screen does not return to this screen.
                finish();
                break;
        }
    }
}
