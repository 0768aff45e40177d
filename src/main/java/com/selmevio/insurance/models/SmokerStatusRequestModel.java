package com.selmevio.insurance.models;

import java.util.List;

public class SmokerStatusRequestModel {
    private List<EventAttributes> eventAttributesList;
    private String eventCode;
    private String eventDate;
    private List<EventValues> eventValuesList;
    private String mid;
    private String partnerCode;
    private int txnRefNumber;

    public void setEventAttributesList(List<EventAttributes> eventAttributesList) {
        this.eventAttributesList = eventAttributesList;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventValuesList(List<EventValues> eventValuesList) {
        this.eventValuesList = eventValuesList;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public void setTxnRefNumber(int txnRefNumber) {
        this.txnRefNumber = txnRefNumber;
    }

    public static class EventAttributes {
    }

    public static class EventValues {
    }
}
