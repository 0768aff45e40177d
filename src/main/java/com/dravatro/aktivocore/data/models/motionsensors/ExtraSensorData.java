/*
 * Groups one timestamped minute of accelerometer and gyroscope features with that minute's
 * DiscreteData, written by Gson with the keys timestamp, accelerometer, gyroscope and discrete.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

import com.google.gson.annotations.SerializedName;

/**
 * One minute of sensor features with the device state of that minute.
 */
public class ExtraSensorData {

    /**
     * Kept as a string exactly as the caller passes it; no date format is applied here.
     */
    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("accelerometer")
    private MotionSensorData accelerometerData;

    @SerializedName("gyroscope")
    private MotionSensorData gyroscopeData;

    @SerializedName("discrete")
    private DiscreteData discreteData;

    /**
     * Leaves every field null so an instance can be built empty and filled through the setters.
     */
    public ExtraSensorData() {
    }

    /**
     * Stores the three nested objects by reference, so later changes to them show up in this
     * instance.
     */
    public ExtraSensorData(String timestamp, MotionSensorData accelerometerData, MotionSensorData gyroscopeData, DiscreteData discreteData) {
        this.timestamp = timestamp;
        this.accelerometerData = accelerometerData;
        this.gyroscopeData = gyroscopeData;
        this.discreteData = discreteData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public MotionSensorData getAccelerometerData() {
        return accelerometerData;
    }

    public void setAccelerometerData(MotionSensorData accelerometerData) {
        this.accelerometerData = accelerometerData;
    }

    public MotionSensorData getGyroscopeData() {
        return gyroscopeData;
    }

    public void setGyroscopeData(MotionSensorData gyroscopeData) {
        this.gyroscopeData = gyroscopeData;
    }

    public DiscreteData getDiscreteData() {
        return discreteData;
    }

    public void setDiscreteData(DiscreteData discreteData) {
        this.discreteData = discreteData;
    }
}
