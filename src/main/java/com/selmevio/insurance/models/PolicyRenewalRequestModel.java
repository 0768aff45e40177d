package com.selmevio.insurance.models;

public class PolicyRenewalRequestModel {
    public String PolicyNo;
    public String MobileNo;
    public String SourceName;
}
