/*
 * Uses a boxed Integer code, so getCode can return null, and unboxing that null to int throws.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class NotificationActionResponseModel {
    private Integer code;
    private List<String> data;

    public Integer getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
