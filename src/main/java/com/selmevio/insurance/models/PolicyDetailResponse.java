package com.selmevio.insurance.models;

public class PolicyDetailResponse {
    private int code;
    private PolicyDetailsList data;

    public int getCode() {
        return code;
    }

    public PolicyDetailsList getData() {
        return data;
    }
}
