package com.selmevio.insurance.models;

public class OTPLoginRequestModel {
    private String DOB;
    private String mobileNo;

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
