/*
 * Walks the user through linking Google Fit for activity tracking, with a link to other trackers
 * and a hidden skip option. The connect button checks three things: that the Google Fit app is
 * installed, that preferences do not already mark a device as synced, and that fitness permissions
 * are granted. Missing permissions go through a sign-in request whose result arrives in
 * onActivityResult. Both the direct path and the post-permission path call
 * showDialog_DeviceConnected, which stores the connection in PrefHelper, and both start
 * GoogleFitLocalSyncService. Notification extras read in onCreate are forwarded to
 * DashboardActivity whenever the screen hands off to it.
 */
package com.selmevio.insurance.Dashboard.walkthrough;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.googlefit.GoogleFitLocalSyncService;
import com.selmevio.insurance.models.WatchConnectAdapterModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class GoogleFitTutorial extends AppCompatActivity {

    /**
     * Sentinel passed as the icon argument: showDialog_DeviceConnected shows a bundled logo for it
     * instead of loading the value through Glide.
     */
    public static final String GOOGLE_DEVICE_ICON_URL = "google-fit";

    public GoogleApiClient mGoogleApiClient;
    private Button btnConnect;

    /**
     * Request code for the fitness permission request; onActivityResult acts only when a result
     * comes back with this code.
     */
    private static final int REQUEST_OAUTH_REQUEST_CODE = 1;

    private TextView txtTrackingDevices;

    private PrefHelper prefHelper;


    private List<WatchConnectAdapterModel> recommendedDeviceList;
    private String TAG = "GoogleFitTutorial";


    /**
     * Defaults to empty so the equalsIgnoreCase checks on it never run on null when the screen is
     * not opened from a notification.
     */
    private String fromNotifications = "";
    private String claim_id="";
    private String policy_no = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.google_fit_tutorial);
        prefHelper = new PrefHelper(this);
        // All three extras are read only when fromNotifications is present; claim_id and
        // policyNumber may still be null then and are forwarded as they are.
        if (getIntent()!=null && getIntent().getStringExtra("fromNotifications")!=null){
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            claim_id=getIntent().getStringExtra("claim_id");
            policy_no=getIntent().getStringExtra("policyNumber");
        }

        txtTrackingDevices = (TextView) findViewById(R.id.txt_tracking_devices);
        String click_here_to = "Click here to connect with Garmin,Fitbit,Strava,Mi Band";
        SpannableString content = new SpannableString(click_here_to);
        // Underlines the whole string, from index 0 to its length, so the text reads as a link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        txtTrackingDevices.setText(content);
        txtTrackingDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(TAG,"click-button","device_otherDevices",null);
                Intent i = new Intent(GoogleFitTutorial.this, SmartWatchConnectActivity.class);
                i.putExtra("fromGFitTutorial", true);
                startActivity(i);
            }
        });

        TextView text_skip = (TextView) findViewById(R.id.text_skip);
        // The skip link is hidden from the start, so its handler below runs only if the view is
        // made visible again.
        text_skip.setVisibility(View.GONE);
        text_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(TAG,"click-text","googleFitTutorial_skipNow",null);
                Intent i = new Intent(GoogleFitTutorial.this, DashboardActivity.class);
                i.putExtra("fromNotifications", fromNotifications);
                // Only the extra matching the notification type is added: a claim id for
                // claims_details, a policy number for policy_details, and neither otherwise.
                if (fromNotifications.equalsIgnoreCase("claims_details")){
                    i.putExtra("claim_id",claim_id);
                } else if (fromNotifications.equalsIgnoreCase("policy_details")){
                    i.putExtra("policyNumber",policy_no);
                }
                startActivity(i);
                finish();
            }
        });

        btnConnect = (Button) findViewById(R.id.btn_connect);
        btnConnect.setCompoundDrawablesWithIntrinsicBounds(null,
                null, getResources().getDrawable(R.drawable.button_right_arrow_white), null);
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(TAG,"click-button","device_googleFitConnect",null);

                String google_fit = "com.google.android.apps.fitness";
                // Installation is checked by package name before anything else; without the app,
                // the user is offered the store instead.
                if (isAppInstalled(GoogleFitTutorial.this, google_fit)) {
                    Utilities.showLog("Google Fit", "INstalled");
                    // The synced flag is set by showDialog_DeviceConnected, so once a connection
                    // has succeeded, a later tap goes straight to the dashboard.
                    if (!prefHelper.getSynced()) {
                        try {
                            // Permissions are checked against the last signed-in account for the
                            // fitness options from Utilities. If any are missing, the consent flow
                            // starts and its result goes to onActivityResult; otherwise the
                            // connection is confirmed at once. Any exception here is only logged,
                            // leaving the screen unchanged.
                            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(GoogleFitTutorial.this), Utilities.getFitnessOptions())) {
                                GoogleSignIn.requestPermissions(GoogleFitTutorial.this, REQUEST_OAUTH_REQUEST_CODE, GoogleSignIn.getLastSignedInAccount(GoogleFitTutorial.this), Utilities.getFitnessOptions());
                            } else {

                                showDialog_DeviceConnected(GoogleFitTutorial.this, "Google Fit", GOOGLE_DEVICE_ICON_URL);
                                // The sync service is started on the application context, not on
                                // this activity.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), GoogleFitLocalSyncService.class);
                                ActivHealthApplication.getInstance().startService(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(GoogleFitTutorial.this, "Device is already connected!", Toast.LENGTH_SHORT).show();

                        Intent i = new Intent(GoogleFitTutorial.this, DashboardActivity.class);
                        i.putExtra("fromNotifications", fromNotifications);
                        if (fromNotifications.equalsIgnoreCase("claims_details")) {
                            i.putExtra("claim_id", claim_id);
                        } else if (fromNotifications.equalsIgnoreCase("policy_details")) {
                            i.putExtra("policyNumber", policy_no);
                        }
                        // NEW_TASK with CLEAR_TASK makes the dashboard the root of a fresh task,
                        // so Back cannot return to this tutorial.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    }
                } else {

                    Utilities.showLog("Google Fit", "Not INstalled");
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GoogleFitTutorial.this);
                    alertDialogBuilder.setTitle("Activ Health");
                    alertDialogBuilder
                            .setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // Opens the store app by market URI; when no activity
                                        // handles it, the ActivityNotFoundException branch opens
                                        // the same listing as a web page.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness"));
                                        startActivity(intent);
                                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);
                                    } catch (ActivityNotFoundException anfe) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness"));
                                        startActivity(intent);
                                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);

                                    }
                                }
                            });

                    // set negative button: No message
                    alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Declining just closes the dialog and leaves the user on the
                            // tutorial.
                            dialog.cancel();
                        }
                    });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Gives the list a fresh empty instance on every resume.
        recommendedDeviceList = new ArrayList<>();
    }

    /**
     * Reports installation by looking up the package's application info: a NameNotFoundException
     * means not installed, and any other outcome means installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Persists the connection before any UI is built, so the synced state holds even if the dialog
     * is never acted on. Google Fit is stored under the name GoogleFit and also clears the
     * first-time-connection flag; other devices are stored under their display name. The dialog
     * shows the device icon and a message, and its button leads on to the dashboard.
     */
    public void showDialog_DeviceConnected(final Context mContext, String deviceName, String deviceIconUrl) {
        prefHelper.setSynced(true, true);
        if (deviceName.equalsIgnoreCase("Google Fit")) {
            prefHelper.setIsFirstTimeDeviceConnected(false);
            prefHelper.setPrimaryDeviceConnected("GoogleFit");
        } else {
            prefHelper.setPrimaryDeviceConnected(deviceName);
        }


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View promptView = layoutInflater.inflate(R.layout.dialog_deviceconnection, null);
        alertDialogBuilder.setView(promptView);


        final AlertDialog dialogLayout = alertDialogBuilder.create();
        dialogLayout.show();
        // Cancel is disabled after show, so the button is the way out of the dialog. The
        // transparent window background lets the inflated layout define the dialog's visible
        // shape.
        dialogLayout.setCancelable(false);
        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView image_deviceicon = (ImageView) dialogLayout.findViewById(R.id.image_deviceicon);
        // The sentinel value loads a bundled drawable. Any other value is treated as an image
        // address for Glide, cached on disk, with a half-size thumbnail shown first.
        if (deviceIconUrl.equalsIgnoreCase(GOOGLE_DEVICE_ICON_URL)) {
            image_deviceicon.setImageResource(R.drawable.ic_google_fit_logo_2018_1);
        } else {
            Glide.with(mContext)
                    .load(deviceIconUrl)
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(image_deviceicon);
        }
        TextView text = (TextView) dialogLayout.findViewById(R.id.text);
        text.setText("Connected to " + deviceName + ". Your health tracker will now allow you track your Active Dayz™");
        final TextView text_button = (TextView) dialogLayout.findViewById(R.id.text_button);
        text_button.setText("Proceed");

        RelativeLayout rl_button = (RelativeLayout) dialogLayout.findViewById(R.id.rl_button);
        rl_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the label: Close dismisses and recreates this activity,
                // while any other label, including the Proceed set above, goes to the dashboard in
                // a cleared task with the notification extras.
                if (text_button.getText().toString().equalsIgnoreCase("Close")) {
                    dialogLayout.dismiss();
                    recreate();
                } else {
                    dialogLayout.dismiss();

                    Intent i = new Intent(GoogleFitTutorial.this, DashboardActivity.class);
                    i.putExtra("fromNotifications", fromNotifications);
                    if (fromNotifications.equalsIgnoreCase("claims_details")) {
                        i.putExtra("claim_id", claim_id);
                    } else if (fromNotifications.equalsIgnoreCase("policy_details")) {
                        i.putExtra("policyNumber", policy_no);
                    }
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only an OK result for the permission request code counts; a cancelled consent leaves the
        // screen as it was, so the user can tap connect again.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                Utilities.showToastMessage("Connected", this);
                GoogleSignIn.getSignedInAccountFromIntent(data);
                // These are the same completion steps as the direct path when permissions were
                // already granted: store and confirm the connection, then start the sync service.
                showDialog_DeviceConnected(this, "Google Fit", "google-fit");
                Intent intent = new Intent(ActivHealthApplication.getInstance(), GoogleFitLocalSyncService.class);
                ActivHealthApplication.getInstance().startService(intent);
            }
        }
    }


}
