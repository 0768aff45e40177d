package com.selmevio.insurance.models;

public class FeedbackRequestModel {
    private String message;
    private String reason;
    private String userID;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
