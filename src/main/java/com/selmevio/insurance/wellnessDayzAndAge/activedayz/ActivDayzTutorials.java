/*
 * Shows the Active Dayz tutorial screen and decides where the user goes when it is dismissed.
 * onCreate reads the launch extras, sets the header and toolbar text, and wires three click
 * handlers. Opened as a step of the tutorial, the bottom button reads "Next" and forwards to a
 * screen chosen by the "fromNotifications" extra. Opened any other way, it reads "Close" and only
 * finishes. A separate tap target opens a video player, but only after an internet check passes.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.ClaimDetailRevampActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Profile.PolicyDetailsActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity;
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.YoutubePlayerActivity;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity;

public class ActivDayzTutorials extends BaseActivity {
    /**
     * Set from the IS_FROM_TUT extra in onCreate; it decides the back arrow's visibility, the
     * button label, and whether the button navigates onward or only finishes.
     */
    boolean isFromTut = false;
    public static final String IS_FROM_TUT ="isFromTut";
    /**
     * Stays null unless the launching intent carries "fromNotifications"; null sends the Next
     * button to ActivDayzActivityNew.
     */
    private String fromNotifications = null;
    /**
     * Both ids default to "" rather than null, so the claim and policy intents below never carry a
     * null extra when the launch omitted them.
     */
    private String claim_id = "";
    private String policy_no = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The claim and policy ids are read only when "fromNotifications" is present, since only
        // that routing uses them.
        if (getIntent() != null && getIntent().getStringExtra("fromNotifications") != null) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("claim_id") != null) {
                claim_id = getIntent().getStringExtra("claim_id");
            }
            if (getIntent().getStringExtra("policyNumber") != null) {
                policy_no = getIntent().getStringExtra("policyNumber");
            }
        }

        // Overrides the wearable header for any product name containing "Activ Care"; the three
        // longer plan names also contain that text, so the first check alone decides the result.
        if(new PrefHelper(ActivDayzTutorials.this).getProductName().contains("Activ Care") || new PrefHelper(ActivDayzTutorials.this).getProductName().contains("Activ CarePremier Plan") || new PrefHelper(ActivDayzTutorials.this).getProductName().contains("Activ CareClassic Plan") || new PrefHelper(ActivDayzTutorials.this).getProductName().contains("Activ CareStandard Plan")) {
            ((TextView) findViewById(R.id.wearable_txt_header)).setText("Walk 7,500 steps or more in a day by linking your wearable device or fitness app");
        }

        if (getIntent() != null) {
            isFromTut = getIntent().getBooleanExtra(IS_FROM_TUT, false);
        }

        ((TextView) findViewById(R.id.toolbar_title)).setText("How to start Active Dayz\u2122");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(ActivDayzTutorials.this,  "How to start Active Dayz\u2122","");
        ImageView toolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        // The arrow is only ever made visible here, so when launched from the tutorial it keeps
        // whatever visibility the layout gives it; its finish listener is attached either way.
        if (!isFromTut) {
            toolbarBack.setVisibility(View.VISIBLE);
        }
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView txtClose = (TextView) findViewById(R.id.txt_close);
        if (isFromTut) {
            txtClose.setText("Next");
        } else {
            txtClose.setText("Close");
        }

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is chosen from the button's current label, so renaming
                // "Close" would log every tap as the "next" event.
                if (txtClose.getText().toString().equalsIgnoreCase("Close")) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("appTutorial", "click-button", "startActiveDays-close", null);
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("appTutorial", "click-button", "startActiveDays-next", null);
                }
                // Each notification key is matched case-insensitively, and the matched screen
                // starts with NEW_TASK|CLEAR_TASK, which clears the current task so that screen
                // becomes its root. For example, "claims_details" with claim_id "42" opens
                // ClaimDetailRevampActivity with claim_id "42". Any key not listed falls through
                // to DashboardActivity.
                if (isFromTut) {
                    if (fromNotifications != null) {
                        if (fromNotifications.equalsIgnoreCase("active_age")) {
                            Intent ageIntent = new Intent(ActivDayzTutorials.this, ActiveAgeActivity.class);
                            ageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ageIntent.putExtra(IS_FROM_TUT, true);
                            startActivity(ageIntent);
                            finish();
                        } else if (fromNotifications.equalsIgnoreCase("active_dayz")) {
                            Intent intent = new Intent(ActivDayzTutorials.this, ActivDayzActivityNew.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(IS_FROM_TUT, true);
                            startActivity(intent);
                            finish();
                        } else if (fromNotifications.equalsIgnoreCase("track_claims")) {
                            Intent intent = new Intent(ActivDayzTutorials.this, TrackClaimsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(IS_FROM_TUT, true);
                            startActivity(intent);
                            finish();
                        } else if (fromNotifications.equalsIgnoreCase("hhs")) {
                            Intent intent = new Intent(ActivDayzTutorials.this, HealthyHeartScoreActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(IS_FROM_TUT, true);
                            startActivity(intent);
                            finish();
                        }
                        else if (fromNotifications.equalsIgnoreCase("health_returns")) {
                            Intent healthReturns = new Intent(ActivDayzTutorials.this, HealthReturnsV2Activity.class);
                            healthReturns.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The literal "isFromTut" is the same key as IS_FROM_TUT, so these
                            // targets read the flag the same way as the branches above.
                            healthReturns.putExtra("isFromTut", true);
                            startActivity(healthReturns);
                            finish();
                        }
                        else if (fromNotifications.equalsIgnoreCase("track_service_request")) {
                            Intent intent = new Intent(ActivDayzTutorials.this, TrackRequestActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("isFromTut", true);
                            startActivity(intent);
                            finish();
                        }
                        else if (fromNotifications.equalsIgnoreCase("claims_details")) {
                            Intent claimintent = new Intent(ActivDayzTutorials.this, ClaimDetailRevampActivity.class);
                            claimintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            claimintent.putExtra("claim_id", claim_id);
                            claimintent.putExtra("isFromTut", true);
                            startActivity(claimintent);
                            finish();
                        }
                        else if (fromNotifications.equalsIgnoreCase("policy_details")) {
                            Intent policyintent = new Intent(ActivDayzTutorials.this, PolicyDetailsActivity.class);
                            policyintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            policyintent.putExtra("policyNumber", policy_no);
                            policyintent.putExtra("isFromTut", true);
                            startActivity(policyintent);
                            finish();
                        }
                        else {
                            Intent dashboard = new Intent(ActivDayzTutorials.this, DashboardActivity.class);
                            dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            dashboard.putExtra("isFromTut", true);
                            startActivity(dashboard);
                            finish();
                        }
                    } else {
                        // Without a notification key the activity list opens with no task flags
                        // and no tutorial extra, leaving the existing back stack in place.
                        Intent intent = new Intent(ActivDayzTutorials.this, ActivDayzActivityNew.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Not part of the tutorial, so the button only closes this screen and returns
                    // to whatever launched it.
                    finish();
                }
            }
        });
        final RelativeLayout rlYoutube = (RelativeLayout) findViewById(R.id.rl_youtube);
        rlYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("app tutorial", "click-item", "earnHR-youtubeLink", null);
                // The player is started only when Utilities.isInternetAvailable returns true for
                // this context and view; otherwise nothing is launched. The tap is logged to
                // analytics in both cases.
                if (Utilities.isInternetAvailable(ActivDayzTutorials.this, rlYoutube)) {
                    Intent intent = new Intent(ActivDayzTutorials.this, YoutubePlayerActivity.class);
                    // The player receives this fixed string under the "url" key.
                    intent.putExtra("url", "UQPttvuUhYE");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Layout resource handed to the base class through this override; the views looked up in
     * onCreate are expected to be in it.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.active_dayz_tutorial;
    }
}
