/*
 * Pairs a feed post id with a like flag, so one type covers both values of the flag; both fields
 * are final.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class FeedLikeDisLikeQuery {

    private final String feedId;
    private final boolean like;

    public FeedLikeDisLikeQuery(String feedId, boolean like) {
        this.feedId = feedId;
        this.like = like;
    }

    public String getFeedId() {
        return feedId;
    }

    public boolean isLike() {
        return like;
    }
}
