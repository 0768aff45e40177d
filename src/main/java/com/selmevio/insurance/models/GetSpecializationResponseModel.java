/*
 * Read-only holder of a code and a list of strings; the list is null, not empty, when absent.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class GetSpecializationResponseModel {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
