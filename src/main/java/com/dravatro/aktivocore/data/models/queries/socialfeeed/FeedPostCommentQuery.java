/*
 * Holds a feed post id and the comment text to post on it, both immutable and stored unchanged.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class FeedPostCommentQuery {

    private final String feedId;
    private final String comment;

    public FeedPostCommentQuery(String feedId, String comment) {
        this.feedId = feedId;
        this.comment = comment;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getComment() {
        return comment;
    }
}
