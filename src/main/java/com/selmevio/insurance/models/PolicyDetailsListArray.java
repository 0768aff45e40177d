/*
 * Serializable, read-only pairing of one PolicyDetail with a list of InsuredDetail entries. Both
 * must be serializable at runtime for writing to succeed.
 */
package com.selmevio.insurance.models;

import java.io.Serializable;
import java.util.List;

public class PolicyDetailsListArray implements Serializable {
    private List<InsuredDetail> insuredDetail;
    private PolicyDetail policyDetail;

    public List<InsuredDetail> getInsuredDetail() {
        return insuredDetail;
    }

    public PolicyDetail getPolicyDetail() {
        return policyDetail;
    }
}
