/*
 * Names an existing feed post by id and carries its new text and video file path; the parameter
 * order is feedId, text, filePath.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class UpdateVideoFeedQuery {

    private final String feedId;
    private final String text;
    private final String filePath;

    public UpdateVideoFeedQuery(String feedId, String text, String filePath) {
        this.feedId = feedId;
        this.text = text;
        this.filePath = filePath;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getText() {
        return text;
    }

    public String getFilePath() {
        return filePath;
    }
}
