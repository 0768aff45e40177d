package com.tordaza.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcelable;

import com.tordaza.entities.upload.ErrorReport;
import com.tordaza.entities.upload.UploadAction;
import com.tordaza.entities.upload.UploadData;
import com.tordaza.entities.upload.UploadFile;
import com.tordaza.models.recording.enums.RecordingDataType;
import com.tordaza.services.recording.CrashHandlerFactory;
import com.tordaza.upload.UploadManager;
import com.tordaza.utilities.ConfigUtils;
import com.tordaza.utilities.DeviceUtils;
import com.tordaza.utilities.Logger;

import java.io.File;
import java.util.Iterator;
import java.util.logging.Level;

public class UploadService extends IntentService {
    private static final String workerName = UploadService.class.getSimpleName();
    public static int serviceId = 1;
    private UploadManager uploadHandler;

    public UploadService() {
        super(workerName);
    }

    public static void startCrashUpload(Context context, ErrorReport crashData) {
        Intent msgIntent = new Intent();
        msgIntent.setAction(UploadAction.UPLOAD_CRASH_DATA.toString());
        // Config and device info are attached now, in the calling process, so the report carries
        // them even if the service reads nothing else.
        crashData.config = ConfigUtils.getConfig(context);
        crashData.deviceInfo = DeviceUtils.getDeviceInfo(context);
        msgIntent.putExtra("upload_crash_data", crashData);
        msgIntent.setPackage(context.getPackageName());
        msgIntent.setClass(context, UploadService.class);
        try {
            // API 26 and up needs startForegroundService for a background start. The service must
            // then call startForeground soon, which onCreate does. Any failure to start, such as a
            // background-start restriction, is swallowed, so the report is silently dropped.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                context.startForegroundService(msgIntent);
            } else {
                context.startService(msgIntent);
            }
        } catch (Exception e) {
        }
    }

    public static void startDataUpload(Context context, UploadData uploadData, boolean isOnException) {
        Intent msgIntent = new Intent();
        msgIntent.setAction(UploadAction.UPLOAD_DATA.toString());
        uploadData.config = ConfigUtils.getConfig(context);
        msgIntent.putExtra("upload_data", uploadData);
        msgIntent.putExtra("exception", isOnException);
        new StringBuilder("number of file size ").append(uploadData.files != null ? uploadData.files.size() : 0);
        msgIntent.setPackage(context.getPackageName());
        msgIntent.setClass(context, UploadService.class);
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                context.startForegroundService(msgIntent);
            } else {
                context.startService(msgIntent);
            }
        } catch (Exception e) {
        }
    }

    public static void startAnrUpload(Context context, ErrorReport crashData) {
        Intent msgIntent = new Intent();
        msgIntent.setAction(UploadAction.UPLOAD_ANR_DATA.toString());
        crashData.config = ConfigUtils.getConfig(context);
        crashData.deviceInfo = DeviceUtils.getDeviceInfo(context);
        msgIntent.putExtra("upload_anr_data", crashData);
        msgIntent.setPackage(context.getPackageName());
        msgIntent.setClass(context, UploadService.class);
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                context.startForegroundService(msgIntent);
            } else {
                context.startService(msgIntent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Start-only service. Binding always throws.
     */
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public void onCreate() {
        super.onCreate();
        int notificationRequestCode = 1;
        String notificationChannelId = "ue_channel";
        try {
            // On API 26 and up the channel must exist before the foreground notification can post.
            // If the notification manager is missing, startForeground is skipped and the service
            // keeps running in the background.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, "Ue Background Service", NotificationManager.IMPORTANCE_NONE);
                NotificationManager manager = (NotificationManager) getSystemService("notification");
                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                    startForeground(notificationRequestCode, new Notification.Builder(getApplicationContext(), notificationChannelId).setCategory("service").build());
                }
            }
        } catch (Exception e) {
        }
        // The code is always 1 here, so redelivery is always on: if the process dies mid-upload,
        // the system restarts the service with the same intent.
        setIntentRedelivery(notificationRequestCode != 0);
        this.uploadHandler = UploadManager.getInstance(getApplicationContext());
        // Negative values raise this thread's scheduling priority, so the setup work in onCreate
        // is favored over normal-priority threads.
        android.os.Process.setThreadPriority(android.os.Process.myTid(), -19);
        // Every thread without its own handler in this process now reports uncaught exceptions
        // through the shared crash handler. This includes the worker thread running
        // onHandleIntent.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandlerFactory.getInstance());
    }

    public void onDestroy() {
        super.onDestroy();
        new StringBuilder("onDestroy ").append(android.os.Process.myPid());
    }

    /**
     * IntentService runs this on one worker thread, one intent at a time. An unknown or missing
     * action, or an extra of the wrong type, does nothing. Upload errors are logged, not rethrown.
     */
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(UploadAction.UPLOAD_DATA.toString())) {
                Parcelable recordingData = intent.getParcelableExtra("upload_data");
                if (recordingData instanceof UploadData) {
                    UploadData uploadData = (UploadData) recordingData;
                    boolean hasFilesToUpload = false;
                    if (uploadData.files != null) {
                        Iterator<UploadFile> fileIterator = uploadData.files.iterator();
                        // Any existing zip sets the flag; a missing or non-zip file does not clear it.
                        while (fileIterator.hasNext()) {
                            UploadFile recordingFile = fileIterator.next();
                            String path = recordingFile.path;
                            if (path != null) {
                                File recordingDataFile = new File(path);
                                if (recordingDataFile.exists() && recordingDataFile.isFile() && recordingDataFile.getName().endsWith(".zip")) {
                                    hasFilesToUpload = true;
                                    if (recordingFile.type == RecordingDataType.USER_SCREEN_SHOTS) {
                                        new StringBuilder("zip size :").append(recordingDataFile.length() / 1024L).append(" KB");
                                    }
                                } else {
                                    new StringBuilder().append(path).append(" does not exists");
                                }
                            }
                        }
                    }
                    // A list that is null, empty, or has no existing zip leaves the flag false, so
                    // nothing is uploaded.
                    if (hasFilesToUpload) {
                        boolean isOnException = intent.getBooleanExtra("exception", false);
                        try {
                            // On an exception-triggered upload, wait two seconds before sending.
                            // An interrupt during the wait is logged and the upload still goes
                            // ahead.
                            if (isOnException) {
                                try {
                                    Thread.currentThread();
                                    Thread.sleep(2000L);
                                } catch (InterruptedException exception) {
                                    Logger.log(Level.SEVERE, "Error checkAndWait(): " + exception.getMessage());
                                    exception.printStackTrace();
                                } catch (Exception exception) {
                                    exception.getMessage();
                                }
                            }
                            this.uploadHandler.upload(uploadData);
                        } catch (Exception e) {
                            new StringBuilder("Error while uploading: ").append(e.getMessage());
                            Logger.log(Level.SEVERE, "Error while uploading zip: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            } else if (intent.getAction().equals(UploadAction.UPLOAD_CRASH_DATA.toString())) {
                Parcelable crashData = intent.getParcelableExtra("upload_crash_data");
                if (crashData instanceof ErrorReport) {
                    try {
                        this.uploadHandler.uploadCrash((ErrorReport) crashData);
                    } catch (Exception e) {
                        new StringBuilder("Error while c uploading: ").append(e.getMessage());
                        Logger.log(Level.SEVERE, "Error while uploading c: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            } else if (intent.getAction().equals(UploadAction.UPLOAD_ANR_DATA.toString())) {
                Parcelable anrData = intent.getParcelableExtra("upload_anr_data");
                if (anrData instanceof ErrorReport) {
                    try {
                        this.uploadHandler.uploadAnr((ErrorReport) anrData);
                    } catch (Exception e) {
                        new StringBuilder("Error while a uploading: ").append(e.getMessage());
                        Logger.log(Level.SEVERE, "Error while uploading a: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            } else {
                new StringBuilder("action not supported: ").append(intent.getAction());
            }

        }
    }
}
