/*
 * Read-only holder of a case ID and a status message, both strings and null when unset.
 */
package com.selmevio.insurance.models;

public class NewServiceRequestResponse {
    private String caseID;
    private String statusMessage;

    public String getCaseID() {
        return caseID;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
