/*
 * Reads stored extra sensor rows from the local Room database and turns each one back into an
 * ExtraSensorData, and it builds new per-minute ExtraSensorData from raw accelerometer, gyroscope
 * and discrete readings. Reading happens inside an RxJava Single, so the database is touched only
 * when someone subscribes. Rows whose JSON cannot be decoded are set aside and sent as one message
 * to the ELK log service through sendELKLogMessage. In getDataPoints, each sensor's vectors are
 * cut into time buckets and each bucket is processed by MotionSensorUtils. The results are then
 * joined on the start-of-minute timestamp, and the accelerometer minutes decide which entries
 * exist.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;
import android.util.Log;

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase;
import com.dravatro.aktivocore.data.local.entity.ExtraSensoryDataEntity;
import com.dravatro.aktivocore.data.models.motionsensors.DiscreteData;
import com.dravatro.aktivocore.data.models.motionsensors.ExtraSensorData;
import com.dravatro.aktivocore.data.models.motionsensors.MotionSensorData;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.managers.AktivoCoreElkManager;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.utils.MotionSensorUtils;
import com.dravatro.aktivoelk.managers.ElkManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtraSensoryDataController {
    public static final String TAG = "ExtraSensoryController";

    /**
     * Null when the no-argument constructor is used; sendELKLogMessage reads this field, not the
     * context passed to fetchExtraSensoryData.
     */
    private Context context;

    public ExtraSensoryDataController() {
    }

    public ExtraSensoryDataController(Context context) {
        this.context = context;
    }

    /**
     * True only when the instance was built without a context or with a null one.
     */
    public Boolean isContextNull() {
        return context == null ? true : false;
    }

    /**
     * fetch extra sensory data from local database via room entity
     *
     * @param context context used to open the database
     * @return RxJava Single class object which emits List of {@link ExtraSensorData} on success or on error
     */
    public Single<List<ExtraSensorData>> fetchExtraSensoryData(Context context) {

        // The body runs per subscription on whatever scheduler the caller picks, and the emitted
        // list may be empty when the table is empty or every row is corrupt.
        return Single.create(new SingleOnSubscribe<List<ExtraSensorData>>() {
            @Override
            public void subscribe(SingleEmitter<List<ExtraSensorData>> emitter) throws Exception {
                // get data from local db via room entity
                List<ExtraSensorData> extraSensorDataList = new ArrayList<>();
                AktivoCoreDatabase database = AktivoCoreDatabase.getDatabase(context);
                // One Gson instance is reused to decode all three JSON columns of every row.
                Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();

                List<ExtraSensoryDataEntity> wrongJSONDataList = new ArrayList<>();
                boolean isCorruptJSONDataAvailable = false;

                // Each row is decoded on its own, so one bad row does not stop the others from
                // being emitted.
                for (ExtraSensoryDataEntity extraSensoryDataEntity : database.extraSensoryDataDao().getAlltExtraSensoryData()) {
                    try {
                        ExtraSensorData extraSensorData =
                                new ExtraSensorData(extraSensoryDataEntity.getTimestamp(),
                                        gson.fromJson(extraSensoryDataEntity.getAccelerometerData(),
                                                MotionSensorData.class),
                                        gson.fromJson(extraSensoryDataEntity.getGyroscopeData()
                                                , MotionSensorData.class),
                                        gson.fromJson(extraSensoryDataEntity.getDiscreteData(),
                                                DiscreteData.class));
                        extraSensorDataList.add(extraSensorData);
                    } catch (Exception e) {
                        wrongJSONDataList.add(extraSensoryDataEntity);
                        isCorruptJSONDataAvailable = true;
                        Log.e(TAG, "error while JSON parsing sensor data", e);
                    }
                }
                // All bad rows go out in a single report, which is sent asynchronously, so it does
                // not delay the success emission below.
                if (isCorruptJSONDataAvailable) {
                    sendELKLogMessage(wrongJSONDataList);
                }
                // Skips emitting when the subscriber has already disposed.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(extraSensorDataList);
                }
            }
        });
    }

    /**
     * ExtraSensoryData consists of Accelerometer data, Gyroscope data and Discrete data
     * group and aggregate the accelerometer data, gyroscope data and split discrete data into minute wise data
     * and take the start of minute timestamp as common key for timestamp
     *
     * @param accelerometerVectors: List of VectorUnit for accelerometer
     * @param gyroscopeVectors:     List of VectorUnit for gyroscope
     * @param discreteDataMap:      Map of discrete data keyed by start of minute timestamp
     * @return List<ExtraSensorData>: one entry per accelerometer minute bucket
     */
    public List<ExtraSensorData> getDataPoints(List<MotionSensorUtils.VectorUnit> accelerometerVectors,
                                               List<MotionSensorUtils.VectorUnit> gyroscopeVectors,
                                               Map<Long, DiscreteData> discreteDataMap) {

        List<ExtraSensorData> extraDataList = new ArrayList<>();
        int skippedRecords = 0;
        // Splits the accelerometer vectors into time buckets; each non-empty bucket is later
        // labelled by the minute of its first vector.
        List<List<MotionSensorUtils.VectorUnit>> vectorBuckets =
                MotionSensorUtils.bucketVectorsByTime(accelerometerVectors);

        MotionSensorUtils dataProcessor = MotionSensorUtils.getInstance();

        List<MotionSensorData> motionDataList = new ArrayList<>();
        List<Long> accelerometerBucketTimeStamp = new ArrayList<>();
        if (vectorBuckets.size() >= 1) {
            for (final List<MotionSensorUtils.VectorUnit> vectorBucket : vectorBuckets) {
                if (vectorBucket.isEmpty()) {
                    continue;
                }

                // Only a power-of-two prefix of the bucket is processed, so a 50-sample bucket is
                // cut to 32. A null result adds no timestamp, which keeps motionDataList and
                // accelerometerBucketTimeStamp aligned index by index.
                MotionSensorData motionData = dataProcessor.processData(trimToPowerOf2(vectorBucket));
                // Example: a first vector at 10:15:42.300 gives the key for 10:15:00.000 in epoch
                // milliseconds.
                long bucketTimestamp = DateTimeUtilities.getStartOfMinute(new Date(vectorBucket.get(0).getTimestamp())).getTime();
                if (motionData != null) {
                    motionDataList.add(motionData);
                    accelerometerBucketTimeStamp.add(bucketTimestamp);
                } else skippedRecords++;
            }
        }

        List<List<MotionSensorUtils.VectorUnit>> gyroscopeVectorBuckets =
                MotionSensorUtils.bucketVectorsByTime(gyroscopeVectors);

        // Gyroscope results are keyed by minute so they can be matched to accelerometer minutes; a
        // later bucket with the same minute replaces an earlier one.
        Map<Long, MotionSensorData> gyroscopeDataMap = new HashMap<>();

        if (gyroscopeVectorBuckets.size() >= 1) {
            for (final List<MotionSensorUtils.VectorUnit> vectorBucket : gyroscopeVectorBuckets) {
                if (vectorBucket.isEmpty()) {
                    continue;
                }

                MotionSensorData motionData = dataProcessor.processData(trimToPowerOf2(vectorBucket));
                long bucketTimestamp = DateTimeUtilities.getStartOfMinute(new Date(vectorBucket.get(0).getTimestamp())).getTime();
                if (motionData != null) {
                    gyroscopeDataMap.put(bucketTimestamp, motionData);
                } else skippedRecords++;
            }
        }

        // One entry per successful accelerometer bucket. A gyroscope minute with no accelerometer
        // bucket is dropped, and a missing gyroscope or discrete value leaves that field unset.
        for (MotionSensorData motionData : motionDataList) {
            ExtraSensorData extraSensorData = new ExtraSensorData();
            // The position of motionData in motionDataList gives its bucket key, because both
            // lists were filled together.
            long bucketTimestamp = accelerometerBucketTimeStamp.get(motionDataList.indexOf(motionData));
            // set accelerometer data
            extraSensorData.setAccelerometerData(motionData);
            // set gyroscope data
            MotionSensorData gyroMotionData = gyroscopeDataMap.get(bucketTimestamp);
            if (gyroMotionData != null) {
                extraSensorData.setGyroscopeData(gyroMotionData);
            }

            // set discrete data
            DiscreteData discreteData = discreteDataMap.get(bucketTimestamp);
            if (discreteDataMap.get(bucketTimestamp) != null) {
                extraSensorData.setDiscreteData(discreteData);
            }

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(motionDataList.indexOf(motionData));
            // The stored timestamp is the start of the minute as an ISO string, not the time of
            // the first sample.
            extraSensorData.setTimestamp(DateTimeUtilities.toISOString(bucketTimestamp));
            extraDataList.add(extraSensorData);
        }

        // Counts null processing results from both sensors together.
        if (skippedRecords > 0)
            Log.d("DataPointManager", "skippedRecords: " + skippedRecords);

        return extraDataList;
    }

    /**
     * Utility method to trim down the list to the highest  power of 2
     *
     * @param sourceList: list of vectors to trim
     * @return A list trimmed to the highest power 2
     */
    private List<MotionSensorUtils.VectorUnit> trimToPowerOf2(List<MotionSensorUtils.VectorUnit> sourceList) {
        // subList returns a view backed by sourceList, not a copy; its length comes from
        // highestPowerof2 of the list size.
        return sourceList.subList(0, MotionSensorUtils.highestPowerof2(sourceList.size()));
    }

    /**
     * This method pushes the ExtraSensoryData with invalid JSON to ELK
     *
     * @param extraSensoryDataEntityList : List of Extra Sensory Data with invalid Json
     */
    private void sendELKLogMessage(List<ExtraSensoryDataEntity> extraSensoryDataEntityList) {
        // An empty list returns before any ELK manager or repository is created.
        if (extraSensoryDataEntityList.isEmpty())
            return;

        // Built from the instance's context field, which comes from the constructor.
        AktivoCoreElkManager elkManager = new AktivoCoreElkManager(context);
        ElkManager elkManagerInstance = elkManager.getElkManager();
        List<String> logMessages = new ArrayList<>();
        StringBuilder builder = new StringBuilder();

        // user info
        LocalRepository localRepository = new LocalRepository(context);
        // Builds one string with user id, device id, client id and then every bad entity's
        // toString, joined without separators, and sends it as a single log entry.
        builder.append("User:");
        builder.append("id")
                .append(": ")
                .append(localRepository.getUserId());

        // device info
        builder.append("deviceId")
                .append(": ")
                .append(localRepository.getDeviceId());

        builder.append("clientID")
                .append(": ")
                .append(localRepository.getClientID());

        // extra sensory data
        for (ExtraSensoryDataEntity dataEntity : extraSensoryDataEntityList) {
            builder.append(dataEntity.toString());
        }
        logMessages.add(builder.toString());
        // Fire-and-forget: the work runs on the io scheduler and the Disposable is not kept, so
        // the caller cannot cancel it or learn the outcome.
        elkManagerInstance.logBulkData(elkManager.getElkLogList(logMessages))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "elk log msg send successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send is only printed; the bad rows are not kept or retried.
                        e.printStackTrace();
                    }
                });
    }
}
