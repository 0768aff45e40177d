package com.selmevio.insurance.Dashboard.Community;

/**
 * A group the member has joined, or one of the feed filter's pseudo-groups.
 */
public class MyGroupEntity {
    private String groupId;
    private String title;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
