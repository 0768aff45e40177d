/*
 * Immutable wrapper for the text of a new text-only post.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class PostTextFeedQuery {

    private final String text;

    public PostTextFeedQuery(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
