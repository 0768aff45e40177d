package com.selmevio.insurance.models;

public class OtpLoginAppModel {
    private String DOB;
    private String OTP;
    private String OTPid;
    private String fcmtoken;
    private boolean keepMeLoggedIn;
    private String mobileNo;

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public void setOTPid(String OTPid) {
        this.OTPid = OTPid;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }

    public void setKeepMeLoggedIn(boolean keepMeLoggedIn) {
        this.keepMeLoggedIn = keepMeLoggedIn;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
