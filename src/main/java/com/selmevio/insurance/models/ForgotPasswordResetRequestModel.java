package com.selmevio.insurance.models;

public class ForgotPasswordResetRequestModel {
    private String confirmPassword;
    private String deviceType;
    private String newPassword;
    private String otp;
    private String urlRefer;
    private String userID;
    private String userMobileToken;
    private String version;

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUrlRefer(String urlRefer) {
        this.urlRefer = urlRefer;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserMobileToken(String userMobileToken) {
        this.userMobileToken = userMobileToken;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
