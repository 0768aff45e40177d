package com.selmevio.insurance.models;

public class LogoutRequestModel {
    private String fcmToken;
    private String memberID;
    private String token;

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
