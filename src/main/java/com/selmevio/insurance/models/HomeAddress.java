/*
 * Serializable, read-only holder of a home address split into three lines plus city, district,
 * state and pincode. Every field is a String, so serialization needs nothing further. Because the
 * pincode is kept as text, leading zeros are preserved.
 */
package com.selmevio.insurance.models;

import java.io.Serializable;

public class HomeAddress implements Serializable {
    private String homeAddress1;
    private String homeAddress2;
    private String homeAddress3;
    private String homeCity;
    private String homeDistrict;
    private String homePincode;
    private String homeState;

    public String getHomeAddress1() {
        return homeAddress1;
    }

    public String getHomeAddress2() {
        return homeAddress2;
    }

    public String getHomeAddress3() {
        return homeAddress3;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getHomeDistrict() {
        return homeDistrict;
    }

    public String getHomePincode() {
        return homePincode;
    }

    public String getHomeState() {
        return homeState;
    }
}
