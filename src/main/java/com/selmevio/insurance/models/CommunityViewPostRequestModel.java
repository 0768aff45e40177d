/*
 * Plain data holder whose fields Gson maps to the JSON keys named in @SerializedName; callers fill
 * it through the setters and read it back through the getters, and no field is checked or derived
 * from another.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityViewPostRequestModel {

    @Expose
    @SerializedName("memberid")
    private String memberID;
    @Expose
    @SerializedName("requiredGroupFeeds")
    private List<String> requiredGroupFeeds;
    /**
     * Being an Integer rather than an int, this can stay null, and Gson by default leaves null
     * fields out of its output unless serializeNulls is enabled.
     */
    @Expose
    @SerializedName("platformV")
    private Integer platformv;
    private String timeStamp;

    /**
     * The JSON key is spelled "_isgrouDetailPage" and must stay exactly so for payloads to match;
     * as a primitive it is false until set and is always written.
     */
    @Expose
    @SerializedName("_isgrouDetailPage")
    private boolean isGroupDetailPage;

    public CommunityViewPostRequestModel() {
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public List<String> getRequiredGroupFeeds() {
        return requiredGroupFeeds;
    }

    public void setRequiredGroupFeeds(List<String> requiredGroupFeeds) {
        this.requiredGroupFeeds = requiredGroupFeeds;
    }

    public Integer getPlatformv() {
        return platformv;
    }

    public void setPlatformv(Integer platformv) {
        this.platformv = platformv;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isGroupDetailPage() {
        return isGroupDetailPage;
    }

    public void setGroupDetailPage(boolean groupDetailPage) {
        isGroupDetailPage = groupDetailPage;
    }
}
