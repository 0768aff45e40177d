/*
 * Read-only reply holding a code, a message, and data as a plain list of strings, which is null
 * when absent.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

public class LocationCityResponseModel {
    private int code;
    private List<String> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
