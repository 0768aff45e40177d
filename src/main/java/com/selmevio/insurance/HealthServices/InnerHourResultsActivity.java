/*
 * Shows the result of a previously taken assessment, passed in as three string extras: result,
 * assessment and activity date. It picks a speedometer image by matching the result text against
 * fixed phrases in high, medium and low bands. The toolbar back arrow, an underlined Close text
 * and a retake button handle navigation. Close and retake log analytics events before finishing.
 * Retake opens a web view for the member's assessment list and then finishes this screen.
 */
package com.selmevio.insurance.HealthServices;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.utils.PrefHelper;

public class InnerHourResultsActivity extends BaseActivity {

    private TextView txtActivityDate, txtAssessment, txtResult;
    private ImageView imgSpeedometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar title is fixed, not taken from the extras.
        TextView txt = (TextView) findViewById(R.id.toolbar_title);
        txt.setText("Happiness Quotient");

        // Records a screen-view event under the same title.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(InnerHourResultsActivity.this, "Happiness Quotient", null);

        ImageView imgToolbar = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbar.setVisibility(View.VISIBLE);
        // The back arrow is hidden by default in the layout's toolbar until made visible here. It
        // delegates to the normal back handling.
        imgToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView closeText = (TextView) findViewById(R.id.text_close);
        SpannableStringBuilder spanString = new SpannableStringBuilder("Close");
        // The underline covers the whole word, from index 0 to its length of 5.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        closeText.setText(spanString);

        // Close finishes without opening anything, returning to the previous screen.
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("innerHour", "click-text", "innerHour_close", null);
                finish();
            }
        });

        Button btnAssessment = (Button) findViewById(R.id.btn_submit);

        btnAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("innerHour", "click-button", "innerHour_retakeAssessment", null);

                Intent intent = new Intent(InnerHourResultsActivity.this, WebViewActivity.class);
                // The web address ends with the membership id read from PrefHelper, so each member
                // gets their own assessment list.
                intent.putExtra("url", "https://abhi.theinnerhour.com/assessments-list/" + new PrefHelper(InnerHourResultsActivity.this).getMembershipId());
                intent.putExtra("title", "Happiness Quotient");
                startActivity(intent);
                // Finishing here means going back from the web view skips this results screen.
                finish();
            }
        });

        txtActivityDate = (TextView) findViewById(R.id.text_activity_date);
        txtAssessment = (TextView) findViewById(R.id.text_assessment);
        txtResult = (TextView) findViewById(R.id.text_result);

        imgSpeedometer = (ImageView) findViewById(R.id.img_speedometer);

        if (getIntent() != null) {
            // All three extras must be non-null. Otherwise the texts keep their layout defaults
            // and the speedometer image is left unchanged.
            if (getIntent().getStringExtra("result") != null && getIntent().getStringExtra("assessment") != null && getIntent().getStringExtra("activityDate") != null) {
                txtResult.setText(getIntent().getStringExtra("result"));
                txtAssessment.setText(getIntent().getStringExtra("assessment"));
                // The date string is shown after a fixed prefix, exactly as received.
                txtActivityDate.setText("Last taken on:- " + getIntent().getStringExtra("activityDate"));

                // Matches are case-insensitive but must equal the whole phrase, e.g. Severe Stress
                // picks the high image. Any unlisted text leaves the default image.
                if (txtResult.getText().toString().equalsIgnoreCase("high level of depressive symptoms") || txtResult.getText().toString().equalsIgnoreCase("not so dependable") || txtResult.getText().toString().equalsIgnoreCase("severe stress")) {
                    imgSpeedometer.setImageResource(R.drawable.ic_speedometer_h);
                } else if (txtResult.getText().toString().equalsIgnoreCase("moderate stress") || txtResult.getText().toString().equalsIgnoreCase("somewhat dependable") || txtResult.getText().toString().equalsIgnoreCase("moderate level of depressive symptoms")) {
                    // Medium band: the three moderate phrases.
                    imgSpeedometer.setImageResource(R.drawable.ic_speedometer_m);
                } else if (txtResult.getText().toString().equalsIgnoreCase("low level of depressive symptoms") || txtResult.getText().toString().equalsIgnoreCase("very dependable") || txtResult.getText().toString().equalsIgnoreCase("minimal to no stress")) {
                    // Low band: the three mildest phrases.
                    imgSpeedometer.setImageResource(R.drawable.ic_speedometer_l);
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        // The layout that holds the toolbar, Close text, submit button, result texts and
        // speedometer image that onCreate looks up.
        return R.layout.innerhour_results;
    }
}
