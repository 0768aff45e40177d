/*
 * Plain holder for one group's position, membership status and id, with no logic of its own.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

public class GroupListingEntity {

    /**
     * pos and membershipStatus start null, so readers must handle the unset case before unboxing.
     */
    private Integer pos = null;
    private Integer membershipStatus = null;
    private String groupid = "";

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public Integer getMembershipStatus() {
        return membershipStatus;
    }

    public void setMembershipStatus(Integer membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
}
