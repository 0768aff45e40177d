/*
 * Collects device, app and environment details as strings for the activity it was built with. Each
 * getter reads one value on demand from Build, Settings, a system service, PrefHelper or a fixed
 * literal. Nothing is cached, so each call reflects the current state. Getters that read only
 * Build, Runtime or a literal work without the activity; all the others dereference mActivity and
 * need it non-null.
 */
package com.selmevio.insurance.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

public class SendDeviceBasedParams {
    Activity mActivity;

    public SendDeviceBasedParams(Activity activity) {
        mActivity = activity;
    }

    public String getMemberId() {
        return new PrefHelper(mActivity).getMembershipId();
    }

    public String getAppVersionName() {
        // Version name and build number are fixed literals rather than values read from the
        // installed package, so changing them means editing these two methods.
        return "11.1";
    }

    public String getAppVersionCode() {
        String buildNumber = String.valueOf(171);

        return buildNumber;
    }

    public String getOSSystemVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public String getDeviceID() {

        return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);

    }

    public String getAPILevel() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getDeviceName() {
        // Reads the device_name system setting; Settings.System.getString returns null when that
        // key is absent, so callers may receive null.
        return Settings.System.getString(mActivity.getContentResolver(), "device_name");
    }

    public String getDeviceType() {
        return "Android";
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getBoard() {
        return Build.BOARD;
    }

    public String getDisplay() {

        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Formats the pixel size as [width,height]: a 1080 by 2340 default display gives
        // "[1080,2340]".
        return "[" + metrics.widthPixels + "," + metrics.heightPixels + "]";
    }

    public String getSerial() {
        return Build.SERIAL;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getDeviceNoOfProcessors() {
        return String.valueOf(Runtime.getRuntime().availableProcessors());
    }

    public String getTotalMemory() {

        ActivityManager activityManager = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Total memory is returned in bytes, while getFreeMemory below returns megabytes.
        return String.valueOf(memoryInfo.totalMem);
    }

    public String getFreeMemory() {

        ActivityManager activityManager = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // Divides bytes by 1048576 using integer division, so 2147483648 available bytes gives
        // "2048" and any fraction of a megabyte is dropped.
        return String.valueOf(memoryInfo.availMem / (1024 * 1024));

    }

    public String getNetworkDataType() {

        TelephonyManager telephonyManager = ((TelephonyManager) mActivity.getSystemService(
                Context.TELEPHONY_SERVICE));
        // Groups radio types into generation labels; only LTE maps to 4G, and any type not listed,
        // such as NR or an unknown type, returns "Unknown".
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "Unknown";
        }
    }

    public String getBatteryState() {
        // Returns an empty string on every call, as getIdentifierForVendor does below.
        return "";
    }

    public String getOrientation() {

        // Starts as UNKNOWN, so a configuration value outside the four cases is still reported.
        String orientation = "UNKNOWN";
        switch (mActivity.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = "LANDSCAPE";
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = "PORTRAIT";
                break;
            case Configuration.ORIENTATION_SQUARE:
                orientation = "SQUARE";
                break;
            case Configuration.ORIENTATION_UNDEFINED:
                orientation = "UNDEFINED";
                break;
        }
        return orientation;

    }

    public String getBatteryLevel() {

        BatteryManager bm = (BatteryManager) mActivity.getSystemService(Context.BATTERY_SERVICE);

        // Battery capacity as a bare percentage number, for example "85", with no percent sign.
        return String.valueOf(bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
    }

    public String getFCMToken() {
        return new PrefHelper(mActivity).getFcmToken();
    }

    public String getMaid() {
        // Turns an empty or null stored MAID into null, so callers never get an empty string here;
        // the preference is read twice.
        return !TextUtils.isEmpty(new PrefHelper(mActivity).getMAID()) ? new PrefHelper(mActivity).getMAID() : null;
    }

    public String getIdentifierForVendor() {
        return "";
    }

}
