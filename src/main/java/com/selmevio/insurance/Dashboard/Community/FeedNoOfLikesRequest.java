/*
 * Request body for one page of a feed's likers. The activity fills in the feed id, the member id
 * and a page size of 15, and sets lastValue only for pages after the first, where it holds the
 * last liker's id.
 */
package com.selmevio.insurance.Dashboard.Community;

public class FeedNoOfLikesRequest {

    private String feedid;
    private String memberid;
    private Integer pageSize;
    private Integer lastValue;

    public String getFeedid() {
        return feedid;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getLastValue() {
        return lastValue;
    }

    public void setLastValue(Integer lastValue) {
        this.lastValue = lastValue;
    }
}
