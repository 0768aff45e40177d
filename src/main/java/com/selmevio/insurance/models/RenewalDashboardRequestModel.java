/*
 * Mutable request holder of a member id and a lastPopUpShownDate string. The date is plain text,
 * so its format is whatever the caller sets.
 */
package com.selmevio.insurance.models;

public class RenewalDashboardRequestModel {
    private String memberId;
    private String lastPopUpShownDate;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLastPopUpShownDate() {
        return lastPopUpShownDate;
    }

    public void setLastPopUpShownDate(String lastPopUpShownDate) {
        this.lastPopUpShownDate = lastPopUpShownDate;
    }
}
