package com.selmevio.insurance.models;

public class ReferAFriendRequestModel {
    private String city;
    private String refereeMobileNumber;
    private String refereeName;

    public void setCity(String city) {
        this.city = city;
    }

    public void setRefereeMobileNumber(String refereeMobileNumber) {
        this.refereeMobileNumber = refereeMobileNumber;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }
}
