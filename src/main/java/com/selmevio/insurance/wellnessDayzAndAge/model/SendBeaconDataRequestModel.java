package com.selmevio.insurance.wellnessDayzAndAge.model;

import java.util.List;

/**
 * Body of the beacon event call: the service to run (URL) and the member's gym visits.
 */
public class SendBeaconDataRequestModel {
    private String URL;
    private SendBeaconData sendBeaconData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public SendBeaconData getSendBeaconData() {
        return sendBeaconData;
    }

    public void setSendBeaconData(SendBeaconData sendBeaconData) {
        this.sendBeaconData = sendBeaconData;
    }

    public static class SendBeaconData {
        private String customerId;
        private List<BeaconLog> beaconLog;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public List<BeaconLog> getBeaconLog() {
            return beaconLog;
        }

        public void setBeaconLog(List<BeaconLog> beaconLog) {
            this.beaconLog = beaconLog;
        }
    }
}
