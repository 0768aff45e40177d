/*
 * Holds one data string in a mutable wrapper; it is null until setData is called.
 */
package com.selmevio.insurance.models;

public class EncryptedJsonRequest {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
