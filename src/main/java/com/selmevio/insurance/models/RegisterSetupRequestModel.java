/*
 * Mutable registration request gathering device details (deviceType, deviceid, version), an
 * fcmtoken, a memberID, a userName and password, and a keepMeLoggedIn flag. Each value has its own
 * setter. Strings start null and keepMeLoggedIn starts false. Setters store values exactly as
 * given, with no trimming, length or format checks.
 */
package com.selmevio.insurance.models;

public class RegisterSetupRequestModel {
    private String deviceType;
    private String deviceid;
    private String fcmtoken;
    private boolean keepMeLoggedIn;
    private String memberID;
    private String password;
    private String userName;
    private String version;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The lower-case id in deviceid carries into the names getDeviceid and setDeviceid.
     */
    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getFcmtoken() {
        return fcmtoken;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }

    /**
     * Uses a get prefix rather than is for the boolean; it returns false until set.
     */
    public boolean getKeepMeLoggedIn() {
        return keepMeLoggedIn;
    }

    public void setKeepMeLoggedIn(boolean keepMeLoggedIn) {
        this.keepMeLoggedIn = keepMeLoggedIn;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
