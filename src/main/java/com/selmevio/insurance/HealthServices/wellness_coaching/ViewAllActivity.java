/*
 * Shows the wellness coaching menu and opens the screen for whichever entry is tapped. Each tap
 * first logs an analytics event under the "wellnessCoaching" category, then starts its activity;
 * the back icon finishes the screen. Each lifecycle method, configuration change and touch
 * dispatch is reported to InstrumentationCallbacks before the superclass call. Click listeners are
 * registered through InstrumentationCallbacks.setOnClickListenerCalled with this activity as the
 * listener.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class ViewAllActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Tappable menu rows; each view's id is matched by a case in onClick.
     */
    LinearLayout ll_ask_doctor, ll_ask_specialist, ll_ask_dietician, ll_doctor_on_call, ll_counsellor_on_call, ll_smoke_cessation_program;
    RelativeLayout view_all_section1;
    ImageView image_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instrumentation hook is called before super.onCreate, the same order kept in every
        // overridden lifecycle method below.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_wellness_coaching_layout);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Wellness Coaching",null);

        view_all_section1 = (RelativeLayout) findViewById(R.id.view_all_section1);
        // Each view is handed to InstrumentationCallbacks along with this activity as its click
        // listener, so onClick receives taps on these ids.
        InstrumentationCallbacks.setOnClickListenerCalled(view_all_section1, this);

        ll_ask_doctor = (LinearLayout) findViewById(R.id.ll_ask_doctor);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_ask_doctor, this);

        ll_ask_specialist = (LinearLayout) findViewById(R.id.ll_ask_specialist);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_ask_specialist, this);

        ll_ask_dietician = (LinearLayout) findViewById(R.id.ll_ask_dietician);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_ask_dietician, this);

        ll_doctor_on_call = (LinearLayout) findViewById(R.id.ll_doctor_on_call);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_doctor_on_call, this);

        ll_counsellor_on_call = (LinearLayout) findViewById(R.id.ll_counsellor_on_call);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_counsellor_on_call, this);

        ll_smoke_cessation_program = (LinearLayout) findViewById(R.id.ll_smoke_cessation_program);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_smoke_cessation_program, this);

        image_back = (ImageView)findViewById(R.id.image_back);
        InstrumentationCallbacks.setOnClickListenerCalled(image_back, this);
    }

    @Override
    public void onClick(View view) {
        // Shared by the icon cases; the conversation reports case builds its Intent inline
        // instead.
        Intent intent;
        switch (view.getId()) {
            // The reports section is logged as "click-item", while the coaching rows below are
            // logged as "click-icon".
            case R.id.view_all_section1:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-item","wCoaching_chatReports",null);
                startActivity(new Intent(this, ConversationReportsActivity.class));
                break;

            case R.id.ll_ask_doctor:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-icon","wCoachingReport_askDoc",null);
                intent = new Intent(this, AskADoctorActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_ask_specialist:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-icon","wCoachingReport_askSpe",null);
                intent = new Intent(this, AskASpecialistActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_ask_dietician:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-icon","wCoachingReport_askDie",null);
                intent = new Intent(this, AskADieticianActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_doctor_on_call:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-icon","wCoachingReport_docOnCall",null);
                intent = new Intent(this, DoctorOnCallActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_counsellor_on_call:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-icon","wCoachingReport_conOnCall",null);
                intent = new Intent(this, CounsellorOnCallActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_smoke_cessation_program:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-icon","wCoachingReport_smoke",null);
                intent = new Intent(this, SmokeCessationProgramActivity.class);
                startActivity(intent);
                break;

            // Finishes directly rather than going through onBackPressed, so no other back handling
            // runs.
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are reported first; the return value is whatever the superclass dispatch
        // returns.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Configuration changes are reported before the superclass handles them; the remaining
        // lifecycle overrides follow the same pattern.
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
