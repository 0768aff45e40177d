/*
 * An immutable battery reading of three parts fixed by the constructor: two strings and a
 * primitive level.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

/**
 * Battery reading for discrete data: state and power source as DiscreteDataUtils names them.
 */
public class BatteryState {

    private final String state;
    /**
     * batteryLevel is a primitive int, so it always has a value, and no range is checked here.
     */
    private final int batteryLevel;
    private final String batteryPowerSource;

    public BatteryState(String state, int batteryLevel, String batteryPowerSource) {
        this.state = state;
        this.batteryLevel = batteryLevel;
        this.batteryPowerSource = batteryPowerSource;
    }

    public String getState() {
        return state;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getBatteryPowerSource() {
        return batteryPowerSource;
    }
}
