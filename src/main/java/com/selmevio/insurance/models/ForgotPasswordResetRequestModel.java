/*
 * Holds, in a mutable request, the fields for a password reset: user ID, OTP, new and confirmed
 * password, device type, a mobile token, a version string and urlRefer. Each field has a plain
 * getter and setter that store the string as given, so unset fields stay null.
 */
package com.selmevio.insurance.models;

public class ForgotPasswordResetRequestModel {
    /**
     * Stored separately from newPassword. Nothing here compares the two or checks their length or
     * content.
     */
    private String confirmPassword;
    private String deviceType;
    private String newPassword;
    /**
     * A String rather than a number, so leading zeros in the code are kept as typed.
     */
    private String otp;
    private String urlRefer;
    private String userID;
    private String userMobileToken;
    private String version;

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getUrlRefer() {
        return urlRefer;
    }

    public void setUrlRefer(String urlRefer) {
        this.urlRefer = urlRefer;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserMobileToken() {
        return userMobileToken;
    }

    public void setUserMobileToken(String userMobileToken) {
        this.userMobileToken = userMobileToken;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
