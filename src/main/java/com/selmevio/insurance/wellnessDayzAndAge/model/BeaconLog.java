package com.selmevio.insurance.wellnessDayzAndAge.model;

/**
 * One gym visit found by its beacon: when, the event code and the gym.
 */
public class BeaconLog {
    private final String time;
    private final String eventCode;
    private final String partnerName;
    private final String partnerBranch;
    private final String partnerLocation;

    public BeaconLog(String time, String eventCode, String partnerName, String partnerBranch, String partnerLocation) {
        this.time = time;
        this.eventCode = eventCode;
        this.partnerName = partnerName;
        this.partnerBranch = partnerBranch;
        this.partnerLocation = partnerLocation;
    }
}
