/*
 * Both methods map one int extra to a fixed lowercase word, and any value they do not list falls
 * back to a default word.
 */
package com.dravatro.aktivocore.utils;

import android.os.BatteryManager;

/**
 * Names for the battery extras of an ACTION_BATTERY_CHANGED intent.
 */
public class DiscreteDataUtils {

    public static String getBatteryStatusString(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "not_charging";
            default:
                // Any status not listed, including BATTERY_STATUS_UNKNOWN, ends up as "unknown".
                return "unknown";
        }
    }

    public static String getPowerSourceString(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "ac";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "usb";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "wireless";
            default:
                // A plugged value of 0 means the device is not plugged in; it and any unknown
                // value give "battery".
                return "battery";
        }
    }
}
