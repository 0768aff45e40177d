/*
 * Holds a feedback message, a reason and a user ID in a mutable request. Each field is set and
 * read through plain getters and setters with no validation, so unset fields stay null.
 */
package com.selmevio.insurance.models;

public class FeedbackRequestModel {
    private String message;
    private String reason;
    private String userID;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
