/*
 * Mutable request holder of a DOB string and a mobile number. No date format is enforced, so
 * whatever text the caller sets is kept.
 */
package com.selmevio.insurance.models;

public class OTPLoginRequestModel {
    private String DOB;
    private String mobileNo;

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
