/*
 * Names an existing feed post by id and carries the new text for it; both fields are final.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class UpdateTextFeedQuery {

    private final String feedId;
    private final String text;

    public UpdateTextFeedQuery(String feedId, String text) {
        this.feedId = feedId;
        this.text = text;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getText() {
        return text;
    }
}
