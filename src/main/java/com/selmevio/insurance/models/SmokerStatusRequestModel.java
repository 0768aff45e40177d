/*
 * Carries one activity event for submission: an event code and date, a partner code, a mid, a
 * transaction reference, and two lists of name and value pairs built from the nested classes.
 * Callers fill it through the setters. Nothing is validated or copied, so each getter returns
 * exactly what its setter stored. Unset object fields stay null.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class SmokerStatusRequestModel {
    /**
     * Null until setEventAttributesList is called. The setter keeps the caller's list itself, so
     * later changes to that list show up here.
     */
    private List<EventAttributes> eventAttributesList;
    private String eventCode;
    /**
     * Kept as text, with no date format parsed or checked.
     */
    private String eventDate;
    private List<EventValues> eventValuesList;
    private String mid;
    private String partnerCode;
    /**
     * An int, so an unset reference reads as 0 rather than null, unlike the String fields.
     */
    private int txnRefNumber;

    public List<EventAttributes> getEventAttributesList() {
        return eventAttributesList;
    }

    public void setEventAttributesList(List<EventAttributes> eventAttributesList) {
        this.eventAttributesList = eventAttributesList;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public List<EventValues> getEventValuesList() {
        return eventValuesList;
    }

    public void setEventValuesList(List<EventValues> eventValuesList) {
        this.eventValuesList = eventValuesList;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public int getTxnRefNumber() {
        return txnRefNumber;
    }

    public void setTxnRefNumber(int txnRefNumber) {
        this.txnRefNumber = txnRefNumber;
    }

    /** An event's name and value, as the activity events API takes them. */
    public static class EventAttributes {
        private String name;
        private String value;

        /**
         * Both fields are set once here; the class has no getters or setters.
         */
        public EventAttributes(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** An event's name and value, as the activity events API takes them. */
    public static class EventValues {
        private String name;
        private String value;

        /**
         * Both fields are set once here; the class has no getters or setters.
         */
        public EventValues(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
