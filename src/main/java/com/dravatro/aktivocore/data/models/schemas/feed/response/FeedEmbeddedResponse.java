/*
 * Gson target holding the comments and likes arrays; each list is null if its key is absent and
 * empty if the array is empty.
 */
package com.dravatro.aktivocore.data.models.schemas.feed.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FeedEmbeddedResponse {

    @SerializedName("comments")
    private List<FeedCommentSchema> comments;

    @SerializedName("likes")
    private List<FeedLikeSchema> likes;

    public List<FeedCommentSchema> getComments() {
        return comments;
    }

    public List<FeedLikeSchema> getLikes() {
        return likes;
    }
}
