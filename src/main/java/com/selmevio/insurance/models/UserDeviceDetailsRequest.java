/*
 * Collects a device snapshot to send with a member's id: platform and app versions, hardware
 * identifiers, memory, battery, display, orientation, network type and an FCM token. Every field
 * is a String, including numeric ones such as battery level, processor count and memory sizes. The
 * caller therefore picks the units and format, and nothing here converts or checks them. Each
 * field has a plain getter and setter that store and return the value unchanged, and unset fields
 * stay null.
 */
package com.selmevio.insurance.models;

public class UserDeviceDetailsRequest {
    /**
     * Fields that start with capitals keep that case in their accessor names, as getAPILevel,
     * getFCMToken and getOSSystemVersion show.
     */
    private String APILevel;
    private String FCMToken;
    private String OSSystemVersion;
    private String appVersionCode;
    private String appVersionName;
    /**
     * Text, so 80, 0.8 or 80% are all stored exactly as given, with no range enforced.
     */
    private String batteryLevel;
    private String board;
    private String deviceID;
    private String deviceName;
    /**
     * Processor count as text, so a caller holding an int converts it before calling the setter.
     */
    private String deviceNoOfProcessors;
    private String deviceType;
    private String display;
    private String fingerprint;
    /**
     * freeMemory and totalMemory are both text with no unit attached. They only compare
     * meaningfully when the caller gives both in the same unit.
     */
    private String freeMemory;
    private String manufacturer;
    /**
     * Links the snapshot to a member. Like every other field, it stays null if never set.
     */
    private String memberId;
    private String model;
    private String networkDataType;
    /**
     * Stored as whatever label or code the caller passes; no set of values is enforced.
     */
    private String orientation;
    private String product;
    private String serial;
    private String totalMemory;

    public String getAPILevel() {
        return APILevel;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field. The other setters work the same way.
     */
    public void setAPILevel(String APILevel) {
        this.APILevel = APILevel;
    }

    public String getFCMToken() {
        return FCMToken;
    }

    public void setFCMToken(String FCMToken) {
        this.FCMToken = FCMToken;
    }

    public String getOSSystemVersion() {
        return OSSystemVersion;
    }

    public void setOSSystemVersion(String OSSystemVersion) {
        this.OSSystemVersion = OSSystemVersion;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNoOfProcessors() {
        return deviceNoOfProcessors;
    }

    public void setDeviceNoOfProcessors(String deviceNoOfProcessors) {
        this.deviceNoOfProcessors = deviceNoOfProcessors;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getFreeMemory() {
        return freeMemory;
    }

    public void setFreeMemory(String freeMemory) {
        this.freeMemory = freeMemory;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNetworkDataType() {
        return networkDataType;
    }

    public void setNetworkDataType(String networkDataType) {
        this.networkDataType = networkDataType;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }
}
