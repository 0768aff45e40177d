/*
 * Holds one minute of device-state readings, filled through setters and written by Gson under each
 * @SerializedName key; getCurrentAppState is the only getter.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

import com.google.gson.annotations.SerializedName;

/**
 * The device's state for one minute: app state, battery, connectivity, ringer, screen and the
 * light and proximity sensors.
 */
public class DiscreteData {

    /**
     * The app's process state (ACTIVE, BACKGROUND or INACTIVE), kept current by AktivoManager.
     */
    public static String currentAppState = "INACTIVE";

    /**
     * Per-instance app state that goes into the JSON; Gson skips static fields by default, so
     * currentAppState itself is not written.
     */
    @SerializedName("appState")
    private String appState;

    /**
     * Stays 0 until setBatteryLevel is called.
     */
    @SerializedName("batteryLevel")
    private int batteryLevel;

    @SerializedName("batteryState")
    private String batteryState;

    @SerializedName("batteryPlugged")
    private String batteryPlugged;

    @SerializedName("connectivityState")
    private String connectivityState;

    @SerializedName("ringerMode")
    private String ringerMode;

    @SerializedName("screenState")
    private String screenState;

    /**
     * Like batteryLevel, the fields brightness, light and proximity keep their zero defaults until
     * set, and unset strings stay null.
     */
    @SerializedName("brightness")
    private int brightness;

    @SerializedName("light")
    private float light;

    @SerializedName("proximity")
    private float proximity;

    /**
     * Returns the shared static currentAppState rather than this instance's appState field, so
     * every instance returns the same value.
     */
    public String getCurrentAppState() {
        return currentAppState;
    }

    public void setAppState(String appState) {
        this.appState = appState;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public void setBatteryPlugged(String batteryPlugged) {
        this.batteryPlugged = batteryPlugged;
    }

    public void setConnectivityState(String connectivityState) {
        this.connectivityState = connectivityState;
    }

    public void setRingerMode(String ringerMode) {
        this.ringerMode = ringerMode;
    }

    public void setScreenState(String screenState) {
        this.screenState = screenState;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setLight(float light) {
        this.light = light;
    }

    public void setProximity(float proximity) {
        this.proximity = proximity;
    }
}
