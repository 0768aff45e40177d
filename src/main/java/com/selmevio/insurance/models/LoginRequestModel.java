/*
 * Holds login values that Gson maps to the keys keepMeLoggedIn, enableFingerPrint, creds,
 * deviceType, deviceid and fcmtoken. The two flags are primitive booleans, so they are false until
 * set and always appear in the JSON. Unset strings stay null and are left out by default.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {

    @SerializedName("keepMeLoggedIn")
    @Expose
    private boolean keepMeLoggedIn;
    @SerializedName("enableFingerPrint")
    @Expose
    private boolean enableFingerPrint;
    @SerializedName("creds")
    @Expose
    private String creds;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("deviceid")
    @Expose
    private String deviceid;
    @SerializedName("fcmtoken")
    @Expose
    private String fcmtoken;



    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    /**
     * enableFingerPrint can be set but has no getter, so only Gson, reading the field directly,
     * ever reads it back.
     */
    public void setEnableFingerPrint(boolean enableFingerPrint) {
        this.enableFingerPrint = enableFingerPrint;
    }

    public String getFcmtoken() {
        return fcmtoken;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCreds() {
        return creds;
    }

    public void setCreds(String creds) {
        this.creds = creds;
    }

    /**
     * The getter is named with get rather than is. This matters only to callers, because Gson
     * reads the field itself.
     */
    public boolean getKeepMeLoggedIn() {
        return keepMeLoggedIn;
    }

    public void setKeepMeLoggedIn(boolean keepMeLoggedIn) {
        this.keepMeLoggedIn = keepMeLoggedIn;
    }

}
