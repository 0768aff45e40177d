package com.selmevio.insurance.models;

public class UserDeviceDetailsRequest {
    private String APILevel;
    private String FCMToken;
    private String OSSystemVersion;
    private String appVersionCode;
    private String appVersionName;
    private String batteryLevel;
    private String board;
    private String deviceID;
    private String deviceName;
    private String deviceNoOfProcessors;
    private String deviceType;
    private String display;
    private String fingerprint;
    private String freeMemory;
    private String manufacturer;
    private String memberId;
    private String model;
    private String networkDataType;
    private String orientation;
    private String product;
    private String serial;
    private String totalMemory;

    public void setAPILevel(String APILevel) {
        this.APILevel = APILevel;
    }

    public void setFCMToken(String FCMToken) {
        this.FCMToken = FCMToken;
    }

    public void setOSSystemVersion(String OSSystemVersion) {
        this.OSSystemVersion = OSSystemVersion;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNoOfProcessors(String deviceNoOfProcessors) {
        this.deviceNoOfProcessors = deviceNoOfProcessors;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setFreeMemory(String freeMemory) {
        this.freeMemory = freeMemory;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetworkDataType(String networkDataType) {
        this.networkDataType = networkDataType;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }
}
