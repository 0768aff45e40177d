/*
 * Immutable wrapper for the id of the feed post to delete.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class DeleteFeedQuery {

    private final String feedId;

    public DeleteFeedQuery(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }
}
