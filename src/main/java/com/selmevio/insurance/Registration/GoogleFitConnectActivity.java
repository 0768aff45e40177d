/*
 * Connects the app to Google Fit for step data. onCreate builds read access for step-count deltas,
 * resolves the account for those options, and starts three independent requests. A history
 * listener sends step updates as broadcasts to GoogleFitUpdatedDataReceiver, a Bluetooth LE scan
 * claims any step or heart-rate device it finds, and a sensor query attaches a live step-count
 * listener. Each device found re-runs the sensor query, and the mListener field keeps that from
 * registering twice. googleAccount is shared by the client calls, and mBleScanCallback is kept so
 * onDestroy can stop the same scan.
 */
package com.selmevio.insurance.Registration;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.googlefit.GoogleFitUpdatedDataReceiver;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.BleScanCallback;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GoogleFitConnectActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "GoogleFitConnectActivity";
    /**
     * Broadcast target handed to the history client. It is rebuilt on each updateListener call
     * with request code 0, so the same intent slot is reused.
     */
    PendingIntent pendingIntent;
    private int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0;
    /**
     * Account tied to the step-count read options. It is set in onCreate before any Fitness client
     * is created, and the later methods depend on that order.
     */
    private GoogleSignInAccount googleAccount;
    private GoogleSignInOptionsExtension fitnessOptions;
    /**
     * Set once a live step listener is created. fitnessSensors checks it for null, so repeated
     * device discoveries do not add a second listener.
     */
    private OnDataPointListener mListener;
    /**
     * Kept so onDestroy can pass the very same callback instance to stopBleScan.
     */
    private BleScanCallback mBleScanCallback;
    /**
     * Request code used to start Bluetooth status resolutions and to recognise their result in
     * onActivityResult.
     */
    private static final int REQUEST_BLUETOOTH = 1001;
    private String LOG_TAG = "GoogleFitConnectActivity";
    private int RC_SIGN_IN = 1;
    public GoogleSignInClient mGoogleSignInClient;
    String id_token;

    /**
     * Shared failure handler for the BLE scan task. Only resolvable errors with status code 5014
     * launch the resolution screen, and its result returns under REQUEST_BLUETOOTH. Every other
     * failure is only logged.
     */
    private final OnFailureListener mFailureListener = new OnFailureListener() {

        @Override
        public void onFailure(Exception e) {
            Utilities.showLog("GoogleFitConnectActivity", "mFailure");
            e.printStackTrace();
            if (e instanceof ResolvableApiException) {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                int statusCode = resolvable.getStatusCode();
                if (5014 == statusCode) {
                    try {
                        resolvable.startResolutionForResult(GoogleFitConnectActivity.this, REQUEST_BLUETOOTH);
                    } catch (IntentSender.SendIntentException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Result-based counterpart of mFailureListener. Successful results are only logged, and
     * unsuccessful ones with status code 5014 start the same resolution flow under
     * REQUEST_BLUETOOTH.
     */
    private final ResultCallback mResultCallback = new ResultCallback() {
        @Override
        public void onResult(Result result) {
            Utilities.showLog("GoogleFitConnectActivity", "mResult" + result.getStatus().isSuccess());
            if (!result.getStatus().isSuccess()) {
                int statusCode = result.getStatus().getStatusCode();
                if (statusCode == 5014) {
                    try {
                        result.getStatus().startResolutionForResult(GoogleFitConnectActivity.this, REQUEST_BLUETOOTH);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read access to step-count deltas is the only permission requested. The same options
        // object is used again in accessGoogleFit to fetch the account.
        fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build();

        googleAccount = GoogleSignIn.getAccountForExtension(this, fitnessOptions);

        // Each of the three calls below starts asynchronous work and returns without waiting.
        // Their results arrive in any order through their own listeners.
        updateListener();

        scanBleDevice();
        fitnessSensors();

    }

    private void updateListener() {
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added there. FLAG_UPDATE_CURRENT keeps one intent for request code 0 and refreshes
        // its extras instead of creating another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(ActivHealthApplication.getInstance(), 0, new Intent(ActivHealthApplication.getInstance(), GoogleFitUpdatedDataReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(ActivHealthApplication.getInstance(), 0, new Intent(ActivHealthApplication.getInstance(), GoogleFitUpdatedDataReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Registers for step-count delta changes. Google Fit delivers them to
        // GoogleFitUpdatedDataReceiver through the broadcast PendingIntent, not to this activity's
        // callbacks. The completion listener only logs success or the failure message.
        Fitness.getHistoryClient(this, googleAccount).
                registerDataUpdateListener(new DataUpdateListenerRegistrationRequest.Builder()
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setPendingIntent(pendingIntent)
                        .build()).addOnCompleteListener
                (new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Utilities.showLog("GoogleFitConnectActivity", "listener success");
                        } else {
                            Utilities.showLog("GoogleFitConnectActivity", "listener fail " + task.getException().getMessage());
                            task.getException().printStackTrace();
                        }
                    }
                });
    }

    private void scanBleDevice() {

        // The callback is stored in the field and also used locally, so the scan started here can
        // be stopped in onDestroy. Each device found is claimed for googleAccount, and
        // fitnessSensors runs again so the device's data sources can be found.
        BleScanCallback callback = mBleScanCallback = new BleScanCallback() {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
                Utilities.showLog("GoogleFitConnectActivity", "device found");
                Utilities.showLog("GoogleFitConnectActivity", bleDevice.getName() + "");
                Utilities.showLog("GoogleFitConnectActivity", bleDevice.getDataTypes().size() + "");
                Utilities.showLog("GoogleFitConnectActivity", bleDevice.getDataTypes().toString() + "");
                Fitness.getBleClient(getApplicationContext(), googleAccount)
                        .claimBleDevice(bleDevice);
                fitnessSensors();
            }

            @Override
            public void onScanStopped() {
                Utilities.showLog("GoogleFitConnectActivity", "scan stopped");
            }
        };

        // Scans for devices that offer step deltas or heart rate, with a 1000-second timeout.
        // Failures also reach mFailureListener for possible resolution, while the completion
        // listener only logs the outcome.
        Task<Void> task = Fitness.getBleClient(this, googleAccount)
                .startBleScan(Arrays.asList(DataType.TYPE_STEP_COUNT_DELTA, DataType.TYPE_HEART_RATE_BPM),
                        1000, callback);
        task.addOnFailureListener(mFailureListener);
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Utilities.showLog("GoogleFitConnectActivity", "onComplete");
                if (task.isSuccessful()) {
                    Utilities.showLog("GoogleFitConnectActivity", "onComplete successful");
                } else {
                    Utilities.showLog("GoogleFitConnectActivity", "onComplete unsuccessful " + task.getException());
                    task.getException().printStackTrace();
                }
            }
        });
        // This log runs as soon as the scan is requested, before any device or completion callback
        // fires.
        Utilities.showLog("GoogleFitConnectActivity", "scanBleDevice");
    }

    private void fitnessSensors() {
        Utilities.showLog("GoogleFitConnectActivity", "inside fitness sensors");
        // Asks the sensors client for every source of heart rate or step deltas, which can include
        // BLE devices just claimed by the scan.
        Fitness.getSensorsClient(this, googleAccount)
                .findDataSources(
                        new DataSourcesRequest.Builder()
                                .setDataTypes(DataType.TYPE_HEART_RATE_BPM, DataType.TYPE_STEP_COUNT_DELTA)
                                .build())
                .addOnSuccessListener(
                        new OnSuccessListener<List<DataSource>>() {
                            @Override
                            public void onSuccess(List<DataSource> dataSources) {

                                Utilities.showLog("GoogleFitConnectActivity", "Datasources : " + dataSources.size());
                                for (DataSource dataSource : dataSources) {
                                    Utilities.showLog("GoogleFitConnectActivity", "Data source found: " + dataSource.toString());
                                    Utilities.showLog("GoogleFitConnectActivity", "Data Source type: " + dataSource.getDataType().getName());

                                    // Only step-delta sources are registered, and only while
                                    // mListener is null. Of several matching sources, only the
                                    // first in the list gets a listener. Heart-rate sources are
                                    // logged and otherwise ignored.
                                    if (dataSource.getDataType().equals(DataType.TYPE_STEP_COUNT_DELTA)
                                            && mListener == null) {

                                        Utilities.showLog("GoogleFitConnectActivity", "Data source for LOCATION_SAMPLE found!  Registering.");
                                        registerFitnessDataListener(dataSource, DataType.TYPE_STEP_COUNT_DELTA);
                                    }
                                }
                            }
                        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Utilities.showLog("failed", e.getMessage());
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Assigns mListener synchronously before the add call. That is what stops later sources in
     * fitnessSensors' loop, and later calls, from registering even before this task completes.
     * Each data point's fields are only logged, and points are requested at a 10-second sampling
     * rate.
     */
    private void registerFitnessDataListener(DataSource dataSource, DataType dataType) {

        mListener = new OnDataPointListener() {
            @Override
            public void onDataPoint(DataPoint dataPoint) {
                for (Field field : dataPoint.getDataType().getFields()) {
                    Value val = dataPoint.getValue(field);
                    Utilities.showLog("GoogleFitConnectActivity", "Detected DataPoint field: " + field.getName());
                    Utilities.showLog("GoogleFitConnectActivity", "Detected DataPoint value: " + val);
                }
            }
        };

        Fitness.getSensorsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .add(
                        new SensorRequest.Builder()
                                .setDataSource(dataSource)
                                .setDataType(dataType)
                                .setSamplingRate(10, TimeUnit.SECONDS)
                                .build(),
                        mListener)
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    Utilities.showLog("GoogleFitConnectActivity", "Listener registered!");
                                } else {
                                    Utilities.showLog("Listener not registered.", task.getException().getMessage());
                                    task.getException().printStackTrace();

                                }
                            }
                        });
    }

    /**
     * Builds a BLE callback that behaves like the one in scanBleDevice: it logs each found device,
     * claims it for googleAccount and re-runs fitnessSensors. Unlike that one, it is not stored in
     * mBleScanCallback.
     */
    private void alternateScanBle() {
        BleScanCallback callback = new BleScanCallback() {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
                Utilities.showLog("GoogleFitConnectActivity", "device found");
                Utilities.showLog("GoogleFitConnectActivity", bleDevice.getName() + "");
                Utilities.showLog("GoogleFitConnectActivity", bleDevice.getDataTypes().size() + "");
                Utilities.showLog("GoogleFitConnectActivity", bleDevice.getDataTypes().toString() + "");
                Fitness.getBleClient(getApplicationContext(), googleAccount)
                        .claimBleDevice(bleDevice);
                fitnessSensors();
            }

            @Override
            public void onScanStopped() {
                Utilities.showLog("GoogleFitConnectActivity", "scan stopped");
            }
        };
    }

    /**
     * Subscribes the recording client to cumulative step counts. Its success and failure listeners
     * are empty, so the outcome is not reported anywhere.
     */
    private void accessGoogleFit() {
        Fitness.getRecordingClient(this, GoogleSignIn.getAccountForExtension(this, fitnessOptions))
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
        // The daily total is read on a new thread because Tasks.await blocks and may not run on
        // the main thread. The wait lasts up to 30 seconds. A failure, timeout or interrupt is
        // printed instead of thrown, and dumpDataSet is then skipped.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Task<DataSet> task = Fitness.getHistoryClient(GoogleFitConnectActivity.this, googleAccount)
                        .readDailyTotal(DataType.AGGREGATE_STEP_COUNT_DELTA)
                        .addOnSuccessListener(new OnSuccessListener<DataSet>() {
                            @Override
                            public void onSuccess(DataSet dataSet) {
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                            }
                        });

                try {
                    DataSet dataSet = Tasks.await(task, 30L, TimeUnit.SECONDS);
                    dumpDataSet(dataSet);
                } catch (ExecutionException | InterruptedException | TimeoutException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * A successful GoogleApiClient connection builds the alternate scan callback. Suspension and
     * connection failure are ignored.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        alternateScanBle();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returned under REQUEST_BLUETOOTH leads to alternateScanBle, whatever its
        // resultCode.
        if (requestCode == REQUEST_BLUETOOTH) {
            alternateScanBle();
        }
    }

    /**
     * getResult rethrows a failed sign-in as ApiException, and only its status code is logged. On
     * success the account id is kept in id_token, and accessGoogleFit starts the subscription and
     * the daily read.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Utilities.showLog(LOG_TAG, "account email" + account.getEmail() + account.getDisplayName());
            id_token = account.getId();
            Utilities.showLog(LOG_TAG, "account email token:" + id_token);
            accessGoogleFit();
        } catch (ApiException e) {
            Utilities.showLog(LOG_TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scan is stopped only if scanBleDevice set the field, using the stored callback so
        // the BLE client can match it to the running scan.
        if (mBleScanCallback != null) {
            Fitness.getBleClient(this, googleAccount).stopBleScan(mBleScanCallback);
        }
        super.onDestroy();
    }

    private void dumpDataSet(DataSet dataSet) {
        Utilities.showLog(LOG_TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        DateFormat dateFormat = DateFormat.getTimeInstance();
        // Locale.ENGLISH keeps the formatted digits ASCII on any device locale. Start and end
        // times are passed to it as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        // This runs on the worker thread started in accessGoogleFit, so each field's toast is
        // posted to the UI thread. A data set with several points or fields queues one long toast
        // per field, shown one after another.
        for (DataPoint dp : dataSet.getDataPoints()) {
            String steamIdentifier = dp.getOriginalDataSource().getStreamIdentifier();
            Utilities.showLog(LOG_TAG, "Stream Identified:" + steamIdentifier);
            Utilities.showLog(LOG_TAG, "Data point:");
            Utilities.showLog(LOG_TAG, "\tType: " + dp.getDataType().getName());
            Utilities.showLog(LOG_TAG, "\tStart: " + simpleDateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            Utilities.showLog(LOG_TAG, "\tEnd: " + simpleDateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            for (Field field : dp.getDataType().getFields()) {
                Utilities.showLog(LOG_TAG, "\tField: " + field.getName() +
                        " Value: " + dp.getValue(field));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GoogleFitConnectActivity.this, "Your Result:" + dp.getValue(field), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }


    }
}
