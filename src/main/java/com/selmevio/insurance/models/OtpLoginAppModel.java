/*
 * Mutable request holder for an OTP login: DOB, mobile number, the OTP value and its OTPid, an
 * fcmtoken string and a keepMeLoggedIn flag. All the strings start null. keepMeLoggedIn is
 * primitive, so it stays false unless setKeepMeLoggedIn(true) is called. Accessor names follow the
 * field casing exactly, giving getOTPid and getFcmtoken.
 */
package com.selmevio.insurance.models;

public class OtpLoginAppModel {
    private String DOB;
    private String OTP;
    private String OTPid;
    private String fcmtoken;
    private boolean keepMeLoggedIn;
    private String mobileNo;

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getOTPid() {
        return OTPid;
    }

    public void setOTPid(String OTPid) {
        this.OTPid = OTPid;
    }

    public String getFcmtoken() {
        return fcmtoken;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }

    public boolean getKeepMeLoggedIn() {
        return keepMeLoggedIn;
    }

    public void setKeepMeLoggedIn(boolean keepMeLoggedIn) {
        this.keepMeLoggedIn = keepMeLoggedIn;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
