/*
 * Mutable holder of three strings: fcmToken, memberID and token. Each stays null until its setter
 * runs, and setters overwrite the value without checks.
 */
package com.selmevio.insurance.models;

public class LogoutRequestModel {
    private String fcmToken;
    private String memberID;
    private String token;

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
