package com.selmevio.insurance.models;

public class GetPolicyMemberDetailsRequest {
    private String mobileNo;
    private String randomString;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }
}
