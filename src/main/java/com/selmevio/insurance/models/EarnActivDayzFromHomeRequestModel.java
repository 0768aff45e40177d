/*
 * Builds a request that holds a target URL and a list of dated entries, each with a transaction
 * reference and a wellness id. Callers fill one EarnActivDayzPostData per entry, through its
 * setters or its public fields, collect the entries in an ArrayList and attach it with
 * setPostData. Nothing here checks the entries or fills any of them in.
 */
package com.selmevio.insurance.models;

import java.util.ArrayList;

public class EarnActivDayzFromHomeRequestModel {

    private String URL;
    private ArrayList<EarnActivDayzPostData> postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public ArrayList<EarnActivDayzPostData> getPostData() {
        return postData;
    }

    public void setPostData(ArrayList<EarnActivDayzPostData> postData) {
        this.postData = postData;
    }

    public static class EarnActivDayzPostData {
        public String EventDate;
        public String txnRefNumber;
        /**
         * getWellnesID and setWellnesID read and write this field even though they are spelled
         * differently.
         */
        public String wellnessID;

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
            return wellnessID;
        }

        public void setWellnesID(String wellnesID) {
            this.wellnessID = wellnesID;
        }
    }
}
