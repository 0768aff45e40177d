/*
 * Immutable wrapper for the id of one feed post whose details are wanted.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class FeedDetailsQuery {

    private final String feedId;

    public FeedDetailsQuery(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }
}
