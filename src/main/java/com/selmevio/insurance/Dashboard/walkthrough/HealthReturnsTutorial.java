/*
 * Shows a tutorial screen on how to earn rewards, and its controls depend on the intent flags
 * fromHR, fromDash, isFromTut and isFromRegistration. Those flags decide which buttons show, what
 * the proceed button says, and where the back arrow and proceed button lead: DashboardActivity,
 * HealthReturnsV2Activity, GoogleFitTutorial, or just closing the screen. Three rows open
 * YoutubePlayerActivity, each with its own identifier, but only when a connectivity check passes.
 * Each onCreate also builds a device-details request and posts it asynchronously with an empty
 * response handler.
 */
package com.selmevio.insurance.Dashboard.walkthrough;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.UserDeviceDetailsRequest;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.SendDeviceBasedParams;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.YoutubePlayerActivity;

import okhttp3.ResponseBody;

public class HealthReturnsTutorial extends AppCompatActivity {

    private RelativeLayout rlHHSYt, rlActiveDayzYt, rlHRYt;
    public static final String FROM_DASH = "fromDash";
    public static final String WELLNESS_ID = "wellness_id";
    public static final String FROM_HR = "fromHR";
    private TextView test;
    private boolean isFromRegistration;
    boolean isFromTut=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_returns_tutorial);

        new PrefHelper(this);

        // This flag is used only to hide the back arrow, and it overrides the visibility set for
        // the isFromTut case below.
        isFromRegistration = getIntent().getBooleanExtra("isFromRegistration", false);

        rlHHSYt = (RelativeLayout) findViewById(R.id.rl_HHS_yt);
        rlActiveDayzYt = (RelativeLayout) findViewById(R.id.rl_activeDayz_yt);
        rlHRYt = (RelativeLayout) findViewById(R.id.rl_HR_yt);
        test = (TextView) findViewById(R.id.test);

        TextView txtLinkClick = (TextView) findViewById(R.id.txt_link_click);
        TextView txtClose = (TextView) findViewById(R.id.txt_close);

        // The link text is hidden when the screen is opened with fromHR; the same flag hides the
        // proceed button further down.
        if (getIntent() != null && getIntent().getBooleanExtra(FROM_HR, false)) {
            txtLinkClick.setVisibility(View.GONE);
        } else {
            txtLinkClick.setVisibility(View.VISIBLE);

        }

        if(getIntent()!=null)
        {
             isFromTut=getIntent().getBooleanExtra("isFromTut",false);
        }
        ImageView imgToolbarBack = findViewById(R.id.img_toolbar_back);

        // The visibility and text settings run in a fixed order, and later blocks override earlier
        // ones. For example, with fromDash true and isFromTut false, the back arrow is made
        // visible and the text set to proceed_to_link here, then the fromDash block hides the
        // arrow and switches the text to proceed_to_hr.
        if (!isFromTut) {
            imgToolbarBack.setVisibility(View.VISIBLE);
            txtClose.setText(getString(R.string.proceed_to_link));
        }

        if (isFromRegistration) {
            imgToolbarBack.setVisibility(View.GONE);
        }


        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back routing: isFromTut goes to DashboardActivity, fromDash goes to
                // HealthReturnsV2Activity, and all other cases just close this screen; the first
                // two cases also finish this screen.
                if (isFromTut) {
                    Intent intent = new Intent(HealthReturnsTutorial.this, DashboardActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (getIntent() != null && getIntent().getBooleanExtra(FROM_DASH, false)) {
                        Intent intent = new Intent(HealthReturnsTutorial.this, HealthReturnsV2Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        });

        TextView txtToolbar = findViewById(R.id.toolbar_title);

        // The same title string is reported to analytics as the screen name, so the two should be
        // changed together.
        txtToolbar.setText("How to earn HealthReturns\u2122?");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "How to earn HealthReturns\u2122?", "");

        // With fromHR set, the proceed button is hidden, so the click routing below can only run
        // for the other entry paths.
        if (getIntent() != null && getIntent().getBooleanExtra(FROM_HR, false)) {
            txtClose.setVisibility(View.GONE);
        } else {
            txtClose.setVisibility(View.VISIBLE);
        }

        if (getIntent() != null && getIntent().getBooleanExtra(FROM_DASH, false)) {
            txtLinkClick.setVisibility(View.GONE);
            imgToolbarBack.setVisibility(View.GONE);
            txtClose.setText(getString(R.string.proceed_to_hr));
        }

        // Proceed routing logs an analytics event first. isFromTut and fromDash both open
        // HealthReturnsV2Activity and finish this screen. Otherwise GoogleFitTutorial opens
        // without finishing, so pressing back returns here.
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("toEarnHr", "click-button", "earnHr-proceedLink", null);
                if (isFromTut) {
                    Intent intent = new Intent(HealthReturnsTutorial.this, HealthReturnsV2Activity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (getIntent() != null && getIntent().getBooleanExtra(FROM_DASH, false)) {
                        Intent intent = new Intent(HealthReturnsTutorial.this, HealthReturnsV2Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(HealthReturnsTutorial.this, GoogleFitTutorial.class);
                        startActivity(intent);
                    }
                }
            }
        });

        CardView cardOne = (CardView) findViewById(R.id.card_one),
                cardTwo = (CardView) findViewById(R.id.card_two),
                cardThree = (CardView) findViewById(R.id.card_three),
                cardFour = (CardView) findViewById(R.id.card_four);

        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "click-item", "earnHr-linkDevice", null);
                // The first card opens GoogleFitTutorial only when neither fromDash nor fromHR is
                // set, but the analytics event is logged on every tap.
                if ((getIntent() == null || !getIntent().getBooleanExtra(FROM_DASH, false))
                        && (getIntent() == null || !getIntent().getBooleanExtra(FROM_HR, false))) {
                    Intent intent = new Intent(HealthReturnsTutorial.this, GoogleFitTutorial.class);
                    startActivity(intent);
                }
            }
        });

        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // This layout is passed as the view argument to each row's connectivity check.
        final RelativeLayout rlYoutube = (RelativeLayout) findViewById(R.id.rl_youtube);

        // Youtube Videos Activity
        rlActiveDayzYt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("earnHR", "click-item", "earnHR-youtubeLink_activeDayz", null);
                // The player starts only when Utilities.isInternetAvailable returns true;
                // otherwise the tap does nothing beyond what that check itself does.
                if ((Utilities.isInternetAvailable(HealthReturnsTutorial.this, rlYoutube))) {
                    Intent intent = new Intent(HealthReturnsTutorial.this, YoutubePlayerActivity.class);
                    // Each of the three rows passes its own fixed identifier string under the
                    // "url" extra key.
                    intent.putExtra("url", "UQPttvuUhYE");
                    startActivity(intent);
                }
            }
        });

        rlHHSYt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("earnHR", "click-item", "earnHR-youtubeLink_HHS", null);
                if ((Utilities.isInternetAvailable(HealthReturnsTutorial.this, rlYoutube))) {
                    Intent intent = new Intent(HealthReturnsTutorial.this, YoutubePlayerActivity.class);
                    intent.putExtra("url", "rt9EspfDyeY");
                    startActivity(intent);
                }
            }
        });

        rlHRYt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("earnHR", "click-item", "earnHR-youtubeLink_HR", null);
                if ((Utilities.isInternetAvailable(HealthReturnsTutorial.this, rlYoutube))) {
                    Intent intent = new Intent(HealthReturnsTutorial.this, YoutubePlayerActivity.class);
                    intent.putExtra("url", "LieddldkbmQ");
                    startActivity(intent);
                }
            }
        });


        // Every device field comes from a SendDeviceBasedParams built for this activity, except
        // the network data type, which is set to a literal here.
        UserDeviceDetailsRequest request = new UserDeviceDetailsRequest();
        SendDeviceBasedParams paramsNew = new SendDeviceBasedParams(this);
        request.setMemberId(paramsNew.getMemberId());
        request.setDeviceType(paramsNew.getDeviceType());
        request.setAppVersionName(paramsNew.getAppVersionName());
        request.setAppVersionCode(paramsNew.getAppVersionCode());
        request.setOSSystemVersion(paramsNew.getOSSystemVersion());
        request.setDeviceID(paramsNew.getDeviceID());
        request.setAPILevel(paramsNew.getAPILevel());
        request.setDeviceName(paramsNew.getDeviceName());
        request.setModel(paramsNew.getModel());
        request.setProduct(paramsNew.getProduct());
        request.setManufacturer(paramsNew.getManufacturer());
        request.setBoard(paramsNew.getBoard());
        request.setDisplay(paramsNew.getDisplay());
        request.setSerial(paramsNew.getSerial());
        request.setFingerprint(paramsNew.getFingerprint());
        request.setDeviceNoOfProcessors(paramsNew.getDeviceNoOfProcessors());
        request.setTotalMemory(paramsNew.getTotalMemory());
        request.setFreeMemory(paramsNew.getFreeMemory());
        request.setNetworkDataType("");
        request.setOrientation(paramsNew.getOrientation());
        request.setBatteryLevel(paramsNew.getBatteryLevel());
        request.setFCMToken(paramsNew.getFCMToken());

        // The response handler does nothing, so the screen behaves the same whether or not the
        // post succeeds.
        GenericCallBack.OriginalResponse<ResponseBody> responseOriginalResponse = (call, response) -> {

        };

        // enqueue runs the call asynchronously, so onCreate returns without waiting for the
        // server.
        RetrofitService.createServiceEncryptedHeaders().create(API.class).postUserDeviceDetails(request)
                .enqueue(new GenericCallBack<>(this, false, responseOriginalResponse));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
