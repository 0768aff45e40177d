package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.googlefit.GoogleFitLocalSyncService;
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.GenericResponseNew;
import com.selmevio.insurance.models.GetDeviceListRequestModel;
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil;
import com.selmevio.insurance.new_dashboard.activedayz.GFitStatusModel;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.viewpager_adapter.MyAdapter_Yearly;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Activity that refreshes Active Dayz data. It checks the connected devices, starts the Google Fit
 * local sync service or the refresh API, and toggles the refresh spinner through isSyncingGoingOn.
 */
public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {

    public static final String TAG = ActiveDayzActivity_Demo.class.getSimpleName();
    private PrefHelper prefHelper;
    private boolean isSyncingGoingOn = false;
    boolean refreshClicked = false;
    boolean isChangeStatusCalled = false;
    private AlertDialog ninetyNineDialog;
    ActivityActivedayzNDemoBinding binding;
    CountDownTimer countDownTimer;
    private Dialog dialog;
    Dialog dialogActiveDays;
    LocalBroadcastManager localBroadcastManager;
    boolean timerIsOn = false;
    boolean linkDialogShown = false;
    private boolean isRegistered = false;

    ArrayList<String> TITLES_YEARLY;
    ArrayList<String> TITLES_MONTHLY;

    /**
     * Fetches the device list and decides how to sync: Google Fit through the local service, other
     * devices through callRefreshApi. The spinner is stopped on every early exit and failure.
     * fromRefreshClick marks a user-started refresh.
     */
    private void getDeviceList(boolean fromRefreshClick) {
        refreshClicked = fromRefreshClick;
        // Offline, the spinner is simply stopped with no message.
        if (!Utilities.isInternetAvailable(this, null)) {
            isSyncingGoingOn = false;
            startStopRefresh();
        } else {
            isSyncingGoingOn = false;
            GetDeviceListRequestModel requestModel = new GetDeviceListRequestModel();
            requestModel.setMemberID(prefHelper.getMembershipId());
            requestModel.setWellnessID(prefHelper.getWellnessId());
            requestModel.setDeviceCode("android");
            requestModel.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
            GenericCallBack.OriginalResponse originalResponse = new GenericCallBack.OriginalResponse<DeviceListResponse>() {
                @Override
                public void onOriginalResponse(boolean isSuccess, DeviceListResponse response) {
                    if (isSuccess) {
                        try {
                            int statusCode = response.getCode();
                            Utilities.showLog(TAG, " statusCode = " + statusCode);
                            // Codes 0 and 1 both allow the Google Fit card, but only code 1 goes
                            // on to read the device lists; code 0 falls through to the failure
                            // toast below. Code 99 hides Google Fit, shows the server message and
                            // stops here.
                            if (statusCode == 1 || statusCode == 0) {
                                prefHelper.setIFGFitToBeShown(true);
                            } else if (statusCode == 99) {
                                prefHelper.setIFGFitToBeShown(false);
                                stopAnimation();
                                showWellnessMember99Dialog(response.getMsg());
                                return;
                            }
                            if (statusCode == 1) {
                                //success
                                String typeDef = "type_default";
                                DeviceListResponse.DataBean data = response.getData();
                                List<DeviceListResponse.DataBean.DevicesBean.RecommendedBean> recommended = data.getDevices().getRecommended();
                                int numberOfDevicesConnected = 0;
                                for (int i = 0, size = recommended.size(); i < size; i++) {
                                    DeviceListResponse.DataBean.DevicesBean.RecommendedBean recommendedBean = recommended.get(i);
                                    String synced = TextUtils.isEmpty(recommendedBean.getSynced()) ? "" : recommendedBean.getSynced();
                                    String name = !TextUtils.isEmpty(recommendedBean.getName()) ? recommendedBean.getName() : "";
                                    if (name.equalsIgnoreCase("googlefit")) {
                                        //Handle Google fit here
                                        GFitStatusModel gFitStatusModel = new Utilities(ActiveDayzActivity_Demo.this).getType(ActiveDayzActivity_Demo.this, recommendedBean, synced);
                                        // If the list holds more than one Google Fit entry, the
                                        // last one decides typeDef.
                                        typeDef = gFitStatusModel.getType();
                                        handleReconnectDialog(gFitStatusModel.getType(), gFitStatusModel.getEmail(), fromRefreshClick);
                                        if (synced.equalsIgnoreCase("1")) {
                                            //Isko Connected Count m dalo
                                            numberOfDevicesConnected++;
                                            prefHelper.setDeviceConnected(true);
                                        }
                                    }
                                    if (name.equalsIgnoreCase("Samsung Health")) {
                                        if (synced.equalsIgnoreCase("1")) {
                                            if (!prefHelper.getSyncedSHealth()) {
                                                prefHelper.setSyncedSHealth(false, true);
                                                numberOfDevicesConnected--;
                                            }
                                        } else {
                                            if (prefHelper.getSyncedSHealth()) {
                                                prefHelper.setSyncedSHealth(false, false);
                                            }
                                        }
                                    }
                                }
                                //Handle other devices here
                                List<DeviceListResponse.DataBean.DevicesBean.OthersBean> others = data.getDevices().getOthers();
                                for (int i = 0, size = others.size(); i < size; i++) {
                                    DeviceListResponse.DataBean.DevicesBean.OthersBean othersBean = others.get(i);
                                    String synced = TextUtils.isEmpty(othersBean.getSynced()) ? "" : othersBean.getSynced();
                                    if (synced.equalsIgnoreCase("1")) {
                                        //Isko Connected Count m dalo
                                        numberOfDevicesConnected++;
                                        prefHelper.setDeviceConnected(true);
                                    }
                                }
                                prefHelper.setNumberofdeviceconnected(numberOfDevicesConnected);
                                // The label is read back from preferences after the write above,
                                // so it shows the stored count rather than the local variable.
                                binding.textDeviceConnectedValue.setText(prefHelper.getNumberofdeviceconnected() + " Connected");
                                int noOfDevices = prefHelper.getNumberofdeviceconnected();
                                // Only these four Google Fit states start a sync from here. For
                                // any other state, including "type_default" when no Google Fit
                                // entry was listed, the spinner is left as it is; "type_happy" has
                                // already started the push service inside handleReconnectDialog.
                                if (typeDef.equalsIgnoreCase("type_connect_1")
                                        || typeDef.equalsIgnoreCase("type_connect_0")
                                        || typeDef.equalsIgnoreCase("type_0_reconnect_with_email")
                                        || typeDef.equalsIgnoreCase("type_0_connect_with_email")) {
                                    // With none of the devices synced there is nothing to refresh.
                                    // The user is only told about this when they pressed refresh
                                    // themselves.
                                    if (noOfDevices == 0) {
                                        if (fromRefreshClick) {
                                            showNoDeviceConnectedSevenDayzPopup();
                                        }
                                        isSyncingGoingOn = false;
                                        startStopRefresh();
                                        try{
                                            AnalyticsCommon.setUEAnalytics("Please connect to device first!", "MSG");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        return;
                                    }
                                    boolean syncedSHealth = prefHelper.getSyncedSHealth();
                                    // When the flag is set, the sync is started through the Google
                                    // Fit local service and the broadcast receiver, not through
                                    // the refresh API.
                                    if (syncedSHealth) {
                                        if (localBroadcastManager == null) {
                                            localBroadcastManager = LocalBroadcastManager.getInstance(ActiveDayzActivity_Demo.this);
                                        }
                                        countDownTimer.cancel();
                                        timerIsOn = false;
                                        binding.textTimer.setText("Timer will start after syncing completes!");
                                        isSyncingGoingOn = true;
                                        startStopRefresh();
                                        localBroadcastManager.registerReceiver(listener, new IntentFilter("GOOGLE_FIT_ACTION"));
                                        isRegistered = true;
                                        prefHelper.setRefreshClicked(true);
                                        if (!typeDef.equalsIgnoreCase("type_reconnect_with_email")) {
                                            Intent intent = new Intent(ActiveDayzActivity_Demo.this, GoogleFitLocalSyncService.class);
                                            intent.putExtra("memberId", prefHelper.getMembershipId());
                                            intent.putExtra("wellnessId", prefHelper.getWellnessId());
                                            ContextCompat.startForegroundService(ActiveDayzActivity_Demo.this, intent);
                                        }
                                        return;
                                    } else {
                                        isSyncingGoingOn = true;
                                        startStopRefresh();
                                        callRefreshApi();
                                        return;
                                    }
                                }
                            } else {
                                //failure
                                isSyncingGoingOn = false;
                                startStopRefresh();
                                Toast.makeText(ActivHealthApplication.getInstance(), "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            isSyncingGoingOn = false;
                            startStopRefresh();
                            Toast.makeText(ActivHealthApplication.getInstance(), "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        isSyncingGoingOn = false;
                        startStopRefresh();
                    }
                }
            };

            API api = RetrofitService.createService().create(API.class);
            api.getDeviceListNew(requestModel).enqueue(new GenericCallBack<>(this, true, originalResponse));
        }
    }

    private void showWellnessMember99Dialog(String msg) {
        if (msg != null) {
            // The dialog is built once and reused, so later calls keep the first message; a null
            // message shows nothing.
            if (ninetyNineDialog == null) {
                ninetyNineDialog = new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .create();
            }
            // Keeps a second show() from stacking on a dialog that is already visible.
            if (ninetyNineDialog != null && !ninetyNineDialog.isShowing()) {
                ninetyNineDialog.show();
            }
        }
    }

    private void handleReconnectDialog(String type, String email, boolean fromRefreshClick) {
        // A switch on a String throws NullPointerException when type is null, so callers must pass
        // a non-null type.
        switch (type) {
            // A healthy link closes any open reconnect dialogs, marks Google Fit synced and starts
            // the local sync.
            case "type_happy":
                if (dialogActiveDays != null && dialogActiveDays.isShowing()) {
                    dialogActiveDays.dismiss();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                prefHelper.setSynced(true, false);
                if (!type.equalsIgnoreCase("type_reconnect_with_email")) {
                    startPushService();
                }
                break;
            default:
                if (!fromRefreshClick) {
                    //Email exists but different one is signed in
                    if ("type_reconnect_with_email".equalsIgnoreCase(type) && !TextUtils.isEmpty(email)) {
                        GoogleSignInAccount existingAccount = GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this);
                        if (existingAccount != null && !TextUtils.isEmpty(existingAccount.getEmail()) &&
                                GoogleSignIn.hasPermissions(existingAccount, Utilities.getFitnessOptions())) {
                            if (!email.equalsIgnoreCase(existingAccount.getEmail())) {
                                showTwoEmailDialog(email, existingAccount.getEmail());
                            }
                            return;
                        }
                    }
                    // The two "connect" states mean Google Fit was never linked, so no reconnect
                    // prompt is shown for them.
                    if (!"type_connect_0".equalsIgnoreCase(type) &&
                            !"type_0_connect_with_email".equalsIgnoreCase(type)) {
                        showReconnectPopup(type, email);
                    }
                } else if("null_1".equalsIgnoreCase(type)){
                    startPushService();
                }
        }
    }

    private void startPushService(){
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerIsOn = false;
        binding.textTimer.setText("Timer will start after syncing completes!");
        // The countdown is paused and the spinner stays on until the sync service answers on the
        // "GOOGLE_FIT_ACTION" broadcast.
        isSyncingGoingOn = true;
        startStopRefresh();
        // The flag keeps the same receiver from being registered twice when this runs more than
        // once in the activity's life.
        if (!isRegistered) {
            localBroadcastManager.registerReceiver(listener, new IntentFilter("GOOGLE_FIT_ACTION"));
            isRegistered = true;
        }
        // Passes on whether this sync came from a refresh click, as recorded by the last
        // getDeviceList call.
        prefHelper.setRefreshClicked(refreshClicked);
        Intent intent = new Intent(ActiveDayzActivity_Demo.this, GoogleFitLocalSyncService.class);
        intent.putExtra("memberId", prefHelper.getMembershipId());
        intent.putExtra("wellnessId", prefHelper.getWellnessId());
        ContextCompat.startForegroundService(ActiveDayzActivity_Demo.this, intent);
    }

    private void setNoOfConnectedDevicesText() {
        int noOfConnected = prefHelper.getNumberofdeviceconnected();
        // Google Fit is counted separately through the synced flag. For example, 2 stored devices
        // with Google Fit synced shows "3 Connected".
        noOfConnected = noOfConnected + (prefHelper.getSynced() ? 1 : 0);
        binding.textDeviceConnectedValue.setText(noOfConnected + " Connected");
    }

    private void showLinkUnlinkDialog() {
        linkDialogShown = true;
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "activeDayz_linkUnlink", null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Oops!");
        builder.setMessage("Looks like there was some connection issue with Google Fit. Please click on \"Connect Again\" below to Relink again!");
        // Not cancelable, so the only way out is "Connect Again"; linkDialogShown stays true until
        // then.
        builder.setCancelable(false);


        builder.setPositiveButton("Connect Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                linkDialogShown = false;
                dialog.dismiss();
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "activeDayz_linkUnlink_yes", null);
                Intent i = new Intent(ActiveDayzActivity_Demo.this, SmartWatchConnectActivity.class);
                i.putExtra("from_where", true);
                startActivity(i);
            }
        });

        final AlertDialog dialog = builder.create();
        // Showing a dialog on a finishing activity can throw a window token error, so it is
        // skipped.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Sends the Google Fit link state to the server. openPopup marks a user-started connect, which
     * shows progress and result dialogs.
     */
    public void sendConnectionStatus(boolean openPopup) {

        isChangeStatusCalled = openPopup;
        ChangeDeviceStatusRequestModel requestModel = new ChangeDeviceStatusRequestModel();
        // The connected state is sent as the text "true" or "false".
        requestModel.setConnected(prefHelper.getSynced() + "");
        requestModel.setDeviceCode("GF");
        requestModel.setDeviceName(Utilities.getDeviceID());
        requestModel.setMemberID(prefHelper.getMembershipId());
        requestModel.setWellnessID(prefHelper.getWellnessId());
        requestModel.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(prefHelper.getCreatedAt()));
        ActivDayzUtil activDayzUtil = new ActivDayzUtil();
        requestModel.setGooglefitProfile(activDayzUtil.getGFitAdditionalScope(ActivHealthApplication.getInstance().getApplicationContext()));
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // The progress dialog appears only for a user-started connect; background status updates
        // run silently.
        if (openPopup) {
            progressDialog.setMessage("Connecting to gfit.. Please wait..");
            progressDialog.show();
        }
        GenericCallBack.OriginalResponse originalResponse = new GenericCallBack.OriginalResponse<GenericResponseNew>() {
            @Override
            public void onOriginalResponse(boolean isSuccess, GenericResponseNew response) {
                // Cancelled before any branch runs, so every outcome, including a network failure,
                // clears the dialog.
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                if (isSuccess) {
                    if (response != null && response.getCode() == 1) {
                        //success
                        if (prefHelper.getSynced()) {
                            if (openPopup) {
                                showDialog_DeviceConnected(ActiveDayzActivity_Demo.this, "Google Fit", "google-fit");
                            } else {
                                startPushService();
                            }
                        } else {
                            // With Google Fit unlinked, a refresh runs only if another device is
                            // still connected. With none, the spinner state is left as it was.
                            int noOFDevicesConnected = prefHelper.getNumberofdeviceconnected();
                            if (noOFDevicesConnected > 0) {
                                isSyncingGoingOn = true;
                                startStopRefresh();
                                callRefreshApi();
                            }
                        }

                    } else {
                        // A failed user-started connect signs out of Google Fit when it holds
                        // permissions, so the app and the server agree that it is unlinked.
                        if (openPopup) {
                            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this);
                            if (GoogleSignIn.hasPermissions(account)) {
                                Utilities.disableNsignOutFit(ActiveDayzActivity_Demo.this);
                            }
                            //Show Api failure dialog
                            apiFailureDialog(ActiveDayzActivity_Demo.this);
                        } else {
                            int noOFDevicesConnected = prefHelper.getNumberofdeviceconnected();
                            if (noOFDevicesConnected > 0) {
                                isSyncingGoingOn = true;
                                startStopRefresh();
                                callRefreshApi();
                            } else {
                                isSyncingGoingOn = false;
                                startStopRefresh();
                                Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    if (openPopup) {
                        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ActiveDayzActivity_Demo.this);
                        if (GoogleSignIn.hasPermissions(account)) {
                            Utilities.disableNsignOutFit(ActiveDayzActivity_Demo.this);
                        }
                        apiFailureDialog(ActiveDayzActivity_Demo.this);
                    } else {
                        int noOFDevicesConnected = prefHelper.getNumberofdeviceconnected();

                        if (noOFDevicesConnected > 0) {
                            isSyncingGoingOn = true;
                            startStopRefresh();
                            callRefreshApi();
                        } else {
                            isSyncingGoingOn = false;
                            startStopRefresh();
                            Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        };

        API api = RetrofitService.createService().create(API.class);
        // The application context is used here, so the request does not depend on this activity's
        // context.
        api.changeDeviceStatus(requestModel).enqueue(new GenericCallBack<GenericResponseNew>(ActivHealthApplication.getInstance(), false, originalResponse, false));
    }

    private void apiFailureDialog(Context mContext) {
        // Clears the flag set by sendConnectionStatus(true) once the failure has been shown.
        isChangeStatusCalled = false;
        android.app.AlertDialog.Builder gFitSyncDialog = new android.app.AlertDialog.Builder(mContext);
        gFitSyncDialog.setTitle("");
        gFitSyncDialog.setMessage(getString(com.selmevio.insurance.R.string.api_failure_gfit));
        gFitSyncDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        android.app.AlertDialog sync_dialog = gFitSyncDialog.create();
        sync_dialog.show();
    }

    private void setupViewPager_yearly(ViewPager viewPager) {
        MyAdapter_Yearly adapter = new MyAdapter_Yearly(getSupportFragmentManager());
        // One yearly fragment per title. Each gets its index and both title lists, so
        // TITLES_YEARLY must be filled before this runs.
        for (int i = 0; i < TITLES_YEARLY.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            bundle.putStringArrayList("TITLES_YEARLY", TITLES_YEARLY);
            bundle.putStringArrayList("TITLES_MONTHLY", TITLES_MONTHLY);
            adapter.addFrag(YearlyFragment.newInstance(bundle), TITLES_YEARLY.get(i));
        }
        viewPager.setAdapter(adapter);
    }

    public String convertPolicyDate(String date) {

        String dateStr = "";
        try {

            // Reads month/day/year with time and an AM/PM marker, and writes day-month-year with
            // time. For example, "03/15/2020 09:30:00 AM" becomes "15-03-2020 09:30:00". Any parse
            // failure returns "".
            DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            DateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);


            dateStr = sdf2.format(sdf.parse(date));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dateStr;
    }

    public String getDate(String dateFor) {
        // Every case starts from today at midnight local time, so the results carry only a date.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        Utilities.showLog("active dayz", "cal.getFirstDayOfWeek() " + cal.getFirstDayOfWeek());
        String dateToConvert = "";
        // An unknown key leaves dateToConvert empty, which fails to parse, so the method returns
        // "".
        switch (dateFor) {
            case "firstDayOfTheCurrentMonth":
                cal.set(Calendar.DAY_OF_MONTH, 1);
                dateToConvert = cal.getTime() + "";
                break;
            case "firstDayOfTheCurrentYear":
                cal.set(Calendar.DAY_OF_YEAR, 1);
                dateToConvert = cal.getTime() + "";
                break;
            case "currentDate":
                dateToConvert = cal.getTime() + "";
                break;
            case "lastDayOfTheCurrentMonth":
                // getActualMaximum gives 28, 29, 30 or 31 for the current month.
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                dateToConvert = cal.getTime() + "";
                break;
            case "firstDayOfTheWeek":
                // The week start follows the default locale, Sunday or Monday, so the same day can
                // give different results on different devices.
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                dateToConvert = cal.getTime() + "";
                Utilities.showLog("activ dayz ss", "cal.getTime() " + cal.getTime());
                Utilities.showLog("activ dayz ss", "cal.getFirstDayOfWeek() " + cal.getFirstDayOfWeek());
                break;
            case "lastDayOfTheWeek":
                Calendar cal1 = Calendar.getInstance();
                cal1.set(Calendar.HOUR_OF_DAY, 00);
                cal1.clear(Calendar.MINUTE);
                cal1.clear(Calendar.SECOND);
                cal1.clear(Calendar.MILLISECOND);
                cal1.set(Calendar.DAY_OF_WEEK, cal1.getFirstDayOfWeek());
                // Week start plus 6 days. add() rolls over month and year ends, for example from
                // the 29th of a 31-day month to the 4th of the next.
                cal1.add(Calendar.DATE, 6);
                dateToConvert = cal1.getTime() + "";
                break;
        }
        String dateStr = "";
        AnalyticsCommon.setACRAEvent("dateToConvert", dateToConvert + "");
        try {

            // This pattern matches Date.toString() output, so the Date is turned into text and
            // parsed back to reformat it as year-month-day.
            DateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);


            dateStr = sdf2.format(sdf.parse(dateToConvert));
        } catch (Exception ex) {
            ex.printStackTrace();
            AnalyticsCommon.setACRAEvent("dateToConvert error", ex.getStackTrace() + "");
            AnalyticsCommon.setACRAEvent("dateToConvert error", ex.getMessage() + "");
        }
        AnalyticsCommon.setACRAEvent("dateToConvert formattedDate", dateStr + "");
        return dateStr;
    }
}
