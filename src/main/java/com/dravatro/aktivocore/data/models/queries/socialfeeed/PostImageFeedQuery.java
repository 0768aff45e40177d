/*
 * Holds the post text and a local file path; the path string is kept as given, and nothing here
 * opens or checks the file.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

/**
 * A post with the image file at filePath.
 */
public class PostImageFeedQuery {

    private final String text;
    private final String filePath;

    public PostImageFeedQuery(String text, String filePath) {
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
