/*
 * Holds a wellness ID, partner code and a refresh-click flag that defaults to false. With no Gson
 * annotations, Gson would name JSON keys after the fields, such as wellnessID, not after the
 * accessor spelling.
 */
package com.selmevio.insurance.models;

public class RefreshRequestModel {

    private String wellnessID;

    public String getWellnesID() {
        return wellnessID;
    }

    public void setWellnesID(String wellnesID) {
        this.wellnessID = wellnesID;
    }

    private String partnerCode;
    private boolean refreshClick;


    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public boolean isRefreshClick() {
        return refreshClick;
    }

    public void setRefreshClick(boolean refreshClick) {
        this.refreshClick = refreshClick;
    }


}
