/*
 * Read-only holder of code, msg and a PolicyListResponse payload. checkProposal is a boxed
 * Boolean, so it can be null, and unboxing that null throws.
 */
package com.selmevio.insurance.models;

public class PolicyList {
    private int code;
    private PolicyListResponse data;
    private String msg;
    private Boolean checkProposal;

    public int getCode() {
        return code;
    }

    public PolicyListResponse getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getCheckProposal() {
        return checkProposal;
    }
}
