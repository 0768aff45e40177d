/*
 * Holds, in a mutable object, a request for a paged and optionally searched member list within a
 * group: group ID, member ID, page, page size and search query.
 */
package com.selmevio.insurance.models;

public class CommunityGroupMemberRequestModel {
    private String groupID;
    private String memberID;
    /**
     * page and pageSize are ints that start at 0 and take any value; nothing checks their range.
     */
    private int page;
    private int pageSize;
    /**
     * Stays null until set; the class does not turn null into an empty string.
     */
    private String searchQuery;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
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

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
