/*
 * Immutable wrapper for the id of the feed post to hide.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class HideFeedQuery {

    private final String feedId;

    public HideFeedQuery(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }
}
