package com.selmevio.insurance.models;

import java.util.List;

public class NotificationActionResponseModel {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
