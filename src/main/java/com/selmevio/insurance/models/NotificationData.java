/*
 * Groups notifications into two lists read from the JSON keys "recent" and "earlier", each holding
 * NotificationResponseModel.NotificationList items. A key absent from the JSON leaves its list
 * null, not empty, so callers must check for null before iterating. The getters return the stored
 * lists themselves.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationData {

    @SerializedName("recent")
    @Expose
    private List<NotificationResponseModel.NotificationList> recentList = null;
    @SerializedName("earlier")
    @Expose
    private List<NotificationResponseModel.NotificationList> earlierList = null;

    public List<NotificationResponseModel.NotificationList> getRecentList() {
        return recentList;
    }

    public void setRecentList(List<NotificationResponseModel.NotificationList> recentList) {
        this.recentList = recentList;
    }

    public List<NotificationResponseModel.NotificationList> getEarlierList() {
        return earlierList;
    }

    public void setEarlierList(List<NotificationResponseModel.NotificationList> earlierList) {
        this.earlierList = earlierList;
    }

}
