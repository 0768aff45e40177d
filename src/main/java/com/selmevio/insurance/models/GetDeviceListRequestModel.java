/*
 * Holds the request fields for fetching a member's devices: member id, wellness id, policy start
 * date as text, and one more value kept in OS.
 */
package com.selmevio.insurance.models;

public class GetDeviceListRequestModel {

    private String MemberID;
    private String WellnessID;
    private String PolicyStartDate;
    private String OS;

    public String getWellnessID() {
        return WellnessID;
    }

    public void setWellnessID(String wellnessID) {
        WellnessID = wellnessID;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getPolicyStartDate() {
        return PolicyStartDate;
    }

    public void setPolicyStartDate(String policyStartDate) {
        PolicyStartDate = policyStartDate;
    }

    /**
     * The device-code accessors read and write the OS field; no field named deviceCode exists.
     */
    public String getDeviceCode() {
        return OS;
    }

    public void setDeviceCode(String deviceCode) {
        this.OS = deviceCode;
    }
}
