package com.selmevio.insurance.wellnessDayzAndAge.activedayz;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.models.ActiveDayzResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.shealth.SHealthSyncDataService;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList;
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListResponseModel_New;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {
    public static final String TAG;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    ActivityActivedayzNDemoBinding binding;
    SHealthUtilities sHealthUtilities;
    LocalBroadcastManager localBroadcastManager;
    String currentDate;
    public static boolean sHealthAlreadyRunning;
    boolean flag = false;
    public boolean isSupportDialogDisplayed = false;
    CountDownTimer countDownTimer;
    private PrefHelper prefHelper;
    boolean timerIsOn = false;
    boolean isActivDaysCalledAlready = false;
    List<ActiveDayzList> activeDayzLists_CuurenDate = new ArrayList<>();
    private boolean isRegistered = false;
    private boolean misRegistered = false;
    private AlertDialog ninetyNineDialog;
    private String fromNotifications = "";
    private String fromNotificationsTray = "";

    private void getActiveDayzValue() {
        // This guard allows one request in flight at a time. The callback clears it, but not when
        // the activity is finishing.
        if (this.isActivDaysCalledAlready) {
            return;
        }
        this.isActivDaysCalledAlready = true;
        if (Utilities.isInternetAvailable(this, null)) {
            String url = RetrofitService.BASE_URL + "Service/ProcessGetService?Key=ActiveDayz&QueryParam=customerId=" + this.prefHelper.getWellnessId();
            GenericCallBack.OriginalResponse<ActiveDayzResponseModel> response = new GenericCallBack.OriginalResponse<ActiveDayzResponseModel>() {
                public void processResponse(boolean success, ActiveDayzResponseModel activeDayzResponseModel) {
                    // Returning here avoids touching views of an activity that is going away.
                    if (ActiveDayzActivity_Demo.this.isFinishing()) {
                        return;
                    }
                    ActiveDayzActivity_Demo.this.isActivDaysCalledAlready = false;
                    ActiveDayzActivity_Demo.this.binding.textTotalactiveDayz.setVisibility(View.VISIBLE);
                    ActiveDayzActivity_Demo.this.binding.progressBarTotalactiveDayz.setVisibility(View.GONE);
                    int i = 0;
                    if (!success) {
                        return;
                    }
                    // Only code 1 with non-null data is shown. Any other response leaves the
                    // previous text in place, with the progress bar already hidden.
                    if (activeDayzResponseModel.getCode().intValue() != 1 || activeDayzResponseModel.getData() == null) {
                        return;
                    }
                    // Each pass overwrites both the label and the stored preference, so the last
                    // element's total is what remains.
                    while (i < activeDayzResponseModel.getData().size()) {
                        int totalActiveDayz = (int) ((ActiveDayzResponseModel.AssessmentDetail) ((ActiveDayzResponseModel.ActiveDayzResponseData) activeDayzResponseModel.getData().get(i)).getResponseMap().getResultsList().getAssessmentDetails().get(i)).getTotalActiveDayz();
                        ActiveDayzActivity_Demo.this.binding.textTotalactiveDayz.setText(String.valueOf(totalActiveDayz));
                        ActiveDayzActivity_Demo.this.prefHelper.setActiveDayzValue(String.valueOf(totalActiveDayz));
                        i++;
                    }
                }
            };
            ((API) RetrofitService.createService().create(API.class)).getActiveDayzValue(url, this.prefHelper.getToken()).enqueue(new GenericCallBack<>(this, false, response));
        }
    }

    public void updateheaderText() {
        // The database reads run on AsyncTask's shared serial executor, off the main thread.
        AsyncTask.execute(new Runnable() {
            public void run() {
                List<ActiveDayzList> all = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getAll();
                // An empty table returns early and leaves activeDayzLists_CuurenDate unchanged.
                if (all.size() < 1) {
                    return;
                }
                ActiveDayzActivity_Demo activeDayzActivity = ActiveDayzActivity_Demo.this;
                // Start and end are the same midnight of currentDate, so currentDate must be in
                // yyyy-MM-dd form for the conversion to match.
                activeDayzActivity.activeDayzLists_CuurenDate = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getweekData(Utilities.convertStringToDate(activeDayzActivity.currentDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"), Utilities.convertStringToDate(ActiveDayzActivity_Demo.this.currentDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));
                Utilities.showLog(ActiveDayzActivity_Demo.TAG, "activeDayzLists_CuurenDate " + ActiveDayzActivity_Demo.this.activeDayzLists_CuurenDate.size());
                Utilities.showLog(ActiveDayzActivity_Demo.TAG, "activeDayzLists_CuurenDate " + ActiveDayzActivity_Demo.this.activeDayzLists_CuurenDate.size());
            }
        });
    }

    /**
     * Returns null when the text is not yyyy-MM-dd, so callers must check the result.
     */
    public Date getFormattedDate(String dateStr) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns yyyy-MM-dd into a two-digit day and an English short month, such as "05 Jan". Returns
     * "" if parsing fails.
     */
    public String beatifyCurrentDate(String dateStr) {
        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            Date parsedDate = simpleDateFormat.parse(dateStr);
            if (parsedDate != null) {
                result = simpleDateFormat2.format(parsedDate);
            }
            result.replaceAll(".", "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onStop() {
        // Receivers are dropped before super.onStop(). The flags are cleared so that the repeat
        // call in onDestroy skips listener and mlistener.
        unregisterReceiver();
        super.onStop();
        // Cancelling in onStop stops ticks from reaching a hidden activity. timerIsOn tracks that
        // state.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.timerIsOn = false;
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
        try {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.timerIsOn = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This releases the health connection opened in connectShealth, if one was made by this
        // instance.
        SHealthUtilities utilities = this.sHealthUtilities;
        if (utilities != null) {
            utilities.disconnectShealth();
        }
        AlertDialog alertDialog = this.ninetyNineDialog;
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // cancelled here.
        if (alertDialog != null && alertDialog.isShowing()) {
            this.ninetyNineDialog.cancel();
        }
    }

    /**
     * type must not be null. "graph" in any case gives 500dp, and anything else gives 340dp.
     */
    public void setViewPagerCustomHeightWeekly(String type) {
        ViewGroup.LayoutParams layoutParams = this.binding.viewpagerWeekly.getLayoutParams();
        if (type.equalsIgnoreCase("graph")) {
            layoutParams.height = getProperPixels(500);
        } else {
            layoutParams.height = getProperPixels(340);
        }
        this.binding.viewpagerWeekly.setLayoutParams(layoutParams);
    }

    /**
     * type must not be null. "graph" in any case gives 500dp, and anything else gives 560dp for
     * the monthly pager.
     */
    public void setViewPagerCustomHeightMonthly(String type) {
        ViewGroup.LayoutParams layoutParams = this.binding.viewpagerMonthly.getLayoutParams();
        if (type.equalsIgnoreCase("graph")) {
            layoutParams.height = getProperPixels(500);
        } else {
            layoutParams.height = getProperPixels(560);
        }
        this.binding.viewpagerMonthly.setLayoutParams(layoutParams);
    }

    /**
     * Converts dp to pixels for the current density, with the fraction truncated. For example,
     * 500dp at density 2.0 gives 1000 px.
     */
    public int getProperPixels(int dp) {
        // 1 = TypedValue.COMPLEX_UNIT_DIP
        return (int) TypedValue.applyDimension(1, (float) dp, getResources().getDisplayMetrics());
    }

    private void unregisterReceiver() {
        if (this.localBroadcastManager != null) {
            if (this.isRegistered) {
                this.localBroadcastManager.unregisterReceiver(this.listener);
            }
            if (this.misRegistered) {
                this.localBroadcastManager.unregisterReceiver(this.mlistener);
            }
            // genericListener is unregistered without a flag check, so this runs on every call.
            this.localBroadcastManager.unregisterReceiver(this.genericListener);
            this.isRegistered = false;
            this.misRegistered = false;
        }
    }

    private void showNotSupportDialog() {
        // This stays true until OK is pressed, because the dialog cannot be cancelled.
        this.isSupportDialogDisplayed = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivHealthApplication.getInstance());
        builder.setTitle("Activ Health");
        builder.setMessage("Please contact your HR to get access to this section!");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text", "activDayz_raiseRequest_clickHere", null);
                Intent intent = new Intent(ActiveDayzActivity_Demo.this, DashboardActivity.class);
                ActiveDayzActivity_Demo.this.startActivity(intent);
                ActiveDayzActivity_Demo.this.finish();
                dialogInterface.dismiss();
                ActiveDayzActivity_Demo.this.isSupportDialogDisplayed = false;
            }
        });
        AlertDialog dialog = builder.create();
        // The dialog is only shown while the activity is not finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void ShareViaEmail(String fileName) {
        try {
            String absolutePath = new File(Environment.getExternalStorageDirectory(), "ActiveHealth").getAbsolutePath();
            String filePath = absolutePath + "/" + fileName;
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Google fit mismatch - " + this.prefHelper.getName());
            intent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + filePath));
            intent.putExtra("android.intent.extra.TEXT", "My Google fit Data " + fileName + ".");
            intent.setData(Uri.parse("mailto:support@company.example"));
            intent.addFlags(268435456);
            startActivity(intent);
        } catch (Exception e) {
            System.out.println("is exception raises during sending mail" + e);
            stopAnimation();
        }
    }

    public void onBackPressed() {
        // Order matters here. When both notification extras are set, the activity just finishes.
        // When only fromNotifications is set, it restarts the dashboard. A deep link also restarts
        // it, passing the empty fromNotifications.
        if (!TextUtils.isEmpty(this.fromNotifications) && !TextUtils.isEmpty(this.fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(this.fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", this.fromNotifications);
            intent.setFlags(335577088);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("from_deeplink"))) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", this.fromNotifications);
            intent.setFlags(335577088);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void connectShealth() {
        // The flag is static, so it spans all instances of this activity in the process. Once set,
        // later instances skip connecting.
        if (!sHealthAlreadyRunning) {
            sHealthAlreadyRunning = true;
            this.sHealthUtilities = new SHealthUtilities(this, this);
            this.sHealthUtilities.connectToShealth();
        }
    }

    /**
     * A connection and a granted permission both start the same sync service.
     */
    public void onConnectedtoShealth() {
        startService(new Intent(this, SHealthSyncDataService.class));
    }

    public void onPermissionSuccess() {
        startService(new Intent(this, SHealthSyncDataService.class));
    }

    public void getBeaconListFromJSON() {
        DialogUtility.showProgressDialog(this, getString(com.selmevio.insurance.R.string.progressdialog_text));
        try {
            final List arrayList = new ArrayList();
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            GenericCallBack.OriginalResponse<GetBeaconListResponseModel_New> response = new GenericCallBack.OriginalResponse<GetBeaconListResponseModel_New>() {
                public void processResponse(boolean success, GetBeaconListResponseModel_New getBeaconList) {
                    if (ActiveDayzActivity_Demo.this.isFinishing()) {
                        return;
                    }
                    // The progress dialog shown at the start is dismissed here, except when the
                    // activity is finishing. It stays up on failure codes too until this point.
                    DialogUtility.dismissProgressDialog();
                    if (!success) {
                        return;
                    }
                    if (getBeaconList.getCode().intValue() != 1) {
                        Toast.makeText(ActiveDayzActivity_Demo.this, TextUtils.isEmpty(getBeaconList.getMsg()) ? "Error while fetching beacon list from server!" : getBeaconList.getMsg(), Toast.LENGTH_LONG).show();
                    } else if (getBeaconList.getCode().intValue() != 1 || TextUtils.isEmpty(ActiveDayzActivity_Demo.this.prefHelper.getLastSyncBeaconTimeStamp()) || (getBeaconList.getData() != null && getBeaconList.getData().getResponseMap() != null)) {
                        if (getBeaconList.getData() != null && getBeaconList.getData().getResponseMap() != null && getBeaconList.getData().getResponseMap().getResultsList() != null) {
                            // The timestamp is saved before the list is parsed, formatted as
                            // yyyy-MM-dd'T'HH:mm:ss with a fixed ".000" suffix. A parse failure
                            // further down still leaves the new timestamp stored.
                            ActiveDayzActivity_Demo.this.prefHelper.setLastSyncBeaconTimestamp(simpleDateFormat.format(new Date()) + ".000");
                            int size = getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().size();
                            for (int i = 0; i < size; i++) {
                                BeaconList beaconList = new BeaconList();
                                int attributeCount = ((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getAttributes().size();
                                for (int j = 0; j < attributeCount; j++) {
                                    if (((GetBeaconListResponseModel_New.Attribute) ((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getAttributes().get(j)).getKey().equalsIgnoreCase("LATITUDE")) {
                                        beaconList.setLat(((GetBeaconListResponseModel_New.Attribute) ((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getAttributes().get(j)).getValue());
                                    } else if (((GetBeaconListResponseModel_New.Attribute) ((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getAttributes().get(j)).getKey().equalsIgnoreCase("LONGITUDE")) {
                                        beaconList.setLng(((GetBeaconListResponseModel_New.Attribute) ((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getAttributes().get(j)).getValue());
                                    }
                                }
                                // Only the first trigger name is used. The list must not be empty,
                                // or get(0) throws.
                                beaconList.setTriggerName(((GetBeaconListResponseModel_New.AssociatedTriggerName) ((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getAssociatedTriggerNames().get(0)).getTriggerName());
                                beaconList.setManufacturerId(((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getManufacturerId());
                                beaconList.setUuid(((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getUuid());
                                beaconList.setMajor(((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getMajor());
                                beaconList.setMinor(((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getMinor());
                                beaconList.setPartnerName(((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getPartnerName());
                                beaconList.setPartnerLocation(((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getPartnerLocation());
                                beaconList.setPartnerBranch(((GetBeaconListResponseModel_New.AssociationDetail) getBeaconList.getData().getResponseMap().getResultsList().getAssociationDetails().getAssociationDetail().get(i)).getPartnerBranch());
                                beaconList.setLast_update(new Date(System.currentTimeMillis()));
                                arrayList.add(beaconList);
                            }
                            // The insert runs in the background. Check-in below may start before
                            // the new rows are written.
                            AsyncTask.execute(new Runnable() {
                                public void run() {
                                    ActivHealthApplication.getInstance().getDBMyDatabase().beaconListDao().insertAll(arrayList);
                                }
                            });
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness", "click-item", "wellness_gymCheckIn", null);
                            // A value of 0 is PERMISSION_GRANTED. Either fine or coarse location
                            // is enough to start check-in. Otherwise both are requested with
                            // request code 101.
                            if (ContextCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ActivityCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                ActiveDayzActivity_Demo.this.startGymCheckin();
                            } else {
                                ActivityCompat.requestPermissions(ActiveDayzActivity_Demo.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 101);
                            }
                        }
                    } else if (ContextCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ActivityCompat.checkSelfPermission(ActivHealthApplication.getInstance(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        ActiveDayzActivity_Demo.this.startGymCheckin();
                    } else {
                        ActivityCompat.requestPermissions(ActiveDayzActivity_Demo.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 101);
                    }
                }
            };
            // The flag is true when no sync timestamp is stored, which marks a first full fetch.
            // The same empty timestamp is sent alongside it.
            boolean lastSyncBeaconTimeStamp = TextUtils.isEmpty(this.prefHelper.getLastSyncBeaconTimeStamp());
            ((API) RetrofitService.createService().create(API.class)).getBeaconList(new GetBeaconListRequestModel(this.prefHelper.getCoreId(), this.prefHelper.getLastSyncBeaconTimeStamp(), lastSyncBeaconTimeStamp)).enqueue(new GenericCallBack<>(this, true, response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startGymCheckin() {
        showDialog_GymCheckIn(this);
        this.leScanCallback = new BluetoothAdapter.LeScanCallback() {
            public void onLeScan(final BluetoothDevice device, int rssi, final byte[] scanRecord) {
                // Look for the iBeacon prefix (0x02, 0x15) in the advertisement data
                int startByte = 2;
                while (true) {
                    // The prefix search only tries offsets 2 to 5. It also stops once startByte +
                    // 3 would fall past the end of the record, so the two prefix bytes it reads
                    // are always in range. A null or short record ends with startByte set to -1.
                    if (startByte > 5 || scanRecord == null || startByte + 3 >= scanRecord.length) {
                        startByte = -1;
                        break;
                    } else if ((scanRecord[startByte + 2] & 0xff) == 2 && (scanRecord[startByte + 3] & 0xff) == 21) {
                        break;
                    } else {
                        startByte++;
                    }
                }
                // A full frame needs 24 bytes from startByte: 4 bytes of header and prefix, a
                // 16-byte UUID, then 2 bytes each for major and minor. If the prefix is found at
                // offset 5, the record must be at least 29 bytes long.
                if (startByte != -1 && startByte + 24 <= scanRecord.length) {
                    byte[] uuidBytes = new byte[16];
                    System.arraycopy(scanRecord, startByte + 4, uuidBytes, 0, 16);
                    String hex = ActiveDayzActivity_Demo.bytesToHex(uuidBytes);
                    // The UUID text is split 8-4-4-4-12 from 32 hex characters, two per UUID byte.
                    // A shorter hex string would make substring throw.
                    String uuid = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" + hex.substring(16, 20) + "-" + hex.substring(20, 32);
                    int majorIndex = startByte + 20;
                    // Major and minor are big-endian unsigned 16-bit values. Masking with 0xff
                    // stops bytes above 0x7f from going negative. For example, bytes 0x01 0x02
                    // give 1 * 256 + 2 = 258.
                    int major = ((scanRecord[majorIndex] & 0xff) * 256) + (scanRecord[majorIndex + 1] & 0xff);
                    int minorIndex = majorIndex + 2;
                    int minor = ((scanRecord[minorIndex] & 0xff) * 256) + (scanRecord[minorIndex + 1] & 0xff);
                    Utilities.showLog("Wellness Beacon", "UUID: " + uuid + "\nmajor: " + major + "\nminor: " + minor);
                    // While flag is set, decoded beacons are only logged and not matched.
                    if (!ActiveDayzActivity_Demo.this.flag) {
                        ActiveDayzActivity_Demo.this.scanBeaconsList(uuid, "" + major, "" + minor);
                    }
                }
            }
        };
    }

}
