/*
 * Serializable, read-only holder of code, msg and a PolicyDetailsList payload. Serialization also
 * requires the runtime payload to be serializable.
 */
package com.selmevio.insurance.models;

import java.io.Serializable;

public class PolicyDetailResponse implements Serializable {
    private int code;
    private PolicyDetailsList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public PolicyDetailsList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
