package com.selmevio.insurance.models;

public class CommunityAllGroupRequestModel {
    private String memberid;
    private int page;
    private int pageSize;

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
