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

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }

    public void setKeepMeLoggedIn(boolean keepMeLoggedIn) {
        this.keepMeLoggedIn = keepMeLoggedIn;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
