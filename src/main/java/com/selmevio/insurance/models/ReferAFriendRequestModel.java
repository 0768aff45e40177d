/*
 * Mutable request holder describing a referred person by name, mobile number and city. Each value
 * is a plain string set without validation, so formatting and empty checks fall to the caller.
 */
package com.selmevio.insurance.models;

public class ReferAFriendRequestModel {
    private String city;
    private String refereeMobileNumber;
    private String refereeName;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRefereeMobileNumber() {
        return refereeMobileNumber;
    }

    public void setRefereeMobileNumber(String refereeMobileNumber) {
        this.refereeMobileNumber = refereeMobileNumber;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }
}
