package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.GymKotlin.GymActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Wellness.BeaconDataOffline;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.GenericRxObserverCallback;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList;
import com.selmevio.insurance.wellnessDayzAndAge.model.BeaconLog;
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataResponseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/*
 * Gym check-in flow: showing the check-in dialogs, scanning for beacons over Bluetooth and location,
 * sending beacon data to the server or saving it offline, and the related background insert task.
 */
public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener{

    ActivityActivedayzNDemoBinding binding;
    BluetoothManager btManager;
    BluetoothAdapter btAdapter;
    Handler scanHandler = new Handler();
    boolean isScanning = false;
    boolean flag = false;
    private Runnable scanRunnable;
    AlertDialog dialogLayout;
    LinearLayout ll_header;
    ImageView image_header;
    RelativeLayout rl_gymcheckin,rl_other;
    TextView text_title,text;
    boolean checkInStatus = false;
    private PrefHelper prefHelper;
    TextView text_nodata_found;
    RotateAnimation rotate;
    String selected_type = "weekly";
    String selected_view = "calendar";
    private PublishSubject<Pair<String, Integer>> PublisherSubject_weekly = PublishSubject.create();
    private PublishSubject<Pair<String, Integer>> PublisherSubject_monthly = PublishSubject.create();

    /**
     * Builds the first check-in dialog and stores it in dialogLayout, replacing any earlier one;
     * later steps dismiss whatever dialogLayout holds at that moment.
     */
    public void showDialog_GymCheckIn(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_gymcheckin, null);

        builder.setView(layout);

        dialogLayout = builder.create();
        dialogLayout.show();
        dialogLayout.setCancelable(true);

        // A transparent window background lets the layout's own rounded shape show instead of the
        // default dialog frame.
        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ll_header = (LinearLayout) layout.findViewById(R.id.ll_header);
        image_header = (ImageView) layout.findViewById(R.id.image_header);
        rl_gymcheckin = (RelativeLayout) layout.findViewById(R.id.rl_gymcheckin);
        rl_other = (RelativeLayout) layout.findViewById(R.id.rl_other);
        text_title = (TextView) layout.findViewById(R.id.text_title);
        text = (TextView) layout.findViewById(R.id.text);
        text_nodata_found = (TextView) layout.findViewById(R.id.text_nodata_found);

        Button btRetry = layout.findViewById(R.id.btRetry);
        btRetry.setVisibility(View.GONE);

        // The dialog opens on the check-in panel; startScanning switches it to the "other" panel,
        // and the retry button stays hidden.
        rl_gymcheckin.setVisibility(View.VISIBLE);
        rl_other.setVisibility(View.GONE);

        rl_gymcheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness", "click-button", "scan now", null);
                startScanning();
            }
        });

        dialogLayout.show();
    }

    static final char[] hexArray;
    CountDownTimer countDownTimer;

    /**
     * Resets the check-in flags, switches the dialog to its scanning look and starts the scan. Any
     * exception is caught and printed, and the dialog may then stay in its scanning state.
     */
    private void startScanning() {

        try {
            checkInStatus = false;
            isScanning = false;
            flag = false;
            rl_gymcheckin.setVisibility(View.GONE);
            rl_other.setVisibility(View.VISIBLE);
            ll_header.setBackgroundResource(R.drawable.round_bg_top_peach);
            image_header.setImageDrawable(getResources().getDrawable(R.drawable.ic_scanning_beacons));
            text_title.setText(getResources().getString(R.string.gymcheckin_title2));
            text.setText(getResources().getString(R.string.gymcheckin_text2));
            image_header.startAnimation(rotate);
            enableBluetooth();
            enableLocation(this);
            btManager = (BluetoothManager)
                    getSystemService(Context.BLUETOOTH_SERVICE);
            if (btManager != null) {
                btAdapter = btManager.getAdapter();
            }
            enableBluetooth();

            // The first scanRunnable post waits 5000 ms, but countDownTimer starts at once, so the
            // timer runs during that wait too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanHandler.post(scanRunnable);
                }
            }, 5000);
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns Bluetooth on without asking the user, and only if it is off.
     */
    public void enableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        //check Bluetooth is enabled or not
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    public void disableBluetooth() {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        //check Bluetooth is enabled or not
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    /**
     * Prompts only when both the GPS and network providers are off; one enabled provider is enough
     * to skip the prompt.
     */
    public void enableLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            if (lm != null)
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        // If lm is null this call throws and the exception is caught, so both flags stay false and
        // the prompt is shown.
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled && !network_enabled) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage("Your GPS seems to be disabled, doo you want to enable it?");
            dialog.setPositiveButton("Open location settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(myIntent);
                }
            });
            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {

                }
            });
            dialog.show();
        }
    }

    /**
     * Writes two characters per byte, high nibble first, so the result has twice the input's
     * length and an empty array gives an empty string. Example: byte 0xAB (-85) becomes v = 171,
     * giving indexes 10 and 11 into hexArray. The & 0xFF keeps negative bytes from producing a
     * negative index.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Replaces dialogLayout with the success dialog, so a later dismiss of dialogLayout closes
     * this dialog.
     */
    public void showDialog_GymCheckInSuccess(Context context, String partnerName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_gymcheckin_success, null);

        builder.setView(layout);

        dialogLayout = builder.create();
        dialogLayout.show();
        dialogLayout.setCancelable(true);

        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_title = (TextView) layout.findViewById(R.id.text_title);

        text_title.setText("Successfully Checked in to " + partnerName);
        dialogLayout.show();
    }

    /**
     * The database lookup runs off the main thread. When no beacon matches uuid, major and minor,
     * nothing happens and scanning goes on.
     */
    public void scanBeaconsList(final String uuid, final String major, final String minor) {
        try {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    BeaconList beaconList = ActivHealthApplication.getInstance().getDBMyDatabase().beaconListDao().getUniqueBeconData(uuid, major, minor);
                    if (beaconList != null) {
                        // Set on the background thread before the hop to the UI thread; the view
                        // and Bluetooth calls below must run on the UI thread.
                        flag = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disableBluetooth();
                                scanHandler.post(scanRunnable);
                                text_nodata_found.setText("Please wait while we are processing your gym request.");
                                sendBeaconData(beaconList.getPartnerName(), beaconList.getPartnerBranch(), beaconList.getPartnerLocation());
                            }
                        });


                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The success dialog is shown before the server replies. A failed request or a status code
     * other than 1 stores the record offline. A null response body does neither.
     */
    public void sendBeaconData(String partnerName, String branchName, String location) {
        List<BeaconLog> beaconLogs = new ArrayList<>();
        BeaconLog beaconLog = new BeaconLog(getWebCallDate().replace("Z",""), "ED-GymVi", partnerName, branchName, location);
        beaconLogs.add(beaconLog);
        SendBeaconDataRequestModel mSendBeaconData = new SendBeaconDataRequestModel();
        SendBeaconDataRequestModel.SendBeaconData mSendBeaconDataObj = new SendBeaconDataRequestModel.SendBeaconData();
        mSendBeaconDataObj.setCustomerId(prefHelper.getWellnessId());
        mSendBeaconDataObj.setBeaconLog(beaconLogs);
        mSendBeaconData.setSendBeaconData(mSendBeaconDataObj);
        mSendBeaconData.setURL("processBeaconEvent");

        image_header.clearAnimation();
        // This dismisses the scanning dialog, before showDialog_GymCheckInSuccess reassigns
        // dialogLayout.
        dialogLayout.dismiss();
        checkInStatus = true;

        showDialog_GymCheckInSuccess(this, partnerName);

        boolean isNetworkAvailable = Utilities.isInternetAvailable(this, binding.container);
        if (!isNetworkAvailable) {
            // No Internet connection
            dialogLayout.dismiss();
            saveBeconDataOffline(partnerName, branchName, location);
        }

        GenericCallBack.OriginalResponse<SendBeaconDataResponseModel> handler = (success, original) -> {
            if (!success) {
                // Request failed: store the data in the local DB.
                saveBeconDataOffline(partnerName, branchName, location);
                return;
            }
            if (original == null) {
                return;
            }

            if (original.getStatusCode() != 1) {
                // Unsuccessful status: store the data in the local DB.
                saveBeconDataOffline(partnerName, branchName, location);
                return;
            }
        };

        RetrofitService.createService()
                .create(API.class)
                .sendBeaconData(mSendBeaconData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericRxObserverCallback<SendBeaconDataResponseModel>(this, false, handler));

    }

    /**
     * Stores one record with the customer's wellness id. Its timestamp is taken at save time, not
     * at check-in time. The insert runs on the calling thread, which is the main thread when
     * reached from the response handler.
     */
    private void saveBeconDataOffline(String partnerName, String branchName, String location) {
        List<BeaconDataOffline> offlineList = new ArrayList<>();
        BeaconDataOffline beaconOffline = new BeaconDataOffline(getWebCallDate().replace("Z",""), "ED-GymVi", partnerName, branchName, location, prefHelper.getWellnessId());
        offlineList.add(beaconOffline);

        ActivHealthApplication.getInstance().getDBMyDatabase().beaconDataOfflineDao().insert(offlineList);
    }

    /**
     * Formats the device's current time in its default time zone. Milliseconds are always ".000",
     * and callers strip the trailing "Z".
     */
    public String getWebCallDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();

        return sdf.format(cal.getTime()) + ".000Z";
    }

    @Override
    public void onDisconnectedShealth() {

    }

    /**
     * The sheet cannot be closed by back press or outside touch, so btnClose is its only way out.
     * It stays open when either option starts GymActivity.
     */
    private void showGymCheckIn() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_gym_check_in, null);
        Dialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout llGymCheckIn = view.findViewById(R.id.llGymCheckin);
        LinearLayout llFitnessCenter = view.findViewById(R.id.llFitnessCentre);
        Button btnClose = view.findViewById(R.id.btnClose);
        llGymCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gym check-in needs a connection; the fitness-centre option below opens without
                // this check.
                if (Utilities.isInternetAvailable(ActiveDayzActivity_Demo.this, binding.container)) {
                    Intent intent = new Intent(ActiveDayzActivity_Demo.this, GymActivity.class);
                    intent.putExtra("fromWhere", "gym_checkin");
                    startActivity(intent);
                }
            }
        });

        llFitnessCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellness-FitnessAssesment", null);
                Intent intent = new Intent(ActiveDayzActivity_Demo.this, GymActivity.class);
                intent.putExtra("fromWhere", "fitness_center");
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Inserts params[0] only; any further lists passed to execute are ignored. The row count is
     * logged before the insert.
     */
    public class insertIntoDB extends AsyncTask<List<ActiveDayzList>, Void, Void> {

        @Override
        protected Void doInBackground(List<ActiveDayzList>... params) {
            Utilities.showLog("", ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getAll().size() + "");
            Utilities.showLog("", "before inserted into database");
            ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().insertAll(params[0]);
            Utilities.showLog("", "inserted into database");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                updateheaderText();

                // selected_type is compared ignoring case; a value other than weekly or monthly
                // publishes nothing.
                if (selected_type.equalsIgnoreCase("weekly")) {
                    if (PublisherSubject_weekly != null) {
                        Pair<String, Integer> pair;
                        pair = new Pair<>(selected_view + ",from_response", binding.viewpagerWeekly.getCurrentItem());
                        PublisherSubject_weekly.onNext(pair);
                    }
                }

                if (selected_type.equalsIgnoreCase("monthly")) {
                    Pair<String, Integer> pair;
                    if (PublisherSubject_monthly != null) {
                        pair = new Pair<>(selected_view + ",from_response", binding.viewpagerMonthly.getCurrentItem());
                        PublisherSubject_monthly.onNext(pair);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
