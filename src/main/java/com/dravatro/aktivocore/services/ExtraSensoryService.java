/*
 * Samples the accelerometer and gyroscope for about 30 seconds of each minute, takes one light and
 * proximity reading and a snapshot of device state, and stores the result as records in the local
 * database. onStartCommand records the start time, may post a foreground notification, starts a
 * single-thread scheduler and registers a battery receiver whose sticky intent supplies the
 * battery fields. Each scheduler tick first weighs and writes the samples buffered since the last
 * tick, then resets the window, re-registers the sensors, builds a fresh DiscreteData and checks
 * the stored sleep window. Sensor callbacks fill the instance lists and the minute-keyed map, and
 * the scheduler thread reads and clears them.
 */
package com.dravatro.aktivocore.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.dravatro.aktivocore.controllers.ExtraSensoryDataController;
import com.dravatro.aktivocore.data.local.AktivoCoreDatabase;
import com.dravatro.aktivocore.data.local.entity.ExtraSensoryDataEntity;
import com.dravatro.aktivocore.data.models.motionsensors.BatteryState;
import com.dravatro.aktivocore.data.models.motionsensors.ConnectState;
import com.dravatro.aktivocore.data.models.motionsensors.DiscreteData;
import com.dravatro.aktivocore.data.models.motionsensors.ExtraSensorData;
import com.dravatro.aktivocore.data.models.motionsensors.RawSensorData;
import com.dravatro.aktivocore.data.models.motionsensors.RingerModeState;
import com.dravatro.aktivocore.data.models.motionsensors.ScreenBrightness;
import com.dravatro.aktivocore.data.models.motionsensors.ScreenState;
import com.dravatro.aktivocore.data.models.userprofile.UserProfile;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.managers.UserProfileManager;
import com.dravatro.aktivocore.receivers.BatteryStatusReceiver;
import com.dravatro.aktivocore.utils.AlarmUtils;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.DiscreteDataUtils;
import com.dravatro.aktivocore.utils.MotionSensorUtils.VectorUnit;
import com.dravatro.aktivocore.workers.WorkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalTime;

public class ExtraSensoryService extends JobIntentService implements SensorEventListener {

    private static final String TAG = ExtraSensoryService.class.getSimpleName();

    /**
     * Static flag that other code can read; set true at the end of onStartCommand and cleared in
     * onDestroy and onTaskRemoved.
     */
    public static boolean IS_EXTRA_SENSORY_SERVICE_RUNNING = false;
    /**
     * Used as the scheduler period. scheduleWithFixedDelay counts it from the end of each tick, so
     * ticks drift later by each tick's own run time.
     */
    public static final int FREQUENCY_SCHEDULER = 60; //Seconds
    /**
     * Sampling period in microseconds
     */
    public static final int VECTOR_SENSOR_DELAY_CUSTOM = 20000;
    /**
     * Internal codes passed to OnSensorCallback to tell light from proximity. They are separate
     * from the Sensor.TYPE_ constants.
     */
    private static final int TYPE_SENSOR_AMBIENT = 1;
    private static final int TYPE_SENSOR_PROXIMITY = 2;

    public static final int SENSOR_SERVICE_REQUEST_CODE = 0;

    /**
     * Intent extra read by onStartCommand; when it is true the service calls startForeground with
     * the notification built below.
     */
    public static final String IS_FOREGROUND = "isForeground";
    /**
     * Setting the flag to control the service runtime
     */
    private static final int MAXIMUM_RUNTIME_SEC = 30;

    public static final int FOREGROUND_NOTIFICATION_ID = 1;
    public static final String SEED_KEY = "SEED_KEY";
    public static final String ACTION_STOP = "stop";

    /**
     * Seed and generator serve only bound clients, through onBind and getRandomInt; sampling never
     * uses them.
     */
    private long mSeed;
    private Random mGenerator;

    private SensorManager mSensorManager;
    private Sensor mAccelerometer, mGyroscope;
    private Sensor mLight, mProximity;

    /**
     * Start of the current sampling window. It is set in onStartCommand and at each tick, and it
     * drives both the runtime limit and the key of discreteDataMap.
     */
    private long initialTimestamp = 0;
    private boolean isForeground = false;
    /**
     * Shared buffers that addToMotionDataList appends to. processRawData clears them only when the
     * data controller returned at least one data point.
     */
    private List<VectorUnit> acceleratorList = new ArrayList<>();
    private List<VectorUnit> gyroList = new ArrayList<>();
    /**
     * discreteData is replaced on every tick by setDiscreteData. The map stores it under
     * getStartOfMinuteInMillis(initialTimestamp), so one tick's readings share a single key.
     */
    private DiscreteData discreteData;
    private Map<Long, DiscreteData> discreteDataMap = new HashMap<>();

    private Gson gson = new GsonBuilder().create();

    /**
     * For executing runnable in separate threads
     */
    private ScheduledExecutorService scheduler;

    /**
     * Interface for the sensor data responses from the application
     */
    public interface OnSensorCallback {
        void onSensorValueReceived(int type, SensorEvent sensorEvent);
    }

    /**
     * With both sensors present, the entry is stored only after both have reported. With one
     * sensor present it is stored on that sensor's first value. Because the same DiscreteData
     * instance is stored, any later write still changes the map entry.
     */
    private OnSensorCallback onSensorCallback = new OnSensorCallback() {
        @Override
        public void onSensorValueReceived(int type, SensorEvent sensorEvent) {
            if (mLight != null && mProximity != null) {
                updateSensorValues(type, sensorEvent);
            } else if (null != mLight) {
                discreteData.setLight(sensorEvent.values[0]);
                discreteDataMap.put(DateTimeUtilities.getStartOfMinuteInMillis(initialTimestamp), discreteData);
            } else {
                discreteData.setProximity(sensorEvent.values[0]);
                discreteDataMap.put(DateTimeUtilities.getStartOfMinuteInMillis(initialTimestamp), discreteData);
            }
        }

        // Two-flag handshake: whichever reading arrives second triggers the put and resets both
        // flags, so the next tick again waits for both.
        private void updateSensorValues(int type, SensorEvent sensorEvent) {
            if (type == TYPE_SENSOR_AMBIENT) {
                discreteData.setLight(sensorEvent.values[0]);
                ambientValueReceived = true;
                if (proximityValueReceived) {
                    discreteDataMap.put(DateTimeUtilities.getStartOfMinuteInMillis(initialTimestamp), discreteData);
                    ambientValueReceived = false;
                    proximityValueReceived = false;
                }

            } else {
                discreteData.setProximity(sensorEvent.values[0]);
                proximityValueReceived = true;
                if (ambientValueReceived) {
                    discreteDataMap.put(DateTimeUtilities.getStartOfMinuteInMillis(initialTimestamp), discreteData);
                    ambientValueReceived = false;
                    proximityValueReceived = false;
                }
            }
        }
    };
    /**
     * Declared after the anonymous callback, but only read at event time, so they are always
     * initialized before use.
     */
    private boolean ambientValueReceived = false;
    private boolean proximityValueReceived = false;
    private ExtraSensoryDataController dataController = new ExtraSensoryDataController();

    private Intent batteryStatusIntent;
    private BatteryStatusReceiver batteryBroadcastReceiver;

    /**
     * Local binder that returns this instance, letting bound clients call getRandomInt directly.
     */
    private final IBinder mBinder = new ExtraSensoryBinder();

    public class ExtraSensoryBinder extends Binder {
        public ExtraSensoryService getService() {
            return ExtraSensoryService.this;
        }
    }


    public ExtraSensoryService() {
        mGenerator = new Random();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Sets the window start before anything else, so a later runtime check does not measure
        // from zero.
        initialTimestamp = System.currentTimeMillis();

        // START_STICKY lets the system recreate the service with a null intent. In that case the
        // null check keeps the service running without the foreground notification.
        if (intent != null && intent.getBooleanExtra(IS_FOREGROUND, false)) {
            isForeground = true;
            startForegroundService();
        }
        // No sensor is registered here. Sampling starts at the first scheduler tick.
        startRecurrentListener();
        batteryBroadcastReceiver = new BatteryStatusReceiver();
        // For the sticky ACTION_BATTERY_CHANGED broadcast, registerReceiver returns the current
        // battery intent. checkBatteryStatus reads this field, which is assigned only here.
        batteryStatusIntent =
                registerReceiver(batteryBroadcastReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        IS_EXTRA_SENSORY_SERVICE_RUNNING = true;
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Shutting down the scheduler before unregistering sensors stops a new tick from
        // registering them again. shutdown still lets a tick that is already running finish.
        IS_EXTRA_SENSORY_SERVICE_RUNNING = false;
        if (scheduler != null) {
            //disabling maintenance thread
            scheduler.shutdown();
        }
        if (batteryBroadcastReceiver != null) {
            unregisterReceiver(batteryBroadcastReceiver);
        }
        unregisterSensorListener();
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Clears the running flag and sets the shared static app state to INACTIVE; it does not
        // stop the service itself.
        super.onTaskRemoved(rootIntent);
        IS_EXTRA_SENSORY_SERVICE_RUNNING = false;
        DiscreteData.currentAppState = "INACTIVE";
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        //do work here ( dummy worker ), no use, but required to override this as, onHandleWork in JobIntentService is an abstract method
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Light and proximity remove their own registration before passing the value on, giving
        // one reading per tick. The motion sensors stay registered until the runtime limit.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_LIGHT:
                unregisterSensorListener(mLight);
                onSensorCallback.onSensorValueReceived(TYPE_SENSOR_AMBIENT, event);
                break;
            case Sensor.TYPE_PROXIMITY:
                unregisterSensorListener(mProximity);
                onSensorCallback.onSensorValueReceived(TYPE_SENSOR_PROXIMITY, event);
                break;
            case Sensor.TYPE_GYROSCOPE:
                addToMotionDataList(false, event);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                addToMotionDataList(true, event);
                break;
            default:
                Log.i(TAG, "unknown sensor event: " + event.sensor.getName().concat(": " + new Gson().toJson(event.values)));
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }


    private void addToMotionDataList(boolean isAccelerometer, SensorEvent event) {
        // Samples are kept only inside the window. The first event after it unregisters every
        // listener, including a light or proximity listener still waiting. At the requested 50 Hz
        // that comes to roughly 1500 samples per sensor.
        if (!hasExceededAllowedRuntime()) {
            RawSensorData rawSensorData = new RawSensorData();
            // Wall-clock time of delivery, not event.timestamp. The minute grouping in
            // checkWeightageAndProcess depends on these values.
            rawSensorData.setTimestamp(System.currentTimeMillis());

            // Accelerometer Values in G units
            // Gyroscope Values in radians per second units

            if (isAccelerometer) {
                // Dividing m/s² by a value close to standard gravity gives g units; for example
                // 9.81 m/s² becomes about 1.0.
                rawSensorData.setX((float) (event.values[0] / 9.806613580198487));
                rawSensorData.setY((float) (event.values[1] / 9.806613580198487));
                rawSensorData.setZ((float) (event.values[2] / 9.806613580198487));
                acceleratorList.add(rawSensorData);
            } else {
                rawSensorData.setX((event.values[0]));
                rawSensorData.setY((event.values[1]));
                rawSensorData.setZ((event.values[2]));
                gyroList.add(rawSensorData);
            }
        } else {
            unregisterSensorListener();
        }
    }

    /**
     * Registering Sensor Listener
     */
    private void registerSensorListener() {
        // The sensor manager and default sensors are looked up once and reused on later ticks. Any
        // default sensor may be null on devices without it.
        if (null == mSensorManager) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mLight = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }
        if (mSensorManager != null) {
            // Clearing all registrations first stops repeated ticks from stacking listeners and
            // drops a light or proximity listener left over from the previous tick.
            mSensorManager.unregisterListener(this);
            if (null != mAccelerometer) {
                // A period of 20000 microseconds requests 50 samples per second. The /50 in the
                // weight calculations assumes this rate.
                mSensorManager.registerListener(this, mAccelerometer, VECTOR_SENSOR_DELAY_CUSTOM);
            }
            if (null != mGyroscope) {
                mSensorManager.registerListener(this, mGyroscope, VECTOR_SENSOR_DELAY_CUSTOM);
            }
        }
    }


    /**
     * Recurrent listener for sensor threads
     */
    private void startRecurrentListener() {
        // A new executor is created on every onStartCommand call; onDestroy shuts down only the
        // one held in this field.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        Date date = DateTimeUtilities.getEndOfMinute(null);
        long initialDelay = 0;
        // Seconds to the end-of-minute time, rounded up. With 17.7 s remaining, ceil gives 18 and
        // the delay becomes 19 s, so the first tick lands just after the minute boundary. If that
        // time is at least a second past, the delay falls back to 1 s.
        double endOfMinuteDifference = Math.ceil(((double) date.getTime() - System.currentTimeMillis()) / 1000);
        if (!((endOfMinuteDifference + 1) <= 0)) {
            initialDelay = (long) (1 + Math.ceil(((double) date.getTime() - System.currentTimeMillis()) / 1000));
        } else {
            initialDelay = 1;
        }
        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // mSensorManager is still null on the first tick, so processing is skipped until
                // sensors have been registered once.
                if (mSensorManager != null) {
                    try {
                        // Copies give processing a stable snapshot while sensor callbacks keep
                        // appending. The catch matters because a scheduled task that throws stops
                        // all its later runs.
                        List<VectorUnit> vectorUnitsAcc = new ArrayList<>(acceleratorList);
                        List<VectorUnit> vectorUnitsGyro = new ArrayList<>(gyroList);
                        checkWeightageAndProcess(vectorUnitsAcc, vectorUnitsGyro);
                    } catch (Exception e) {
                        Log.e(TAG, "error in processing extra sensory data", e);
                    }
                }

                // The window is reset only after processing. This lets processRawData still see
                // the previous window's start when it looks up discrete data.
                initialTimestamp = System.currentTimeMillis();
                registerSensorListener();
                // Must come before the light and proximity registrations, because their callbacks
                // write into the new discreteData.
                setDiscreteData();
                if (null != mProximity && null != mLight) {
                    getAmbientLightSensor();
                    getProximitySensorValue();
                } else {
                    if (null != mLight) {
                        getAmbientLightSensor();
                    } else {
                        getProximitySensorValue();
                    }
                }

                checkForWakeupTime();
            }
        }, initialDelay, FREQUENCY_SCHEDULER, TimeUnit.SECONDS);
    }


    private void checkForWakeupTime() {

        LocalRepository localRepository = new LocalRepository(this);

        // Without a user id, the service alarm and monitor worker are unregistered, but this tick
        // still goes on to the bed-time check.
        if (TextUtils.isEmpty(localRepository.getUserId())) {
            AlarmUtils.unregisterSensorService(this);
            WorkUtils.unRegisterMonitorWorker(this);
        }

        LocalTime bedTime = localRepository.getBedTime();
        LocalTime wakeupTime = localRepository.getWakeTime();

        // Stored times are used when present. Otherwise the profile is fetched on the io scheduler
        // and cached, and the check runs in its callback; fetch errors are ignored.
        if (bedTime != null && wakeupTime != null) {
            stopForegroundService(bedTime, wakeupTime);
        } else {
            LocalRepository finalLocalRepository = localRepository;
            new UserProfileManager(this).getUserProfile().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver<UserProfile>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull UserProfile userProfile) {
                    // A profile without both times leaves the repository unchanged and makes no
                    // sleep-window check on this tick.
                    if (userProfile.getBedTime() == null || userProfile.getWakeTime() == null) {
                        return;
                    }
                    finalLocalRepository.putBedTime(userProfile.getBedTime());
                    finalLocalRepository.putWakeTime(userProfile.getWakeTime());
                    LocalTime bedTime = finalLocalRepository.getBedTime();
                    LocalTime wakeupTime = finalLocalRepository.getWakeTime();
                    if (bedTime != null && wakeupTime != null)
                        stopForegroundService(bedTime, wakeupTime);
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }
            });
        }
    }

    private void stopForegroundService(LocalTime bedTime, LocalTime wakeupTime) {
        // Outside the sleep window given by WorkUtils, only the service alarm is unregistered;
        // this method does not call stopSelf.
        boolean checkTimeZone = WorkUtils.isWithinSleepZone(bedTime, wakeupTime);
//        If present time is not in sleep period then stop the service
        if (!checkTimeZone) {
            AlarmUtils.unregisterSensorService(this);
        }
    }

    /**
     * Registers the proximity sensor; it is unregistered again on its first event
     */
    private void getProximitySensorValue() {
        // The fastest rate does not matter much, since the sensor is removed
        // after its first event.
        registerSensor(mProximity, SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Registers the ambient light sensor; it is unregistered again on its first event
     */
    private void getAmbientLightSensor() {
        registerSensor(mLight, SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Common sensor registration call
     *
     * @param sensorType Type of sensor to register
     * @param frequency  Frequency at which the system digests the sensor data
     */
    private void registerSensor(Sensor sensorType, int frequency) {
        // Relies on mSensorManager being set; the tick calls this only after
        // registerSensorListener.
        mSensorManager.registerListener(this, sensorType, frequency);
    }

    /**
     * Unregister sensor listener
     */
    private void unregisterSensorListener() {
        Log.i(TAG, "Unregistering sensor listener...");
        if (mSensorManager != null) {
            // Removes every sensor registration for this listener at once.
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Unregister sensor listener
     *
     * @param sensor sensor to unregister
     */
    private void unregisterSensorListener(Sensor sensor) {
        // sensor must be non-null. onSensorChanged passes the field matching the sensor that just
        // reported, so it is set.
        Log.i(TAG, "Unregistering sensor listener, type: " + sensor.getName());
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this, sensor);
        }
    }

    /**
     * Accelerometer handling questionable data.
     * 50 Hz acceptable frequency is set so divide by the sampling frequency to calculate the usage
     * Every iteration, comparing the previous list counts, eliminating the bounced record equivalent to the previous record (on first condition)
     *
     * @param accList
     * @param gyroList
     */
    private void checkWeightageAndProcess(List<VectorUnit> accList, List<VectorUnit> gyroList) {
        String firstRecordTimeStamp, lastRecordTimeStamp;
        int firstMinTimeCount = 0, lastMinTimeCount = 0;

        // Returning here skips processRawData, so nothing is written and the buffers are not
        // cleared.
        if (accList.size() == 0) {
            Log.w(TAG, "accelerometer list is empty");
            return;
        }

        long firstRecordTime = accList.get(0).getTimestamp();
        long lastRecordTime = accList.get(accList.size() - 1).getTimestamp();

        firstRecordTimeStamp = DateTimeUtilities.toISOStringForExtraSensory(firstRecordTime);
        lastRecordTimeStamp = DateTimeUtilities.toISOStringForExtraSensory(lastRecordTime);

        // For a single group, the weight is the elapsed seconds between the first and last sample.
        // For example, 10:06:01.2 to 10:06:31.6 is 30400 ms, which gives 30.
        int weightageAge = getWeightAge(firstRecordTime, lastRecordTime);

        // Samples are grouped by the string toISOStringForExtraSensory gives for them. A single
        // group is written whole; otherwise only the first or last group is kept, and the rest are
        // dropped when the buffers clear.
        if (firstRecordTimeStamp.equalsIgnoreCase(lastRecordTimeStamp)) {
            processRawData(accList, gyroList, weightageAge, null);
        } else {

            Map<String, Integer> bouncedRecordingCount = new HashMap<>();

            // Counts samples per group string, using the same formatter as the first and last keys
            // so the lookups below match.
            for (VectorUnit record : accList) {
                String dateString = DateTimeUtilities.toISOStringForExtraSensory(record.getTimestamp());
                if (bouncedRecordingCount.get(dateString) == null) {
                    bouncedRecordingCount.put(dateString, 1);
                } else {
                    int count = bouncedRecordingCount.get(dateString);
                    bouncedRecordingCount.put(dateString, ++count);
                }
            }


            if (bouncedRecordingCount.get(firstRecordTimeStamp) != null) {
                firstMinTimeCount = bouncedRecordingCount.get(firstRecordTimeStamp);
            }
            if (bouncedRecordingCount.get(lastRecordTimeStamp) != null) {
                lastMinTimeCount = bouncedRecordingCount.get(lastRecordTimeStamp);
            }
            // A tie goes to the first group. For example, 1200 first and 300 last keeps the first
            // group, whose weight is round(1200/50) = 24.
            if (firstMinTimeCount >= lastMinTimeCount) {
                long firstTimeStamp = DateTimeUtilities.getStartOfMinuteInMillis(firstRecordTime);
                firstRecordTimeStamp = DateTimeUtilities.toISOString(firstTimeStamp);
                checkPreviousRecordWeightageAndProcess(firstRecordTimeStamp, firstMinTimeCount, accList, gyroList);
            } else {

//                Rounding weightage to nearest value (if 45 records, devide by 50 and round off i.e approx. 1) and getting the weightage Age in seconds
                List<VectorUnit> segmentedGyroList = gyroList;

                // Takes as many trailing gyroscope samples as the last accelerometer group holds.
                // The cut is made by count, not by gyroscope timestamps.
                if (lastMinTimeCount != 0 && gyroList.size() >= lastMinTimeCount) {
                    segmentedGyroList = gyroList.subList(gyroList.size() - lastMinTimeCount, gyroList.size());
                }

                List<VectorUnit> segmentedAccList = accList.size() >= lastMinTimeCount ? accList.subList(accList.size() - lastMinTimeCount, accList.size()) : accList;

                // The count is divided by the 50 Hz rate to give seconds, so 320 samples gives
                // round(6.4) = 6.
                weightageAge = Math.round((float) lastMinTimeCount / 50);

                // The record key is the start of the last sample's minute, formatted with
                // toISOString.
                String lastTimeStamp = DateTimeUtilities.toISOString(DateTimeUtilities.getStartOfMinuteInMillis(lastRecordTime));
                processRawData(segmentedAccList, segmentedGyroList, weightageAge, lastTimeStamp);
            }
        }
    }


    private int getWeightAge(long firstRecordingDate, long lastRecordingDate) {
        // Integer division truncates, so 29.9 s of data gives 29.
        return (int) ((lastRecordingDate - firstRecordingDate) / 1000);
    }


    /**
     * Keeps one record per minute key, and the heavier record wins. With a stored weight of 20 and
     * a new weight of 24, the old record is deleted and replaced. With equal weights, or a null
     * stored weight, the new data is dropped.
     */
    private void checkPreviousRecordWeightageAndProcess(String firstRecordTimeStamp, Integer firstMinTimeCount, List<VectorUnit> accList, List<VectorUnit> gyroList) {

        AktivoCoreDatabase aktivoCoreDatabase =
                AktivoCoreDatabase.getDatabase(this);

        ExtraSensoryDataEntity previousExtraSensoryRecord = aktivoCoreDatabase.extraSensoryDataDao().getExtraSensoryData(firstRecordTimeStamp);
        int weightageAge = Math.round((float) firstMinTimeCount / 50);

        if (previousExtraSensoryRecord != null) {
            if (previousExtraSensoryRecord.getWeightage() != null && previousExtraSensoryRecord.getWeightage() < weightageAge) {
                deleteExtraSensoryRecord(firstRecordTimeStamp);
            } else {
                // This path also skips processRawData, so the buffers are not cleared here.
                return;
            }
        }

        List<VectorUnit> segmentedGyroList = gyroList;

        if (firstMinTimeCount != 0 && gyroList.size() >= firstMinTimeCount) {
            // The gyroscope segment is cut by the accelerometer count, as in the last-group
            // branch.
            segmentedGyroList = gyroList.subList(0, firstMinTimeCount);
        }

        // If the sizes are equal the whole list is used, which is the same set of samples the
        // sublist would give.
        List<VectorUnit> segmentedAccList = accList.size() > firstMinTimeCount ? accList.subList(0, firstMinTimeCount) : accList;

        processRawData(segmentedAccList, segmentedGyroList, weightageAge, firstRecordTimeStamp);
    }

    private void deleteExtraSensoryRecord(String timestamp) {
        AktivoCoreDatabase aktivoCoreDatabase =
                AktivoCoreDatabase.getDatabase(this);

        aktivoCoreDatabase.extraSensoryDataDao().deleteExtraSensoryData(timestamp);
    }

    private void processRawData(List<VectorUnit> acceleratorList, List<VectorUnit> gyroList, Integer weightage, String modifiedTimestamp) {
        // The parameters shadow the instance buffers of the same names, which is why the clearing
        // below uses this.
        List<ExtraSensorData> dataPoints = dataController.getDataPoints(acceleratorList, gyroList, discreteDataMap);

        Date date = new Date();


        for (ExtraSensorData dataPoint : dataPoints) {
            // Data points without discrete data get the map entry for the window start. That is
            // the previous window, because the tick resets initialTimestamp only after processing.
            if (dataPoint.getDiscreteData() == null) {
                date.setTime(initialTimestamp);
                dataPoint.setDiscreteData(discreteDataMap.get(DateTimeUtilities.getStartOfMinute(date).getTime()));
            }

            String timeStamp = dataPoint.getTimestamp();

            // When a key is given, it replaces each point's own timestamp, so every point from
            // this call is stored under that one key.
            if (!TextUtils.isEmpty(modifiedTimestamp)) {
                timeStamp = modifiedTimestamp;
            }
            // Sensor arrays and discrete data are stored as JSON strings from the shared Gson
            // instance; weightage is stored alongside them.
            ExtraSensoryDataEntity extraSensoryDataEntity = new ExtraSensoryDataEntity(timeStamp, gson.toJson(dataPoint.getAccelerometerData()), gson.toJson(dataPoint.getGyroscopeData()), gson.toJson(dataPoint.getDiscreteData()), weightage);
            leaveDeviceForSync(extraSensoryDataEntity);
        }

        // Samples added to the buffers between the snapshot copy and this clear are discarded with
        // the rest.
        if (dataPoints.size() > 0) {
            this.acceleratorList.clear();
            this.gyroList.clear();
            discreteDataMap.clear();
        }
    }


    private void leaveDeviceForSync(ExtraSensoryDataEntity extraSensoryDataEntity) {

        AktivoCoreDatabase aktivoCoreDatabase =
                AktivoCoreDatabase.getDatabase(this);
        // Runs on the calling thread, which is the scheduler thread during ticks.
        aktivoCoreDatabase.extraSensoryDataDao()
                .insert(extraSensoryDataEntity);

    }

    /**
     * Discrete data on device
     */
    private void setDiscreteData() {
        // A fresh object is made each tick, so the entries stored in the map on earlier ticks are
        // not changed.
        discreteData = new DiscreteData();
        discreteData.setAppState(discreteData.getCurrentAppState());

        BatteryState chargingState = checkBatteryStatus();
        if (null != chargingState) {
            discreteData.setBatteryLevel(chargingState.getBatteryLevel());
            discreteData.setBatteryState(chargingState.getState());
            discreteData.setBatteryPlugged(chargingState.getBatteryPowerSource());

        }
        discreteData.setConnectivityState(new ConnectState(this).getConnectState());

        discreteData.setRingerMode(new RingerModeState().getRingerMode(this));

        discreteData.setScreenState(new ScreenState(this).getScreenState());

        discreteData.setBrightness(new ScreenBrightness(this).getBrightness());
    }

    /**
     * Retrieving battery status details
     *
     * @return BatteryState
     */
    private BatteryState checkBatteryStatus() {
        BatteryState batteryState = null;
        if (null != batteryStatusIntent) {
            // Each missing extra defaults to -1 and is handed to DiscreteDataUtils as it is.
            int chargingStatus = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            int chargePlug = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            int batteryLevel = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

            String batteryStatus = DiscreteDataUtils.getBatteryStatusString(chargingStatus);
            String powerSource = DiscreteDataUtils.getPowerSourceString(chargePlug);
            batteryState = new BatteryState(batteryStatus, batteryLevel, powerSource);
        }
        return batteryState;
    }


    private int timeLapsesInSec() {
        // Rounded to the nearest second: 30.4 s gives 30 and is still allowed, while 30.5 s gives
        // 31 and exceeds the limit.
        return Math.round((System.currentTimeMillis() - initialTimestamp) / 1000f);
    }

    protected boolean hasExceededAllowedRuntime() {
        return timeLapsesInSec() > MAXIMUM_RUNTIME_SEC;
    }

    /**
     * Required for managing the notifications on foreground service
     */
    private void startForegroundService() {
        LocalRepository localRepository = new LocalRepository(this);
        Intent stopIntent = new Intent();

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is used only from API 23 on. The wrapped intent is empty and names no
        // activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, stopIntent, 0);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. On older versions NotificationCompat ignores the
        // empty channel id.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannel(localRepository, notificationManager) : "";
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(localRepository.getNotificationForSmallIcon())
                .setLargeIcon(getLargeIcon(localRepository))
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(localRepository.getNotificationTitle())
                .setContentText(localRepository.getNotificationDescription())
                .build();
        // Uses a fixed id, so repeated starts replace the same notification; onDestroy removes it
        // through stopForeground(true).
        startForeground(FOREGROUND_NOTIFICATION_ID, notification);
    }

    private Bitmap getLargeIcon(LocalRepository localRepository) {
        // Decodes the small-icon resource id again to use as the large icon bitmap.
        return BitmapFactory.decodeResource(this.getResources(), localRepository.getNotificationForSmallIcon());
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(LocalRepository localRepository, NotificationManager notificationManager) {
        if (null == notificationManager) {
            return "";
        }

        // The repository's channel name is used for both the id and the visible name.
        String channelId = localRepository.getNotificationChannelName();
        String channelName = localRepository.getNotificationChannelName();
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
        // The importance is raised from NONE to LOW before registration, so the channel is created
        // at LOW.
        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }


    /**
     * Seeds the random generator when a seed is passed and returns the binder
     *
     * @param intent binding intent
     * @return the service binder
     */
    @Override
    public IBinder onBind(Intent intent) {
        // intent is dereferenced without a null check. A present extra seeds the generator, making
        // the values from getRandomInt repeatable for that seed.
        if (intent.hasExtra(SEED_KEY)) {
            mSeed = intent.getLongExtra(SEED_KEY, 0);
            mGenerator.setSeed(mSeed);
        }
        return mBinder;
    }

    /**
     * Return random integer
     */
    public int getRandomInt() {
        // Returns a value from 0 to 99 inclusive.
        return mGenerator.nextInt(100);
    }
}
