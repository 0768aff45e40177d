package com.selmevio.insurance.Dashboard.Community;

/**
 * Deletes one of the member's feed posts.
 */
public class DeletePostRequestModel {
    private String memberid;
    private String feedid;

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }
}
