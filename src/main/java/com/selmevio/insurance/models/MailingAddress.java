/*
 * Maps the seven Mailing_* keys of a JSON object onto String fields through Gson, with plain
 * getters and setters; nothing is validated, trimmed or joined, so building a printable address is
 * left to callers.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MailingAddress implements Serializable {
    @Expose
    @SerializedName("Mailing_Address_1")
    private String mailingAddress1;
    @Expose
    @SerializedName("Mailing_Address_2")
    private String mailingAddress2;
    @Expose
    @SerializedName("Mailing_Address_3")
    private String mailingAddress3;
    @Expose
    @SerializedName("Mailing_State")
    private String mailingState;
    @Expose
    @SerializedName("Mailing_District")
    private String mailingDistrict;
    @Expose
    @SerializedName("Mailing_City")
    private String mailingCity;
    /**
     * Kept as a String: a JSON number such as 123456 arrives as "123456", and a code sent as text
     * keeps any leading zeros.
     */
    @Expose
    @SerializedName("Mailing_PinCode")
    private String mailingPinCode;

    public String getMailingAddress1() {
        return mailingAddress1;
    }

    public void setMailingAddress1(String mailingAddress1) {
        this.mailingAddress1 = mailingAddress1;
    }

    public String getMailingAddress2() {
        return mailingAddress2;
    }

    public void setMailingAddress2(String mailingAddress2) {
        this.mailingAddress2 = mailingAddress2;
    }

    public String getMailingAddress3() {
        return mailingAddress3;
    }

    public void setMailingAddress3(String mailingAddress3) {
        this.mailingAddress3 = mailingAddress3;
    }

    public String getMailingState() {
        return mailingState;
    }

    public void setMailingState(String mailingState) {
        this.mailingState = mailingState;
    }

    public String getMailingDistrict() {
        return mailingDistrict;
    }

    public void setMailingDistrict(String mailingDistrict) {
        this.mailingDistrict = mailingDistrict;
    }

    public String getMailingCity() {
        return mailingCity;
    }

    public void setMailingCity(String mailingCity) {
        this.mailingCity = mailingCity;
    }

    public String getMailingPinCode() {
        return mailingPinCode;
    }

    public void setMailingPinCode(String mailingPinCode) {
        this.mailingPinCode = mailingPinCode;
    }
}
