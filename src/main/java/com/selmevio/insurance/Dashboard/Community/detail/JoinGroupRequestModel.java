/*
 * Holds a join or leave request for one group; its fields are set through the full constructor or
 * the setters, and none has a getter.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

/**
 * Joins (isjoin true) or leaves a community group.
 */
public class JoinGroupRequestModel {
    private String memberid;
    private String groupid;
    /**
     * Primitive, so an object built with the no-argument constructor and never given setIsjoin
     * asks to leave.
     */
    private boolean isjoin;

    public JoinGroupRequestModel() {
    }

    public JoinGroupRequestModel(String memberid, String groupid, boolean isjoin) {
        this.memberid = memberid;
        this.groupid = groupid;
        this.isjoin = isjoin;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setIsjoin(boolean isjoin) {
        this.isjoin = isjoin;
    }
}
