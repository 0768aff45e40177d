/*
 * Mutable request holder carrying a mobile number and a randomString value. Both start null, and
 * the plain setters store whatever they receive without validation or trimming.
 */
package com.selmevio.insurance.models;

public class GetPolicyMemberDetailsRequest {
    private String mobileNo;
    private String randomString;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRandomString() {
        return randomString;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }
}
