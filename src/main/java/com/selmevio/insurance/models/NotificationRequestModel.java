/*
 * Carries a member id and a page number for a notification request; pageNumber is an int, so it is
 * 0 until set and can never be null.
 */
package com.selmevio.insurance.models;

public class NotificationRequestModel {

    private String memberid;
    private int pageNumber;

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
