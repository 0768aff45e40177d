/*
 * Holds the post text and a local video file path, both stored unchanged; the file itself is not
 * touched here.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

/**
 * A post with the video file at filePath.
 */
public class PostVideoFeedQuery {

    private final String text;
    private final String filePath;

    public PostVideoFeedQuery(String text, String filePath) {
        this.text = text;
        this.filePath = filePath;
    }

    public String getText() {
        return text;
    }

    public String getFilePath() {
        return filePath;
    }
}
