package com.selmevio.insurance.models;

import java.io.Serializable;

public class LoginResponseModel implements Serializable {
    private int code;
    private LoginResponseData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public LoginResponseData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
