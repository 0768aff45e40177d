/*
 * Holds one resp string in a read-only wrapper; it is null when never filled.
 */
package com.selmevio.insurance.models;

public class EncryptedJsonResponse {
    private String resp;

    public String getResp() {
        return resp;
    }
}
