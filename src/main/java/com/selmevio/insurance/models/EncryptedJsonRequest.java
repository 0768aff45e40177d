package com.selmevio.insurance.models;

public class EncryptedJsonRequest {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
