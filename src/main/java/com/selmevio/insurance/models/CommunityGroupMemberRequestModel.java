package com.selmevio.insurance.models;

public class CommunityGroupMemberRequestModel {
    private String groupID;
    private String memberID;
    private int page;
    private int pageSize;
    private String searchQuery;

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
