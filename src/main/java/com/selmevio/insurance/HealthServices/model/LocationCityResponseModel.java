package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * The cities a friend can be referred from.
 */
public class LocationCityResponseModel {

    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
