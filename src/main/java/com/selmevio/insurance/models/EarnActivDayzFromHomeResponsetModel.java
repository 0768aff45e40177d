/*
 * Holds a reply made of a numeric code, a status text and a list of entries that mirror the
 * request's post data: event date, transaction reference and wellness id. Nothing here reads code
 * or status, so callers decide from them whether the call succeeded before they read data.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class EarnActivDayzFromHomeResponsetModel {

    /**
     * Stays 0 when never set, because an int field cannot be null.
     */
    private int code;
    private String status;
    /**
     * Null until setData is called, so callers should check it before iterating.
     */
    private List<EarnActivDayzFromHomeResponseData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<EarnActivDayzFromHomeResponseData> getData() {
        return data;
    }

    public void setData(List<EarnActivDayzFromHomeResponseData> data) {
        this.data = data;
    }

    public static class EarnActivDayzFromHomeResponseData {
        private String EventDate;
        private String txnRefNumber;
        private String wellnesID;

        public String getEventDate() {
            return EventDate;
        }

        public void setEventDate(String eventDate) {
            EventDate = eventDate;
        }

        public String getTxnRefNumber() {
            return txnRefNumber;
        }

        public void setTxnRefNumber(String txnRefNumber) {
            this.txnRefNumber = txnRefNumber;
        }

        public String getWellnesID() {
            return wellnesID;
        }

        public void setWellnesID(String wellnesID) {
            this.wellnesID = wellnesID;
        }
    }
}
