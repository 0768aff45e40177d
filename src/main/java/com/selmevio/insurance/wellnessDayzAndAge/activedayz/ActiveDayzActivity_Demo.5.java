package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.googlefit.GoogleFitLocalSyncService;
import com.selmevio.insurance.googlefit.GoogleFitSyncServerService;
import com.selmevio.insurance.models.GenericResponseNew;
import com.selmevio.insurance.models.RefreshRequestModel;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// Active Dayz screen: refresh and sync status handling, connected-device dialogs
// and the Google Fit connection flow.
public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {

    ActivityActivedayzNDemoBinding binding;
    /**
     * Must match the request code checked in onActivityResult for the Google Fit authorisation
     * result.
     */
    private static int REQUEST_OAUTH_REQUEST_CODE = 1111;

    Dialog dialogActiveDays;
    String mCreatedat = "";
    boolean isFirstRun = true;
    boolean timerIsOn = false;
    CountDownTimer countDownTimer;
    boolean linkDialogShown = false;
    TextView text;
    LocalBroadcastManager localBroadcastManager;
    private PrefHelper prefHelper;
    private String startDate = "";
    private String endDate = "";
    String currentDate;

    /**
     * Tracks whether the GOOGLE_FIT_ACTION receiver is registered, so onResume does not register
     * it twice during one sync.
     */
    private boolean isRegistered = false;
    private boolean isSyncingGoingOn=false;
    private ObjectAnimator imageViewObjectAnimator=null;
    boolean isChangeStatusCalled = false;

    /**
     * Keeps the refresh icon animation and the "Syncing"/"Sync Now" label in step with
     * isSyncingGoingOn. The animator is created once and reused.
     */
    private void startStopRefresh() {
        if(isSyncingGoingOn){
            binding.txtSyncNow.setText("Syncing");
            if(imageViewObjectAnimator==null) {
                imageViewObjectAnimator = ObjectAnimator.ofFloat(binding.refresh, "rotation", 0f, 360f);
                imageViewObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                imageViewObjectAnimator.setInterpolator(new LinearInterpolator());
                imageViewObjectAnimator.setDuration(500);

                imageViewObjectAnimator.start();
                // The wait toast appears only when at least one device is connected.
                if(prefHelper.getNumberofdeviceconnected()>0){
                    try{
                        Utilities.showLongToastMessage(" Please wait while we are syncing your data!",this);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            // After the first run the animator is paused, not cancelled, so a later sync turns it
            // back on here. Start() runs it again from zero degrees. On the creation path it is
            // already running, so the toast is not shown twice.
            if(imageViewObjectAnimator.isPaused()){
                imageViewObjectAnimator.start();
                if(prefHelper.getNumberofdeviceconnected()>0){
                    try{
                        Utilities.showLongToastMessage(" Please wait while we are syncing your data!",this);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        }else{

            // When no animator was ever created, nothing is reset. The label and the
            // refresh-clicked flag stay as they were.
            if (imageViewObjectAnimator!=null) {
                imageViewObjectAnimator.pause();
                prefHelper.setRefreshClicked(false);
                binding.txtSyncNow.setText("Sync Now");
            }

        }
    }


    boolean refreshClicked=false;
    private void callRefreshApi(){
        // Without a connection no request is sent. The spinner is stopped so the screen does not
        // stay in the "Syncing" state.
        if(!Utilities.isInternetAvailable(this,null)){
            isSyncingGoingOn = false;
            startStopRefresh();
            return;
        }

        GenericCallBack.OriginalResponse<GenericResponseNew> response = (isSuccess, model) -> {
            // A late response for a closing activity is dropped before it touches any views.
            if(isFinishing())
                return;
            if(!isSuccess) {

                /**Handling Server Error Here */
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        isSyncingGoingOn = false;
                        startStopRefresh();
                        Toast.makeText(ActivHealthApplication.getInstance(),
                                "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }

            // Only code 1 counts as success and reloads the year data with the "fromRefresh" tag.
            // Any other code shows the server message and then the generic failure toast, so two
            // toasts appear.
            switch(model.getCode()){
                case 1:
                    getActiveDayz_year(prefHelper.getWellnessId(),startDate,endDate,"fromRefresh");
                    break;
                default:
                    Toast.makeText(ActivHealthApplication.getInstance(), model.getMessage(), Toast.LENGTH_LONG).show();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isSyncingGoingOn = false;

                            startStopRefresh();
                            Toast.makeText(ActivHealthApplication.getInstance(),
                                    "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                        }
                    });
            }

        };
        RefreshRequestModel requestModel= new RefreshRequestModel();
        requestModel.setWellnesID(prefHelper.getWellnessId());
        requestModel.setPartnerCode("ES-DIGITAL");
        requestModel.setRefreshClick(refreshClicked);
        RetrofitService.createService().create(API.class).refreshApi(requestModel).enqueue(
                new GenericCallBack<>(this, true, response));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored for both request codes, including a cancelled
        // Google sign-in.
        if(resultCode==RESULT_OK) {
            if(requestCode == 111){
                getActiveDayz_year(prefHelper.getWellnessId(),mCreatedat,currentDate,"ACTDAYZ");

            }
            // A successful Google Fit authorisation marks the data as synced, reports the
            // connection, and closes both the Active Dayz dialog and the connect dialog.
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                prefHelper.setSynced(true,false);

                sendConnectionStatus(true);
                dismissActivDayz();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    private void dismissActivDayz() {
        if (dialogActiveDays != null && dialogActiveDays.isShowing()) {
            dialogActiveDays.dismiss();
        }
    }
    private Dialog dialog;

    public void showDialog_DeviceConnected(Context context, String deviceName, String deviceIconUrl) {
        // The display name "Google Fit" is saved under the key "GoogleFit". Only this device
        // clears the first-time-connected flag. deviceName and deviceIconUrl must not be null.
        if (deviceName.equalsIgnoreCase("Google Fit")) {
            prefHelper.setIsFirstTimeDeviceConnected(false);
            prefHelper.setPrimaryDeviceConnected("GoogleFit");
        }
        else {
            prefHelper.setPrimaryDeviceConnected(deviceName);
        }
        prefHelper.setSynced(true,true);

        // Cleared so that later resumes may refresh the device list again.
        isChangeStatusCalled = false;

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_deviceconnection,null);
        builder.setView(dialogView);
        android.app.AlertDialog dialogLayout = builder.create();
        dialogLayout.show();
        dialogLayout.setCancelable(false);
        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView image_deviceicon = (ImageView) dialogLayout.findViewById(R.id.image_deviceicon);
        TextView text = (TextView) dialogLayout.findViewById(R.id.text);
        TextView text_button = (TextView) dialogLayout.findViewById(R.id.text_button);
        RelativeLayout rl_button = (RelativeLayout) dialogLayout.findViewById(R.id.rl_button);

        // "google-fit" selects the bundled logo. Any other value is loaded as an image URL through
        // Glide and cached on disk.
        if(deviceIconUrl.equalsIgnoreCase("google-fit")) {
            image_deviceicon.setImageResource(R.drawable.ic_google_fit_logo_2018_1);
        }else {

                Glide.with(context)
                        .load(deviceIconUrl)
                        .thumbnail(0.5f)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(image_deviceicon);

        }
        text.setText("Connected to " + deviceName + ". Your health tracker will now allow you track your Active Dayz\u2122");
        text_button.setText("Proceed");
        rl_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogLayout.dismiss();
                getDeviceList(false);

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        getActiveDayzValue();
        // On the very first resume the manager is only obtained here. The GOOGLE_FIT_ACTION
        // receiver is then registered only by the sync-running branch below.
        if(localBroadcastManager!=null){
            if(!isRegistered) {

                localBroadcastManager.registerReceiver(listener,
                        new IntentFilter("GOOGLE_FIT_ACTION"));
            }
        }else {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }

        if(GoogleFitLocalSyncService.iAmAlreadyRunning||GoogleFitSyncServerService.iAmAlreadyRunning){
            if(prefHelper.getNumberofdeviceconnected()>0) {
                if (localBroadcastManager == null)
                    localBroadcastManager = LocalBroadcastManager.getInstance(this);
                // A running sync takes over from the countdown. The countdown stops, and the timer
                // text explains that it will restart after syncing.
                if(countDownTimer!=null) {
                    countDownTimer.cancel();
                    timerIsOn = false;
                    binding.textTimer.setText("Timer will start after syncing completes!");
                }
                isSyncingGoingOn = true;
                startStopRefresh();
                if(!isRegistered) {

                    localBroadcastManager.registerReceiver(listener, new IntentFilter("GOOGLE_FIT_ACTION"));
                }
                isRegistered = true;
            }
        }

        // This handles a sync that ended while the screen was away. The spinner stops and the
        // receiver is marked unregistered. Since isSyncingGoingOn was just cleared, only timerIsOn
        // decides whether the countdown starts.
        if(!GoogleFitLocalSyncService.iAmAlreadyRunning&&!GoogleFitSyncServerService.iAmAlreadyRunning){
            if(isSyncingGoingOn) {
                isSyncingGoingOn = false;
                startStopRefresh();
                isRegistered = false;
                if(prefHelper.getNumberofdeviceconnected()>0 || prefHelper.getSynced()){
                    if (!timerIsOn && !isSyncingGoingOn){
                        startCountDown();
                    }
                }
            }
        }

        // This receiver is registered on every resume, not only when isRegistered is false.
        localBroadcastManager.registerReceiver(genericListener,
                new IntentFilter("GOOGLE_FIT_GEN_ACTION"));

        binding.textLastSync.setVisibility(View.VISIBLE);
        binding.llTimer.setVisibility(View.GONE);
        try {

                binding.llHelp.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(prefHelper.getPushApiDateTime()))
                    binding.textLastSync.setText("Last Synced on: " + prefHelper.getPushApiDateTime());
                else
                    binding.textLastSync.setText("Last Synced on: -");

        }catch(Exception e){
            e.printStackTrace();
        }
        binding.textTotalCurrentMonth.setText("Total Active Dayz\u2122 For "+getCurrentMonthName(""));

        // The countdown is held back on the first resume, while the link dialog is up, while a
        // timer already runs, and during a sync.
        if(prefHelper.getNumberofdeviceconnected()>0 || prefHelper.getSynced()){
            if (!timerIsOn && !linkDialogShown && !isFirstRun && !isSyncingGoingOn){
                startCountDown();
             }
        }

        // From here on, later resumes are allowed to start the countdown.
        isFirstRun = false;

        binding.textDeviceConnectedValue.setText(prefHelper.getNumberofdeviceconnected()+" Connected");
        getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
        // The device list is fetched only while no status change is in progress.
        // showDialog_DeviceConnected clears the flag, and its Proceed button fetches the list
        // itself.
        if (!isChangeStatusCalled) {
            getDeviceList(false);
        }
    }

    private void showNoDeviceConnectedSevenDayzPopup() {
        // The popup is suppressed only when mapped features exist and feature Z is inactive. When
        // mapped features are null, it still shows.
        if (prefHelper.getMappedFeatures() != null && !prefHelper.getMappedFeatures().getZ().isISACTIVE()) {
            return;
        }

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.connect_gfit_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        TextView textSeeDevices = (TextView) dialog.findViewById(R.id.text_see_devices);
        TextView textConnect = (TextView) dialog.findViewById(R.id.text_connect);
        TextView textIgnore = (TextView) dialog.findViewById(R.id.text_ignore);
        TextView gFitInfo = (TextView) dialog.findViewById(R.id.gfit_info);

        Calendar c = Calendar.getInstance();
        // This pattern with Locale.ENGLISH is used both to write and to read the stored dates, so
        // month abbreviations parse the same way on any device locale.
        final SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        String formattedDate = dateformat.format(c.getTime());

        Utilities.showLog("DashboardCurrentDate", "" + formattedDate);
        gFitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("active dayz", "active dayz screen","g-fit Info icon",null);
                DialogUtility.showGFitInfo(ActiveDayzActivity_Demo.this, textConnect.getText().toString(), () -> {
                    connectToGfit(c, dateformat);
                });
            }
        });
        textSeeDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz","click-button","see all devices",null);
                Intent intent=new Intent(ActiveDayzActivity_Demo.this, SmartWatchConnectActivity.class);
                intent.putExtra("from_where",true);
                startActivity(intent);
                if (c != null) {
                    c.add(Calendar.DATE, 7);
                    // See Devices saves its seven-day date under a different preference from
                    // Ignore, so it does not change when the popup reappears here.
                    prefHelper.setSevenDayzDatePlus(dateformat.format(c.getTime()));
                    Utilities.showLog("7DaysDate", "" + dateformat.format(c.getTime()));
                    prefHelper.setSevenDayzDateShow(true);
                }
                dialog.dismiss();
            }
        });
        textConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectToGfit(c, dateformat);
            }
        });
        textIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz","click-button","ignore for now",null);
                dialog.dismiss();
                // This moves the shared Calendar forward in place. Every click on any of these
                // buttons adds seven more days to the same instance, so the saved dates build on
                // each other.
                c.add(Calendar.DATE, 7);

                prefHelper.setActiv7DayDateDialog2(dateformat.format(c.getTime()));
                Utilities.showLog("7DaysDate in ActiveDayz ", "" + dateformat.format(c.getTime()));
            }
        });

        if (!TextUtils.isEmpty(prefHelper.getActiv7DayDateDialog2())) {
            Date strDate2 = null, strDate = null;
            try {

                strDate = dateformat.parse(formattedDate);
                strDate2 = dateformat.parse(prefHelper.getActiv7DayDateDialog2());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The dialog comes back only once today is on or after the stored date. The stored
            // date is then cleared, so the next call shows the dialog without waiting.
            if (strDate.after(strDate2) || strDate2.equals(strDate)) {

                prefHelper.setActiv7DayDateDialog2("");

                // The popup never opens over a sync in progress.
                if (dialog != null && !dialog.isShowing() && !isSyncingGoingOn) {
                    dialog.show();
                }
            }
        } else {
            if (dialog != null && !dialog.isShowing() && !isSyncingGoingOn) {
                dialog.show();
            }
        }

    }

    private void connectToGfit(Calendar c, SimpleDateFormat dateformat) {

        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFitTutorial","click-button","device_googleFitConnect",null);

        // The Google Fit app must be installed before sign-in starts. Otherwise the user is
        // offered the Play Store.
        if (GoogleFitTutorial.isAppInstalled(ActiveDayzActivity_Demo.this, "com.google.android.apps.fitness")) {
            Utilities.showLog("Google Fit", "INstalled");
            dialog.dismiss();
            try{
                if (!GoogleSignIn.hasPermissions(
                        GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this),
                        Utilities.getFitnessOptions())) {
                    Utilities.startGfit(ActiveDayzActivity_Demo.this, REQUEST_OAUTH_REQUEST_CODE);
                }else {

                    // When permissions are already granted, the account is first signed out so
                    // that the OAuth flow always runs again and reports back through
                    // onActivityResult with REQUEST_OAUTH_REQUEST_CODE.
                    Utilities.disableNsignOutFit(this);
                    Utilities.startGfit(ActiveDayzActivity_Demo.this, REQUEST_OAUTH_REQUEST_CODE);

                }
            }catch(Exception e){
                e.printStackTrace();
            }

        } else {
            Utilities.showLog("Google Fit", "Not INstalled");
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ActiveDayzActivity_Demo.this);
            builder.setTitle("Activ Health");
            builder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The market scheme is tried first. When no app handles it, the same
                        // listing opens in a browser. Both paths log the same analytics event.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness")));
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null);

                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")));
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null);

                    }
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });
            android.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();


        }
    }

}
