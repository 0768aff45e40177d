/*
 * Plain data holder for one beacon event, keeping six strings: time, event code, partner name,
 * branch and location, and membership ID. Values are set through the constructor or setters and
 * are stored as given, with no parsing or validation.
 */
package com.selmevio.insurance.Wellness;

public class BeaconDataOffline {
    /**
     * The time is kept as text; no format is enforced here.
     */
    private String time;
    private String eventCode;
    private String partnerName;

    /**
     * Arguments are positional, and all six are Strings, so swapping two, such as branch and
     * location, compiles and stores them in the wrong fields.
     */
    public BeaconDataOffline(String time, String eventCode, String partnerName, String partnerBranch, String partnerLocation, String membershipId) {
        this.time = time;
        this.eventCode = eventCode;
        this.partnerName = partnerName;
        this.partnerBranch = partnerBranch;
        this.partnerLocation = partnerLocation;
        this.membershipId = membershipId;
    }

    /**
     * These fields are declared after the constructor but are still assigned by it; field order in
     * the class does not affect that.
     */
    private String partnerBranch;
    private String partnerLocation;
    private String membershipId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerBranch() {
        return partnerBranch;
    }

    public void setPartnerBranch(String partnerBranch) {
        this.partnerBranch = partnerBranch;
    }

    public String getPartnerLocation() {
        return partnerLocation;
    }

    public void setPartnerLocation(String partnerLocation) {
        this.partnerLocation = partnerLocation;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }
}
