/*
 * Request holder whose capitalised fields are public, so they can be set directly or through the
 * setters.
 */
package com.selmevio.insurance.models;

public class PolicyRenewalRequestModel {
    public String PolicyNo;
    public String MobileNo;
    public String SourceName;

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setPolicyNo(String policyNo) {
        // No this is needed here: the parameter policyNo differs in case from the field PolicyNo,
        // so the bare name resolves to the field.
        PolicyNo = policyNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }
}
