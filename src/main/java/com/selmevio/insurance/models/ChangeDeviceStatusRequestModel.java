/*
 * Collects what describes a device status change for a wellness member: IDs, device code and name,
 * a connected value, a policy start date and an attached GoogleFitData profile. Every value is a
 * string except the profile, and no field carries @SerializedName, so a reflective serializer
 * writes keys spelled as the field names, capitals included.
 */
package com.selmevio.insurance.models;

import com.selmevio.insurance.provider.GoogleFitData;

public class ChangeDeviceStatusRequestModel {

    private String WellnessID;
    private String MemberID;
    private String DeviceCode;

    /**
     * Connected is a string, not a boolean, so whatever text the caller sets is passed on
     * unchanged.
     */
    private String Connected;

    public String getWellnessID() {
        return WellnessID;
    }

    public void setWellnessID(String WellnessID) {
        this.WellnessID = WellnessID;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String MemberID) {
        this.MemberID = MemberID;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public String getConnected() {
        return Connected;
    }

    public void setConnected(String Connected) {
        this.Connected = Connected;
    }

    public String getPolicyStartDate() {
        return PolicyStartDate;
    }

    public void setPolicyStartDate(String policyStartDate) {
        PolicyStartDate = policyStartDate;
    }

    private String PolicyStartDate;

    private String DeviceName;

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }


    private GoogleFitData googlefitProfile;

    public GoogleFitData getGooglefitProfile() {
        return googlefitProfile;
    }

    public void setGooglefitProfile(GoogleFitData googlefitProfile) {
        this.googlefitProfile = googlefitProfile;
    }
}
