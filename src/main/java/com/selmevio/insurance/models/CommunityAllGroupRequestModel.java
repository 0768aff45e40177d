/*
 * Holds, in a mutable object, a member id with page and pageSize ints for a paged group query.
 */
package com.selmevio.insurance.models;

public class CommunityAllGroupRequestModel {
    private String memberid;
    /**
     * Both ints default to 0, and the setters accept any value, negatives included, without
     * checks.
     */
    private int page;
    private int pageSize;

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
