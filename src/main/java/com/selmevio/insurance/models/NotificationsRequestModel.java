/*
 * Request body for fetching a member's notifications one page at a time, mapped by Gson to the
 * keys "memberid" and "PageNumber".
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationsRequestModel {

    @Expose
    @SerializedName("memberid")
    private String memberId;
    /**
     * Gson omits null fields by default, so an unset page number is left out of the JSON instead
     * of being sent as null.
     */
    @Expose
    @SerializedName("PageNumber")
    private Integer pageNumber;


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }
}
